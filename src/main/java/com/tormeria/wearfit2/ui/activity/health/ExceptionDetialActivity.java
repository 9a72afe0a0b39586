/*
 * Shows the stored health exception records whose asc column matches the app's current device
 * address, in a pinned-header list or as a no-data image when there are none, and then marks those
 * records as read. onCreate binds the views, styles the top bar and calls getData. Each getData
 * call queries LitePal again and overwrites mAll, so the list and the read-marking loop each get
 * their own fresh result of the same query.
 */
package com.tormeria.wearfit2.ui.activity.health;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.ExceptionModel;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;

import org.litepal.LitePal;

public class ExceptionDetialActivity extends BaseActivity {
    /**
     * Items data
     */
    private ArrayList<ExceptionModel> mAll;


    @BindView(R.id.listView)
    PinnedHeaderListView mListView;
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    @BindView(2131296538)
    CommonTopBar mCommonTopbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_detail);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // window; until it runs, the view fields are null.
        ButterKnife.bind(this);

        // initTar uses mCommonTopbar, so it has to run after the bind.
        initTar();


        // Each getData() call runs the database query again, so this branch can query up to three
        // times.
        if (getData() == null || getData().size() == 0) {
            mIvNoData.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mIvNoData.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mListView.setData(getData());
        }

        // Mark every shown exception record as read
        ContentValues values = new ContentValues();
        values.put("isRead", true);

        for (ExceptionModel datum : getData()) {

            // Updates every row whose time and type match the record, so other rows with the same
            // pair are marked read too.
            LitePal.updateAll(ExceptionModel.class, values, "timeInMillis = ?" +
                            "and type = ?", String.valueOf(datum.getTimeInMillis()),
                    String.valueOf(datum.getType()));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initTar() {
        mCommonTopbar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopbar.setTitle(getResources().getString(R.string.setting));
        mCommonTopbar.setTitle(getResources().getString(R.string.detail_exception));
        mCommonTopbar.setUpLeftImgOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow only closes this screen.
                finish();
            }
        });
    }


    private ArrayList<ExceptionModel> getData() {
        // Keeps rows whose asc column equals the current device address and whose type is not 4, 5
        // or 6; the list is then reversed in place, so the last row returned is shown first.
        mAll = (ArrayList<ExceptionModel>) LitePal.where("asc = ? and type != ? and type != ? and type != ?",
                AppApplication.device_address, "4", "5", "6").find(ExceptionModel.class);
        Collections.reverse(mAll);
        return mAll;
    }


}
