/*
 * Shows an alert dialog fragment through the activity's platform fragment manager, with an opening
 * transition, and returns it so the caller can keep it, for example to dismiss it later.
 */
package com.tormeria.wearfit2.ui.view;

import android.app.FragmentTransaction;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tormeria.wearfit2.ui.AbAlertDialogFragment;

public class AbDialogUtil {

    private static String mDialogTag = "dialog";

    public static AbAlertDialogFragment showAlertDialog(Context mContext,
                                                        int icon, String title, String message,
                                                        AbAlertDialogFragment.AbDialogOnClickListener listener) {

        // The context must be a FragmentActivity; any other context fails this cast with a
        // ClassCastException.
        FragmentActivity mActivity = (FragmentActivity) mContext;

        AbAlertDialogFragment mDialogFragment = AbAlertDialogFragment.newInstance(icon, title, message, null, listener);

        FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mDialogFragment.show(ft, mDialogTag);

        return mDialogFragment;
    }
}
