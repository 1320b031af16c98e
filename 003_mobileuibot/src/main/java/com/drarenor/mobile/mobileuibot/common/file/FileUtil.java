package com.drarenor.mobile.mobileuibot.common.file;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.web.multipart.MultipartFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers: the text of a classpath resource, and an upload copied to a local file.
 */
public class FileUtil {

    private static final Logger log = LoggerFactory.getLogger(FileUtil.class);

    private FileUtil() {
    }

    /**
     * The UTF-8 text of the classpath resource at path; null when there is none.
     */
    public static String readText(String path) {
        ClassPathResource resource = new ClassPathResource(path);
        if (!resource.exists()) {
            return null;
        }
        try (InputStream in = resource.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            log.error("read {} failed", path, e);
            return null;
        }
    }

    /**
     * Copies the upload into a temporary file, deleted when the JVM exits.
     */
    public static File multipartFileToFile(MultipartFile multipartFile) throws IOException {
        File file = Files.createTempFile("upload-", "-" + new File(String.valueOf(multipartFile.getOriginalFilename())).getName()).toFile();
        file.deleteOnExit();
        try (InputStream in = multipartFile.getInputStream()) {
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
