package com.tormeria.wearfit2.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tormeria.wearfit2.AppApplication;

/**
 * Base of the app's screens: a context field, a click hook the subclasses override, a toast and
 * a plain starter.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context mContext;

    public static void startTargetActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void onClick(View v) {
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public AppApplication getWearfitApplication() {
        return (AppApplication) getApplication();
    }
}
