// Stand-in for the com.chad.library.adapter.base package (2.x-style API), which no registry
// serves. Written from the project's call sites: only the members the project uses.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Item touch listener for a RecyclerView whose adapter is a BaseQuickAdapter: a single tap on a
 * data row calls onSimpleItemClick. Taps on the row's registered child-click views are left to
 * those views.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    handleTap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void handleTap(MotionEvent e) {
        if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || holder.getItemViewType() == BaseQuickAdapter.FOOTER_VIEW) {
            return;
        }
        if (holder instanceof BaseViewHolder) {
            Rect rect = new Rect();
            for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
                View view = ((BaseViewHolder) holder).getView(id);
                if (view == null || !view.isShown()) {
                    continue;
                }
                view.getDrawingRect(rect);
                recyclerView.offsetDescendantRectToMyCoords(view, rect);
                if (rect.contains((int) e.getX(), (int) e.getY())) {
                    return;
                }
            }
        }
        onSimpleItemClick((BaseQuickAdapter) recyclerView.getAdapter(), child, position);
    }
}
