/*
 * Serializable holder of upload size limits for image, video, audio and other files. The extra
 * constructors fill only some limits and leave the rest null. MB2B converts the limits from
 * megabytes to bytes in place.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileMaxSize implements Serializable {
    private static final long serialVersionUID = -7260016907342158661L;
    private Long imageMaxSize;
    private Long videoMaxSize;
    private Long audioMaxSize;
    private Long otherMaxSize;

    /**
     * Sets only the limit for other files; the image, video and audio limits stay null.
     */
    public FileMaxSize(Long otherMaxSize) {
        this.otherMaxSize = otherMaxSize;
    }

    /**
     * Sets only the image and video limits; audio and other stay null.
     */
    public FileMaxSize(Long imageMaxSize, Long videoMaxSize) {
        this.imageMaxSize = imageMaxSize;
        this.videoMaxSize = videoMaxSize;
    }

    public FileMaxSize(Long imageMaxSize, Long videoMaxSize, Long audioMaxSize) {
        this.imageMaxSize = imageMaxSize;
        this.videoMaxSize = videoMaxSize;
        this.audioMaxSize = audioMaxSize;
    }

    /**
     * 单位转换B
     */
    public void MB2B() {
        // Each non-null limit is multiplied by 1024 twice in long arithmetic, so 5 becomes
        // 5242880; null limits stay null. A second call multiplies again, so it should run once
        // per object.
        if (imageMaxSize != null) {
            imageMaxSize = imageMaxSize * 1024 * 1024;
        }
        if (videoMaxSize != null) {
            videoMaxSize = videoMaxSize * 1024 * 1024;
        }
        if (audioMaxSize != null) {
            audioMaxSize = audioMaxSize * 1024 * 1024;
        }
        if (otherMaxSize != null) {
            otherMaxSize = otherMaxSize * 1024 * 1024;
        }
    }

}
