// Stand-in for the com.bigkoo.pickerview package, which no registry serves. Written from the
// project's call sites: only the members the project uses.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * One-level option picker shown as a single-choice dialog. Each row is the item's text followed
 * by the first label, if any. OK reports the checked row to the select listener; checking a row
 * reports it to the change listener.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private List<? extends T> mItems = new ArrayList<>();
    private int mSelected;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<? extends T> optionsItems) {
        mItems = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void setSelectOptions(int option1) {
        mSelected = option1;
    }

    public void show() {
        CharSequence[] rows = new CharSequence[mItems.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = String.valueOf(mItems.get(i)) + (mBuilder.label1 == null ? "" : mBuilder.label1);
        }
        int checked = mSelected >= 0 && mSelected < rows.length ? mSelected : -1;
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(mBuilder.context)
                .setSingleChoiceItems(rows, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        mSelected = which;
                        if (mBuilder.optionsSelectChangeListener != null) {
                            mBuilder.optionsSelectChangeListener.onOptionsSelectChanged(which, 0, 0);
                        }
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mBuilder.optionsSelectListener != null && mSelected >= 0 && mSelected < mItems.size()) {
                            mBuilder.optionsSelectListener.onOptionsSelect(mSelected, 0, 0, dialog[0].getListView());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
