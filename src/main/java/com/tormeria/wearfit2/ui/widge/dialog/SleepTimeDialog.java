/*
 * Hour-and-minute picker. It copies the caller's lists into its own, shows them in the two
 * LoopView columns, and on save reports the selection joined as hour:minute; for example, "07" and
 * "30" give "07:30".
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SleepTimeDialog extends CommonDialog {


    private Context mContext;

    private List<String> sleepHours;
    private List<String> sleepMins;
    public SleepTimeDialog(Context context) {
        super(context);
        this.mContext=context;

    }

    /**
     * Called from the superclass constructor before this class's constructor body; the lists
     * survive because their fields have no initializers.
     */
    @Override
    public void initData(Context context) {
        sleepHours=new ArrayList<>();
        sleepMins=new ArrayList<>();
    }


    /**
     * 设置初始数据
     */
    public void setData(List<String> hours,List<String> mins){
        sleepHours.clear();
        sleepHours.addAll(hours);
        sleepMins.clear();
        sleepMins.addAll(mins);
        sleep_hour.setList(sleepHours);
        sleep_min.setList(sleepMins);
    }

    /**
     * 设置当前选到的数据
     */
    public void setCurrentItem(String hour, String min){
        // indexOf yields -1 for a value not in the list, and that position is passed on unchanged.
        if(!TextUtils.isEmpty(hour)){
            int position = sleepHours.indexOf(hour);
            sleep_hour.setCurrentItem(position);
        }
        if(!TextUtils.isEmpty(min)){
            sleep_min.setCurrentItem(sleepMins.indexOf(min));
        }
    }

    @Override
    public void onSave(OnSaveListener onSaveListener) {
        super.onSave(onSaveListener);
    }

    @Override
    public void onClick(View v) {
        String hours = sleepHours.get(sleep_hour.getCurrentItem());
        String mins = sleepMins.get(sleep_min.getCurrentItem());
        mOnSaveListener.onSave(hours + ":" + mins);
        dismiss();
    }
}
