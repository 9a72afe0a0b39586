/*
 * Shows the saved .jpg pictures from the camera folder in a three-column grid, using the file of
 * the same name in the thumbnail folder when there is one. mImages holds the current pictures and
 * mSelected a subset of them; loadAlbum rebuilds the list on every resume and drops selections
 * whose files are gone. Select mode swaps the navigation bar for the selection and bottom bars,
 * and leaving or entering it always clears the selection. Deleting removes each selected picture
 * with its thumbnail, then leaves select mode and reloads. The static instance is set in onCreate
 * and cleared in onDestroy only while it still points to this activity.
 */
package com.tormeria.wearfit2.ui.activity.camera;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.linj.FileOperateUtil;
import com.linj.album.view.AlbumGridView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The album of the pictures taken on the camera screen: their thumbnails in a grid, newest first.
 * A tap opens the picture in AlbumItemActivity; in select mode taps mark pictures, which can be
 * deleted together.
 */
public class CameraLibraryActivity extends BaseActivity {

    /** The open album, so the picture screen's camera button can close it too. */
    public static CameraLibraryActivity instance;

    @BindView(R.id.rl_navi)
    RelativeLayout rl_navi;
    @BindView(R.id.rl_select)
    RelativeLayout rl_select;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_selected_count)
    TextView tv_selected_count;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.albumview)
    AlbumGridView mAlbumView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /** The same folder CameraActivity saves into. */
    private final String mSaveRoot = "test";
    /**
     * Filled only by loadAlbum; the grid positions index into it.
     */
    private final List<File> mImages = new ArrayList<>();
    /**
     * Always a subset of mImages; Files compare by path, so a reloaded File still matches.
     */
    private final Set<File> mSelected = new HashSet<>();
    private boolean mSelectMode;
    private final AlbumAdapter mAdapter = new AlbumAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_library);
        ButterKnife.bind(this);
        instance = this;
        mAlbumView.setNumColumns(3);
        mAlbumView.setAdapter(mAdapter);
        mAlbumView.setOnItemClickListener((parent, view, position, id) -> {
            File image = mImages.get(position);
            if (mSelectMode) {
                // remove returns false when the picture was not selected, in which case it is
                // added: one tap toggles.
                if (!mSelected.remove(image)) mSelected.add(image);
                showSelection();
            } else {
                Intent intent = new Intent(this, AlbumItemActivity.class);
                intent.putExtra("EXTRA_PATH", image.getAbsolutePath());
                startActivity(intent);
            }
        });
        // Starts outside select mode with the selection bars hidden and the count at 0.
        setSelectMode(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pictures may have been deleted on the picture screen
        loadAlbum();
    }

    private void loadAlbum() {
        mImages.clear();
        List<File> files = FileOperateUtil.listFiles(FileOperateUtil.getFolderPath(this, 1, mSaveRoot), ".jpg");
        // A null result from listFiles leaves the album empty.
        if (files != null) mImages.addAll(files);
        // Drops selections for pictures deleted elsewhere, so the count and the delete only cover
        // files still listed.
        mSelected.retainAll(mImages);
        mAdapter.notifyDataSetChanged();
        showSelection();
    }

    private void setSelectMode(boolean on) {
        mSelectMode = on;
        // Entering or leaving select mode always starts from an empty selection.
        mSelected.clear();
        rl_navi.setVisibility(on ? View.GONE : View.VISIBLE);
        rl_select.setVisibility(on ? View.VISIBLE : View.GONE);
        ll_bottom.setVisibility(on ? View.VISIBLE : View.GONE);
        showSelection();
    }

    private void showSelection() {
        tv_selected_count.setText(String.valueOf(mSelected.size()));
        // Delete is only enabled while at least one picture is selected.
        tv_delete.setEnabled(!mSelected.isEmpty());
        // Redraws the grid so the dimming follows the selection.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select:
                setSelectMode(true);
                break;
            case R.id.tv_cancel:
                setSelectMode(false);
                break;
            case R.id.tv_select_all:
                mSelected.addAll(mImages);
                showSelection();
                break;
            case R.id.tv_delete:
                // Thumbnails live in folder type 2 under the same root, with the picture's file
                // name.
                String thumbnails = FileOperateUtil.getFolderPath(this, 2, mSaveRoot);
                for (File image : mSelected) {
                    image.delete();
                    new File(thumbnails, image.getName()).delete();
                }
                // Clearing the selection before the reload keeps deleted files out of it.
                setSelectMode(false);
                loadAlbum();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer album may already have replaced the static reference, so it is cleared only if
        // it is still this one.
        if (instance == this) instance = null;
    }

    /** A picture's square thumbnail, dimmed while it is selected. */
    private class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused when they are ImageViews; otherwise a new one is made.
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            // A third of the grid width for three columns, e.g. 1080 px gives 360 px cells; before
            // layout the width is 0 and 213 px is used.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 213;
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            File image = mImages.get(position);
            File thumbnail = new File(FileOperateUtil.getFolderPath(CameraLibraryActivity.this, 2, mSaveRoot), image.getName());
            // Decodes the small thumbnail when present, falling back to the full picture.
            view.setImageBitmap(BitmapFactory.decodeFile((thumbnail.exists() ? thumbnail : image).getAbsolutePath()));
            // Selected pictures are drawn at half opacity.
            view.setAlpha(mSelected.contains(image) ? 0.5f : 1f);
            return view;
        }
    }
}
