// Stand-in for the image cropping library (com.theartofdev.edmodo.cropper), written from this project's callers.
package com.theartofdev.edmodo.cropper;

/** Holds the option enums the callers set on CropImageOptions; the stand-in crop screen has no view of its own. */
public final class CropImageView {
    private CropImageView() {
    }

    /** Whether grid lines are drawn over the crop window. */
    public enum Guidelines {
        OFF,
        ON
    }

    /** Shape of the cropped image: the whole rectangle, or an oval with transparent corners. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /** How outputRequestWidth/Height apply: not at all, or as a box the output is shrunk to fit inside. */
    public enum RequestSizeOptions {
        NONE,
        RESIZE_INSIDE
    }
}
