/*
 * Shows blood-pressure readings as a list grouped by calendar day, with the day label of the top
 * row drawn as a pinned header over the rows. setData creates the adapter on the first call and
 * later swaps its list, and the adapter maps each day to its first position to decide which rows
 * show a date. The scroll listener picks the header row and its vertical offset,
 * createPinnedHeader builds and measures that view, and dispatchDraw paints it after the children.
 * When scrolling stops on the last row, a footer is added and the listener is asked for more rows,
 * and nothing else is requested until setLoadCompleted.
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
import com.tormeria.wearfit2.bean.BloodpressureBean;
import com.tormeria.wearfit2.constant.BloodPress;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BPPinnedHeaderListView extends ListView {

    private OnLoadMoreListener mLoadMoreListener;
    private View mFootView;
    /**
     * Row count from the last onScroll, footer included, compared with the last visible position
     * to detect the end of the list.
     */
    private int mTotalItemCount;
    private Context context;
    private PinnedSectionLvAdapter adapter;
    /**
     * Extra vertical shift for the header: the first child's top when the top row is the last of
     * its day, otherwise 0.
     */
    private int mTranslateY;
    /**
     * Null until createPinnedHeader first runs with an adapter; dispatchDraw draws nothing while
     * it is null.
     */
    private View currentPinnedHeader;
    private boolean isPinnedHeaderShown;
    /**
     * Day key used for grouping, the adapter map and the date labels; readings on the same day
     * give the same string.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    private boolean mIsLoading = false;
    /**
     * Day key of the top row at the previous onScroll, so the header is rebuilt only when the day
     * changes.
     */
    private String lastGroupName = "";

    public BPPinnedHeaderListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BPPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BPPinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        isPinnedHeaderShown = false;
        // Inflated once and added or removed around each load-more round.
        mFootView = LayoutInflater.from(context).inflate(R.layout.foot_view, null);
        setOnScrollListener(mOnScrollListener);
    }

    /**
     * The first call builds the adapter, which maps the days at once; later calls replace its list
     * and rely on getView to rebuild the map.
     */
    public void setData(List<BloodpressureBean> list) {
        if (adapter == null) {
            adapter = new PinnedSectionLvAdapter(context, list);
            setAdapter(adapter);
        } else {
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }

    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // When scrolling stops, the header is rebuilt for the row now on top so it matches the
            // final position.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                int firstVisibleItem = view.getFirstVisiblePosition();
                createPinnedHeader(firstVisibleItem);
                invalidate();
            }

            //滑动到底部时加载更多
            int lastVisibleItem = view.getLastVisiblePosition();
            // Runs only once per round: the flag stays set until setLoadCompleted, even if no
            // listener is registered.
            if (!mIsLoading &&
                    scrollState == SCROLL_STATE_IDLE &&
                    lastVisibleItem == mTotalItemCount - 1) {
                mIsLoading = true;
                addFooterView(mFootView);
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onloadMore();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Recorded before the adapter check so the end-of-list test has a count even before
            // data arrives.
            mTotalItemCount = totalItemCount;
            if (adapter == null){
                return;
            }
            // At the top the header always comes from row 0, since no earlier row can supply it.
            if (firstVisibleItem == 0){
                createPinnedHeader(firstVisibleItem);
            }
            // Needs the top row and a following row to compare their days.
            if (adapter.datas.size() > 1 && firstVisibleItem + 1 < adapter.datas.size()) {
                BloodpressureBean fatigueBean = adapter.getItem(firstVisibleItem);
                BloodpressureBean next_fatigueBean = adapter.getItem(firstVisibleItem + 1);
                BloodpressureBean last_fatigueBean = null;
                if (firstVisibleItem > 0) {
                    last_fatigueBean = adapter.getItem(firstVisibleItem - 1);
                }

                // Different days mean the top row is the last of its day, so the next day's rows
                // are about to reach the top.
                if (!sdf.format(fatigueBean.getTimeInMillis()).equals(sdf.format(next_fatigueBean.getTimeInMillis()))) {
                    View firstView = view.getChildAt(0);
                    if (firstView != null) {
                        // When the previous row shares the top row's day, the header follows the
                        // top child's edge. For days A, A, B with row 1 on top at -40, mTranslateY
                        // becomes -40 and the header slides up with it.
                        if ((last_fatigueBean != null) && (sdf.format(fatigueBean.getTimeInMillis()).equals(sdf.format(last_fatigueBean.getTimeInMillis())))){
                            int bottom = firstView.getTop();
                            mTranslateY = bottom;
                            createPinnedHeader(firstVisibleItem);
                            postInvalidate();
                        } else {
                            //不同
                            createPinnedHeader(firstVisibleItem);
                            mTranslateY = 0;
                        }
                        System.out.println("ding ... " + mTranslateY);
                    }
                } else {
                    //相同
                    if ((currentPinnedHeader != null) && isPinnedHeaderShown){
                        //reuse
                        String name = sdf.format(fatigueBean.getTimeInMillis());
                        if (!name.equals(lastGroupName)){
                            //改变了的
                            createPinnedHeader(firstVisibleItem);
                        }
                        mTranslateY = 0;
                    }
                }
                // Stored after each comparison so the next call can tell a day change from a plain
                // scroll.
                lastGroupName = sdf.format(fatigueBean.getTimeInMillis());
            }
        }
    };


    /**
     * Adapter over the shared reading list whose map marks the first position of each day, so only
     * that row shows its date.
     */
    public class PinnedSectionLvAdapter extends BaseAdapter {
        public List<BloodpressureBean> datas;
        private Context context;
        /**
         * Day key to index of the first reading on that day, rebuilt by sortLetter.
         */
        public Map<String, Integer> maps;
        int mColor1;
        int mMColor2;
        int mColor3;
        Typeface tf;

        public PinnedSectionLvAdapter(Context context, List<BloodpressureBean> datas) {
            this.context = context;
            this.datas = datas;
            mColor1 = context.getResources().getColor(R.color.topbar_bp);
            mMColor2 = context.getResources().getColor(R.color.topbar_tired);
            mColor3 = context.getResources().getColor(R.color.g4);
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
            // The map is built here, so a header can be made before the first getView.
            sortLetter(datas);
        }

        /**
         * 设置数据
         */
        public void setDatas(List<BloodpressureBean> datas) {
            // The map is not touched here; getView rebuilds it from the new list.
            this.datas = datas;
        }

        /**
         * Builds a new, non-recycled row for the position and returns its first child as the
         * header view, which relies on the row layout being a ViewGroup.
         */
        public View getPinnedSectionView(int position) {
            View view = getView(position, null, BPPinnedHeaderListView.this);
            ViewGroup view2 = (ViewGroup) view;
            view = view2.getChildAt(0);
            return view;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public BloodpressureBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rebuilt on every call so the map always matches the list after setDatas or addAll,
            // at the cost of one pass over the whole list per row.
            sortLetter(datas);
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_bp_history, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (datas != null && datas.size() != 0) {
                BloodpressureBean bean = getItem(position);
                // The key is always present because the map was just built from this same list.
                // With days A, A, B the map is A→0, B→2, so rows 0 and 2 show their date and row 1
                // hides it.
                int sectionPosition = maps.get(sdf.format(bean.getTimeInMillis()));
                if (sectionPosition == position) {
                    holder.mTvDate.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvDate.setVisibility(View.GONE);
                }
                int high = datas.get(position).getBloodPressure_high();
                int low = datas.get(position).getBloodPressure_low();
                holder.mTvDate.setText(sdf.format(datas.get(position).getTimeInMillis()));
                holder.mItemFatigueTime.setText(sdf1.format(datas.get(position).getTimeInMillis()));
                holder.mItemFatigueData.setText(datas.get(position).getBloodPressure_high() + "/" + datas.get(position).getBloodPressure_low());
                // Inclusive ranges: both values in range is normal; only the high value in range
                // takes the second branch, for example a low value under lowMin; only the low
                // value in range takes the third branch; neither is shown in red.
                if (high <= BloodPress.highMax && high >= BloodPress.highMin && low <= BloodPress.lowMax && low >= BloodPress.lowMin){
                    holder.itemFatiguePic.setText(getResources().getString(R.string.normal_blood_pressure_overestimate));
                    holder.itemFatiguePic.setTextColor(getResources().getColor(R.color.g4));
                }else if (high <= BloodPress.highMax && high >= BloodPress.highMin){
                    holder.itemFatiguePic.setText(getResources().getString(R.string.low_blood_pressure_abnormal));
                    holder.itemFatiguePic.setTextColor(getResources().getColor(R.color.main_top_color));
                }else if (low <= BloodPress.lowMax && low >= BloodPress.lowMin){
                    holder.itemFatiguePic.setText(getResources().getString(R.string.high_blood_pressure_abnormal));
                    holder.itemFatiguePic.setTextColor(getResources().getColor(R.color.main_top_color));
                }else {
                    holder.itemFatiguePic.setText(getResources().getString(R.string.blood_pressure_abnormal));
                    holder.itemFatiguePic.setTextColor(getResources().getColor(R.color.red));
                }
            }
            return convertView;
        }

        /**
         * One pass that keeps the earliest index for each day key, so a day's date appears once
         * even if its rows are not adjacent. An empty list gives an empty map.
         */
        private void sortLetter(List<BloodpressureBean> gatherItems) {
            maps = new HashMap<>();
            for (int i = 0; i < gatherItems.size(); i++) {
                // 该日期首次出现
                if (!maps.containsKey(sdf.format(gatherItems.get(i).getTimeInMillis()))) {
                    Log.e("wxkk", "time");
                    maps.put(sdf.format(gatherItems.get(i).getTimeInMillis()), i);
                }
            }
        }

        /**
         * Appends to the current list in place, so that list must accept additions.
         */
        public void addAll(List<BloodpressureBean> beans) {
            datas.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * Fields filled by the generated binding when the row is first inflated.
     */
    class ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.item_fatigue_data)
        TextView mItemFatigueData;
        @BindView(R.id.item_fatigue_time)
        TextView mItemFatigueTime;
        @BindView(R.id.item_fatigue_pic)
        TextView itemFatiguePic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 创建浮动header
     */
    private synchronized void createPinnedHeader(int position) {
        // No-op until setData has created the adapter.
        if (adapter == null) {
            return;
        }
        View pinnedHeader;
        pinnedHeader = adapter.getPinnedSectionView(position);
        // When the view has no layout params, a match-parent width and wrap-content height are
        // assumed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pinnedHeader.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec, heightSpec;

        // The height is read as a measure spec. A fixed 48 px height gives mode UNSPECIFIED and
        // size 48, which is turned into an exact 48 below.
        int heightMode = View.MeasureSpec.getMode(layoutParams.height);
        int heightSize = View.MeasureSpec.getSize(layoutParams.height);

        if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            heightMode = View.MeasureSpec.EXACTLY;
        }

        // The height is capped at the list's content height so the header can't exceed the visible
        // area.
        int maxHeight = getHeight() - getListPaddingTop() - getListPaddingBottom();
        if (heightSize > maxHeight) {
            heightSize = maxHeight;
        }

        // The width is exactly the list's width inside its padding, matching the rows.
        widthSpec = View.MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), View.MeasureSpec.EXACTLY);
        heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        pinnedHeader.measure(widthSpec, heightSpec);
        int width = pinnedHeader.getMeasuredWidth();
        int height = pinnedHeader.getMeasuredHeight();
        // Laid out at the origin; dispatchDraw moves it to the padding corner and applies the
        // offset.
        pinnedHeader.layout(0, 0, width, height);
        currentPinnedHeader = pinnedHeader;
    }


    /**
     * 重写绘制方法
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rows are drawn first so the header paints over them.
        super.dispatchDraw(canvas);
        View pinnedHeader = this.currentPinnedHeader;
        if (pinnedHeader != null) {
            int translateX = getListPaddingLeft();
            int translateY = getListPaddingTop();
            canvas.save();
            // The clip stays on the unshifted box while the content moves by mTranslateY, so -20
            // hides the header's top 20 px and leaves the band below it showing the rows.
            canvas.clipRect(translateX, translateY, translateX + pinnedHeader.getWidth(),
                    translateY + pinnedHeader.getHeight());
            canvas.translate(translateX, translateY+mTranslateY);
            drawChild(canvas, pinnedHeader, getDrawingTime());
            canvas.restore();
            // Set after the first draw; onScroll only reuses the header once this is true.
            isPinnedHeaderShown = true;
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
     * Must follow setData, because the adapter does not exist before it.
     */
    public void addData(List<BloodpressureBean> datas) {
        adapter.addAll(datas);
    }

    /**
     * Called when scrolling stops on the last row; the caller must answer with setLoadCompleted to
     * allow the next request.
     */
    public interface OnLoadMoreListener {
        void onloadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Clears the guard and removes the footer so the next stop at the end starts a new round.
     */
    public void setLoadCompleted() {
        mIsLoading = false;
        removeFooterView(mFootView);
    }
}
