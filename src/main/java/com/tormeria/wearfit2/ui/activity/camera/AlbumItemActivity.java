/*
 * Shows the saved .jpg photos in a full-screen swipeable pager and keeps a "current/total" counter
 * in step with it. init turns the intent's path into a bare file name, and loadAlbum uses that
 * name to pick the starting page. After that, the page listener and the delete handler keep the
 * counter current, and both grey out delete and share once nothing is left. A single tap slides
 * the top and bottom bars out of view or back, tracked by one flag.
 */
package com.tormeria.wearfit2.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linj.FileOperateUtil;
import com.linj.album.view.AlbumViewPager;
import com.linj.album.view.MatrixImageView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.util.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumItemActivity extends BaseActivity implements MatrixImageView.OnSingleTapListener {

    @BindView(R.id.albumviewpager)
    AlbumViewPager mViewPager;
    @BindView(R.id.photo_count)
    TextView mCountView;
    /**
     * Root folder name handed to FileOperateUtil to resolve the album folder; init sets it before
     * loadAlbum reads it.
     */
    private String mSaveRoot;
    @BindView(R.id.tv_delete)
     TextView tv_delete;
    @BindView(R.id.tv_share)
   TextView tv_share;
    @BindView(R.id.root)
    View root;
    /**
     * True while the bars are slid away; flipped at the start of every single tap to choose which
     * animation runs.
     */
    private boolean isHide = false;

    @BindView(R.id.rl_topbar)
    RelativeLayout rl_topbar;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before content is added, so this precedes
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_album_item);
        // Must follow setContentView so the annotated fields resolve before init uses mViewPager.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mSaveRoot = "test";
        mViewPager.setOnPageChangeListener(pageChangeListener);
        mViewPager.setOnSingleTapListener(this);
        // 显示选中的图片
        String fileName = getIntent().getStringExtra("EXTRA_PATH");
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            fileName = file.getName();
            // Only the last extension is cut: "/sd/p/IMG_7.jpg" becomes "IMG_7" and "a.b.jpg"
            // becomes "a.b". A name whose only dot is its first character, such as ".jpg", stays
            // whole because indexOf returns 0.
            if (fileName.indexOf(".") > 0) {
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }
        }
        loadAlbum(mSaveRoot, fileName);
    }

    /**
     * Lists the folder's .jpg files and orders them with FileOperateUtil.sortList. It then opens
     * the pager on the file whose name contains fristPath; with a null fristPath or no match it
     * starts at page 0.
     */
    public void loadAlbum(String saveRoot, String fristPath) {
        String path = FileOperateUtil.getFolderPath(this, 1, saveRoot);
        List<File> fList = FileOperateUtil.listFiles(path, ".jpg");
        List<File> files = new ArrayList<>();
        if (fList != null && fList.size() > 0) {
            files.addAll(fList);
        }
        int index = 0;
        FileOperateUtil.sortList(files, false);
        if (files.size() > 0) {
            List<String> paths = new ArrayList<String>();
            for (File file : files) {
                // The loop does not stop at a match, so when several names contain fristPath the
                // last one in sorted order wins.
                if (fristPath != null && file.getName().contains(fristPath)) {
                    index = files.indexOf(file);
                }
                String filepath = file.getAbsolutePath();
                paths.add(filepath);
            }
            mViewPager.setAdapter(mViewPager.new ViewPagerAdapter(paths));
            mViewPager.setCurrentItem(index);
            // The counter is one-based: start index 2 in a list of 5 shows "3/5".
            mCountView.setText((index + 1) + "/" + paths.size());
        } else {
            // With no photos there is nothing to delete or share, so both actions are disabled and
            // greyed.
            mCountView.setText("0/0");
            tv_delete.setEnabled(false);
            tv_delete.setTextColor(getResources().getColor(R.color.textcolor_default_gray));
            tv_share.setEnabled(false);
            tv_share.setTextColor(getResources().getColor(R.color.textcolor_default_gray));
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_delete,R.id.btn_take_photo,R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_take_photo:
                // Closes the library screen too, when one is open, so finishing this one does not
                // land back on it.
                if (CameraLibraryActivity.instance != null) {
                    CameraLibraryActivity.instance.finish();
                }
                finish();
                break;
            case R.id.tv_delete:
                // 删除图片
                String count = mViewPager.deleteCurrentPath();
                if (count != null) {
                    mCountView.setText(count);
                    if (count.equals("0/0")) {
                        tv_delete.setEnabled(false);
                        tv_delete.setTextColor(getResources().getColor(R.color.textcolor_default_gray));
                        tv_share.setEnabled(false);
                        tv_share.setTextColor(getResources().getColor(R.color.textcolor_default_gray));
                    }
                }
                break;
            case R.id.tv_share:
                ShareUtils.share(this,root);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * onPageSelected fires only when the page changes, so the first counter text comes from
     * loadAlbum. Positions are zero-based: position 0 of 4 pages shows "1/4".
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (mViewPager.getAdapter() != null) {
                String countText = position + 1 + "/" + mViewPager.getAdapter().getCount();
                mCountView.setText(countText);
            } else {
                mCountView.setText("0/0");
                tv_delete.setEnabled(false);
                tv_delete.setTextColor(getResources().getColor(R.color.textcolor_default_gray));
                tv_share.setEnabled(false);
                tv_share.setTextColor(getResources().getColor(R.color.textcolor_default_gray));
            }
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {

        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSingleTap() {
        isHide = !isHide;
        if (isHide) {
            // Each bar moves vertically by a distance equal to its own width, up for the top bar
            // and down for the bottom one. setFillAfter keeps both drawn at the end offset once
            // the 300 ms run ends.
            TranslateAnimation topbarAnimation_show = new TranslateAnimation(0, 0, 0, -rl_topbar.getWidth());
            topbarAnimation_show.setDuration(300);
            topbarAnimation_show.setFillAfter(true);
            TranslateAnimation  bottomAnimation_show = new TranslateAnimation(0, 0, 0, ll_bottom.getWidth());
            bottomAnimation_show.setDuration(300);
            bottomAnimation_show.setFillAfter(true);

            rl_topbar.startAnimation(topbarAnimation_show);
            ll_bottom.startAnimation(bottomAnimation_show);
        } else {
            // Reverse run from the hidden offsets back to 0, so two taps return the bars to where
            // they began.
            TranslateAnimation topbarAnimation_show = new TranslateAnimation(0, 0, -rl_topbar.getWidth(), 0);
            topbarAnimation_show.setDuration(300);
            topbarAnimation_show.setFillAfter(true);
            TranslateAnimation  bottomAnimation_show = new TranslateAnimation(0, 0,  ll_bottom.getWidth(), 0);
            bottomAnimation_show.setDuration(300);
            bottomAnimation_show.setFillAfter(true);

            rl_topbar.startAnimation(topbarAnimation_show);
            ll_bottom.startAnimation(bottomAnimation_show);
        }
    }
}
