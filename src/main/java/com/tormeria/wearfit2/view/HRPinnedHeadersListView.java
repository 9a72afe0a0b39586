/*
 * A ListView of heart-rate readings grouped by calendar day, with a day header pinned to the top
 * and a footer-driven load-more hook. setData builds or refreshes the inner adapter, which renders
 * each reading's value, time and band label, and keeps a map from each day to the index of that
 * day's first reading. The scroll listener picks which row to copy as the pinned header and how
 * far to push it up as the next day's rows arrive. dispatchDraw paints that header over the
 * children. Coming to rest on the last row shows the footer and calls the listener, and no further
 * load starts until setLoadCompleted is called.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class HRPinnedHeadersListView extends ListView {


    /**
     * Day key used for grouping: readings with the same year, month and day give the same string,
     * so readings at 08:00 and 21:30 on one day share one key.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    private View currentPinnedHeader;
    /**
     * Vertical offset of the pinned header: 0 when it sits at the top, or the negative top of the
     * first visible row while the next day's group pushes it up.
     */
    private int mTranslateY;
    /**
     * Set once dispatchDraw has drawn a header; the same-day branch of onScroll only rebuilds the
     * header after that.
     */
    private boolean isPinnedHeaderShown;
    private Context context;
    private PinnedSectionLvAdapter adapter;
    private View mFootView;
    /**
     * Total count from the last onScroll, footer included, compared with the last visible index to
     * detect the end of the list.
     */
    private int mTotalItemCount;
    /**
     * Blocks a second load while one is running; only setLoadCompleted clears it.
     */
    private boolean mIsLoading = false;
    private OnLoadMoreListener mLoadMoreListener;

    public HRPinnedHeadersListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HRPinnedHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HRPinnedHeadersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        isPinnedHeaderShown = false;
        // Inflated once and reused: it is added as a footer when a load starts and removed by
        // setLoadCompleted.
        mFootView = LayoutInflater.from(context).inflate(R.layout.foot_view, null);
        this.setOnScrollListener(mOnScrollListener);
    }


    /**
     * The first call creates the adapter, which also builds its day map; later calls swap in the
     * new list and ask the list to redraw its rows.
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
     * Measures and lays out the pinned header for the given position.
     */
    private synchronized void createPinnedHeader(int firstVisiblePosition) {

        // Nothing can be pinned before setData has created the adapter.
        if (adapter == null) return;
        // A fresh row is inflated for this position on each call, so the pinned header is a
        // separate view from the row shown in the list.
        View pinnedHeader = adapter.getPinnedSectionView(firstVisiblePosition);


        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pinnedHeader.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }


        // Mode and size are read from the header's layout height, and an unspecified mode is
        // measured as exact.
        int heightMode = MeasureSpec.getMode(lp.height);
        int heightSize = MeasureSpec.getSize(lp.height);

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightMode = MeasureSpec.EXACTLY;
        }

        // Caps the header at the list's inner height so it is never taller than the visible area.
        int maxHeight = getHeight() - getListPaddingTop() - getListPaddingBottom();
        if (heightSize > maxHeight) {
            heightSize = maxHeight;
        }


		/* re-measure / re-layout / re-draw */
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
        // The header is laid out at its own origin; dispatchDraw moves it into place with a canvas
        // translation, not through layout.
        pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        // Swapped in only after measure and layout, so dispatchDraw never draws a header that has
        // not been sized.
        currentPinnedHeader = pinnedHeader;

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the header lands on top of them.
        super.dispatchDraw(canvas);

		/* If we have a pinned header view initiated, by just draw it on the canvas. */
        if (currentPinnedHeader != null) {

            int pLeft = getListPaddingLeft();
            int pTop = getListPaddingTop();
            canvas.save();

            // The clip box stays at the top padding while the header moves by mTranslateY, so a
            // shifted header is cut off at the top: a 40 px header with a translation of -15 keeps
            // 25 px on screen.
            canvas.clipRect(pLeft, pTop, pLeft + currentPinnedHeader.getWidth(), pTop + currentPinnedHeader.getHeight());
            canvas.translate(pLeft, pTop + mTranslateY);
            drawChild(canvas, currentPinnedHeader, getDrawingTime());

            canvas.restore();
            isPinnedHeaderShown = true;
        }
    }

    //定义ListView中的滚动监听事件
    private OnScrollListener mOnScrollListener = new OnScrollListener() {
        //滚动状态改变时的事件
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // When scrolling stops, the header is rebuilt from the first visible row and the list
            // is redrawn, which settles a header left partly pushed.
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                createPinnedHeader(view.getFirstVisiblePosition());
                invalidate();
            }
            // Load-more starts only when the stop leaves index totalItemCount - 1 on screen; with
            // 20 items, that means row 19 is visible.
            int lastVisiblePositon = view.getLastVisiblePosition();
            //滚动到最后一个位置
            if (!mIsLoading && scrollState == OnScrollListener.SCROLL_STATE_IDLE
                    && lastVisiblePositon == mTotalItemCount - 1) {
                // The flag is set before the footer and the callback, so later idle stops at the
                // bottom do nothing until setLoadCompleted runs.
                mIsLoading = true;
                HRPinnedHeadersListView.this.addFooterView(mFootView);
                //接口回调执行加载数据
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onloadMore();
                }
            }
        }

        // Day key of the first visible row from the previous onScroll, used to notice a change of
        // day within one group.
        private String lastGroupName = "";

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Stored before the adapter check so that the load-more test always sees the latest
            // count.
            mTotalItemCount = totalItemCount;
            if (adapter == null) {
                return;
            }
            // At the very top, the header is always built from row 0.
            if (firstVisibleItem == 0) {
                createPinnedHeader(firstVisibleItem);
            }

            // Needs a row after the first visible one because it is read.
            if (firstVisibleItem + 1 < adapter.datas.size()) {
                HeartRateBean current = adapter.getItem(firstVisibleItem);
                HeartRateBean next = adapter.getItem(firstVisibleItem + 1);
                HeartRateBean pro = null;


                // Row 0 has no previous row, so pro stays null and counts as the start of a group.
                if (firstVisibleItem > 0) {
                    pro = adapter.getItem(firstVisibleItem - 1);
                }

                String currentGroupName = sdf.format(current.getTimeInMillis());
                String nextGroupName = sdf.format(next.getTimeInMillis());

                // 判断是否是下一组
                if (!currentGroupName.equals(nextGroupName)) {
                    View firstVisibleItemView = view.getChildAt(0);
                    // 过滤没有加载的情况
                    if (firstVisibleItemView != null) {

                        // If the first visible row is both the first and the last of its day, the
                        // header is rebuilt for it and held at offset 0.
                        if (pro == null || !sdf.format(current.getTimeInMillis()).equals(

                                sdf.format(pro.getTimeInMillis()))) {
                            //firstVisibleItem--->表示的是你要显示什么位置上的View,view即为你要显示的view对象
                            createPinnedHeader(firstVisibleItem);

                            mTranslateY = 0;
                        } else {
                            // Here the first visible row is the last of its day and the previous
                            // row shares that day, so the header follows that row's top upward. A
                            // top of -12 draws the header 12 px higher, making room for the next
                            // day's first row.
                            mTranslateY = firstVisibleItemView.getTop();

                            createPinnedHeader(firstVisibleItem);

                            //实时绘制
                            postInvalidate();
                            System.out.println("ding ... " + mTranslateY);
                        }

                    }
                } else {
                    // 保证重新回到当组之后
                    if (currentPinnedHeader != null && isPinnedHeaderShown) {
                        // The first visible row has the same day as the next row. The header is
                        // rebuilt only when this day differs from the one seen in the last call,
                        // as happens after scrolling back into a group.
                        boolean isChangeHeader = !sdf.format(current.getTimeInMillis()).equals(lastGroupName);
                        if (isChangeHeader) {
                            createPinnedHeader(firstVisibleItem);
                        }
                        // Within a group, the header always sits flush at the top.
                        mTranslateY = 0;
                    }

                }

                // Updated on every call that reaches the comparison, so the next call compares
                // against this row's day.
                lastGroupName = sdf.format(current.getTimeInMillis());
            }

        }

    };


    /**
     * Holds the views of one row; the ButterKnife binding fills these fields from the row layout
     * in the constructor.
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
        @BindView(R.id.iv_color)
        CircleImageView mIvColor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * 定义存放PinnedHeader View的Bean类
     */
    class PinnedHeader {
        @Override
        public String toString() {
            return "PinnedHeader [view=" + view + ", position=" + position
                    + "]";
        }

        public View view;// view的引用
        public int position;// 当前header的位置
    }

    /**
     * Called once for each idle stop on the last row while no load is running; no further call
     * comes until setLoadCompleted.
     */
    public interface OnLoadMoreListener {
        void onloadMore();
    }

    /**
     * Appends to the adapter's current list and refreshes, so setData must have created the
     * adapter first.
     */
    public void addData(List<HeartRateBean> datas) {
        adapter.addAll(datas);
    }

    /**
     * Adapter over a list of readings. Each row shows a value, a time and a band label, and only
     * the first row of each day shows the date.
     */
    public class PinnedSectionLvAdapter extends BaseAdapter {
        private Context context;
        public List<HeartRateBean> datas;

        /**
         * Colours read from resources once per adapter: mColor1 colours the band labels below 60
         * and from 100 to below 117, and mColor4 colours the 60 to below 100 label.
         */
        int mColor1, mMColor2, mColor3, mColor4;
        Typeface tf;
        /**
         * Maps a day key to the index of that day's first reading; sortLetter replaces it.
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

            // The map must exist before getView reads it.
            sortLetter(datas);

        }

        /**
         * Only the list reference is replaced; the day map is rebuilt the next time getView runs.
         */
        public void setDatas(List<HeartRateBean> datas) {
            this.datas = datas;
        }

        /**
         * Renders the row at position without a recycled view and returns the first child of its
         * root, which becomes the pinned header.
         */
        public View getPinnedSectionView(int position) {

            ViewGroup fakeParent =
                    (ViewGroup) getView(position, null, HRPinnedHeadersListView.this);

            return fakeParent.getChildAt(0);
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rebuilds the day map on every row render, so the map follows any change made to the
            // list since the last call.
            sortLetter(datas);
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_hr_history, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (datas != null && datas.size() != 0) {

                HeartRateBean bean = getItem(position);

                // The date shows only on the row whose index is its day's first index. Days [A, A,
                // B] give {A:0, B:2}, so rows 0 and 2 show a date and row 1 hides it. Rows of one
                // day must be contiguous to get one header per group.
                if (maps.get(sdf.format(bean.getTimeInMillis())) == position) {
                    viewHolder.mTvDate.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mTvDate.setVisibility(View.GONE);
                }


                Log.i("wxkTime", sdf.format(datas.get(position).getTimeInMillis()));

                viewHolder.mTvDate.setText(sdf.format(datas.get(position).getTimeInMillis()));
                viewHolder.mTvBoValue.setText(datas.get(position).getHeartRate() + "");
                viewHolder.mItemFatigueTime.setText(sdf1.format(datas.get(position).getTimeInMillis()));
                viewHolder.mTvUnit.setText(getResources().getString(R.string.bpm));

                // Bands by value: below 60, 60 to below 100, 100 to below 117, 117 to 135, above
                // 135 to 155, 156 to below 175, and everything else. A value of 120 takes the 117
                // to 135 branch and shows the round colour mark, which the three lower bands hide.
                if (datas.get(position).getHeartRate() < 60) {
                    viewHolder.mItemFatigueData.setText(R.string.slower);
                    viewHolder.mItemFatigueData.setTextColor(mColor1);
                    viewHolder.mIvColor.setVisibility(View.GONE);
                } else if (datas.get(position).getHeartRate() >= 60 && datas.get(position).getHeartRate() < 100) {
                    viewHolder.mItemFatigueData.setText(R.string.normal);
                    viewHolder.mItemFatigueData.setTextColor(mColor4);
                    viewHolder.mIvColor.setVisibility(View.GONE);
                } else if (datas.get(position).getHeartRate() >= 100 && datas.get(position).getHeartRate() < 117) {
                    viewHolder.mItemFatigueData.setText(R.string.faster);
                    viewHolder.mItemFatigueData.setTextColor(mColor1);
                    viewHolder.mIvColor.setVisibility(View.GONE);
                } else if (datas.get(position).getHeartRate() >= 117 && datas.get(position).getHeartRate() <= 135) {
                    viewHolder.mItemFatigueData.setText(R.string.hr_buring);
                    viewHolder.mIvColor.setVisibility(View.VISIBLE);
                    viewHolder.mIvColor.setImageResource(R.color.hr_color1);
                    viewHolder.mItemFatigueData.setTextColor(Color.parseColor("#8ed308"));
                } else if (datas.get(position).getHeartRate() > 135 && datas.get(position).getHeartRate() <= 155) {
                    viewHolder.mItemFatigueData.setText(R.string.hr_has_o2);
                    viewHolder.mIvColor.setVisibility(View.VISIBLE);
                    viewHolder.mIvColor.setImageResource(R.color.hr_color2);
                    viewHolder.mItemFatigueData.setTextColor(Color.parseColor("#ff8a2c"));
                } else if (datas.get(position).getHeartRate() >= 156 && datas.get(position).getHeartRate() < 175) {
                    viewHolder.mItemFatigueData.setText(R.string.hr_has_not);
                    viewHolder.mIvColor.setVisibility(View.VISIBLE);
                    viewHolder.mIvColor.setImageResource(R.color.hr_color3);
                    viewHolder.mItemFatigueData.setTextColor(Color.parseColor("#ff2c35"));
                } else {
                    viewHolder.mItemFatigueData.setText(R.string.hr_limit);
                    viewHolder.mIvColor.setVisibility(View.VISIBLE);
                    viewHolder.mIvColor.setImageResource(R.color.hr_color4);
                    viewHolder.mItemFatigueData.setTextColor(Color.parseColor("#ffda2c"));
                }


            }
            return convertView;
        }

        /**
         * Walks the list once and records, for each day key, the index where that key first
         * appears; later readings of the same day leave the entry unchanged.
         */
        private void sortLetter(List<HeartRateBean> datas) {
            maps = new HashMap<>();
            for (int i = 0; i < datas.size(); i++) {
                if (!maps.containsKey(sdf.format(datas.get(i).getTimeInMillis()))) {//存入map中，key为日期值为list中的位置
                    Log.e("wxkk", "time");
                    maps.put(sdf.format(datas.get(i).getTimeInMillis()), i);
                }
            }

        }

        /**
         * Appends into the list object the adapter already holds and then redraws; the day map
         * catches up on the next getView.
         */
        public void addAll(List<HeartRateBean> datas) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    //将数据加载完成后更新执行状态，将其设置为false
    public void setLoadCompleted() {
        // Reopens load-more and removes the footer that was added when the load started.
        mIsLoading = false;
        HRPinnedHeadersListView.this.removeFooterView(mFootView);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }
}
