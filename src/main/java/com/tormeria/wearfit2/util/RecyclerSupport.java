package com.tormeria.wearfit2.util;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Static helpers that attach a layout manager or a divider to a RecyclerView. The linear variants
 * scroll vertically or horizontally with items in normal order, and the grid variant lays items
 * out in spanCount columns. addLine adds a vertical divider decoration.
 */
public class RecyclerSupport {

    public static void setLinearLayoutManager(Context context, RecyclerView recyclerView) {
        // Passing false for reverseLayout puts the first item at the top.
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(dataLayoutManager);
    }
    public static void setLinearLayoutManagerForHorizontal(Context context, RecyclerView recyclerView) {
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(dataLayoutManager);
    }

    /**
     * GridLayoutManager scrolls vertically by default here, so spanCount is the number of columns
     * and must be at least 1.
     */
    public static void setGridLayoutManager(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

/**
 * Each call adds one more decoration, so calling it twice on the same list draws two dividers
 * between items.
 */
public static void addLine(Context context, RecyclerView recyclerView){
    DividerItemDecoration divider = new DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
    );
    recyclerView.addItemDecoration(divider);//添加分隔符
}
}
