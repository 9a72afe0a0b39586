/*
 * Base for two-column picker dialogs. The constructor inflates the picker layout, finds the title,
 * unit, save icon and two non-looping LoopView columns, and shows the dialog; only then does it
 * call the subclass's initData. Callers set the title, unit and save listener afterwards.
 * Subclasses override onClick to read both columns and report them through OnSaveListener.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

public abstract class AbstractWarnBaseDialog extends CommonBottomDialog implements View.OnClickListener {

    private Context mContext;
    private View mLayoutView;
    public String unit;

    private TextView mTitle;
    private ImageView mSave;
    public TextView mUnit;
    public LoopView pickerViewFirst;
    public LoopView pickerViewSecond;
    public OnSaveListener mOnSaveListener;

    /**
     * initData runs inside this constructor, before any subclass constructor body or field
     * initializer, so a subclass field set there keeps its value only if it is declared without an
     * initializer.
     */
    public AbstractWarnBaseDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
        initData(context);
    }

    private void initView() {
        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pickerview, null);
        setContentView(mLayoutView);

        mTitle = (TextView) mLayoutView.findViewById(R.id.pickerview_title);
        mUnit = (TextView) mLayoutView.findViewById(R.id.pickerview_unit);
        mSave = (ImageView) mLayoutView.findViewById(R.id.pickerview_save);
        pickerViewFirst = (LoopView) mLayoutView.findViewById(R.id.pickerview_first);
        pickerViewSecond = (LoopView) mLayoutView.findViewById(R.id.pickerview_second);
        pickerViewFirst.setNotLoop();
        pickerViewSecond.setNotLoop();
        show();
    }

    public abstract void initData(Context context);

    public void showTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void showUnit(String unit) {
        this.unit = unit;
        if (mUnit != null) {
            mUnit.setText(unit);
        }
    }

    /**
     * The listener is kept only when the save icon exists, and this class's empty onClick makes a
     * click do nothing unless a subclass overrides it.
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
        void onSave(String value1,String value2);
    }

}
