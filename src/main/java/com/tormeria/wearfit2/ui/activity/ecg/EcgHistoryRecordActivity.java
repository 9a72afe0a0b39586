/*
 * Lists the ECG records (EcgBean) stored in LitePal for the watch whose address is in
 * AppApplication.device_address, newest first, in a pinned-header list. onCreate binds the views,
 * sets up the top bar, wires row taps and pull-to-refresh, then runs loadData once. Each later
 * refresh runs the same query again and hands the new list to the view. mList is the state shared
 * by both paths: the query result feeds the list view and is also what a tapped position is looked
 * up in. The two stay in step only because loadData replaces both together.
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
import com.tormeria.wearfit2.bean.EcgBean;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.EcgPinnedHeaderListView;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored ECG measurements (EcgBean) of the current watch, newest first; a row opens its
 * result in EcgMeasureResultActivity, pulling down reloads, the top bar leads to the settings.
 */
public class EcgHistoryRecordActivity extends BaseActivity {

    CommonTopBar mCommonTopBar;
    EcgPinnedHeaderListView lv;
    SwipeRefreshLayout mSwip;

    /**
     * Starts as an empty list, so a tap before the first load hits the isEmpty guard rather than a
     * null list.
     */
    private List<EcgBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_history_record);
        ButterKnife.bind(this);
        initTopBar();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on an empty list are ignored; otherwise the whole record at the tapped
                // position goes along as the serializable "point" extra.
                if (mList.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(EcgHistoryRecordActivity.this, EcgMeasureResultActivity.class);
                intent.putExtra("point", mList.get(position));
                startActivity(intent);
            }
        });
        mSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                // loadData runs synchronously on the main thread, so the spinner can be hidden as
                // soon as it returns.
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
                startTargetActivity(EcgHistoryRecordActivity.this, EcgSettingActivity.class);
            }
        });
    }

    private void loadData() {
        // The address goes through String.valueOf, so a null address is queried as the text
        // "null". "timeMillis desc" puts the newest measurement at index 0, which is also the
        // first row shown.
        mList = LitePal.where("mac = ?", String.valueOf(AppApplication.device_address))
                .order("timeMillis desc").find(EcgBean.class);
        lv.setData(mList);
    }
}
