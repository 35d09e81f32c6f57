// Stand-in for Matisse's MimeType: the image mime types a selection may allow.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    private final String mime;

    MimeType(String mime) {
        this.mime = mime;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** Returns null for an unknown or null mime string. Android reports BMP as "image/bmp". */
    public static MimeType of(String mime) {
        if ("image/bmp".equals(mime)) {
            return BMP;
        }
        for (MimeType type : values()) {
            if (type.mime.equals(mime)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mime;
    }
}
