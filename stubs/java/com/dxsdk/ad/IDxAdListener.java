// Stand-in for an ad SDK (com.dxsdk.ad), written from this project's callers.
package com.dxsdk.ad;

public interface IDxAdListener {
    void onAdFailed(DxAdError error);

    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();

    void onAdReady();
}
