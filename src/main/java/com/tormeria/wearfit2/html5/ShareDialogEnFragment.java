/*
 * Shows a dialog card with global epidemic counts and their increments, and lets a long press
 * share the card or save it as an image. onCreateDialog first inflates the layout and stores its
 * labels and map image in fields. It then wires the close and long-press handlers and last
 * enqueues the data request. The request's callback writes into those stored views, so the lookups
 * must come before the request. Saving renders the share_ll container to a bitmap, writes it to a
 * file and passes that file to galleryAddPic for media scanning.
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
import com.tormeria.wearfit2.bean.YiqingEnBean;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.ui.view.BottomDialog;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.ScreenShotUtils;
import com.tormeria.wearfit2.util.ShareUtils;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareDialogEnFragment extends DialogFragment {

    private static final String TAG = "ShareDialogEnFragment";
    /**
     * View references found in onCreateDialog and written from the network callback; each count
     * label has a paired In label that shows its increment with a leading plus sign.
     */
    private ImageView map;
    private TextView  time;
    private TextView  xinzeng;
    private TextView  xinzengIn;
    private TextView  queZheng;
    private TextView  quezhengIn;
    private TextView  zhiYu;
    private TextView  zhiyuIn;
    private TextView  siWang;
    private TextView  siwangIn;
    private RetrofitService retrofitService;
    /**
     * Copies of the response's data fields, filled just before the labels are set in the same
     * callback.
     */
    private int confirmedCount;
    private int confirmedIncr;
    private int curedCount;
    private int curedIncr;
    private int currentConfirmedCount;
    private int currentConfirmedIncr;
    private int date;
    private int deadCount;
    private int deadIncr;
    private String img;

    /**
     * Takes no arguments, so nothing is carried in a Bundle; the data is fetched again each time
     * the dialog is built.
     */
    public static ShareDialogEnFragment newInstance() {
        
        return new ShareDialogEnFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateDialog");
        // Uses getActivity(), so the fragment must be attached when the dialog is built.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.share_dialog_en, null);

        // The dialog is created before the views are wired because the close listener captures it
        // in order to dismiss it.
        AlertDialog dialog = builder.setView(view).create();
        
        time = view.findViewById(R.id.yiqing_time);
        xinzeng = view.findViewById(R.id.xinzeng);
        xinzengIn = view.findViewById(R.id.xinzeng_in);
        queZheng = view.findViewById(R.id.queZheng);
        quezhengIn = view.findViewById(R.id.quezheng_in);
        zhiYu = view.findViewById(R.id.zhiYu);
        zhiyuIn = view.findViewById(R.id.zhiyu_in);
        siWang = view.findViewById(R.id.siWang);
        siwangIn = view.findViewById(R.id.siwang_in);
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
                // Option indices follow this array: 0 shares and 1 saves; any other index is
                // ignored by the listener below.
                BottomDialog dialog = BottomDialog.newInstance("",
                        new String[]{"share", "save to gallery"});
                dialog.show(getActivity().getFragmentManager(), "dialog");
                dialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int option) {

                        if (option == 0) {
                            // 分享
                            ShareUtils.share(getActivity(), share_ll);
                        } else if (option == 1) {
                            // 保存
                            Bitmap bitmap = ScreenShotUtils.view2Bitmap(share_ll);
                            File file = ShareUtils.bitMap2File(bitmap);
                            galleryAddPic(file);

                        }
                    }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        // Retrofit runs the call off the main thread and delivers the callback on the Android main
        // thread, so the views can be set directly inside it.
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);
        Call<YiqingEnBean> call = retrofitService.en_epidemic_data();
        call.enqueue(new Callback<YiqingEnBean>() {
            @Override
            public void onResponse(Call<YiqingEnBean> call, Response<YiqingEnBean> response) {
                Log.i(TAG, "onResponse");
                YiqingEnBean en = response.body();
                // The body is null for a non-2xx response or an empty payload; the labels then
                // keep their layout text. A dialog closed before the answer is left alone.
                if (en == null || !isAdded()) return;
                Log.i(TAG, en.toString());
                YiqingEnBean.DataBean data = en.getData();
                // If data is null, no field or label is written.
                if (data != null) {
                    confirmedCount = data.getConfirmedCount();
                    confirmedIncr = data.getConfirmedIncr();
                    curedCount = data.getCuredCount();
                    curedIncr = data.getCuredIncr();
                    currentConfirmedCount = data.getCurrentConfirmedCount();
                    currentConfirmedIncr = data.getCurrentConfirmedIncr();
                    date = data.getDate();
                    deadCount = data.getDeadCount();
                    deadIncr = data.getDeadIncr();
                    img = data.getImg();
                    Log.i(TAG, System.currentTimeMillis()+"");
                    // date holds seconds since the epoch. It is widened to long before the
                    // multiply, so 1600000000 becomes 1600000000000 ms instead of overflowing int.
                    time.setText("Global statistics by UTC+8  "+DateUtils.formatTime((long) date * 1000, "yyyy-MM-dd HH:mm"));
                    queZheng.setText(confirmedCount+"");
                    quezhengIn.setText("+"+confirmedIncr);
                    // xinzeng and xinzengIn show currentConfirmedCount and currentConfirmedIncr.
                    xinzeng.setText(currentConfirmedCount+"");
                    xinzengIn.setText("+"+currentConfirmedIncr);
                    zhiYu.setText(curedCount+"");
                    zhiyuIn.setText("+"+curedIncr);
                    siWang.setText(deadCount+"");
                    siwangIn.setText("+"+deadIncr);
                    // requireContext throws when the fragment is detached; the isAdded check above
                    // returns before this point in that case.
                    Glide.with(requireContext()).load(img).into(map);
                }
            }

            @Override
            public void onFailure(Call<YiqingEnBean> call, Throwable t) {
                // On failure only a log line is written, and the labels keep their layout text.
                Log.i(TAG, "onFailure "+t.getMessage());
            }
        });
        // A transparent window background means only the inflated layout is drawn, with no dialog
        // frame color around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Broadcasts a media-scan intent with a file Uri so the saved image is indexed by the media
     * store; it needs an attached activity because it uses getActivity().
     */
    private void galleryAddPic(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(file.getAbsolutePath());
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

}
