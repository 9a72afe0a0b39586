/*
 * Lists blood oxygen readings grouped by day and paints the top row's date as a header pinned over
 * the list. setData creates the inner adapter, which shows the date only on each day's first row.
 * The scroll listener rebuilds the header when the top day changes and sets an offset that pushes
 * it up as the next day arrives, and dispatchDraw paints it over the rows. Reaching the last row
 * while idle adds a footer and requests more rows until setLoadCompleted is called.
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
import com.tormeria.wearfit2.bean.OxygenBean;
import com.tormeria.wearfit2.ui.view.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OXPinnedHeaderListView extends ListView {
	
    private Context context;

    /**
     * Vertical shift added to the header in dispatchDraw: zero, or the negative top of the first
     * visible row while a day's last row scrolls away.
     */
    private int mTranslateY;//头部滑动的距离
    private View currentPinnedHeader;
    /**
     * Row count from the last onScroll call, compared with the last visible position.
     */
    private int mTotalItemCount;
    private PinnedSectionLvAdapter adapter;
    private boolean isPinnedHeaderShown; 
	private OnLoadMoreListener mLoadMoreListener;
	
	private ArrayList<SwipeLayout> mOpenItems = new ArrayList<>();
	
	private View mFootView;
	
	/**
	 * The day key: rows whose times format to the same string share a section.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
	private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    /**
     * Blocks another load request until setLoadCompleted clears it.
     */
    private boolean mIsLoading =false;
	
	/**
	 * Day of the top row at the previous scroll, so the header is rebuilt only when the day
	 * changes.
	 */
	private String lastGroupName = "";

    public OXPinnedHeaderListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OXPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public OXPinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView(){
    	isPinnedHeaderShown = false;
		mFootView = LayoutInflater.from(context).inflate(R.layout.foot_view,null);
		setOnScrollListener(mOnScrollListener);
	}
    
    
    /**
     * The first call builds the adapter; later calls swap in the list and redraw, and getView
     * rebuilds the day map from it.
     */
    public void setData(List<OxygenBean> list) {
        if (adapter == null) {
            adapter = new PinnedSectionLvAdapter(list,context);
            this.setAdapter(adapter);
        } else {
        	adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * The header is a fresh row's first child, measured to the list's inner width and laid out at
     * the origin by hand because it is never attached. The params' height is read as a measure
     * spec; an unspecified mode becomes EXACTLY and the size is capped at the inner height.
     */
    private synchronized void createPinnedHeader(int position) {
    	if (adapter==null){
    		return;
		}
        // The cast requires the row layout's first child to be a TextView.
        View pinnedHeader = (TextView)adapter.getPinnedSectionView(position);
        LinearLayout.LayoutParams lps= (LinearLayout.LayoutParams) pinnedHeader.getLayoutParams();
        if (lps==null){
            lps = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        int heightMode = MeasureSpec.getMode(lps.height);
        int heightSize = MeasureSpec.getSize(lps.height);

        if (heightMode == MeasureSpec.UNSPECIFIED){
            heightMode = MeasureSpec.EXACTLY;
        }

        int maxHeight = getHeight() - getListPaddingTop() - getListPaddingBottom();
        if (heightSize > maxHeight){
            heightSize = maxHeight;
        }

        int ws = MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
        int hs = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        pinnedHeader.measure(ws, hs); 
        pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        currentPinnedHeader = pinnedHeader;
    }

    class PinnedHeader{
        public View view;
        public int position;

        @Override
        public String toString() {
            return "PinnedHeader [view=" + view + ", position=" + position
                    + "]";
        }
    }
    /**
     * The header is painted after the children so it covers the top rows. The clip stays at the
     * top padding while the shift moves the header, so with a shift of -30 its top 30 pixels are
     * cut off.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
    	super.dispatchDraw(canvas);
    	View pinedView = currentPinnedHeader;
    	if (pinedView != null) {
    		int clipPaddingLeft = getListPaddingLeft();
    		int clipPaddingTop = getListPaddingTop();
			canvas.save();
			canvas.clipRect(clipPaddingLeft, clipPaddingTop, clipPaddingLeft + pinedView.getWidth(), 
					clipPaddingTop + pinedView.getHeight());
			canvas.translate(clipPaddingLeft, clipPaddingTop+mTranslateY);
			drawChild(canvas, pinedView, getDrawingTime());
			canvas.restore();
			isPinnedHeaderShown = true;
		}
    }
    


    
    
	public class PinnedSectionLvAdapter extends BaseAdapter{
        public Map<String, Integer> maps;
        
        public List<OxygenBean> datas;
        private Context context;
        Typeface typeface;
        
        int mColor1, mMColor2, mColor3;


        
        public PinnedSectionLvAdapter(List<OxygenBean> datas, Context context) {
			this.context = context;
			this.datas = datas;
			mColor1 = context.getResources().getColor(R.color.topbar_bp);
			mMColor2 = context.getResources().getColor(R.color.topbar_tired);
			mColor3 = context.getResources().getColor(R.color.g4);
			typeface = Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
			sortLetter(datas);
		}
        
        public void setDatas(List<OxygenBean> datas) {
			this.datas = datas;
		}

        /**
         * Passes no recycled view, so the header gets a row view of its own.
         */
        public View getPinnedSectionView(int position){
        	ViewGroup parent = (ViewGroup)getView(position, null, OXPinnedHeaderListView.this);
        	return parent.getChildAt(0);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public OxygenBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
           ViewHolder holder;
           // The map is rebuilt on each call so it follows rows added through addAll or setDatas.
           sortLetter(datas);
           if(convertView == null){
        	   convertView = View.inflate(context, R.layout.item_bo_history, null);
               holder = new ViewHolder(convertView);
               convertView.setTag(holder);
           }else {
               holder = (ViewHolder) convertView.getTag();
           }
        	   if (datas!=null && datas.size()!=0){
				   OxygenBean item = this.getItem(position);

				   // Only the first row of each day shows the date. With days A, A, B the map is
				   // {A=0, B=2}, so rows 0 and 2 show it and row 1 hides it.
				   if (maps.get(sdf.format(item.getTimeInMillis())) == position) {
					   holder.mTvDate.setVisibility(VISIBLE);
				   } else {
					   holder.mTvDate.setVisibility(GONE);
				   }

				   Log.i("wxkTime",sdf.format(datas.get(position).getTimeInMillis()));
				   holder.mTvDate.setText(sdf.format(datas.get(position).getTimeInMillis()));

				   holder.mTvBoValue.setText(datas.get(position).getBloodOxygen() + "");
				   holder.mItemFatigueTime.setText(sdf1.format(datas.get(position).getTimeInMillis()));
				   // The bands are below 90, from 90 up to below 94, and 94 or more, each with its
				   // own text and colour. A reading of 92 gets the dangerous text.
				   if (datas.get(position).getBloodOxygen() < 90) {
					   holder.mItemFatigueData.setText(R.string.oxygen_very_dangerous);
					   holder.mItemFatigueData.setTextColor(mColor1);
				   } else if (datas.get(position).getBloodOxygen() >= 90 && datas.get(position).getBloodOxygen() < 94) {
					   holder.mItemFatigueData.setText(R.string.oxygen_dangerous);
					   holder.mItemFatigueData.setTextColor(mMColor2);
				   } else {
					   holder.mItemFatigueData.setText(R.string.normal);
					   holder.mItemFatigueData.setTextColor(mColor3);
				   }
			   }
           return convertView;
       }
       
       /**
        * Keeps the first index seen for each day string, so later rows of the same day never
        * replace it.
        */
       private void sortLetter(List<OxygenBean> list){
  		 	maps = new HashMap<>();
  	        for(int i=0;i<list.size();i++){
  	        	if(!maps.containsKey(sdf.format(list.get(i).getTimeInMillis()))) {
  	        		Log.e("wxkk", "time");
  	        		maps.put(sdf.format(list.get(i).getTimeInMillis()), i);
  	        	}
  	        }
  	 	}


	



	/**
	 * Appends into the same list object given to the constructor or setDatas, then redraws.
	 */
	public void addAll(List<OxygenBean> list) {
			datas.addAll(list);
	       	notifyDataSetChanged();
        }
        
    }
    
    class ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.item_fatigue_data)
        TextView mItemFatigueData;
        @BindView(R.id.item_fatigue_time)
        TextView mItemFatigueTime;
        @BindView(R.id.tv_bo_value)
        TextView mTvBoValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    
    private OnScrollListener mOnScrollListener = new OnScrollListener() {
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			
			if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
			       createPinnedHeader(view.getFirstVisiblePosition());
			       invalidate();
			      }
			int lastVisibleItem = view.getLastVisiblePosition();
			
			// Loads more only when idle, not already loading, and the last visible position is the
			// last row. The footer stays until setLoadCompleted removes it.
			if(!mIsLoading && scrollState == SCROLL_STATE_IDLE && lastVisibleItem == mTotalItemCount-1){
				mIsLoading = true;
				addFooterView(mFootView);
				if(mLoadMoreListener != null){
				mLoadMoreListener.onloadMore();
				}
			}
		}
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			mTotalItemCount = totalItemCount;
			if (adapter == null)
				return;

		    if (firstVisibleItem == 0) {
		    	createPinnedHeader(firstVisibleItem);	
		    }
		   // A row after the first visible one is needed because it is read.
		   if(firstVisibleItem+1<adapter.datas.size()){

			   	OxygenBean item = adapter.getItem(firstVisibleItem);
			    OxygenBean nextitem = adapter.getItem(firstVisibleItem+1);
			    OxygenBean ahagoitem = null;
			    if(firstVisibleItem>0){
			    	ahagoitem = adapter.getItem(firstVisibleItem-1);
			    }
			    String sectionName = sdf.format(item.getTimeInMillis());
			    String nextSectionName = sdf.format(nextitem.getTimeInMillis());
			    // The top row is its day's last row, so the next day starts right below it.
			    if(!sectionName.equals(nextSectionName)){
			      View childView = view.getChildAt(0);
			      if (childView != null) {
			    	  // When the previous row shares the day, the header is shifted by the top
			    	  // row's top edge, zero or negative, so it is pushed up as the new day's row
			    	  // climbs. Otherwise the top row is a one-row day and the header sits
			    	  // unshifted.
			    	  if(ahagoitem!=null&&sdf.format(item.getTimeInMillis()).equals(sdf.format(ahagoitem.getTimeInMillis()))){
			    		  mTranslateY = childView.getTop();
			    		  createPinnedHeader(firstVisibleItem);
			    		  postInvalidate();
			    		  System.out.println("ding ... "+mTranslateY);
			    	  }else{
				    	  createPinnedHeader(firstVisibleItem);
				    	  mTranslateY = 0;
			    	  }
				  }
			    }else{
			    	// Within a day, once a header has been drawn, it is rebuilt only when the top
			    	// day differs from the previous scroll's, and any shift is cleared.
			    	if(currentPinnedHeader != null && isPinnedHeaderShown){
			    		if(!sdf.format(item.getTimeInMillis()).equals(lastGroupName)){
				    	      createPinnedHeader(firstVisibleItem);
			    		}
			    	  mTranslateY = 0;
			    	}
			    }
			    lastGroupName = sdf.format(item.getTimeInMillis());			    
			
		   }
	}
	};
	
    /**
     * Needs setData first, since the adapter is created there.
     */
    public void addData(List<OxygenBean> lists){
    	            adapter.addAll(lists);
    }
    
    public interface OnLoadMoreListener{
	public void onloadMore();	
    }
    
    public void setOnLoadMoreListener(OnLoadMoreListener mListener){
		mLoadMoreListener = mListener;
	}
	
      /**
       * Must be called when loading ends, or no further load is requested. It also removes the
       * footer.
       */
      public void setLoadCompleted(){
    	  mIsLoading = false;
    	  removeFooterView(mFootView);
      }

}
