/*
 * Renders views into Bitmaps for screenshots in three ways: a single view as it is currently laid
 * out, a whole ListView rebuilt from its adapter items, or the full content of a scrolling
 * container. For scrolling containers, the bitmap is sized to the children's total height so
 * off-screen content is included. Each method allocates a new bitmap from measured or laid-out
 * dimensions, so a zero width or height makes Bitmap.createBitmap throw. The scroll-container
 * variants also paint their children white, and that change stays on the live views.
 */
package com.tormeria.wearfit2.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

import java.util.ArrayList;
import java.util.List;

public class ScreenShotUtils {
    public static Bitmap view2Bitmap(View v) {
        // A null view yields null. A non-null view must already be laid out, or its zero size
        // makes bitmap creation fail.
        if (v == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);

        Drawable bgDrawable = v.getBackground();
        // Views without a background get a white fill, so transparent regions come out white
        // instead of transparent.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        v.draw(canvas);

        return bitmap;
    }

    /*
     * 根据listview的宽度和所有子项的总高度生成Bitmap对象，
     * 创建Canvas对象并往Bitmap上逐个画出子项
     */
    public static Bitmap getbBitmapByListView(ListView listView) {
        // Builds fresh item views from the adapter instead of capturing the visible rows, so items
        // scrolled out of view are included.
        int w = listView.getWidth();
        int h = 0;
        //　利用listview的getAdapter()方法和getView(***)方法得到listview中每一个item
        int items = listView.getAdapter().getCount(); //获得adapter中的元素数量
        List<View> views = new ArrayList<View>(items);
        for (int i = 0; i < items; i++) {
            View temp = listView.getAdapter().getView(i, null, null);
            //计算子项View 的宽高
            temp.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            views.add(temp);
            h += temp.getMeasuredHeight(); //统计所有子项的总高度
        }
        // Heights are summed first so that one bitmap holds every item. For item heights 100 and
        // 150, the bitmap is 250 tall and the second item is drawn at top 100. RGB_565 has no
        // alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        int top = 0;
        for (int i = 0; i < views.size(); i++) {
            View temp = views.get(i);
            int height = temp.getMeasuredHeight();
            Bitmap bitmap1 = viewToBitmap(temp, w, height);
            // viewToBitmap can return null when no drawing cache was produced. In that case the
            // item's slot stays blank, but top still advances by its height.
            if (bitmap1 != null) {
                canvas.drawBitmap(bitmap1, 0, top, null);
            }
            top += height;
        }
        canvas.save();
        canvas.restore();

        return bitmap;

    }

    /*
    *将每一个item画到Bitmap上并返回这个bitmap
    *
    */
    private static Bitmap viewToBitmap(View view, int w, int h) {
        //按给定宽高布局子项
        view.layout(0, 0, w, h);
        // Detached item views have no size until they are laid out, and the drawing cache is built
        // from that layout.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public static Bitmap getBitmapByScrollView(OverScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Sets each child's background to white on the live view, not only in the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // The height is the sum of the children's laid-out heights, so content beyond the visible
        // area is captured.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth() , h , Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return cropBitmap(bitmap);
    }

    public static Bitmap getBitmapByScrollView(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth() , h , Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }

    public static Bitmap getBitmapByScrollableLayout(ScrollableLayout scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth() , h , Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }


    private static Bitmap cropBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        Log.i("heeeeeeee", h + "");

        int wh = (w > h ? h : w) / 2;


        int retX = 0;
        // The crop removes 1500 pixels from both the top and the bottom, so the source must be
        // taller than 3000 pixels or Bitmap.createBitmap throws. A 4000-pixel capture keeps rows
        // 1500 to 2499, which is 1000 pixels tall.
        int ratY = 1500;
        // 去掉上下各1500像素
        return Bitmap.createBitmap(bitmap, retX, ratY, w, h-3000, null, true);
    }

}
