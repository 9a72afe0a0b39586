// Stand-in for the camera/album view library (com.linj), written from this project's callers.
package com.linj.album.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.linj.FileOperateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Pages through picture files; can delete the one shown (with its thumbnail). */
public class AlbumViewPager extends ViewPager {
    private MatrixImageView.OnSingleTapListener mOnSingleTapListener;

    public AlbumViewPager(Context context) {
        super(context);
    }

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener listener) {
        mOnSingleTapListener = listener;
    }

    /**
     * Deletes the file of the page shown and its thumbnail, and drops the page. Returns the new
     * "position/count" text ("0/0" when none is left), or null if there was nothing to delete or the file
     * could not be deleted.
     */
    public String deleteCurrentPath() {
        if (!(getAdapter() instanceof ViewPagerAdapter)) return null;
        ViewPagerAdapter adapter = (ViewPagerAdapter) getAdapter();
        int index = getCurrentItem();
        if (index < 0 || index >= adapter.paths.size()) return null;
        File file = new File(adapter.paths.get(index));
        if (!file.delete() && file.exists()) return null;
        File imageDir = file.getParentFile();
        if (imageDir != null && imageDir.getParentFile() != null) {
            new File(new File(imageDir.getParentFile(), FileOperateUtil.THUMBNAIL_FOLDER), file.getName()).delete();
        }
        adapter.paths.remove(index);
        adapter.notifyDataSetChanged();
        int size = adapter.paths.size();
        if (size == 0) return "0/0";
        return (Math.min(getCurrentItem(), size - 1) + 1) + "/" + size;
    }

    /** One page per picture path, decoded at about screen size. */
    public class ViewPagerAdapter extends PagerAdapter {
        private final List<String> paths;

        public ViewPagerAdapter(List<String> paths) {
            this.paths = new ArrayList<>(paths);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MatrixImageView view = new MatrixImageView(getContext());
            view.setImageBitmap(decode(paths.get(position)));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSingleTapListener != null) mOnSingleTapListener.onSingleTap();
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a delete.
            return POSITION_NONE;
        }

        private Bitmap decode(String path) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int max = Math.max(Math.max(dm.widthPixels, dm.heightPixels), 1);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int sample = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= max) sample *= 2;
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, opts);
        }
    }
}
