// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
package com.mfads.core.banner;

import com.mfads.model.EasyAdError;

public interface EABannerListener {
    void onAdClose();

    void onAdSucceed();

    void onAdExposure();

    void onAdFailed(EasyAdError error);

    void onAdClicked();
}
