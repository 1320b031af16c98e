/*
 * Wraps the DMC document service: directory and file operations per bucket, sharing, deletion,
 * user tokens, and whole or segmented file uploads. JSON calls go through get and post, which
 * prefix the configured DMC URL, put an optional user token in the head, and unwrap the map answer
 * with DrarenorAthenaApiResponse.responseOf. Multipart uploads go through upload and
 * segmentUploadCreateFile, which wrap the bytes in BytesMultipartFile and take the "response"
 * entry of the answer themselves. Overloads without a bucket fill in DEFAULT_BUCKET, and createDir
 * uses DEFAULT_DIR as the parent where none is given.
 */
package com.drarenor.mobile.mobileuibot.proxy.dmc.service.impl;

import com.drarenor.dap.middleware.dmc.model.DirInfo;
import com.drarenor.dap.middleware.dmc.model.FileInfo;
import com.drarenor.dap.middleware.dmc.model.ShareInfo;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.dmc.model.SegmentedUploadFileDTO;
import com.drarenor.mobile.mobileuibot.proxy.dmc.service.DrarenorDmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DMC, the document centre: directories and files per bucket, shares, segmented uploads. Paths are
 * API_PREFIX + "/file/{bucket}/..." and "/directory/{bucket}/...", as the preview URLs the program
 * builds; the answer is {status, statusDescription, response}. The overloads without a bucket use
 * DEFAULT_BUCKET.
 */
@Service("drarenorDmcProxyServiceImpl")
public class DrarenorDmcProxyServiceImpl implements DrarenorDmcProxyService {

    /**
     * Bucket used when a caller gives none; for example, shareFile("f1") posts to API_PREFIX +
     * "/file/Athena/share/f1".
     */
    static final String DEFAULT_BUCKET = "Athena";

    /**
     * Lets get and post read any JSON answer as a map before responseOf picks out the typed
     * result.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    @Override
    public FileInfo uploadFile(File file, String dirId) {
        try {
            // The whole file is read into memory; an IOException is rethrown unchecked, so the
            // method declares no checked exception.
            return uploadFile(Files.readAllBytes(file.toPath()), file.getName(), null, dirId, DEFAULT_BUCKET);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public FileInfo uploadFile(InputStream fileInputStream, FileInfo fileInfo) {
        String bucket = fileInfo.getBucket() == null ? DEFAULT_BUCKET : fileInfo.getBucket();
        // Sent with the file part in the same upload call; fileName also becomes the part's
        // original file name.
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileInfo.getFileName());
        params.put("displayName", fileInfo.getDisplayName());
        params.put("description", fileInfo.getDescription());
        params.put("directoryId", fileInfo.getDirectoryId());
        params.put("tenantId", fileInfo.getTenantId());
        try {
            // The stream is read to its end but not closed here, so the caller keeps ownership of
            // it; no user token is sent.
            return upload(bucket, null, new BytesMultipartFile(fileInfo.getFileName(), null, fileInputStream.readAllBytes()), params);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public FileInfo uploadFile(byte[] content, String fileName, String dirId) {
        return uploadFile(content, fileName, null, dirId, DEFAULT_BUCKET);
    }

    @Override
    public FileInfo uploadFile(byte[] content, String fileName, String contentType, String dirId, String bucket) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("directoryId", dirId);
        return upload(bucket, null, new BytesMultipartFile(fileName, contentType, content), params);
    }

    @Override
    public String getDmcUserToken() {
        return get(API_PREFIX + "/auth/token", null, new TypeReference<String>() {
        });
    }

    @Override
    public String getDmcUserToken(String userId) {
        return get(API_PREFIX + "/auth/token?userId=" + userId, null, new TypeReference<String>() {
        });
    }

    @Override
    public ShareInfo shareFile(String fileId) {
        return shareFile(fileId, DEFAULT_BUCKET);
    }

    @Override
    public ShareInfo shareFile(String fileId, String bucket) {
        // The POST sends an empty map as its body; only the path carries the file id and the
        // bucket.
        return post(API_PREFIX + "/file/" + bucket + "/share/" + fileId, null, new HashMap<>(), new TypeReference<ShareInfo>() {
        });
    }

    @Override
    public String getDirIdByName(String dirName) {
        return getDirIdByName(dirName, DEFAULT_BUCKET);
    }

    @Override
    public String getDirIdByName(String dirName, String bucket) {
        // For dirName "docs" and the default bucket, the path is API_PREFIX +
        // "/directory/Athena/id?name=docs".
        return get(API_PREFIX + "/directory/" + bucket + "/id?name=" + dirName, null, new TypeReference<String>() {
        });
    }

    @Override
    public boolean deleteFile(String fileId) {
        // Boolean.TRUE.equals turns a null or false result into false, so the primitive return
        // never unboxes null.
        return Boolean.TRUE.equals(post(API_PREFIX + "/file/" + DEFAULT_BUCKET + "/delete/" + fileId, null, new HashMap<>(), new TypeReference<Boolean>() {
        }));
    }

    @Override
    public boolean deleteDir(String dirId, String userToken) {
        // Unlike the one-argument deleteFile, this method and the next two pass the caller's user
        // token in the head.
        return Boolean.TRUE.equals(post(API_PREFIX + "/directory/" + DEFAULT_BUCKET + "/delete/" + dirId, userToken, new HashMap<>(), new TypeReference<Boolean>() {
        }));
    }

    @Override
    public boolean deleteFile(String fileId, String userToken) {
        return Boolean.TRUE.equals(post(API_PREFIX + "/file/" + DEFAULT_BUCKET + "/delete/" + fileId, userToken, new HashMap<>(), new TypeReference<Boolean>() {
        }));
    }

    @Override
    public boolean deleteShare(String fileId, String userToken) {
        return Boolean.TRUE.equals(post(API_PREFIX + "/file/" + DEFAULT_BUCKET + "/share/delete/" + fileId, userToken, new HashMap<>(), new TypeReference<Boolean>() {
        }));
    }

    @Override
    public DirInfo createDir(String dirName) {
        // The parent is DEFAULT_DIR, so the new directory is created under that fixed parent in
        // DEFAULT_BUCKET.
        return createDir(dirName, DEFAULT_DIR);
    }

    @Override
    public DirInfo createDir(String dirName, String parentDir) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", dirName);
        body.put("parentId", parentDir);
        // The bucket is always DEFAULT_BUCKET here; the three-argument overload takes another
        // bucket.
        return post(API_PREFIX + "/directory/" + DEFAULT_BUCKET, null, body, new TypeReference<DirInfo>() {
        });
    }

    @Override
    public DirInfo createDir(String dirId, String dirName, String bucket) {
        Map<String, Object> body = new HashMap<>();
        // The caller chooses the directory id, and the parent is fixed to DEFAULT_DIR.
        body.put("id", dirId);
        body.put("name", dirName);
        body.put("parentId", DEFAULT_DIR);
        return post(API_PREFIX + "/directory/" + bucket, null, body, new TypeReference<DirInfo>() {
        });
    }

    @Override
    public String segmentedUploadFile(SegmentedUploadFileDTO uploadFileDTO, String bucket, String userToken) {
        // Posts the DTO as JSON with the given user token and returns the String result taken from
        // the answer.
        return post(API_PREFIX + "/file/" + bucket + "/segment", userToken, uploadFileDTO, new TypeReference<String>() {
        });
    }

    @Override
    public String segmentUploadCreateFile(Resource resource, String userToken, String bucket, String fileId, Integer from, Integer to, Integer total) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        params.put("to", to);
        params.put("total", total);
        // try-with-resources closes the resource's stream even when reading or posting fails; the
        // part's original file name is the fileId.
        try (InputStream in = resource.getInputStream()) {
            String url = AppContext.getApiUrlSetting().getDmcUrl() + API_PREFIX + "/file/" + bucket + "/segment/" + fileId;
            ResponseEntity<Map> entity = httpService.doPost(url, head(userToken), new BytesMultipartFile(fileId, null, in.readAllBytes()), params, Map.class);
            // Unlike get and post, the answer map is read here: its "response" entry becomes the
            // String result, and a non-2xx status or an empty body yields null.
            return entity.getStatusCode().is2xxSuccessful() && entity.getBody() != null
                    ? JsonUtil.objectToJavaObject(entity.getBody().get("response"), String.class) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<FileInfo> getFileInfos(String dirId, String bucket) {
        // For example, dirId "d1" in bucket "Athena" reads API_PREFIX +
        // "/directory/Athena/d1/files".
        return get(API_PREFIX + "/directory/" + bucket + "/" + dirId + "/files", null, new TypeReference<List<FileInfo>>() {
        });
    }

    @Override
    public List<FileInfo> getFileInfoByIds(String userToken, List<String> fileIds) {
        // The id list itself is the JSON body, an array; the bucket is always DEFAULT_BUCKET.
        return post(API_PREFIX + "/file/" + DEFAULT_BUCKET + "/infos", userToken, fileIds, new TypeReference<List<FileInfo>>() {
        });
    }

    /**
     * Shared by the whole-file uploads: it posts the multipart file with its parameters to
     * ".../file/{bucket}/upload" and converts the "response" entry to FileInfo, returning null on
     * a non-2xx status or an empty body.
     */
    private FileInfo upload(String bucket, String userToken, MultipartFile file, Map<String, Object> params) {
        String url = AppContext.getApiUrlSetting().getDmcUrl() + API_PREFIX + "/file/" + bucket + "/upload";
        ResponseEntity<Map> entity = httpService.doPost(url, head(userToken), file, params, Map.class);
        return entity.getStatusCode().is2xxSuccessful() && entity.getBody() != null
                ? JsonUtil.objectToJavaObject(entity.getBody().get("response"), FileInfo.class) : null;
    }

    private <T> T get(String path, String userToken, TypeReference<T> type) {
        // The path already holds API_PREFIX, so only the DMC base URL is put in front.
        String url = AppContext.getApiUrlSetting().getDmcUrl() + path;
        return DrarenorAthenaApiResponse.responseOf(httpService.doGet(url, head(userToken), ANSWER), type);
    }

    private <T> T post(String path, String userToken, Object body, TypeReference<T> type) {
        String url = AppContext.getApiUrlSetting().getDmcUrl() + path;
        // Any body, whether a map, a DTO or a list, is serialized to JSON before sending.
        return DrarenorAthenaApiResponse.responseOf(httpService.doPost(url, head(userToken), JsonUtil.javaObjectToJsonString(body), ANSWER), type);
    }

    /**
     * A null token sets the head's user token to null; callers pass null when they have none.
     */
    private static AthenaBasicHttpRequestHead head(String userToken) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(userToken);
        return head;
    }


    /**
     * Bytes in memory as the file part of a multipart upload.
     */
    private static final class BytesMultipartFile implements MultipartFile {
        /**
         * Kept as the original file name; the part name itself is always "file", as getName shows.
         */
        private final String name;
        private final String contentType;
        private final byte[] content;

        BytesMultipartFile(String name, String contentType, byte[] content) {
            this.name = name;
            this.contentType = contentType;
            // A null array becomes an empty one, so isEmpty, getSize and the streams work with
            // length zero.
            this.content = content == null ? new byte[0] : content;
        }

        @Override
        public String getName() {
            // Fixed part name "file" for every upload, whatever the file is called.
            return "file";
        }

        @Override
        public String getOriginalFilename() {
            return name;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public boolean isEmpty() {
            return content.length == 0;
        }

        @Override
        public long getSize() {
            return content.length;
        }

        @Override
        public byte[] getBytes() {
            // Returns the held array itself, so changes made by a caller show in later reads.
            return content;
        }

        @Override
        public InputStream getInputStream() {
            // Each call gives a new stream positioned at the start.
            return new ByteArrayInputStream(content);
        }

        @Override
        public Resource getResource() {
            // ByteArrayResource reports no file name by default, so the name is supplied here for
            // the multipart part.
            return new org.springframework.core.io.ByteArrayResource(content) {
                @Override
                public String getFilename() {
                    return name;
                }
            };
        }

        @Override
        public void transferTo(File dest) throws IOException {
            // Writes all bytes to dest, creating or overwriting it.
            Files.write(dest.toPath(), content);
        }
    }
}
