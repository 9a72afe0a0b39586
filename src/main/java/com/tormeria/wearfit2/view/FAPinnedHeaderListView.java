/*
 * Shows fatigue readings grouped by day, keeps the current day's date label pinned at the top, and
 * asks for more rows when the list stops at its end. The scroll listener compares the day of the
 * first visible row with its neighbours. From that it picks which row's header to build and how
 * far to shift it, and dispatchDraw paints that header over the rows. The inner adapter fills each
 * row, shows the date label only on the first row of each day, and picks a picture from the
 * fatigue value. Callers supply data with setData, then addData, and after each onloadMore
 * callback they must call setLoadCompleted before another load can start.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.FatigueBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FAPinnedHeaderListView extends ListView {

    /**
     * Measured, laid-out header that dispatchDraw paints; it stays null until createPinnedHeader
     * first runs with an adapter.
     */
    private View currentPinnedHeader;
    /**
     * Set once dispatchDraw has painted a header; only then does onScroll rebuild a header within
     * the same day.
     */
    private boolean isPinnedHeaderShown;
    /**
     * Vertical shift of the pinned header: zero, or the top of the first child, which goes
     * negative as that row slides out and pushes the header up.
     */
    private int mTranslateY;
    /**
     * Day key used to group rows, compare neighbours and label headers; two readings on one
     * calendar day at different hours give the same string.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy.MM.dd");
    private SimpleDateFormat sdf1=new SimpleDateFormat("HH:mm");
    private PinnedSectionLvAdapter adapter;
    /**
     * Blocks a second load while the footer is shown; only setLoadCompleted resets it.
     */
    private boolean mIsLoading=false;
    private OnLoadMoreListener mLoadMoreListener;
    private View mFootView;
    /**
     * Item count last reported to onScroll, footer included; compared with the last visible
     * position to detect the end of the list.
     */
    private int mTotalItemCount;
    private Context context;
    public FAPinnedHeaderListView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public FAPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public FAPinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    /**
     * Every constructor ends here: the footer is inflated once and reused for each load, and the
     * list listens to its own scrolling.
     */
    private void initView() {
        isPinnedHeaderShown = false;
        mFootView = LayoutInflater.from(context).inflate(R.layout.foot_view, null);
        this.setOnScrollListener(mOnScrollListener);
    }

    /**
     * The first call creates and attaches the adapter; later calls swap in the new list and
     * refresh, and getView rebuilds the day index from it.
     */
    public void setData(List<FatigueBean> list){
        if(adapter==null){
            this.setAdapter(adapter = new PinnedSectionLvAdapter(context,list));
        }else{
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Day key of the first visible row at the previous onScroll; a different key means a new day
     * reached the top.
     */
    private String lastGroupName="";
    private OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            /**滑动状态改变时调用*/
            if(scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                // When scrolling stops, the header is rebuilt from the first visible row, so it
                // matches where the list came to rest.
                createPinnedHeader(view.getFirstVisiblePosition());
                invalidate();
            }

            int lastVisiblePosition = view.getLastVisiblePosition();
            // A load starts only when idle, not already loading, and the last item is visible;
            // with 20 items, position 19 visible triggers one load until setLoadCompleted.
            if (!mIsLoading && scrollState == OnScrollListener.SCROLL_STATE_IDLE &&
                    lastVisiblePosition == mTotalItemCount - 1) {
                mIsLoading = true;
                addFooterView(mFootView);
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onloadMore();
                }
            }
        }
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Stored before the adapter check, so the load-more test has a count even before data
            // is set.
            mTotalItemCount = totalItemCount;
            if(adapter==null)return;
            if(firstVisibleItem == 0) {
                createPinnedHeader(firstVisibleItem);
            }
            // Needs a row after the first visible one, because it is read.
            if (firstVisibleItem + 1 < adapter.datas.size()){
                FatigueBean data1 = adapter.getItem(firstVisibleItem);
                FatigueBean  data2= adapter.getItem(firstVisibleItem + 1);
                FatigueBean data0=null;
                if (firstVisibleItem>0)
                    data0 = adapter.getItem(firstVisibleItem-1);

                // The first visible row is the last one of its day, so the header must hand over
                // to the next day.
                if(!(sdf.format(data1.getTimeInMillis())).equals(sdf.format(data2.getTimeInMillis()))) {
                    View firstView = view.getChildAt(0);
                    if(firstView!=null) {
                        // If the row above shares the day, a section end is scrolling out and the
                        // header follows the row's top: a top of -12 draws it 12 pixels higher.
                        // Otherwise the row is a one-row day and the header sits flat.
                        if (data0 != null && sdf.format(data1.getTimeInMillis()).equals(sdf.format(data0.getTimeInMillis()))) {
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
                    // Within one day the header stays at rest, and it is rebuilt only when the day
                    // differs from the last one seen, as after a fast jump.
                    if(currentPinnedHeader != null && isPinnedHeaderShown) {
                        if (!sdf.format(data1.getTimeInMillis()).equals(lastGroupName)) {//组变化时，重新创建顶部组
                            createPinnedHeader(firstVisibleItem);
                        }
                        mTranslateY = 0;
                    }
                }
                lastGroupName=sdf.format(data1.getTimeInMillis());
            }
        }
    };

    /**
     * 创建置顶头
     * @param sectionIndex 展示SectionIndex处的header内容
     */
    private synchronized void createPinnedHeader(int sectionIndex) {
        if (adapter==null)return;
        View v = (TextView) adapter.getPinnedSectionView(sectionIndex);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        /**测量header的内容*/
        int heightMode = MeasureSpec.getMode(layoutParams.height);
        int heightSize = MeasureSpec.getSize(layoutParams.height);

        // The layout height is read through MeasureSpec, and an UNSPECIFIED mode becomes EXACTLY.
        if(heightMode == MeasureSpec.UNSPECIFIED)
            heightMode = MeasureSpec.EXACTLY;

        // Caps the height at the list's inner height: a 600-pixel list with 10 pixels of padding
        // above and below allows at most 580.
        int maxHeight = FAPinnedHeaderListView.this.getHeight() -
                FAPinnedHeaderListView.this.getListPaddingTop() - FAPinnedHeaderListView.this.getListPaddingBottom();
        if(heightSize > maxHeight){
            heightSize = maxHeight;
        }

        int widthMeasure = MeasureSpec.makeMeasureSpec(FAPinnedHeaderListView.this.getWidth() -
                        FAPinnedHeaderListView.this.getListPaddingLeft() - FAPinnedHeaderListView.this.getListPaddingRight(),
                MeasureSpec.EXACTLY);
        int heightMeasure = MeasureSpec.makeMeasureSpec(heightSize, heightMode);

        v.measure(widthMeasure, heightMeasure);
        // Laid out at the origin; dispatchDraw places it with a canvas translation instead.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        currentPinnedHeader = v;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the header paints over them.
        super.dispatchDraw(canvas);

        /**绘制header*/
        if(currentPinnedHeader != null) {

            int saveCount = canvas.save();

            int left = this.getListPaddingLeft();
            int top = this.getListPaddingTop();

            // The clip is set before the shift, so a header pushed upward is cut off at the list's
            // top padding.
            canvas.clipRect(left, top, left + currentPinnedHeader.getWidth(), top + currentPinnedHeader.getHeight());
            canvas.translate(left, top + mTranslateY);

            drawChild(canvas, currentPinnedHeader, getDrawingTime());

            // Undoes the clip and shift so that later drawing is unaffected.
            canvas.restoreToCount(saveCount);

            isPinnedHeaderShown = true;
        }
    }


    /**
     * Adapter over the reading list; maps holds, for each day key, the index of that day's first
     * row, and sortLetter rebuilds it.
     */
    public class PinnedSectionLvAdapter extends BaseAdapter  {

        public List<FatigueBean> datas;
        private Context context;
        int mColor1;
        int mMColor2;
        int mColor3;
        Typeface tf;
        public Map<String, Integer> maps;
        public void setDatas(List<FatigueBean> list){
            this.datas=list;
        }

        public PinnedSectionLvAdapter(Context context, List<FatigueBean> datas) {
            super();
            this.context = context;
            this.datas = datas;
            this.mColor1 = context.getResources().getColor(R.color.topbar_bp);
            this.mMColor2 = context.getResources().getColor(R.color.topbar_tired);
            this.mColor3 = context.getResources().getColor(R.color.g4);
            this.tf = Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
            // Indexes the starting list so that getView can spot the first row of each day.
            sortLetter(datas);
        }

        /**
         * Builds a fresh row without recycling and returns its first child as the header; the row
         * layout's root must be a ViewGroup.
         */
        public View getPinnedSectionView(int position) {
            View view= getView(position, null, FAPinnedHeaderListView.this);
            ViewGroup viewGroup = (ViewGroup)view ;
            return viewGroup.getChildAt(0);
        }

        @Override
        public int getCount() {
            // The list must be non-null, since its size is the row count.
            return datas.size();
        }

        @Override
        public FatigueBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Re-indexing on every call keeps maps current after setDatas or addAll changed the
            // list.
            sortLetter(datas);
            ViewHolder holder = null;
            if (convertView == null) {
                // Only new rows are inflated; recycled rows reuse the holder stored in their tag.
                convertView = View.inflate(context, R.layout.item_fatigue_history_copy, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (datas != null && datas.size() != 0) {
                // For days A, A, B the index holds A at 0 and B at 2, so rows 0 and 2 show the
                // date and row 1 hides it.
                final FatigueBean item = getItem(position);

                // 只在每组的第一条上显示日期
                if (maps.get(sdf.format(item.getTimeInMillis()))==position)
                {
                    holder.mTvDate.setVisibility(View.VISIBLE);
                }
                else{
                    holder.mTvDate.setVisibility(View.GONE);
                }

                Log.i("wxkTime",sdf.format(datas.get(position).getTimeInMillis()));
                // The date text is set even on rows where the label is hidden, so every row
                // carries its own day.
                holder.mTvDate.setText(sdf.format(datas.get(position).getTimeInMillis()));
                holder.mItemFatigueTime.setText(sdf1.format(datas.get(position).getTimeInMillis()));

                // Picture bands: 30 or less gives smile, 31 to 60 gives rest, and above 60 gives
                // sorry; a value of 45 gives rest.
                if (datas.get(position).getTiredValue()<=30)
                {
                    holder.mItemFatigueData.setText(""+datas.get(position).getTiredValue());
                    holder.itemFatiguePic.setImageResource(R.drawable.smile);
                }
                else if (datas.get(position).getTiredValue()>30&&datas.get(position).getTiredValue()<=60)
                {
                    holder.mItemFatigueData.setText(""+datas.get(position).getTiredValue());
                    holder.itemFatiguePic.setImageResource(R.drawable.rest);
                }
                else {
                    holder.mItemFatigueData.setText(""+datas.get(position).getTiredValue());
                    holder.itemFatiguePic.setImageResource(R.drawable.sorry);
                }
            }
            return convertView;
        }

        // 记录每个日期第一次出现的位置
        private void sortLetter(List<FatigueBean> list) {
            // A fresh map drops indexes of rows no longer present, and later rows of a day skip
            // keys already stored, so only the first index remains.
            maps = new HashMap<>();
            for(int i=0; i < list.size(); i++) {
                if (!maps.containsKey(sdf.format(list.get(i).getTimeInMillis()))) {
                    Log.e("wxkk","time");
                    maps.put(sdf.format(list.get(i).getTimeInMillis()), i);
                }
            }
        }

        /**
         * Appends to the list object the adapter holds, which is the caller's own list from
         * setData or setDatas, then refreshes.
         */
        public void addAll(List<FatigueBean> datas){
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

    }
    /**
     * Views of one row, looked up once per inflated row and kept in that row's tag.
     */
    class ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.item_fatigue_data)
        TextView mItemFatigueData;
        @BindView(R.id.item_fatigue_time)
        TextView mItemFatigueTime;
        @BindView(R.id.item_fatigue_pic)
        ImageView itemFatiguePic;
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
     * setData must have run first, since it creates the adapter.
     */
    public void addData(List<FatigueBean> datas){
        adapter.addAll(datas);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        mLoadMoreListener = l;
    }


    /**
     * Ends a load: clears the flag so the next stop at the end can load again, and removes the
     * footer added when the load began.
     */
    public void setLoadCompleted() {
        mIsLoading = false;
        removeFooterView(mFootView);
    }

    /**
     * Called once per load, when the list comes to rest with its last item visible.
     */
    public interface OnLoadMoreListener {
        void onloadMore();
    }


}
