/*
 * Shows a dialog card with epidemic totals for confirmed, cured and dead cases, and lets a long
 * press share the card or save it as an image. onCreateDialog inflates the layout and stores its
 * labels and map image in fields. It then wires the close and long-press handlers and enqueues the
 * epidemic_data request. The response callback fills the stored views only when the body's code is
 * 200. Saving renders share_ll to a bitmap, writes it to a file and passes it to galleryAddPic for
 * media scanning.
 */
package com.tormeria.wearfit2.html5;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.YiqingBean;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.ui.view.BottomDialog;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.ScreenShotUtils;
import com.tormeria.wearfit2.util.ShareUtils;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareDialogFragment extends DialogFragment {

    private static final String TAG = "ShareDialogFragment";
    private ImageView map;
    private TextView  time;
    private TextView  queZheng;
    private TextView  zhiYu;
    private TextView  siWang;
    private RetrofitService retrofitService;
    private int date;
    private int confirmedCount;
    private int curedCount;
    private int deadCount;
    /**
     * Filled from the response together with the other counts, but no label shows it.
     */
    private int suspectedCount;
    private String img;

    /**
     * Has no arguments, so each dialog build fetches fresh data rather than restoring any from a
     * Bundle.
     */
    public static ShareDialogFragment newInstance() {
        
        return new ShareDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Log.i(TAG, "onCreate");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.share_dialog, null);

        // Created before the listeners because the close handler captures this dialog to dismiss
        // it.
        AlertDialog dialog = builder.setView(view).create();
        
        time = view.findViewById(R.id.yiqing_time);
        queZheng = view.findViewById(R.id.queZheng);
        zhiYu = view.findViewById(R.id.zhiYu);
        siWang = view.findViewById(R.id.siWang);
        map = view.findViewById(R.id.map);
        ImageView close = view.findViewById(R.id.close);
        LinearLayout share_ll = view.findViewById(R.id.share_ll);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        share_ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.i("zgy", "onLongClick");
                // Index 0 of this array shares and index 1 saves, matching the option checks in
                // the listener below.
                BottomDialog dialog = BottomDialog.newInstance("",
                        new String[]{"分享", "保存到相册"});
                dialog.show(getActivity().getFragmentManager(), "dialog");
                dialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int option) {

                        if (option == 0) {
                            // 分享
                            ShareUtils.share(getActivity(), share_ll);
                        } else if (option == 1 ) {
                            // 保存

                            Log.i("zgy", "111");
                            // Captures share_ll as currently drawn; before the response arrives
                            // this is the layout's placeholder text.
                            Bitmap bitmap = ScreenShotUtils.view2Bitmap(share_ll);
                            File file = ShareUtils.bitMap2File(bitmap);
                            galleryAddPic(file);

                        }
                    }
                });
                // False leaves the long press unconsumed.
                return false;
            }
        });
        // The callback runs on the Android main thread, which is why the labels and Glide load can
        // be touched inside it.
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);
        Call<YiqingBean> call = retrofitService.epidemic_data();
        call.enqueue(new Callback<YiqingBean>() {
            @Override
            public void onResponse(Call<YiqingBean> call, Response<YiqingBean> response) {
                Log.i(TAG, "onResponse");
                YiqingBean yiqing = response.body();
                // A null body, from a non-2xx response or an empty payload, leaves every label
                // unchanged, as does a dialog closed before the answer.
                if (yiqing == null || !isAdded()) {
                    
                    return;
                }
                Log.i(TAG, yiqing.toString());
                // Any code other than 200 leaves the labels as they are. For 200, each field is
                // read through getData().
                if (yiqing.getCode() == 200) {
                    date = yiqing.getData().getDate();
                    confirmedCount = yiqing.getData().getConfirmedCount();
                    curedCount = yiqing.getData().getCuredCount();
                    deadCount = yiqing.getData().getDeadCount();
                    suspectedCount = yiqing.getData().getSuspectedCount();
                    img = yiqing.getData().getImg();
                    Log.i(TAG, System.currentTimeMillis()+"");
                    // The seconds value is cast to long before multiplying by 1000. For example,
                    // 1600000000 gives 1600000000000 ms, which an int product would overflow.
                    time.setText("统计截至"+DateUtils.formatTime((long) date * 1000, "yyyy-MM-dd HH:mm"));
                    queZheng.setText(confirmedCount+"");
                    zhiYu.setText(curedCount+"");
                    siWang.setText(deadCount+"");
                    // Glide bound to the activity ties this image load to the activity's
                    // lifecycle.
                    Glide.with(getActivity()).load(img).into(map);
                }
            }

            @Override
            public void onFailure(Call<YiqingBean> call, Throwable t) {
                // Only logged, and the card keeps its layout text.
                Log.i(TAG, "onFailure "+t.getMessage());
            }
        });
        // The transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Sends a media-scanner broadcast for the saved file's Uri so it appears in the media store;
     * it needs getActivity() to be non-null.
     */
    private void galleryAddPic(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(file.getAbsolutePath());
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

}
