package com.tormeria.wearfit2.ui.activity.camera;

/**
 * The camera the home menu's photo entry opens: the watch's remote camera, as on the device
 * screen (photo mode on the watch while open, its shutter takes the picture).
 */
public class CameraXActivity extends CameraActivity {
}
