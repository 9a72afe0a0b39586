/*
 * Requests one runtime permission, showing an explanation dialog first when the system says one is
 * due, and reads back from the result arrays whether it was granted. Either request path ends in
 * the activity's onRequestPermissionsResult, where isPermissionGranted checks the outcome.
 * PermissionDeniedDialog then tells the user the permission is missing and can finish the activity
 * when dismissed.
 */
package com.tormeria.wearfit2.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tormeria.wearfit2.R;

/**
 * Single-permission request with an explanation, and the dialog shown when it was refused.
 */
public class PermissionUtils {

    /**
     * Requests the permission. When the system says an explanation is due, a dialog is shown
     * first; declining it finishes the activity if finishActivity is set.
     */
    public static void requestPermission(final FragmentActivity activity, final int requestCode,
                                         final String permission, final boolean finishActivity) {
        // This is false on the first request and after the user chose not to be asked again, so in
        // those cases the system prompt is shown directly.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return;
        }
        // The dialog is not cancelable, so the user must choose OK (request again) or Cancel.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_required_permission)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishActivity) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }

    /** True when the permission is among the results and was granted. */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        // Bounding by both lengths allows for arrays of different size. The first matching entry
        // decides; an absent permission or empty arrays give false.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /** Tells the user a required permission is missing; optionally finishes the activity when closed. */
    public static class PermissionDeniedDialog extends DialogFragment {

        /**
         * Key of the finish flag in the fragment arguments, which survive re-creation of the
         * fragment.
         */
        private static final String ARG_FINISH = "finish";

        /**
         * The flag goes in the arguments rather than a field, so it is restored when the system
         * re-creates the dialog.
         */
        public static PermissionDeniedDialog newInstance(boolean finishActivity) {
            Bundle args = new Bundle();
            args.putBoolean(ARG_FINISH, finishActivity);
            PermissionDeniedDialog dialog = new PermissionDeniedDialog();
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.no_required_permission)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // The flag is read on any dismissal, including tapping OK. getActivity may be null
            // once the fragment is detached.
            if (getArguments() != null && getArguments().getBoolean(ARG_FINISH) && getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
