/*
 * A ListView of ECG records grouped by calendar day, with the top day's header drawn pinned above
 * the rows and a footer shown while more records load. setData creates the inner adapter once and
 * afterwards only swaps its list. The adapter maps each yyyy-MM-dd day to its first position, and
 * the date is shown only on that row. The scroll listener rebuilds the pinned header from the
 * first visible row and sets mTranslateY, which dispatchDraw uses to push it up. Reaching the last
 * row while idle calls OnLoadMoreListener until setLoadCompleted.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.EcgBean;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.util.EcgDataUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcgPinnedHeaderListView extends ListView {

    class PinnedHeader {
        public View view;
        public int position;


        @Override
        public String toString() {
            return "PinnedHeader [view=" + view + ", position=" + position + "]";
        }

    }
    /**
     * Created by the first setData call. Until then, createPinnedHeader and onScroll return early.
     */
    private PinnedSectionLvAdapter adapter;

    /**
     * This view is detached and drawn by dispatchDraw. It is measured and laid out in
     * createPinnedHeader but never added as a child of the list.
     */
    private View currentPinnedHeader;
    /**
     * Becomes true after the first draw that has a header. onScroll refreshes the header for
     * same-day rows only once it is set.
     */
    private boolean isPinnedHeaderShown;
    /**
     * sdf gives both the day key used for grouping and the date text. sdf1 gives each row's hour
     * and minute. Both use the default locale and time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    private View mFootView;
    /**
     * This is the totalItemCount from the most recent onScroll, used to detect that the last row
     * is visible.
     */
    private int mTotalItemCount;
    /**
     * Stops a second page being requested while one is still pending. It is set by the scroll
     * listener and cleared by setLoadCompleted.
     */
    private boolean mIsLoading = false;

    private Context context;
    private OnLoadMoreListener mLoadMoreListener;

    public EcgPinnedHeaderListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EcgPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    public EcgPinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();

    }

    private void initView() {
        isPinnedHeaderShown = false;
        mFootView = LayoutInflater.from(context).inflate(R.layout.foot_view,null);
        // Registering the internal listener here means any later setOnScrollListener call would
        // replace it, which turns off both pinning and load-more.
        setOnScrollListener(mOnScrollListener);
    }

    /**
     * The first call creates the adapter, which builds its day map. Later calls only swap the list
     * and notify, and getView rebuilds the map.
     */
    public void setData(List<EcgBean> datas) {
        if (adapter == null) {
            adapter = new PinnedSectionLvAdapter(context, datas);
            setAdapter(adapter);
        } else {
            adapter.setDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh row for position and takes its first child as the header. The header is
     * measured exactly to the list's inner width, and its height comes from its layout params,
     * capped at the inner height. Laying it out at (0,0) gives it bounds, so dispatchDraw can draw
     * it without attaching it.
     */
    private synchronized void createPinnedHeader(int position) {
        if (adapter == null) {
            return;
        }

        TextView view = (TextView) adapter.getPinnedSectionView(position);

        int widthMeasureSpec, heightMeasureSpec;
        // For example, with a width of 1080 and 16px padding on each side, the header is measured
        // exactly 1048 wide.
        int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(-1, -2);
        }
        int heightMode = MeasureSpec.getMode(layoutParams.height);
        int heightSize = MeasureSpec.getSize(layoutParams.height);

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightMode = MeasureSpec.EXACTLY;
        }
        int maxHeight = getHeight() - getListPaddingTop() - getListPaddingBottom();
        if (heightSize > maxHeight) {
            heightSize = maxHeight;
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);

        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        currentPinnedHeader = view;
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentPinnedHeader != null) {
            int saveCount = canvas.save();
            int translateX = getListPaddingLeft();
            int translateY = getListPaddingTop();

            // The clip keeps the header inside its own box at the padding corner. With mTranslateY
            // at -30, the header is drawn 30px higher and its top 30px are cut off.
            canvas.clipRect(translateX, translateY, currentPinnedHeader.getWidth() + translateX,
                    currentPinnedHeader.getHeight() + translateY);
            // mTranslateY pushes the pinned header up while the next section approaches
            canvas.translate(translateX, translateY + mTranslateY);
            drawChild(canvas, currentPinnedHeader, getDrawingTime());
            canvas.restoreToCount(saveCount);

            isPinnedHeaderShown = true;
        }
    }

    private int mTranslateY;


    private OnScrollListener mOnScrollListener = new OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            // Once scrolling stops, the header is rebuilt from the row now at the top and redrawn.
            if (scrollState == SCROLL_STATE_IDLE) {
                int firstVisibleItem = absListView.getFirstVisiblePosition();
                createPinnedHeader(firstVisibleItem);
                invalidate();
            }


            int lastItemPosition = absListView.getLastVisiblePosition();

            // Scrolled to the end while idle: show the footer and ask for more data
            if (!mIsLoading && scrollState == SCROLL_STATE_IDLE && lastItemPosition == mTotalItemCount - 1) {
                // The flag is set before the footer is added, so later idle events at the end
                // cannot add it again while the load is pending.
                mIsLoading = true;
                addFooterView(mFootView);
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onloadMore();
                }
            }
        }


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // Stored on every scroll so that onScrollStateChanged can compare the last visible
            // position against it.
            mTotalItemCount = totalItemCount;

            if (adapter == null) return;

            // At the very top, the header always reflects row 0.
            if (firstVisibleItem == 0) {
                createPinnedHeader(firstVisibleItem);
            }

            // Needs a next item after the first visible one because it is read too.
            if (firstVisibleItem + 1 < adapter.datas.size()) {
                EcgBean mNowBean = (EcgBean) adapter.getItem(firstVisibleItem);

                EcgBean mNextBean = (EcgBean) adapter.getItem(firstVisibleItem + 1);
                EcgBean mBeforeBean = null;
                if (firstVisibleItem > 0) {
                    mBeforeBean = (EcgBean) adapter.getItem(firstVisibleItem - 1);
                }
                if (!sdf.format(mNowBean.getTimeMillis()).equals(sdf.format(mNextBean.getTimeMillis()))) {
                    // The first visible item is the last one of its day
                    View firstView = view.getChildAt(0);
                    if (firstView != null) {
                        // The top row ends a day that began above it, so the header follows that
                        // row's top edge and the next day's first row pushes it out.
                        if (mBeforeBean != null && sdf.format(mNowBean.getTimeMillis()).equals(sdf.format(mBeforeBean.getTimeMillis()))) {
                            mTranslateY = firstView.getTop();
                            createPinnedHeader(firstVisibleItem);
                            postInvalidate();
                            System.out.println("ding ... "+ mTranslateY);
                        } else {
                            // Here the top row is alone in its day, or is the first row. The
                            // header is rebuilt for it and drawn without offset.
                            createPinnedHeader(firstVisibleItem);
                            mTranslateY = 0;
                        }
                    }
                } else {
                    // Inside a day, the header is rebuilt only when the day differs from the one
                    // seen on the previous call, and any push-up offset is reset.
                    if (currentPinnedHeader != null && isPinnedHeaderShown) {
                        if (!sdf.format(mNowBean.getTimeMillis()).equals(lastGroupName)) {
                            createPinnedHeader(firstVisibleItem);
                        }
                        mTranslateY = 0;
                    }
                }
                // Remembered for the day comparison on the next scroll call.
                lastGroupName = sdf.format(mNowBean.getTimeMillis());
            }
        }
    };

    private String lastGroupName = "";


    /**
     * Holds the record list and the day-to-first-position map that decides where dates show. The
     * list is the caller's own object, so addAll appends to it.
     */
    public class PinnedSectionLvAdapter extends BaseAdapter {
        private Context mContext;
        Typeface tf;
        public List<EcgBean> datas;
        int mMColor2;
        int mColor1;
        int mColor3;
        public Map<String, Integer> maps;
        public PinnedSectionLvAdapter(Context mContext, List<EcgBean> datas) {
            this.mContext = mContext;
            this.datas = datas;
            mColor1=mContext.getResources().getColor(R.color.topbar_bp);
            mMColor2=mContext.getResources().getColor(R.color.topbar_tired);
            mColor3=mContext.getResources().getColor(R.color.g4);
            tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/number.ttf");
            sortLetter(datas);
        }

        public void setDatas(List<EcgBean> datas) {
            this.datas = datas;
        }

        /**
         * Each call builds a new, unattached row because convertView is null, and the header is
         * that row's first child.
         */
        public View getPinnedSectionView(int position) {
            View view = getView(position, null, EcgPinnedHeaderListView.this);
            return ((ViewGroup) view).getChildAt(0);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public EcgBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rebuilding the map here keeps it in step with datas after setDatas or addAll changed
            // the list.
            sortLetter(datas);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.ecg_history_record_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The holder is already bound at this point, so an empty list still returns an
            // inflated row that has not been filled.
            if (datas == null || datas.size() == 0) {
                return convertView;
            }

            EcgBean bloodPressureBean = getItem(position);

            // Show the date only on the first item of each day
            if (maps.get(sdf.format(bloodPressureBean.getTimeMillis())) == position) {
                viewHolder.mTvDate.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvDate.setVisibility(View.GONE);
            }


            viewHolder.mCvEcgRange.setPaintColor(mContext.getResources().getColor(R.color.main_top_tab_color), mContext.getResources().getColor(R.color.topbar_bp), 5);
            viewHolder.mCvRhythmValue.setPaintColor(mContext.getResources().getColor(R.color.main_top_tab_color), mContext.getResources().getColor(R.color.topbar_bp), 5);

            // Both rings and both percentage labels show the same value from the record's bpm
            // data, while the average decides the state text.
            int percent = EcgDataUtils.getEcgPercent(bloodPressureBean.getBpmData());
            int averageEcg = EcgDataUtils.getAverageEcg(bloodPressureBean.getBpmData());
            viewHolder.mCvEcgRange.setPercent(percent);
            viewHolder.mCvRhythmValue.setPercent(percent);
            viewHolder.mTvEcgRange.setText(percent +"%");
            viewHolder.mTvRhythmRange.setText(percent +"%");
            // For example, an average of 59 shows as low and 101 as high, both in the danger
            // color; 60 to 100 inclusive shows as normal.
            if (averageEcg < 60) {
                viewHolder.mTvEcgState.setText(R.string.lower);
                viewHolder.mTvEcgState.setTextColor(getResources().getColor(R.color.oxygen_very_dangerous));
            } else if (averageEcg > 100) {
                viewHolder.mTvEcgState.setText(R.string.highher);
                viewHolder.mTvEcgState.setTextColor(getResources().getColor(R.color.oxygen_very_dangerous));
            } else {
                viewHolder.mTvEcgState.setText(R.string.oxygen_normal);
                viewHolder.mTvEcgState.setTextColor(getResources().getColor(R.color.oxygen_normal));
            }

            String dataStr = getResources().getString(R.string.measure_heart_rate);
            // The resource text has a -- placeholder, which is replaced by the average, for
            // example 72.
            viewHolder.mTvEcgValue.setText(dataStr.replace("--", String.valueOf(averageEcg)));

            EcgBean bean = datas.get(position);

            viewHolder.mTvDate.setText(sdf.format(bloodPressureBean.getTimeMillis()));
            viewHolder.mTvTime.setText(sdf1.format(bloodPressureBean.getTimeMillis()));
            bean.getBpmData();

            return convertView;
        }

        /**
         * Appends to the shared list and notifies the list; the next getView rebuilds the day map.
         */
        public void addAll(List<EcgBean> list) {
            datas.addAll(list);
            notifyDataSetChanged();
        }


        // Maps each day to the position of its first item
        private void sortLetter(List<EcgBean> sortList) {
            // Only the first index of each day key is kept, so the records of one day must be
            // adjacent. For example, days A, A, B give {A:0, B:2}, so rows 0 and 2 show dates.
            maps = new HashMap<>();
            for (int i = 0; i < sortList.size(); i++) {
                if (!maps.containsKey(sdf.format(sortList.get(i).getTimeMillis()))) {
                    Log.e("wxkk", "time");
                    maps.put(sdf.format(sortList.get(i).getTimeMillis()), i);
                }
            }
        }

    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class for this holder.
     */
    class ViewHolder {

        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_ecg_state)
        TextView mTvEcgState;
        @BindView(R.id.tv_ecg_value)
        TextView mTvEcgValue;
        @BindView(R.id.ll_ecg)
        LinearLayout mLlEcg;
        @BindView(R.id.cv_ecg_range)
        CircleView mCvEcgRange;
        @BindView(R.id.tv_ecg_range)
        TextView mTvEcgRange;
        @BindView(R.id.rl_ecg)
        RelativeLayout mRlEcg;
        @BindView(R.id.cv_rhythm_value)
        CircleView mCvRhythmValue;
        @BindView(R.id.tv_rhythm_range)
        TextView mTvRhythmRange;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * setData must have run first, because this goes straight to the adapter.
     */
    public void addData(List<EcgBean> bpmDatas) {
        adapter.addAll(bpmDatas);
    }

    /**
     * Called when the list has been scrolled to its end and more data should be loaded.
     */
    public interface OnLoadMoreListener {
        void onloadMore();
    }


    /**
     * The listener is called on the scroll callback when an idle list shows its last row.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Re-enables load-more and removes the footer. Each onloadMore must be followed by this call,
     * or no further page is requested.
     */
    public void setLoadCompleted() {
        mIsLoading = false;
        removeFooterView(mFootView);
    }
}
