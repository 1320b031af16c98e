/*
 * Stores uploaded files in the DMC document service through DrarenorDmcProxyService and, depending
 * on the entry point, also registers them with the AAM attachment service, saves FileUploadRecord
 * rows, or hands them to the ADT lite-process service. Most upload paths first resolve a target
 * directory id by name or from request data and call createDir before sending bytes. They report
 * the outcome either as a map with "code" and "message" keys or as an ApiResponse. Large files use
 * a two-step flow: segmentedUploadFile registers the file to get an upload id, then partUpload
 * sends fixed-size slices in order. Preview and stream URLs are built from the configured DMC base
 * URL with the fixed bucket "asada".
 */
package com.drarenor.mobile.mobileuibot.file;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarenor.dap.middleware.dmc.model.DirInfo;
import com.drarenor.dap.middleware.dmc.model.FileInfo;
import com.drarenor.dap.middleware.dmc.model.ShareInfo;
import com.drarenor.mobile.mobileuibot.api.AgileDataUploadAttachment;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.ApiSegmentedUploadAttachment;
import com.drarenor.mobile.mobileuibot.api.ApiUploadAttachment;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.file.FileUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentRawDataDrarenorAthena;
import com.drarenor.mobile.mobileuibot.file.fileupload.ContentTypeEnum;
import com.drarenor.mobile.mobileuibot.file.fileupload.UploadFile;
import com.drarenor.mobile.mobileuibot.file.fileupload.UploadFileLocationEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.mapper.db1.FileUploadRecordMapper;
import com.drarenor.mobile.mobileuibot.model.db1.FileUploadRecord;
import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentMessage;
import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentResponse;
import com.drarenor.mobile.mobileuibot.proxy.aam.service.DrarenorAamProxyService;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtSubmitLiteProcessMessageResult;
import com.drarenor.mobile.mobileuibot.proxy.adt.service.DrarenorAdtProxyService;
import com.drarenor.mobile.mobileuibot.proxy.dmc.model.SegmentedUploadFileDTO;
import com.drarenor.mobile.mobileuibot.proxy.dmc.service.DrarenorDmcProxyService;

import io.micrometer.core.instrument.util.StringUtils;

import lombok.extern.slf4j.Slf4j;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StopWatch;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring bean named "fileService". It extends the MyBatis-Plus ServiceImpl, so saveBatch writes
 * FileUploadRecord rows through FileUploadRecordMapper.
 */
@Slf4j
@Service("fileService")
public class FileServiceImpl extends ServiceImpl<FileUploadRecordMapper, FileUploadRecord> implements FileService {

    /**
     * 分段上传每段大小，5100K
     */
    public static final int FILE_UPLOAD_PART_SIZE = 5222400;

    /**
     * The bean's own Spring reference. saveBatch is called on it rather than on this, so the call
     * passes through whatever proxy Spring puts around the bean.
     */
    @Autowired
    private FileService fileService;

    /**
     * Directory name looked up in uploadFile when the request carries no usable rawData.
     */
    private static final String CALENDAR_ATTACHMENT_DIR = "calendar_file_category";

    @Autowired
    private DrarenorDmcProxyService drarenorDmcProxyService;

    @Autowired
    private DrarenorAamProxyService drarenorAamProxyService;

    @Autowired
    private DrarenorAdtProxyService drarenorAdtProxyService;

    @Autowired
    private LocaleService localeService;



    /**
     * 文件上传
     */
    @Override
    public Map<String,Object> uploadFile(ApiUploadAttachment apiAttachment, int uploadPcFlag) {
        // Any non-zero uploadPcFlag enables the extra AAM registration step further down, though
        // the request must also explicitly set disableAam to false.
        boolean uploadPC = false;

        if (uploadPcFlag != 0)
            uploadPC = true;
        Map<String,Object> result = new HashMap<>();
        // Validation failures return code "-1" with a message instead of throwing, so callers must
        // check the "code" key.
        if(apiAttachment == null){
            result.put("code","-1");
            result.put("message","请求数据有误");
            return result;
        }
        StopWatch stopWatch = new StopWatch("uploadFile");
        stopWatch.start("get MultipartFile from request");
        MultipartFile file = apiAttachment.getFile();
        stopWatch.stop();
        if(file == null){
            result.put("code","-1");
            result.put("message","文件为空");
            return result;
        }

        String uploadCategoryId = "";
        String uploadCategory = "";
        AttachmentRawDataDrarenorAthena rawDataDrarenorAthena = new AttachmentRawDataDrarenorAthena();

        //相关数据没有进行校验，如果有垃圾数据就会报错。
        if (StringUtils.isNotBlank(apiAttachment.getRawData()) && !"null".equals(apiAttachment.getRawData()) && !"NULL".equals(apiAttachment.getRawData())) {
            // rawData is parsed only when it is non-blank and not the literal text "null" or
            // "NULL". Otherwise rawDataDrarenorAthena stays a freshly constructed object and
            // uploadCategory stays "".
            rawDataDrarenorAthena = JsonUtil.jsonStringToObject(apiAttachment.getRawData(), AttachmentRawDataDrarenorAthena.class);
            uploadCategoryId = rawDataDrarenorAthena.getUploadCategoryId();
            uploadCategory = rawDataDrarenorAthena.getUploadCategory();

            // A category id given in rawData wins. Otherwise a category name is resolved to an id
            // inside rawData's buckets. If neither is present, the fixed constant id on the next
            // branch is used.
            if(StringUtils.isBlank(uploadCategoryId) && StringUtils.isNotBlank(uploadCategory)){
                uploadCategoryId = drarenorDmcProxyService.getDirIdByName(uploadCategory,rawDataDrarenorAthena.getBuckets());
            }else if(StringUtils.isBlank(uploadCategoryId)){
                uploadCategoryId = "00000000-0000-0000-0000-000000000000";
            }
        }else{
            // Without rawData the calendar directory is looked up with no bucket argument, and
            // uploadCategory stays empty in the result.
            uploadCategoryId = drarenorDmcProxyService.getDirIdByName(CALENDAR_ATTACHMENT_DIR);
        }

        try {
            stopWatch.start("upload file to Drarenor DMC");
            // createDir is skipped when no id was resolved. The upload below still runs with the
            // blank id.
            if (StringUtils.isNotBlank(uploadCategoryId)) {
                drarenorDmcProxyService.createDir(uploadCategoryId, rawDataDrarenorAthena.getUploadCategory(), rawDataDrarenorAthena.getBuckets());
            }
            log.error("begin -- upload file info, contentType:{}",file.getContentType());

            // 按扩展名取contentType，取不到时使用文件自带的contentType
            String fileExtendName =file.getOriginalFilename().substring(file.getOriginalFilename().lastIndexOf(".")+1);
            // fileExtendName is the text after the last dot, so "scan.final.pdf" gives "pdf". A
            // name with no dot makes lastIndexOf return -1, so the whole name is used. The enum
            // lookup wins, and the browser-supplied type is used only when the lookup returns
            // empty.
            String contentType = ContentTypeEnum.getContentTypeByName(fileExtendName);
            if (StringUtils.isEmpty(contentType))
                contentType = file.getContentType();

            // The whole file is read into memory with getBytes; large files should go through
            // segmentedUploadFile instead.
            FileInfo fileInfo = drarenorDmcProxyService.uploadFile(file.getBytes(),file.getOriginalFilename(),contentType, uploadCategoryId, rawDataDrarenorAthena.getBuckets());

            log.error("end -- upload file info, fileId:{}, contentType:{}",fileInfo.getId(),contentType);
            stopWatch.stop();
            String fileId = fileInfo.getId();
            stopWatch.start("get file shareurl from Drarenor DMC");

            stopWatch.stop();

            Boolean disableAam = rawDataDrarenorAthena.getDisableAam();

            // A null disableAam defaults to true, so AAM registration happens only when uploadPC
            // is set and rawData explicitly carries disableAam=false. The AAM message links the
            // DMC fileId to task, activity and row data from rawData.
            if (uploadPC && !Optional.ofNullable(disableAam).orElse(true)) {
                stopWatch.start("upload file to Athena ATDM");
                AttachmentMessage attachmentMessage = new AttachmentMessage();
                attachmentMessage.setId(fileId);
                attachmentMessage.setName(apiAttachment.getFileName());
                attachmentMessage.setSize(apiAttachment.getFileSize());
                attachmentMessage.setCategory(uploadCategory);
                attachmentMessage.setCategoryId(uploadCategoryId);
                attachmentMessage.setTenantId(apiAttachment.getTenantId());
                attachmentMessage.setProjectId(rawDataDrarenorAthena.getTmTaskId());
                attachmentMessage.setRowDataKey(rawDataDrarenorAthena.getRowDataKey());
                attachmentMessage.setTaskId(rawDataDrarenorAthena.getTmActivityId());

                AttachmentResponse attachmentResponse = drarenorAamProxyService.uploadFile(attachmentMessage, apiAttachment.getIamUserToken());

                stopWatch.stop();
                // A non-200 AAM status returns an error even though the file has already been
                // stored in DMC by the earlier call.
                if (attachmentResponse.getStatus()!=200) {
                    result.put("code","-1");
                    result.put("message",attachmentResponse.getStatusDescription());
                    return result;
                }
            }

            result.put("fileId",fileId);
            result.put("uploadCategory",uploadCategory);
            result.put("uploadCategoryId",uploadCategoryId);
        } catch (IOException e) {
            e.printStackTrace();
            result.put("code","-1");
            result.put("message","File Read IO Exception!");
            return result;
        } finally {
            // The finally block runs on every exit from the try, including the early return after
            // an AAM failure, so timing is always logged.
            log.debug("FileName:{}, FileSize:{} bytes\n{} ms\n{}", file.getOriginalFilename(), file.getSize(), stopWatch.getTotalTimeMillis(), stopWatch.prettyPrint());
        }

        // Code "200" is added only after the try completes normally, alongside fileId and the
        // category fields.
        result.put("code","200");
        return result;
    }



    /**
     * 文件上传 base64格式
     */
    @Override
    public Map<String,Object> uploadFile(String strBase64, String buckets,String uploadCategory, boolean disableAam, String iamUserToken, String tenantId) {
        Map<String,Object> result = new HashMap<>();
        // isAllBlank rejects the request only when all three arguments are blank. For example, a
        // non-blank base64 with a blank bucket passes this check.
        if(StrUtil.isAllBlank(strBase64,buckets,uploadCategory)){
            result.put("code","-1");
            result.put("message","请求数据有误");
            return result;
        }
        // Empty or undecodable input yields a null or zero-length array and returns "base64为空".
        // fileSize is the decoded byte count, not the base64 text length.
        byte[] decode = Base64.decode(strBase64);
        if(decode == null || decode.length == 0){
            result.put("code","-1");
            result.put("message","base64为空");
            return result;
        }
        int fileSize = decode.length;

        // The category name is resolved inside the given bucket before timing starts. There is no
        // fallback id here, unlike the multipart overload.
        String uploadCategoryId = drarenorDmcProxyService.getDirIdByName(uploadCategory,buckets);

        StopWatch stopWatch = new StopWatch("uploadFile");

        // Every upload gets a random UUID name with a ".png" suffix, whatever the decoded bytes
        // contain.
        String originalFilename = UUID.randomUUID()+".png";
        try {
            stopWatch.start("upload file to Drarenor DMC");
            if (StringUtils.isNotBlank(uploadCategoryId)) {
                drarenorDmcProxyService.createDir(uploadCategoryId, uploadCategory, buckets);
            }
            // A null content type is passed, leaving the type to the DMC proxy.
            FileInfo fileInfo = drarenorDmcProxyService.uploadFile(decode,originalFilename,null, uploadCategoryId, buckets);

            stopWatch.stop();
            String fileId = fileInfo.getId();
            stopWatch.start("get file shareurl from Drarenor DMC");

            stopWatch.stop();

            // disableAam is a primitive boolean here, so the Optional always holds it. The
            // condition reduces to disableAam false plus a non-blank token and tenant.
            if (!Optional.ofNullable(disableAam).orElse(true) && StrUtil.isAllNotBlank(iamUserToken,tenantId)) {
                stopWatch.start("upload file to Athena ATDM");
                AttachmentMessage attachmentMessage = new AttachmentMessage();
                attachmentMessage.setId(fileId);
                attachmentMessage.setName(originalFilename);
                attachmentMessage.setSize(fileSize);
                attachmentMessage.setCategory(uploadCategory);
                attachmentMessage.setCategoryId(uploadCategoryId);
                attachmentMessage.setTenantId(tenantId);

                AttachmentResponse attachmentResponse = drarenorAamProxyService.uploadFile(attachmentMessage, iamUserToken);

                stopWatch.stop();
                if (attachmentResponse.getStatus()!=200) {
                    result.put("code","-1");
                    result.put("message",attachmentResponse.getStatusDescription());
                    return result;
                }
            }
            log.error("来来来，我们看看。fileId:{}",fileId);
            result.put("fileId",fileId);
            result.put("uploadCategory",uploadCategory);
            result.put("uploadCategoryId",uploadCategoryId);
        } catch (Exception e) {
            e.printStackTrace();
            result.put("code","-1");
            result.put("message","上传失败");
            return result;
        } finally {
            log.debug("FileName:{}, FileSize:{} bytes\n{} ms\n{}", originalFilename, fileSize, stopWatch.getTotalTimeMillis(), stopWatch.prettyPrint());
        }

        result.put("code","200");
        return result;
    }


    @Override
    public Map<String,Object> uploadFile(UploadFile uploadFile) {
        Map<String,Object> result = new HashMap<>();
        if(null == uploadFile){
            result.put("code","-1");
            result.put("message","请求数据有误");
            return result;
        }
        List<MultipartFile> files = uploadFile.getFiles();
        if(CollectionUtils.isEmpty(files)){
            result.put("code","-1");
            result.put("message","请求数据有误");
            return result;
        }
        // Log uploads always go to this fixed directory in the "Athena" bucket. The directory id
        // is looked up once for the whole batch.
        String dirName = "athenamobile_log_nfclogin";
        String dirId = drarenorDmcProxyService.getDirIdByName(dirName,"Athena");
        List<FileUploadRecord> fileUploadRecordList = new ArrayList<>();
        // Files are handled one at a time. A null file or any exception returns immediately, so no
        // records are saved for the batch, although files uploaded before the failure remain in
        // DMC.
        for (MultipartFile file : files) {
            if(file == null){
                result.put("code","-1");
                result.put("message","文件为空");
                return result;
            }
            try {
                // createDir is repeated for each file while the id is non-blank.
                if (StringUtils.isNotBlank(dirId)) {
                    drarenorDmcProxyService.createDir(dirId, dirName, "Athena");
                }
                FileInfo fileInfo = drarenorDmcProxyService.uploadFile(file.getBytes(), file.getOriginalFilename(),file.getContentType(), dirId, "Athena");
                String fileId = fileInfo.getId();
                // Each file is shared right after upload, and the share URL is stored in the
                // record as fileUrl.
                ShareInfo shareInfo = drarenorDmcProxyService.shareFile(fileId, "Athena");
                FileUploadRecord fileRecord = new FileUploadRecord()
                        .setUserId(uploadFile.getUserId())
                        .setUserName(uploadFile.getUserName())
                        .setTenantId(uploadFile.getTenantId())
                        .setAppPackageName(uploadFile.getPackageName())
                        .setUploadLocation(UploadFileLocationEnum.DMC.getLocation())
                        .setDirName(dirName)
                        .setFileId(fileId)
                        .setFileName(file.getOriginalFilename())
                        .setOriginalFileName(file.getOriginalFilename())
                        .setFileUrl(shareInfo.getUrl())
                        .setFileSize(file.getSize())
                        .setUploadTime(new Date())
                        .setAppVersion(uploadFile.getVersion())
                        .setAppDeviceType(uploadFile.getDeviceType());
                //filerecord添加到数据库集合中
                fileUploadRecordList.add(fileRecord);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("file upload error :",e);
                result.put("code","-1");
                result.put("message","File Read IO Exception!");
                return result;
            } finally {
                log.debug("file upload success, FileName:{}, FileSize:{}", file.getOriginalFilename(), file.getSize());
            }
        }
        // Records are inserted in one batch only after every file has uploaded and been shared.
        fileService.saveBatch(fileUploadRecordList);
        // On success the returned map is empty; no "code" key is added, unlike the other
        // overloads.
        return result;
    }

    @Override
    public String segmentedUploadFile(ApiSegmentedUploadAttachment uploadFile) {
        String iamUserToken = uploadFile.getIamUserToken();
        String bucket = uploadFile.getBucket();
        // 1.Api文件上传中带的File
        Assert.isTrue(!uploadFile.getFile().isEmpty(), "MultipartFile cannot be null.");
        Assert.isTrue(StringUtils.isNotBlank(iamUserToken), "iamUserToken cannot be null.");
        Assert.isTrue(StringUtils.isNotBlank(bucket), "bucket cannot be null.");
        // 2.提供信息，注册文件，获取fileid
        SegmentedUploadFileDTO dto = new SegmentedUploadFileDTO();
        dto.setFileName(uploadFile.getFile().getOriginalFilename());
        dto.setDisplayName(uploadFile.getDisplayName());
        dto.setDescription(uploadFile.getDescription());
        dto.setTag(uploadFile.getTag());
        dto.setExpireDate(uploadFile.getExpireDate());
        dto.setDirectoryId(uploadFile.getDirectoryId());
        dto.setTenantId(uploadFile.getTenantId());
        // Registering the file with DMC returns the upload id that every part must reference. A
        // null id ends the call with null before any bytes are sent.
        String uploadId = drarenorDmcProxyService.segmentedUploadFile(dto, bucket, iamUserToken);
        if (null == uploadId) {
            return null;
        }
        // 3.分段上传文件;
        long fileLength = uploadFile.getFile().getSize();
        // The file is split into ceil(length / 5222400) parts. A 12,582,912-byte file gives
        // ceil(2.41) = 3 parts.
        int partCount = (int) Math.ceil(fileLength / (double) FILE_UPLOAD_PART_SIZE);
        // The cap of 10000 parts corresponds to a limit of about 52,224,000,000 bytes.
        if (partCount > 10000) {
            throw new ServiceException("SegmentedUploadFile: Total parts count should not exceed 10000.");
        }
        // The result is the upload id on success or null if any part fails.
        return partUpload(uploadFile.getFile(), uploadId, partCount, fileLength, iamUserToken, bucket);
    }

    // 分段上传文件, 返回文件的uploadid: fileid
    private String partUpload(MultipartFile file, String fileId, int partCount, long fileLength, String token,
                              String bucket) {
        try {
            // The multipart upload is first written to a file by FileUtil so it can be
            // memory-mapped and sliced without loading it all through getBytes.
            RandomAccessFile fileScan = new RandomAccessFile(FileUtil.multipartFileToFile(file), "r");
            try (FileChannel fileChannel = fileScan.getChannel()) {
                // The whole file is mapped read-only once. Each get advances the buffer position,
                // so the parts must be read strictly in loop order.
                MappedByteBuffer byteBuffer = fileChannel
                        .map(FileChannel.MapMode.READ_ONLY, 0, fileLength);
                for (int i = 0; i < partCount; i++) {
                    int startPos = i * FILE_UPLOAD_PART_SIZE;
                    // Every part except the last is exactly FILE_UPLOAD_PART_SIZE. For the
                    // 12,582,912-byte example, part 3 starts at 10,444,800 and holds 2,138,112
                    // bytes.
                    int curPartSize = (i + 1 == partCount) ? (int) (fileLength - startPos) : FILE_UPLOAD_PART_SIZE;
                    byte[] buffer = new byte[curPartSize];
                    byteBuffer.get(buffer, 0, curPartSize);
                    Resource resource = new ByteArrayResource(buffer);
                    // The byte range sent is inclusive: part 1 covers 0 to 5,222,399 and part 2
                    // starts at 5,222,400. The total file length accompanies each part.
                    drarenorDmcProxyService.segmentUploadCreateFile(resource, token, bucket, fileId, startPos,
                            startPos + curPartSize - 1, (int) fileLength);
                    log.debug("总共：{}段, 第{}段上传成功：fileId={},startPos={},curPartSize={}.", partCount, i + 1, fileId, startPos,
                            curPartSize);
                }
                return fileId;

            }
        } catch (Exception e) {
            // Any failure, whether in file conversion, mapping or a part upload, is logged and
            // falls through to return null. Parts already sent are not undone.
            log.error("分段上传失败：fileId={},partSize={},partCount={},curPartSize={}.", fileId, FILE_UPLOAD_PART_SIZE, partCount,
                    fileLength, e);
        }
        return null;
    }

    @Override
    public ApiResponse uploadFileAgileData(AgileDataUploadAttachment apiAttachment) {
        String iamUserToken = apiAttachment.getIamUserToken();
        String tenantId = apiAttachment.getTenantId();
        String directoryName = apiAttachment.getDirectoryName();
        String bucket = apiAttachment.getBucket();
        String locale = apiAttachment.getLocale();
        // 敏捷数据Lite版走公共的文件上传
        if (apiAttachment.getIfCommonFlag()) {
            // In common mode the file has already been uploaded elsewhere, so only its id is
            // needed to go straight to the ADT submission with ifCommonFlag true.
            String fileId = apiAttachment.getFileId();
            if (StringUtils.isBlank(fileId)) {
                return ApiResponse.buildError(localeService.getLanguageValue(locale, "文件id不能为空"));
            }
            return this.getAdtProcessMessageResponse(iamUserToken, tenantId, true, fileId, locale);
        }

        //  公司级敏捷数据Lite版走单独的文件上传
        if (apiAttachment.getFile() == null) {
            return ApiResponse.buildError(localeService.getLanguageValue(locale, "文件不能为空"));
        }
        // Without common mode the file itself is uploaded here, into a directory found by name in
        // the request's bucket.
        FileInfo info;
        try {
            String directoryId = drarenorDmcProxyService.getDirIdByName(directoryName, bucket);
            // The directory is created only when the name lookup finds nothing, and the id
            // returned by createDir is used for the upload.
            if (StringUtils.isBlank(directoryId)) {
                DirInfo dirInfo = drarenorDmcProxyService.createDir(directoryId, directoryName, bucket);
                directoryId = dirInfo.getId();
            }
            info = this.uploadDirFile(apiAttachment, directoryId, bucket);
            // A null FileInfo from the proxy and any exception both produce the same localized
            // "文件上传失败" error.
            if (info == null) {
                return ApiResponse.buildError(localeService.getLanguageValue(locale, "文件上传失败"));
            }
        } catch (Exception e) {
            log.error("敏捷数据Lite版上传文件失败, error:{}", e.getMessage(), e);
            return ApiResponse.buildError(localeService.getLanguageValue(locale, "文件上传失败"));
        }
        // ADT is called with ifCommonFlag false and the new DMC file id.
        return this.getAdtProcessMessageResponse(iamUserToken, tenantId, false, info.getId(), locale);
    }

    @Override
    public List<Map<String, String>> getDirFileList(ApiRequest apiRequest) {
        String tenantId = apiRequest.getTenantId();
        // The demo tenant, compared case-insensitively, reads a different directory from all other
        // tenants. Both directories live in the fixed "asada" bucket.
        String dirName = "AgileDataDemo".equalsIgnoreCase(tenantId) ? "lite_executiveAssistantUploadFile" : "lite_attachment_demo";
        // A missing directory, a listing exception and an empty listing each return an empty list
        // rather than null.
        String directoryId = drarenorDmcProxyService.getDirIdByName(dirName, "asada");
        if (StringUtils.isBlank(directoryId)) {
            return Collections.emptyList();
        }
        List<FileInfo> fileInfos;
        try {
            fileInfos = drarenorDmcProxyService.getFileInfos(directoryId, "asada");
        } catch (Exception e) {
            log.error("获取文件信息失败", e);
            return Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(fileInfos)) {
            return Collections.emptyList();
        }
        // Each file becomes a map with its online preview URL, stream URL, id and file name.
        return fileInfos.stream().map(fileInfo -> {
            Map<String, String> map = new HashMap<>();
            map.put("previewFileUrl", getFileUrl(fileInfo.getId()));
            map.put("fileStreamUrl", geFileStreamUrl(fileInfo.getId()));
            map.put("fileId", fileInfo.getId());
            map.put("name", fileInfo.getFileName());
            return map;
        }).collect(Collectors.toList());
    }

    /**
     * The original file name is used as file name, display name and description. The content is
     * streamed through getInputStream rather than read into a byte array.
     */
    private FileInfo uploadDirFile(AgileDataUploadAttachment apiAttachment, String directoryId, String bucket) throws IOException {
        MultipartFile file = apiAttachment.getFile();
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFileName(file.getOriginalFilename());
        fileInfo.setDisplayName(file.getOriginalFilename());
        fileInfo.setDescription(file.getOriginalFilename());
        fileInfo.setDirectoryId(directoryId);
        fileInfo.setTenantId(apiAttachment.getTenantId());
        fileInfo.setBucket(bucket);
        return drarenorDmcProxyService.uploadFile(file.getInputStream(), fileInfo);
    }

    /**
     * Builds the ADT response for both agile-data paths. ifCommonFlag is passed through unchanged
     * to the ADT proxy.
     */
    private ApiResponse getAdtProcessMessageResponse(String iamUserToken, String tenantId, Boolean ifCommonFlag, String fileId, String locale) {
        DrarenorAdtSubmitLiteProcessMessageResult adtSubmitLiteProcessMessageResult = new DrarenorAdtSubmitLiteProcessMessageResult();
        // The demo tenant never reaches ADT. It gets a canned result, and no fileUrl is set on it.
        if ("AgileDataDemo".equalsIgnoreCase(tenantId)) {
            this.handleDemonstrationTenant(locale, adtSubmitLiteProcessMessageResult);
        } else {
            // ADT receives the stream URL of the file. A null reply becomes a localized "service
            // busy" error.
            adtSubmitLiteProcessMessageResult = drarenorAdtProxyService.submitLiteProcessMessage(iamUserToken, tenantId, geFileStreamUrl(fileId), ifCommonFlag);
            if (adtSubmitLiteProcessMessageResult == null) {
                return ApiResponse.buildError(localeService.getLanguageValue(locale, "服务异常,请稍后重试"));
            }
            // The online-preview URL is attached so the client can display the submitted file.
            adtSubmitLiteProcessMessageResult.setFileUrl(getFileUrl(fileId));
        }
        return ApiResponse.buildOK().setData(adtSubmitLiteProcessMessageResult);
    }


    /**
     * Fills the caller's result object in place with a fixed localized prompt and two localized
     * sample questions, and marks it successful and single-turn.
     */
    private void handleDemonstrationTenant(String locale, DrarenorAdtSubmitLiteProcessMessageResult adtSubmitLiteProcessMessageResult) {
        adtSubmitLiteProcessMessageResult.setSendNana(true);
        adtSubmitLiteProcessMessageResult.setPrompt(localeService.getLanguageValue(locale, "你已成功上传Excel文件，请参考下方示例问句提问"));
        adtSubmitLiteProcessMessageResult.setSuccess(true);
        adtSubmitLiteProcessMessageResult.setMultiDialogue(false);
        adtSubmitLiteProcessMessageResult.setSentences(Arrays.asList(localeService.getLanguageValue(locale, "2024年预测金额的趋势"),
                localeService.getLanguageValue(locale, "2024年各个业务员的预测金额")));
    }

    /**
     * Produces "{dmcUrl}/api/dmc/v2/file/asada/preview/{fileId}". This is the URL handed to ADT
     * and returned as fileStreamUrl.
     */
    private String geFileStreamUrl(String fileId){
        return new StringBuilder().append(AppContext.getApiUrlSetting().getDmcUrl()).append("/api/dmc/v2/file/")
                .append("asada").append("/preview/").append(fileId).toString();
    }

    /**
     * Same as geFileStreamUrl but with "/online/preview/". It is returned as previewFileUrl and
     * set as the ADT result's fileUrl.
     */
    private String getFileUrl(String fileId) {
        return new StringBuilder().append(AppContext.getApiUrlSetting().getDmcUrl()).append("/api/dmc/v2/file/")
                .append("asada").append("/online/preview/").append(fileId).toString();
    }
}
