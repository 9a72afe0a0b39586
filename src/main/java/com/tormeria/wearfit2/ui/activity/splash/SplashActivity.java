package com.tormeria.wearfit2.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.ui.activity.login.LoginActivity;
import com.tormeria.wearfit2.util.CommonUtils;

/**
 * The launcher. Chinese-locale users go to the phone login; the others see the splash ad, which
 * then opens the email login. Both login screens go on to the main screen when a token is saved.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK starts here, with the first screen that shows ads, so that the Application
        // (and with it the watch link) does not depend on the ad and login screens.
        ADHolder.init((AppApplication) getApplication());
        if (CommonUtils.is_zh_CN()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        FrameLayout flAdContainer = findViewById(R.id.fl_ad_container);
        ADHolder.showSplashAD(this, flAdContainer);
    }
}
