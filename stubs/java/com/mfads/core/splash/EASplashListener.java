// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
package com.mfads.core.splash;

import com.mfads.model.EasyAdError;

public interface EASplashListener {
    void onAdClose();

    void onAdSucceed();

    void onAdExposure();

    void onAdFailed(EasyAdError error);

    void onAdClicked();
}
