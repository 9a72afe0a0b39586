/*
 * Shows the EcgBean2 records saved in LitePal for the current watch, newest first, in an
 * EcgPinnedHeaderListView2. onCreate sets up the top bar and both listeners, then loads once; a
 * pull-down repeats the same query. Tapping a row sends that record to EcgMeasureResultActivity2,
 * and the top bar's right icon leads to the shared EcgSettingActivity. mList is both the adapter
 * data and the lookup for a tapped position, and loadData swaps both at once.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.EcgBean2;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.EcgPinnedHeaderListView2;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored ECG measurements (EcgBean2) of the current watch, newest first; a row opens its
 * result in EcgMeasureResultActivity2, pulling down reloads, the top bar leads to the settings.
 */
public class EcgHistoryRecordActivity2 extends BaseActivity {

    CommonTopBar mCommonTopBar;
    EcgPinnedHeaderListView2 lv;
    SwipeRefreshLayout mSwip;

    /**
     * An empty starting list means taps before the first load are caught by the isEmpty check.
     */
    private List<EcgBean2> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_history_record2);
        ButterKnife.bind(this);
        initTopBar();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing opens while there are no records; a tapped record goes whole into the
                // "point" extra for the result screen.
                if (mList.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(EcgHistoryRecordActivity2.this, EcgMeasureResultActivity2.class);
                intent.putExtra("point", mList.get(position));
                startActivity(intent);
            }
        });
        mSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                // The query finishes before this line runs because loadData is synchronous, so the
                // refresh indicator can be turned off right away.
                mSwip.setRefreshing(false);
            }
        });
        loadData();
    }

    private void initTopBar() {
        mCommonTopBar.setTitle(getString(R.string.ecg));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTopBar.setUpRightImgOneOption(R.drawable.fa_way, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTargetActivity(EcgHistoryRecordActivity2.this, EcgSettingActivity.class);
            }
        });
    }

    private void loadData() {
        // Rows are matched on the mac column against the stringified current address and ordered
        // by timeMillis descending. Example: records at 10:00 and 11:00 come back with 11:00 at
        // position 0.
        mList = LitePal.where("mac = ?", String.valueOf(AppApplication.device_address))
                .order("timeMillis desc").find(EcgBean2.class);
        lv.setData(mList);
    }
}
