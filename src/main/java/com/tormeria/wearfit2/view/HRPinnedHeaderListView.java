/*
 * Shows heart-rate records in a list grouped by calendar day, with a header view taken from the
 * top row drawn pinned over the list. The inner adapter keeps a map from each day string to the
 * index of that day's first record, so only that row shows its date. On scroll, the listener
 * compares the first visible record's day with its neighbours, rebuilds the header through
 * createPinnedHeader and sets mTranslateY, which dispatchDraw uses to slide the header up as the
 * next day arrives. When scrolling stops on the last row, a footer is added and the load-more
 * listener called.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.HeartRateBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HRPinnedHeaderListView extends ListView {
    private PinnedSectionLvAdapter adapter;
    /**
     * Extra vertical offset for the pinned header, taken from the first child's top, which is zero
     * or negative once that row scrolls partly off, so the header slides upward.
     */
    private int mTranslateY;
    private View mFootView;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * Cached in onScroll because onScrollStateChanged does not receive the item count but needs it
     * to detect the last row.
     */
    private int mTotalItemCount;
    /**
     * Formats a record's time into the day string that serves as the group key both here and in
     * the adapter's map.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    /**
     * Set when a load starts and cleared only by setLoadCompleted, so repeated idle events at the
     * bottom add the footer and call the listener once per load.
     */
    private boolean mIsLoading = false;
    /**
     * Day string of the first visible record from the previous onScroll call, used to rebuild the
     * header only when the day changes.
     */
    private String lastGroupName = "";
    private Context context;
    /**
     * View drawn over the list by dispatchDraw; it stays null, and nothing is pinned, until
     * createPinnedHeader first runs with an adapter set.
     */
    private View currentPinnedHeader;
    private boolean isPinnedHeaderShown;

    public HRPinnedHeaderListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HRPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HRPinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }


    private void initView() {
        isPinnedHeaderShown = false;
        mFootView = LayoutInflater.from(context).inflate(R.layout.foot_view, null);
        this.setOnScrollListener(mOnScrollListener);
    }


    /**
     * The first call builds the adapter, whose constructor computes the day map; later calls swap
     * in the new list and refresh, with the map rebuilt on the next getView.
     */
    public void setData(List<HeartRateBean> datas) {
        if (adapter == null) {
            adapter = new PinnedSectionLvAdapter(context, datas);
            this.setAdapter(adapter);
        } else {
            adapter.setDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh row for position, takes its first child as the header and measures it to the
     * list's inner width, so the header is never a real child of the list. That child must be a
     * TextView whose layout params are LinearLayout params, or the casts fail.
     */
    private synchronized void createPinnedHeader(int position) {

        if (adapter == null) {
            return;
        }

        TextView pinnedHeader = (TextView) adapter.getPinnedSectionView(position);

        // We assume the pinned header as same width as parent but has dynamic height.

        // Measure pinned header.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pinnedHeader.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        int heightMode = MeasureSpec.getMode(lp.height);
        int heightSize = MeasureSpec.getSize(lp.height);

        // For a fixed pixel height the mode bits read as zero (UNSPECIFIED), so the header is
        // measured at exactly that height; e.g. a height of 48 in a list whose inner height is 40
        // is capped to 40 below.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightMode = MeasureSpec.EXACTLY;
        }

        final int maxHeight = getHeight() - getListPaddingTop() - getListPaddingBottom();
        if (heightSize > maxHeight) {
            heightSize = maxHeight;
        }

        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth()
                - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);

        pinnedHeader.measure(widthSpec, heightSpec);
        // Laid out at the origin because dispatchDraw moves the canvas to the list padding before
        // drawing it.
        pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(),
                pinnedHeader.getMeasuredHeight());
        currentPinnedHeader = pinnedHeader;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rows are drawn first so the header paints on top of them.
        super.dispatchDraw(canvas);

        if (currentPinnedHeader != null) {
            int translateX = getListPaddingLeft();
            int translateY = getListPaddingTop();

            canvas.save();
            // The clip keeps a header shifted upward from drawing into the top padding: a 40-pixel
            // header with mTranslateY of -15 shows only its lower 25 pixels.
            canvas.clipRect(translateX, translateY, currentPinnedHeader.getWidth() + translateX,
                    currentPinnedHeader.getHeight() + translateY);
            canvas.translate(translateX, translateY + mTranslateY);

            drawChild(canvas, currentPinnedHeader, getDrawingTime());

            canvas.restore();
            isPinnedHeaderShown = true;
        }
    }

    private AbsListView.OnScrollListener mOnScrollListener = new OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Resyncs the header to whatever row a fling ended on, since onScroll may have
                // left it on an earlier row.
                createPinnedHeader(view.getFirstVisiblePosition());
                invalidate();
            }

            int totalItemCount = mTotalItemCount;
            int lastVisibleItem = view.getLastVisiblePosition();
            // The load starts only when scrolling has stopped, no load is pending and the last
            // visible position equals the last index of the full count.
            if (!mIsLoading && scrollState == SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1) {
                mIsLoading = true;
                //加载更多功能的代码
                addFooterView(mFootView);
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onloadMore();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            mTotalItemCount = totalItemCount;
            if (adapter == null) {
                return;
            }
            // At the very top the header is rebuilt for row 0 on every scroll event.
            if (firstVisibleItem == 0) {
                createPinnedHeader(firstVisibleItem);
            }
            // Needs a current and a next row to compare days.
            if (firstVisibleItem + 1 < adapter.datas.size()) {
                HeartRateBean curHr, nextHr, preHr;
                curHr = adapter.getItem(firstVisibleItem);
                nextHr = adapter.getItem(firstVisibleItem + 1);
                if (firstVisibleItem > 0) {
                    preHr = adapter.getItem(firstVisibleItem - 1);
                } else {
                    preHr = null;
                }
                // The first visible record is the last one of its day. If the previous record
                // shares that day, the header follows that row's top so the next day pushes it
                // out; e.g. day A spans rows 3 to 5 and row 5 is first with top -30, so the header
                // draws 30 pixels up. Otherwise the header rests at offset 0.
                if (!sdf.format(curHr.getTimeInMillis()).equals(sdf.format(nextHr.getTimeInMillis()))) {
                    View firstView = view.getChildAt(0);

                    if (firstView != null) {
                        if (preHr != null && sdf.format(curHr.getTimeInMillis()).equals(sdf.format(preHr.getTimeInMillis()))) {
                            mTranslateY = firstView.getTop();
                            createPinnedHeader(firstVisibleItem);
                            postInvalidate();
                            System.out.println("ding ... " + mTranslateY);
                        } else {
                            createPinnedHeader(firstVisibleItem);
                            mTranslateY = 0;
                        }
                    }
                } else {
                    // Still inside one day: the header is rebuilt only after it has been drawn
                    // once and the day differs from the last call's, and any earlier upward shift
                    // is cleared.
                    if (currentPinnedHeader != null && isPinnedHeaderShown) {
                        if (!sdf.format(curHr.getTimeInMillis()).equals(lastGroupName)) {
                            createPinnedHeader(firstVisibleItem);
                        }
                        mTranslateY = 0;
                    }
                }
                lastGroupName = sdf.format(curHr.getTimeInMillis());
            }
        }
    };

    /**
     * setData must have run first, as the adapter is created there. The records are appended to
     * the list handed to setData, so that list must support adding.
     */
    public void addData(List<HeartRateBean> datas) {
        adapter.addAll(datas);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
    }

    /**
     * 加载完成  移除footView*
     */
    public void setLoadCompleted() {
        // Clearing the flag lets the next idle stop on the last row start another load.
        mIsLoading = false;
        this.removeFooterView(mFootView);
    }

    /**
     * Holds the row's views; the fields are package-private because the generated binding class
     * assigns them directly.
     */
    class ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.item_fatigue_data)
        TextView mItemFatigueData;
        @BindView(R.id.item_fatigue_time)
        TextView mItemFatigueTime;
        @BindView(R.id.tv_bo_value)
        TextView mTvBoValue;
        @BindView(R.id.tv_unit)
        TextView mTvUnit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class PinnedHeader {
        public View view;
        public int position;

        @Override
        public String toString() {
            return "PinnedHeader [view=" + view + ", position=" + position + "]";
        }
    }

    /**
     * Supplies one row per record. The row shows its date only if it is the first record of its
     * day, as looked up in maps.
     */
    public class PinnedSectionLvAdapter extends BaseAdapter {
        private Context context;
        public List<HeartRateBean> datas;
        int mColor1;
        int mMColor2;
        int mColor3;
        int mColor4;
        Typeface tf;
        /**
         * Maps each day string to the index of that day's first record; it is replaced wholesale
         * by sortLetter.
         */
        public Map<String, Integer> maps;

        public PinnedSectionLvAdapter(Context context, List<HeartRateBean> datas) {
            this.context = context;
            this.datas = datas;
            mColor1 = context.getResources().getColor(R.color.topbar_bp);
            mMColor2 = context.getResources().getColor(R.color.topbar_tired);
            mColor3 = context.getResources().getColor(R.color.g2);
            mColor4 = context.getResources().getColor(R.color.g4);
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
            sortLetter(datas);
        }

        public void setDatas(List<HeartRateBean> datas) {
            this.datas = datas;
        }


        /**
         * Builds a new row with no recycled view and returns its root's first child, for use as
         * the pinned header.
         */
        public View getPinnedSectionView(int position) {
            View view = getView(position, null, HRPinnedHeaderListView.this);
            return ((ViewGroup) view).getChildAt(0);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public HeartRateBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            ViewHolder viewHolder;
            // Rebuilding the map on every bind keeps it matching the list after setDatas or
            // addAll, and guarantees the lookup below finds the current record's day.
            sortLetter(datas);
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_bo_history, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // With no records, the row is returned inflated but unfilled.
            if (datas == null || datas.size() == 0) {
                return convertView;
            }

            HeartRateBean heartRateBean = getItem(position);

            Integer pos = maps.get(sdf.format(heartRateBean.getTimeInMillis()));

            // pos is unboxed for the comparison; e.g. if rows 0 and 1 share a day, the map holds
            // 0, so row 0 shows the date and row 1 hides it.
            if (pos == position) {
                viewHolder.mTvDate.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvDate.setVisibility(View.GONE);
            }
            Log.i("wxkTime", sdf.format(datas.get(position).getTimeInMillis()));
            viewHolder.mTvDate.setText(sdf.format(datas.get(position).getTimeInMillis()));
            viewHolder.mTvBoValue.setText(datas.get(position).getHeartRate() + "");
            viewHolder.mItemFatigueTime.setText(sdf1.format(datas.get(position).getTimeInMillis()));
            viewHolder.mTvUnit.setText(getResources().getString(R.string.bpm));
            // Rate bands: below 60 is slower, 60 to 99 normal, 100 to 129 faster, and 130 or more
            // too fast; e.g. 72 reads normal and 130 too fast.
            if (datas.get(position).getHeartRate() < 60) {
                viewHolder.mItemFatigueData.setText(R.string.slower);
                viewHolder.mItemFatigueData.setTextColor(mColor1);
            } else if (datas.get(position).getHeartRate() >= 60 && datas.get(position).getHeartRate() < 100) {
                viewHolder.mItemFatigueData.setText(R.string.normal);
                viewHolder.mItemFatigueData.setTextColor(mColor4);
            } else if (datas.get(position).getHeartRate() >= 100 && datas.get(position).getHeartRate() < 130) {
                viewHolder.mItemFatigueData.setText(R.string.faster);
                viewHolder.mItemFatigueData.setTextColor(mColor1);
            } else {
                viewHolder.mItemFatigueData.setText(R.string.too_fast);
                viewHolder.mItemFatigueData.setTextColor(mColor3);
            }


            return convertView;
        }

        /**
         * Keeps only the first index seen for each day, so the list is expected to be ordered by
         * time; days D1, D1, D2 give D1 at 0 and D2 at 2.
         */
        private void sortLetter(List<HeartRateBean> list) {
            maps = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                if (!maps.containsKey(sdf.format(list.get(i).getTimeInMillis()))) {
                    Log.e("wxkk", "time");
                    maps.put(sdf.format(list.get(i).getTimeInMillis()), i);
                }
            }


        }

        public void addAll(List<HeartRateBean> datas) {
            // Appends in place to the current list, so the caller's list object grows too.
            this.datas.addAll(datas);
            this.notifyDataSetChanged();
        }

    }

    /**
     * Called once per load trigger; the implementer must call setLoadCompleted to remove the
     * footer and allow the next load.
     */
    public interface OnLoadMoreListener {
        void onloadMore();
    }
}
