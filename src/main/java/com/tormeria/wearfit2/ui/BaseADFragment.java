/*
 * Forwards the fragment's resume, pause, stop and destroy callbacks to the shared ADHolder, after
 * the superclass call, so the held banner follows the fragment's lifecycle.
 */
package com.tormeria.wearfit2.ui;

import androidx.fragment.app.Fragment;

import com.tormeria.wearfit2.util.ADHolder;

public class BaseADFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        ADHolder.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ADHolder.getInstance().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        ADHolder.getInstance().onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ADHolder.getInstance().onDestroy();
    }
}
