package com.tormeria.wearfit2.callback;

/**
 * Transfer progress.
 */
public interface OnProgressUpdateListener {

    /** progress in percent, 0..100 */
    void onProgress(int progress);
}
