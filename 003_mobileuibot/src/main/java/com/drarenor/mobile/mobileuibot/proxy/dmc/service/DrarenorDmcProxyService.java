package com.drarenor.mobile.mobileuibot.proxy.dmc.service;

import com.drarenor.dap.middleware.dmc.model.DirInfo;
import com.drarenor.dap.middleware.dmc.model.FileInfo;
import com.drarenor.dap.middleware.dmc.model.ShareInfo;
import com.drarenor.mobile.mobileuibot.proxy.dmc.model.SegmentedUploadFileDTO;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.springframework.core.io.Resource;

/**
 * Each deprecated overload lacks a userToken or userId; its replacement takes the caller's
 * identity explicitly.
 */
public interface DrarenorDmcProxyService {

    /**
     * Interface fields are implicitly public static final, so every implementing class shares this
     * prefix.
     */
    String API_PREFIX = "/api/dmc/v2";

    /**
     * Default directory id, kept as a UUID-format string.
     */
    String DEFAULT_DIR = "00000000-0000-0000-0000-000000000000";

    /**
     * 上传文件
     * @param file 文件
     * @param dirId 文件目录id
     * @return FileInfo
     */
    @Deprecated
    FileInfo uploadFile(File file, String dirId);

    /**
     * 上传文件
     * @param fileInfo 文件
     * @param fileInputStream 输入流
     * @return FileInfo
     */
    FileInfo uploadFile(InputStream fileInputStream, FileInfo fileInfo);

    /**
     * 上传文件
     * @param content 文件
     * @param fileName 文件名
     * @param dirId 文件目录id
     * @return FileInfo
     */
    @Deprecated
    FileInfo uploadFile(byte[] content, String fileName, String dirId);

    /**
     * 上传文件
     * @param content 文件
     * @param fileName 文件名
     * @param contentType 文件类型
     * @param dirId 文件目录id
     * @param bucket 文件所在的bucket
     * @return FileInfo
     */
    FileInfo uploadFile(byte[] content, String fileName, String contentType, String dirId, String bucket);

    /**
     * 获取DmcUserToken
     * @return DmcUserToken
     */
    @Deprecated
    String getDmcUserToken();

    /**
     * 获取DmcUserToken
     * @param userId 用户ID
     * @return DmcUserToken
     */
    String getDmcUserToken(String userId);


    /**
     * 分享文件
     * @param fileId 文件ID
     * @return ShareInfo
     */
    @Deprecated
    ShareInfo shareFile(String fileId);

    /**
     * 分享文件
     * @param fileId 文件ID
     * @param bucket 文件所在的bucket
     * @return ShareInfo
     */
    ShareInfo shareFile(String fileId, String bucket);


    /**
     * 获取DmcDirId
     * @param dirName DmcDir名
     * @return DmcDirId
     */
    @Deprecated
    String getDirIdByName(String dirName);

    /**
     * 获取Dmc目录id
     * @param dirName Dmc目录名称
     * @param bucket 目录所在的bucket
     * @return Dmc目录id
     */
    String getDirIdByName(String dirName, String bucket);

    /**
     * 删除文件
     * @param fileId 文件ID
     * @return true:成功，false:失败
     */
    @Deprecated
    boolean deleteFile(String fileId);

    /**
     * 删除目录
     * @param dirId 目录ID
     * @param userToken userToken
     * @return true:成功，false:失败
     */
    boolean deleteDir(String dirId, String userToken);

    /**
     * 删除文件
     * @param fileId 文件ID
     * @param userToken userToken
     * @return true:成功，false:失败
     */
    boolean deleteFile(String fileId, String userToken);

    /**
     * 删除分享
     * @param fileId 文件ID
     * @param userToken userToken
     * @return true:成功，false:失败
     */
    boolean deleteShare(String fileId, String userToken);

    /**
     * 创建文件目录
     * @param dirName 文件目录名
     */
    @Deprecated
    DirInfo createDir(final String dirName);

    /**
     * 创建文件目录
     * @param dirName 文件目录名
     * @param parentDir 父级文件目录
     * @return DirInfo
     */
    DirInfo createDir(final String dirName, final String parentDir);

    /**
     * 创建文件目录
     * @param dirId 文件目录id
     * @param dirName 文件目录名
     * @param bucket 目录所在的bucket
     * @return DirInfo
     */
    DirInfo createDir(final String dirId, final String dirName, String bucket);




    /**
     * Unlike the other upload methods, this takes the target directory as pathId and returns a
     * String rather than FileInfo.
     */
    String segmentedUploadFile(SegmentedUploadFileDTO uploadFileDTO, String bucket, String userToken);

    /**
     * Uploads one part of a registered file: bytes from to to (both inclusive) of total. The three
     * Integers are adjacent, so swapped arguments still compile.
     */
    String segmentUploadCreateFile(Resource resource, String userToken, String bucket, String fileId, Integer from, Integer to, Integer total);

    List<FileInfo> getFileInfos(String dirId, String bucket);

    /**
     * The token comes first here, unlike the other methods, which take userToken last.
     */
    List<FileInfo> getFileInfoByIds(final String userToken, final List<String> fileIds);
}
