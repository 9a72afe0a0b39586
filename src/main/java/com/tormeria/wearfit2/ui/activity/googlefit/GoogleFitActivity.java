package com.tormeria.wearfit2.ui.activity.googlefit;

import android.os.Bundle;
import android.view.View;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;

/**
 * The fitness-platform entry of the settings. The sign-in service itself is not part of this build, so
 * the screen holds only its disconnect button, which leaves the screen.
 */
public class GoogleFitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_fit);
        findViewById(R.id.disconnect_googlefit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
