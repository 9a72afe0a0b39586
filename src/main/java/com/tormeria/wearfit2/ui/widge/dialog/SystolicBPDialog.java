/*
 * Two-column picker that keeps references to the caller's two lists and shows them in the
 * inherited LoopView columns. On save it looks up the selected entry in each list and hands both
 * strings to the listener before dismissing.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class SystolicBPDialog extends AbstractWarnBaseDialog {

    private Context mContext;
    private List<String> data1s;
    private List<String> data2s;

    private String value1;
    private String value2;

    public SystolicBPDialog(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public void initData(Context context) {

    }

    /**
     * 设置初始数据
     */
    public void setData(List<String> d1s, List<String> d2s) {
        // The lists are stored, not copied, so later changes by the caller affect the values read
        // on save; setData must run before setCurrentItem or a save click.
        this.data1s = d1s;
        this.data2s = d2s;
        pickerViewFirst.setList(d1s);
        pickerViewSecond.setList(d2s);
    }

    /**
     * 设置当前选到的数据
     */
    public void setCurrentItem(String d1, String d2) {
        if (!TextUtils.isEmpty(d1)) {
            int position = data1s.indexOf(d1);
            pickerViewFirst.setCurrentItem(position);
        }
        if (!TextUtils.isEmpty(d2)) {
            int position = data2s.indexOf(d2);
            pickerViewSecond.setCurrentItem(position);
        }
    }

    @Override
    public void onSave(OnSaveListener onSaveListener) {
        super.onSave(onSaveListener);
    }

    @Override
    public void onClick(View v) {
        // Column positions are looked up in the same lists given to setData.
        int currentItem = pickerViewFirst.getCurrentItem();
        value1 = data1s.get(currentItem);

        int currentItem1 = pickerViewSecond.getCurrentItem();
        value2 = data2s.get(currentItem1);

        mOnSaveListener.onSave(value1, value2);
        dismiss();
    }
}
