package com.tormeria.wearfit2.manager;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Shows a date picker. Months are 1-based both ways: the month passed in and the month handed
 * to the listener.
 */
public class DateManager {

    private final Context mContext;

    private DateManager(Context context) {
        mContext = context;
    }

    /** One per screen: the dialog needs the screen's context. */
    public static DateManager getInstance(Context context) {
        return new DateManager(context);
    }

    public void showDatePickerDialog(int year, int month, int day, final DatePickerLister lister) {
        // A month of 0 (nothing stored yet) opens on January.
        int shown = Math.max(month, 1) - 1;
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, y, m, d) -> {
            if (lister != null) {
                lister.onDatePicker(y, m + 1, d);
            }
        }, year, shown, day);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public interface DatePickerLister {
        void onDatePicker(int year, int month, int dayOfMonth);
    }
}
