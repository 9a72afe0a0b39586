/*
 * A ListView that shows ECG records grouped by day and draws the current day's header over the top
 * of the list. setData creates or refreshes the inner adapter. The scroll listener compares the
 * day of the first visible record with its neighbours, rebuilds the detached header view through
 * createPinnedHeader and sets mTranslateY; dispatchDraw then paints that header over the rows at
 * that offset. When scrolling stops with the last row visible, it adds a footer, sets mIsLoading
 * and asks the load-more listener for data. setLoadCompleted undoes both.
 */
package com.tormeria.wearfit2.view;

import android.annotation.SuppressLint;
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
import com.tormeria.wearfit2.bean.EcgBean2;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.util.EcgDataUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcgPinnedHeaderListView2 extends ListView {
    /**
     * Detached view rendered from an adapter row; it is never added as a child and is only painted
     * by dispatchDraw.
     */
    private View currentPinnedHeader;
    private Context context;
    /**
     * Becomes true after the header is first painted; the same-day branch of onScroll only
     * refreshes the header after that.
     */
    private boolean isPinnedHeaderShown;
    /**
     * Vertical paint offset of the header, zero or the first row's top, so a negative value slides
     * it up.
     */
    private int mTranslateY;
    private PinnedSectionLvAdapter adapter;
    private View mFootView;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * Day key used both for the adapter's grouping map and for every day comparison during
     * scrolling.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    /**
     * Blocks further load-more calls until setLoadCompleted clears it.
     */
    private boolean mIsLoading = false;
    /**
     * Day of the first visible record at the previous onScroll, so the header is rebuilt only when
     * that day changes.
     */
    private String lastGroupName = "";
    /**
     * Item count from the last onScroll, read when scrolling stops to tell whether the bottom row
     * is visible.
     */
    private int mTotalItemCount;

    public EcgPinnedHeaderListView2(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EcgPinnedHeaderListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        isPinnedHeaderShown = false;
        // Inflated once with no parent; the same instance is added and removed as the footer
        // around each load.
        mFootView = LayoutInflater.from(context).inflate(R.layout.foot_view, null);
        setOnScrollListener(mOnScrollListener);
    }

    public EcgPinnedHeaderListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setData(List<EcgBean2> list) {
        if (null == adapter) {
            adapter = new PinnedSectionLvAdapter(context, list);
            this.setAdapter(adapter);
        } else {
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }

    //生成固定标题栏
    private synchronized void createPinnedHeader(int position) {
        if (adapter == null)
            return;
        // The row layout's first child must be a TextView, or this cast fails.
        View headView = (TextView) adapter.getPinnedSectionView(position);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headView.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        int mode = MeasureSpec.getMode(layoutParams.height);//如果值为0，采用父容器的MeasureSpec.EXACTLY属性
        int height = MeasureSpec.getSize(layoutParams.height);
        if (mode == MeasureSpec.UNSPECIFIED) mode = MeasureSpec.EXACTLY;

        int maxHeight = getHeight() - getListPaddingTop() - getListPaddingBottom();
        if (height > maxHeight) height = maxHeight;

        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, mode);
        headView.measure(widthSpec, heightSpec);
        headView.layout(0, 0, headView.getMeasuredWidth(), headView.getMeasuredHeight());//一定要将headView 布局显示出来
        currentPinnedHeader = headView;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void dispatchDraw(Canvas canvas) {//Layout布局后调用，画出当前 Pinned
        super.dispatchDraw(canvas);
        View pinnedHeader = currentPinnedHeader;
        if (pinnedHeader != null) {
            int l = getListPaddingLeft();
            int t = getListPaddingTop();
            canvas.save();
            canvas.clipRect(l, t, l + pinnedHeader.getWidth(), t + pinnedHeader.getHeight());//设置View可绘制区域
            canvas.translate(l, t + mTranslateY);//设置绘制时所考虑的偏移量
            drawChild(canvas, pinnedHeader, getDrawingTime());
            canvas.restore();
            isPinnedHeaderShown = true;
        }
    }

    private OnScrollListener mOnScrollListener = new OnScrollListener() {

        /**
         * 滚动状态改变时调用
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //滚动停止时，重新生成头布局
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                // After a fling, the header is rebuilt from the row where scrolling stopped,
                // because onScroll's branches may have left a stale one.
                createPinnedHeader(view.getFirstVisiblePosition());
                invalidate();
            }

            //滚动到底部，加载更多
            final int lastItem = view.getLastVisiblePosition();//可视窗口中最后一条的位置
            // Loads only once per idle stop at the bottom. For example, with 20 items the load
            // starts when the last visible position is 19.
            if (!mIsLoading && scrollState == OnScrollListener.SCROLL_STATE_IDLE && lastItem == mTotalItemCount - 1) {
                mIsLoading = true;
                addFooterView(mFootView);
                if (null != mLoadMoreListener) {
                    mLoadMoreListener.onloadMore();
                }
            }
        }

        /**
         * firstVisibleItem:当前能看见的第一个列表项ID（从0开始）
         * visibleItemCount:当前能看见的列表项个数（小半个也算）
         * totalItemCount:列表项共数
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Stored before the adapter check, so the bottom test in onScrollStateChanged has a
            // count even without data.
            mTotalItemCount = totalItemCount;
            if (adapter == null)
                return;
            // At the very top, the header always comes from row 0.
            if (firstVisibleItem == 0)
                createPinnedHeader(firstVisibleItem);
            // Needs a data row after the first visible one because the next row is read below.
            if (adapter.datas.size() > 1 && firstVisibleItem + 1 < adapter.datas.size()) {
                EcgBean2 datasBean = adapter.getItem(firstVisibleItem);
                EcgBean2 nextDatasBean = adapter.getItem(firstVisibleItem + 1);
                EcgBean2 preDatasBean = null;
                if (firstVisibleItem > 0) {
                    preDatasBean = adapter.getItem(firstVisibleItem - 1);
                }
                // Days differ, so the first visible record is the last of its day and the next
                // day's rows follow.
                if (!sdf.format(datasBean.getTimeMillis()).equals(sdf.format(nextDatasBean.getTimeMillis()))) {
                    //获取当前显示范围第一个子项
                    View firstView = view.getChildAt(0);
                    if (firstView != null) {
                        // The previous record shares the day, so the header follows the first
                        // row's top as it scrolls off. A top of -30 shifts the header up 30 px.
                        if (preDatasBean != null && sdf.format(datasBean.getTimeMillis()).equals(sdf.format(preDatasBean.getTimeMillis()))) {
                            /*当前第一个看得到的pinner，如果相同就将当前pinner出现逐渐隐藏*/

                            mTranslateY = firstView.getTop();
                            createPinnedHeader(firstVisibleItem);
                            postInvalidate();
                            System.out.println("ding ... " + mTranslateY);
                        } else {
                            /*其他情况直接new 一个pinner*/
                            createPinnedHeader(firstVisibleItem);
                            mTranslateY = 0;
                        }
                    }
                } else if (currentPinnedHeader != null && isPinnedHeaderShown) {
                    if (!sdf.format(datasBean.getTimeMillis()).equals(lastGroupName)) {
                        createPinnedHeader(firstVisibleItem);
                    }
                    mTranslateY = 0;
                }
                lastGroupName = sdf.format(datasBean.getTimeMillis());
            }
        }

    };

    /**
     * Caches one row's views; the generated binding class fills its fields when the constructor
     * binds them to the row view.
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

    public class PinnedSectionLvAdapter extends BaseAdapter {
        /**
         * Public because onScroll reads it directly to compare neighbouring records' days.
         */
        public List<EcgBean2> datas;
        private Context mContext;
        /**
         * Maps each day key to the index of that day's first record in datas; getView uses it to
         * decide where the date label shows.
         */
        public Map<String, Integer> maps;
        Typeface tf;
        int mColor1;
        int mMColor2;
        int mColor3;

        public PinnedSectionLvAdapter(Context context, List<EcgBean2> list) {
            mContext = context;
            datas = list;
            mColor1 = mContext.getResources().getColor(R.color.topbar_bp);
            mMColor2 = mContext.getResources().getColor(R.color.topbar_tired);
            mColor3 = mContext.getResources().getColor(R.color.g4);
            tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/number.ttf");
            // Builds the day map once for the initial list; getView rebuilds it on every call
            // afterwards.
            sortLetter(list);
        }

        public void setDatas(List<EcgBean2> datas) {
            this.datas = datas;
        }

        /**
         * Builds a new row with no recycled view, so the row shown in the list is not altered, and
         * returns the row's first child as header.
         */
        public View getPinnedSectionView(int position) {
            View headLayout = getView(position, null, EcgPinnedHeaderListView2.this);
            ViewGroup headLl = (ViewGroup) headLayout;
            View headView = headLl.getChildAt(0);
            return headView;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public EcgBean2 getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rebuilding the map here keeps it in step with lists replaced by setDatas or grown by
            // addAll, at the cost of one pass over all records per row.
            sortLetter(datas);
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.ecg_history_record_item, null);
                holder = new ViewHolder(convertView);
                // The holder is stored as the tag so recycled rows skip the id lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (datas != null && datas.size() != 0) {
                EcgBean2 datasBean = getItem(position);
                // The key is always present, since the map was just rebuilt from this same list.
                int time = maps.get(sdf.format(datasBean.getTimeMillis()));

                // Only a day's first record shows the date. If rows 3, 4 and 5 share a day, the
                // map holds 3 and only row 3 shows the label.
                if (time == position) {
                    holder.mTvDate.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvDate.setVisibility(View.GONE);
                }

                holder.mCvEcgRange.setPaintColor(mContext.getResources().getColor(R.color.main_top_tab_color), mContext.getResources().getColor(R.color.topbar_bp), 5);
                holder.mCvRhythmValue.setPaintColor(mContext.getResources().getColor(R.color.main_top_tab_color), mContext.getResources().getColor(R.color.topbar_bp), 5);


                // The same percentage fills both circles and both range labels.
                int totleCount =  EcgDataUtils.getEcgPercent(datasBean.getHeartrates());//心跳范围
                int averageEcg =  EcgDataUtils.getAverageEcg(datasBean.getHeartrates());//平均心率

                holder.mCvEcgRange.setPercent(totleCount);
                holder.mCvRhythmValue.setPercent(totleCount);
                holder.mTvEcgRange.setText(totleCount + "%");
                holder.mTvRhythmRange.setText(totleCount + "%");

                // Averages from 60 to 100 count as normal; 59 is low and 101 is high.
                if (averageEcg < 60) {
                    holder.mTvEcgState.setText(R.string.lower);
                    holder.mTvEcgState.setTextColor(getResources().getColor(R.color.oxygen_very_dangerous));
                } else if (averageEcg > 100) {
                    holder.mTvEcgState.setText(R.string.highher);
                    holder.mTvEcgState.setTextColor(getResources().getColor(R.color.oxygen_very_dangerous));
                } else {
                    holder.mTvEcgState.setText(R.string.oxygen_normal);
                    holder.mTvEcgState.setTextColor(getResources().getColor(R.color.oxygen_normal));

                }
                String s = getResources().getString(R.string.measure_heart_rate);
                // The string resource holds a "--" placeholder replaced by the average, so an
                // average of 72 shows in its place.
                holder.mTvEcgValue.setText(s.replace("--", String.valueOf(averageEcg)));

                EcgBean2 model = datas.get(position);
                holder.mTvDate.setText(sdf.format(datasBean.getTimeMillis()));
                holder.mTvTime.setText(sdf1.format(datasBean.getTimeMillis()));
                model.getHeartrates();

            }

            return convertView;
        }

        /**
         * Walks the list in order and keeps only the first index seen for each day, so later
         * records of a day never replace it.
         */
        private void sortLetter(List<EcgBean2> list) {
            maps = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                if (!maps.containsKey(sdf.format(list.get(i).getTimeMillis()))) {
                    Log.e("wxkk", "time");
                    maps.put(sdf.format(list.get(i).getTimeMillis()), i);
                }
            }
        }

        public void addAll(List<EcgBean2> list) {
            // Appends to the list object the adapter holds, which is the one passed to setData or
            // setDatas.
            this.datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * setData must have run first, since the adapter is only created there.
     */
    public void addData(List<EcgBean2> list) {
        adapter.addAll(list);
    }

    public interface OnLoadMoreListener {
        void onloadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 加载完成,移除footer
     *
     */
    public void setLoadCompleted() {
        mIsLoading = false;
        removeFooterView(mFootView);
    }

    /**
     * Pairs a header view with its list position; only a readable string form is defined here.
     */
    class PinnedHeader {
        public View view;
        public int position;

        @Override
        public String toString() {
            return "PinnedHeader [view=" + view + ", position=" + position + "]";
        }
    }
}
