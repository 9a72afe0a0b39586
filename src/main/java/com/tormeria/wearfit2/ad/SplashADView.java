/*
 * Shows a web page in this frame, then opens the email login screen and finishes the host activity
 * when the context is one. Every exit path sends one MSG_END to a main-looper handler, which calls
 * jump(): the 5 s load timeout, the focus timer and the page's close call. The page's
 * trustedVerifier call cancels both timers, sets the views to full alpha and restarts the 20 s
 * clock kept in startTime, which onWindowFocusChanged also reads. clearView removes every queued
 * message, so none can fire after the WebView is destroyed.
 */
package com.tormeria.wearfit2.ad;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tormeria.wearfit2.databinding.LayoutSplashAdBinding;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;

public class SplashADView extends FrameLayout {

    private LayoutSplashAdBinding mBinding;
    /**
     * Seconds since the epoch when the 20 s display window began; set in the constructor, reset by
     * trustedVerifier and read by onWindowFocusChanged.
     */
    private long startTime = 0;
    /**
     * Bound to the main looper, so jump() runs on the UI thread whichever thread sent MSG_END.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_END) {
                jump();
            }
        }
    };
    /**
     * Fires 5 s after construction unless trustedVerifier cancels it first, ending the splash when
     * the page never reports in.
     */
    private final Runnable mTimeOutRunnable = () -> {
        Log.i(TAG, "开屏广告加载超时");
        mHandler.sendEmptyMessage(MSG_END);
    };
    /**
     * Ends the splash once the 20 s window has run out; trustedVerifier posts it, and
     * onWindowFocusChanged re-posts it with the remaining time.
     */
    private final Runnable mFocusRunnable = () -> {
        Log.i(TAG, "onFocusTimeout");
        mHandler.sendEmptyMessage(MSG_END);
    };

    private static final String TAG = "ADHolder";
    private static final int MSG_END = 1;

    public SplashADView(@NonNull Context context) {
        super(context);
        Log.i(TAG, "start showSplashAd");
        initView();
        // Starting the clock here means a focus change before the page reports in still counts
        // from construction.
        startTime = System.currentTimeMillis() / 1000;
        mHandler.postDelayed(mTimeOutRunnable, 5000L);
    }

    private void initView() {
        mBinding = LayoutSplashAdBinding.inflate(LayoutInflater.from(getContext()));
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Exposes AdJsApi to page scripts under the name androidClient; JavaScript must be enabled
        // for the page to reach it.
        mBinding.webView.addJavascriptInterface(new AdJsApi(), "androidClient");
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "shouldOverrideUrlLoading");
                // Every navigation the page attempts goes to another app through ACTION_VIEW;
                // returning true keeps the WebView from loading it itself.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app can open the link, it is only logged and the splash stays up.
                    Log.w(TAG, "no activity for url", e);
                }
                return true;
            }
        });
        mBinding.webView.loadUrl("https://splash.example/static/popup/v1/index.html");
        addView(mBinding.container);
    }

    public void clearView() {
        // Passing null drops every pending runnable and MSG_END, so neither timer can reach jump()
        // after the WebView is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mBinding.webView.clearCache(true);
        mBinding.webView.clearHistory();
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
    }

    private void jump() {
        Log.i(TAG, "开屏广告跳转页面");
        Context context = getContext();
        context.startActivity(new Intent(context, EmailLoginActivity3.class));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            return;
        }
        // Example: if startTime was set 12 s ago, time = 12, which is below 20, so the focus timer
        // is re-posted for (20 - 12) * 1000 = 8000 ms. At 25 s, the splash jumps at once.
        long time = 0;
        if (startTime != 0) {
            time = System.currentTimeMillis() / 1000 - startTime;
        }
        Log.d(TAG, "onWindowFocusChanged = " + time);
        long minFoucsTime = 20;
        if (time >= minFoucsTime) {
            jump();
            return;
        }
        long delay = (minFoucsTime - time) * 1000L;
        // Removing the timer first keeps only one focus timer pending when focus returns
        // repeatedly.
        mHandler.removeCallbacks(mFocusRunnable);
        mHandler.postDelayed(mFocusRunnable, delay);
    }

    /**
     * Page scripts call these methods off the UI thread, so view and timer work is posted to
     * mHandler.
     */
    private class AdJsApi {

        @JavascriptInterface
        public String trustedVerifier() {
            Log.i(TAG, "trustedVerifier");
            mHandler.post(() -> {
                mHandler.removeCallbacks(mTimeOutRunnable);
                mHandler.removeCallbacks(mFocusRunnable);
                mBinding.webView.setAlpha(1.0f);
                mBinding.container.setAlpha(1.0f);
                // Restarts the 20 s window from the moment the page reports in, matching the focus
                // timer posted below.
                startTime = System.currentTimeMillis() / 1000;
                mHandler.postDelayed(mFocusRunnable, 20 * 1000L);
            });
            return "46ccb2b0ebf9430eaaf7186e282b59e4.js";
        }

        @JavascriptInterface
        public void close() {
            Log.i(TAG, "close");
            // Ends the splash at the page's request, through the same MSG_END path as the timers.
            mHandler.sendEmptyMessage(MSG_END);
        }
    }

}
