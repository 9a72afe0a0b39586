/*
 * Activity that closes itself immediately on creation without showing anything.
 */
package com.tormeria.wearfit2.ui.activity.splash;

import android.app.Activity;
import android.os.Bundle;

public class AdBizActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ends the activity before any view is set.
        finish();
    }
}
