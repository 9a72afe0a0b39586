/*
 * Forwards the activity's resume, pause, stop and destroy callbacks to the shared ADHolder, so the
 * one banner it holds follows this screen's lifecycle. Each forward runs after the superclass
 * call.
 */
package com.tormeria.wearfit2.ui;

import android.os.Bundle;

import com.tormeria.wearfit2.util.ADHolder;

public class BaseADActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ADHolder.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ADHolder.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ADHolder.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ADHolder.getInstance().onDestroy();
    }
}
