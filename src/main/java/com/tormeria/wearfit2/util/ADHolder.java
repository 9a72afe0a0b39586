/*
 * Keeps one process-wide banner ad and reports its events through UMStatistics. showBanner builds
 * a new DxAd bound to the given activity and layout, replacing the stored one, then requests the
 * home or other banner ID. The visibility setters and lifecycle forwarders act on whichever banner
 * was built last, and do nothing before the first showBanner call. Lifecycle calls arrive from
 * BaseADActivity and BaseADFragment.
 */
package com.tormeria.wearfit2.util;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.dx.api.DxAd;
import com.dx.api.DxAdType;
import com.dxsdk.ad.DxAdError;
import com.dxsdk.ad.IDxAdListener;
import com.tormeria.wearfit2.Biz.UMStatistics;

public class ADHolder {
    public static final String TEST_AD_BANNER_ID= "1000001";//banner测试通用id
    public static final String TEST_AD_SPLASH_ID= "1000002";//开屏测试通用id
    public static final String AD_SPLASH_ID= "10000016";//开屏广告id
    public static final String AD_BANNER_ID_HOME= "10000060";//首页banner广告id
    public static final String AD_BANNER_ID_OTHER= "10000061";//除首页外的其它banner广告id

    private static final String TAG = "ADHolder";
    /**
     * Created lazily by getInstance; one instance serves every caller.
     */
    private static ADHolder adHolder;
    /**
     * Holds only the most recently built banner and is null until showBanner runs, which is why
     * each method below checks it.
     */
    private DxAd dxBannerAd;

    private ADHolder() {
    }


    public static ADHolder getInstance() {

        // The outer test skips locking once the instance exists; the inner test stops two threads
        // that both passed the outer test from creating two instances.
        if (adHolder == null) {
            synchronized (ADHolder.class) {
                if (adHolder == null) {
                    adHolder = new ADHolder();
                }
            }
        }
        return adHolder;
    }
    public void showBanner(final Activity activity, RelativeLayout bannerAdRelative, boolean isHome) {
        // Each call replaces the stored banner, so later lifecycle and visibility calls reach only
        // this new one.
        dxBannerAd = new DxAd(activity, bannerAdRelative, new IDxAdListener() {
            @Override
            public void onAdFailed(DxAdError dxAdError) {
                Log.d(TAG, "banner show fail:" + dxAdError.toString());
            }

            @Override
            public void onAdShow() {
                UMStatistics.adStatistics(activity, "zh", "banner", "onAdShow");
            }

            @Override
            public void onAdClick() {
                UMStatistics.adStatistics(activity, "zh", "banner", "onAdClick");
            }

            // Dismissal is neither logged nor reported.
            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdReward() {
                UMStatistics.adStatistics(activity, "zh", "banner", "onAdReward");
            }

            @Override
            public void onAdReady() {
                UMStatistics.adStatistics(activity, "zh", "banner", "onAdReady");
            }
        }, DxAdType.BANNER);

        // Recorded before showAd, so a request is counted even when onAdFailed follows.
        UMStatistics.adStatistics(activity, "zh", "banner", "showAd");
        dxBannerAd.showAd(isHome ? AD_BANNER_ID_HOME : AD_BANNER_ID_OTHER);
    }

    public void setBannerVisibility() {
        if (dxBannerAd != null) {
            dxBannerAd.setVisibility(true);
        }
    }

    public void setBannerInvisibility() {
        if (dxBannerAd != null) {
            dxBannerAd.setVisibility(false);
        }
    }

    public void onResume() {
        if (dxBannerAd != null) {
            dxBannerAd.onResume();
        }
    }

    public void onPause() {
        if (dxBannerAd != null) {
            dxBannerAd.onPause();
        }
    }

    public void onStop() {
        if (dxBannerAd != null) {
            dxBannerAd.onStop();
        }
    }

    public void onDestroy() {
        if (dxBannerAd != null) {
            dxBannerAd.onDestory();
        }
    }
}
