// Stand-in for the camera/album view library (com.linj), written from this project's callers.
package com.linj.camera.view;

/** Holds the flash modes CameraContainer takes; the stand-in has no live preview surface. */
public final class CameraView {
    private CameraView() {
    }

    public enum FlashMode {
        ON,
        OFF,
        AUTO,
        TORCH
    }
}
