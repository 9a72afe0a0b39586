// Stand-in for the image picker library (com.zhihu.matisse), written from this project's callers.
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker would be stored: public or private folder, and the FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
