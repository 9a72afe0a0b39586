/*
 * Hour-and-minute picker base. The constructor inflates the loop-view layout, finds the title,
 * save icon and two LoopView columns, shows the dialog, then calls the subclass's initData. onSave
 * makes this dialog the save icon's click handler. A subclass's onClick turns the two selections
 * into the single string passed to OnSaveListener.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

public abstract class CommonDialog extends CommonBottomDialog implements View.OnClickListener {

    private Context mContext;
    private View mLayoutView;

    private TextView mTitle;
    private ImageView mSave;
    public LoopView sleep_hour;
    public LoopView sleep_min;
    public OnSaveListener mOnSaveListener;

    /**
     * initData is called here, ahead of the subclass's own constructor body, so fields a subclass
     * sets in it keep their values only if declared without initializers.
     */
    public CommonDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
        initData(context);
    }

    private void initView() {
        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_loopview, null);
        setContentView(mLayoutView);

        mTitle = (TextView) mLayoutView.findViewById(R.id.loopview_title);
        mSave = (ImageView) mLayoutView.findViewById(R.id.loopview_save);
        sleep_hour = (LoopView) mLayoutView.findViewById(R.id.hours);
        sleep_min = (LoopView) mLayoutView.findViewById(R.id.mins);
        show();
    }

    public abstract void initData(Context context);

    public void showTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }


    /**
     * If the layout has no save icon, the listener is dropped and no click handler is attached.
     */
    public void onSave(OnSaveListener onSaveListener) {
        if (mSave != null) {
            this.mOnSaveListener = onSaveListener;
            mSave.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnSaveListener {
        void onSave(String value);
    }
}
