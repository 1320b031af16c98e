package com.drarenor.mobile.mobileuibot.file;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarenor.mobile.mobileuibot.api.AgileDataUploadAttachment;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.ApiSegmentedUploadAttachment;
import com.drarenor.mobile.mobileuibot.api.ApiUploadAttachment;
import com.drarenor.mobile.mobileuibot.file.fileupload.UploadFile;
import com.drarenor.mobile.mobileuibot.model.db1.FileUploadRecord;

import java.util.List;
import java.util.Map;

/**
 * 文件API
 *
 * @see FileUploadRecord
 */
public interface FileService extends IService<FileUploadRecord> {

    /**
     * 檔案上傳
     *
     * @param apiUploadAttachment 檔案上傳物件
     * @param foreverLimit        上傳限制
     * @return Map
     */
    Map<String, Object> uploadFile(ApiUploadAttachment apiUploadAttachment, int foreverLimit);

    /**
     * 檔案上傳
     *
     * @param fileName        檔名
     * @param locationAddress 儲存位置
     * @param newFileName     新檔名
     * @param isRetry         是否為重試
     * @param token           用戶token
     * @param userId          用戶ID
     * @return Map
     */
    Map<String, Object> uploadFile(String fileName, String locationAddress, String newFileName, boolean isRetry,
                                   String token, String userId);

    /**
     * 檔案上傳
     *
     * @param uploadFile 檔案上傳物件
     * @return Map
     */
    Map<String, Object> uploadFile(UploadFile uploadFile);

    /**
     * 進行分段上傳
     *
     * @param request 分段上傳的結構
     * @return String
     */
    String segmentedUploadFile(ApiSegmentedUploadAttachment request);

    /**
     * AGILE DATA檔案上傳
     *
     * @param apiUploadAttachment 檔案上傳物件
     * @return ResponseData
     */
    ApiResponse uploadFileAgileData(AgileDataUploadAttachment apiUploadAttachment);

    /**
     * 取得檔案資料夾內容
     * @param request 請求
     * @return list
     */
    List<Map<String, String>> getDirFileList(ApiRequest request);


}
