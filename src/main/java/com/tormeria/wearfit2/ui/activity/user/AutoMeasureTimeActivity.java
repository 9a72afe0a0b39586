/*
 * Lets the user pick an automatic measuring interval from seven fixed choices and returns the pick
 * to the calling activity. The picker is filled from times, and the value read through SPUtils
 * under "AUTO_MEASURE_TIME" (default "60") is preselected. position then follows each picker
 * selection. The back arrow sends datas.get(position) back as the "auto_measure_time" extra with
 * RESULT_OK. ButterKnife.bind must run before init, because init uses the bound views.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.LoopListener;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.TargetView;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.ArrayList;

public class AutoMeasureTimeActivity extends BaseActivity {

    @BindView(R.id.topbar)
    CommonTopBar mCommonTopBar;

    @BindView(R.id.target_view)
    TargetView mTargetView;
    private ArrayList<String> datas;
    private String auto_measure_tiem;
    private int position;

    /**
     * The choices are kept as strings so the string read through SPUtils can be matched directly
     * with indexOf.
     */
    private String[] times = {"5", "10", "15", "30", "60", "90", "120"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_measure_time);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        initTopbar();
        initTargetView();
    }

    private void initTopbar() {

        mCommonTopBar.setUpLeftImgOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // position indexes datas, so if the picker is left on the default "60" this
                // returns "60" from index 4.
                intent.putExtra("auto_measure_time", datas.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mCommonTopBar.setTitle(getString(R.string.auto_measure));
    }



    private void initTargetView() {
        // The list is cleared before it is refilled, so running this again does not add the seven
        // entries twice.
        if (null==datas){
            datas = new ArrayList<>();
        }
        datas.clear();
        for (int i= 0; i < times.length; i++){
            datas.add(times[i]);
        }

        mTargetView.setNotLoop();
        mTargetView.setList(datas);
        auto_measure_tiem = SPUtils.getString(this, "AUTO_MEASURE_TIME", "60");
        // indexOf compares with equals, so a stored "60" gives index 4 and a stored "5" gives
        // index 0.
        position = datas.indexOf(auto_measure_tiem);
        mTargetView.setCurrentItem(position);
        mTargetView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {

                // The picker reports an index into datas, and storing it here lets the back arrow
                // return the latest choice.
                position = item;

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
