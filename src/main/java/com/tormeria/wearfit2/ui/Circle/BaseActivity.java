package com.tormeria.wearfit2.ui.Circle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the circle screens: sets the layout, then runs initData (binding), initViews,
 * initListener and loadData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(setLayout());
        initData();
        initViews(savedInstanceState);
        initListener();
        loadData();
    }

    protected abstract int setLayout();

    protected abstract void initData();

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initListener() {
    }

    protected void loadData() {
    }
}
