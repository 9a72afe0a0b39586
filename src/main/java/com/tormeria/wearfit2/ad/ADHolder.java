/*
 * Static helpers put the MFAds SDK behind three ad formats: splash, banner and interstitial. init
 * sets SDK logging and the app id. The splash helper leaves the calling activity for
 * EmailLoginActivity3 either when a loaded ad closes or when a five-second timeout fires first.
 * Banner and interstitial only log their listener events. The main-thread Handler and the
 * isLoadSuccess flag are static, so every splash request shares them.
 */
package com.tormeria.wearfit2.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.mfads.MFAds;
import com.mfads.core.banner.EABannerListener;
import com.mfads.core.banner.MFAdBanner;
import com.mfads.core.inter.EAInterstitialListener;
import com.mfads.core.inter.MFAdInterstitial;
import com.mfads.core.splash.EASplashListener;
import com.mfads.core.splash.MFAdSplash;
import com.mfads.model.EALogLevel;
import com.mfads.model.EasyAdError;
import com.mfads.utils.ScreenUtil;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;

public class ADHolder {
    private static final String TAG = "ADHolder";
    /**
     * Tied to the main looper, so the splash timeout runs on the UI thread. Because the handler is
     * shared, removeCallbacksAndMessages(null) in onAdSucceed drops every pending task on it, not
     * just the timeout.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private ADHolder() {
    }

    public static void init(AppApplication application) {
        MFAds.setDebug(false, EALogLevel.DEFAULT);
        MFAds.init(application, "YOUR_APP_ID");
    }

    /**
     * Reset at the start of each splash request. onAdClose navigates only when it is true, so a
     * close without a successful load leaves navigation to the timeout.
     */
    private static boolean isLoadSuccess=false;

    //开屏
    public static void showSplashAD(Activity activity, FrameLayout layout) {
        isLoadSuccess=false;
        EASplashListener easyAdSplashListener = new EASplashListener() {
            @Override
            public void onAdClose() {
                Log.i(TAG, "showSplashAD onAdClose 广告关闭");
                if(isLoadSuccess){
                    activity.startActivity(new Intent(activity, EmailLoginActivity3.class));
                    activity.finish();
                }
            }

            @Override
            public void onAdSucceed() {
                Log.i(TAG, "showSplashAD onAdSucceed 广告加载成功");
                isLoadSuccess=true;
                // Cancels the pending timeout, so after a successful load the activity moves on
                // only through onAdClose.
                mHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onAdExposure() {
                Log.i(TAG, "showSplashAD onAdExposure 广告展示成功");
            }

            @Override
            public void onAdFailed(EasyAdError error) {
                // Failure does not navigate; the still-pending timeout opens the login screen once
                // its five seconds pass.
                Log.i(TAG, "showSplashAD onAdFailed 广告加载失败 code=" + error.code + " msg=" + error.msg);
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "showSplashAD onAdClicked 广告点击");
            }
        };

        MFAdSplash adSplash = new MFAdSplash(activity, layout, easyAdSplashListener);
        adSplash.setShowInSingleActivity(true);
        adSplash.loadAndShow();
        adSplash.startLoad();


        // Fallback path: if onAdSucceed has not cancelled this within 5000 ms, the ad is destroyed
        // and the activity is replaced by the login screen.
        mHandler.postDelayed(() -> {
            Log.i(TAG, "showSplashAD time out");
            adSplash.destroy();
            activity.startActivity(new Intent(activity, EmailLoginActivity3.class));
            activity.finish();
        }, 5000);
    }

    //Banner 广告
    public static void showBannerAd(Activity activity, FrameLayout mContentView) {
        EABannerListener easyAdBannerListener = new EABannerListener() {
            @Override
            public void onAdClose() {
                Log.i(TAG, "showBannerAd onAdClose 广告关闭");
            }

            @Override
            public void onAdExposure() {
                Log.i(TAG, "showBannerAd onAdExposure 广告展示成功");
            }

            @Override
            public void onAdFailed(EasyAdError easyAdError) {
                Log.i(TAG, "showBannerAd onAdFailed 广告加载失败 code=" + easyAdError.code + " msg=" + easyAdError.msg);
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "showBannerAd onAdClicked 广告点击");
            }

            @Override
            public void onAdSucceed() {
                Log.i(TAG, "showBannerAd onAdSucceed 广告加载成功");
            }
        };
        MFAdBanner banner = new MFAdBanner(activity, mContentView, easyAdBannerListener);

        // The screen width is converted from pixels to dp, and the height keeps a 640:100 ratio.
        // For example, 360 dp wide gives 360 / 640 * 100 = 56.25, which the cast truncates to 56.
        int width = ScreenUtil.px2dip(activity, ScreenUtil.getScreenWidth(activity));
        int height = (int) ((width / 640.0) * 100);

        //按屏幕宽度（640:100）设置广告尺寸
        banner.setCsjExpressSize(width, height);

        banner.loadAndShow();
    }


    //插屏广告
    public static void showInterstitial(Activity activity) {

        EAInterstitialListener interstitialListener = new EAInterstitialListener() {
            @Override
            public void onAdClose() {
                Log.i(TAG, "showInterstitial onAdClose 广告关闭");
            }

            @Override
            public void onAdExposure() {
                Log.i(TAG, "showInterstitial onAdExposure 广告展示成功");
            }

            @Override
            public void onAdFailed(EasyAdError easyAdError) {
                Log.i(TAG, "showInterstitial onAdFailed 广告加载失败 code=" + easyAdError.code + " msg=" + easyAdError.msg);
            }


            @Override
            public void onAdClicked() {
                Log.i(TAG, "showInterstitial onAdClicked 广告点击");
            }

            @Override
            public void onAdSucceed() {
                Log.i(TAG, "showInterstitial onAdSucceed 广告加载成功");
            }
        };
        // Any exception thrown while creating or loading the interstitial is caught and ignored,
        // so the calling activity carries on without an ad.
        try {
            MFAdInterstitial mAdInterstitial = new MFAdInterstitial(activity, interstitialListener);

            mAdInterstitial.loadAndShow();
        } catch (Exception e) {

        }


    }
}
