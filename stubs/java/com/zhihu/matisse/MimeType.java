// Stand-in for the image picker library (com.zhihu.matisse), written from this project's callers.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** Image types the picker can be asked for; the picker passes their MIME strings to the system picker. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
