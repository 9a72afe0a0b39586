/*
 * Builds intents for a target activity class and starts them, either plainly or for a result.
 * Every overload except goByOnly goes through the private intent builder; goByOnly builds its own
 * intent, which clears the task.
 */
package com.tormeria.wearfit2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities, with optional extras and request code.
 */
public class JumpUtil {

    public static void go(Context context, Class<?> target) {
        go(context, target, null);
    }

    public static void go(Context context, Class<?> target, Bundle extras) {
        context.startActivity(intent(context, target, extras));
    }

    public static void go(Activity activity, Class<?> target, int requestCode) {
        go(activity, target, null, requestCode);
    }

    /**
     * The requestCode comes back in the activity's onActivityResult together with the result.
     */
    public static void go(Activity activity, Class<?> target, Bundle extras, int requestCode) {
        activity.startActivityForResult(intent(activity, target, extras), requestCode);
    }

    /** Starts the target as the only activity: the current task is cleared (used after logout). */
    public static void goByOnly(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        // CLEAR_TASK takes effect only together with NEW_TASK, and finishes the task's existing
        // activities before the target starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private static Intent intent(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A non-activity context, such as the application, has no task to start into, so the
        // platform requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
