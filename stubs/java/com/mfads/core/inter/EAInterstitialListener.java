// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
package com.mfads.core.inter;

import com.mfads.model.EasyAdError;

public interface EAInterstitialListener {
    void onAdClose();

    void onAdSucceed();

    void onAdExposure();

    void onAdFailed(EasyAdError error);

    void onAdClicked();
}
