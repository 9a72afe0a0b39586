/*
 * Builds a dialog that shows one habit's check-in card from the values newInstance packs: the
 * habit's name and picture, the streak, the total, and the signed-in user's name and avatar read
 * from SPUtils. All of this is set once in onCreateDialog. After that only two things respond to
 * input. The close button dismisses the dialog. A long press on the card opens a BottomDialog, and
 * the choice made there either shares the card view or renders it to a bitmap, writes that to a
 * file and asks the media scanner to index it.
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
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.databinding.ShareDialogDakaBinding;
import com.tormeria.wearfit2.ui.view.BottomDialog;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ScreenShotUtils;
import com.tormeria.wearfit2.util.ShareUtils;

import java.io.File;

/**
 * Check-in card of one habit: the user, the habit, its streak and total days. Long-pressing the
 * card offers to share it or save it as a picture, as the epidemic card does.
 */
public class DakaShareDialogFragment extends DialogFragment {

    /**
     * NAMES and PICTURES run in parallel: one index gives a built-in habit's title and its
     * picture. The range check below uses only NAMES.length, so PICTURES must hold at least as
     * many entries, in the same order.
     */
    private static final int[] NAMES = {R.string.daka_yundongjianshen, R.string.daka_zaoshui, R.string.daka_zaoqi,
            R.string.daka_chizaocan, R.string.daka_wushui, R.string.daka_chiguoshu, R.string.daka_duoheshui,
            R.string.daka_buchouyan, R.string.daka_xuexi, R.string.daka_bushengqi};
    private static final int[] PICTURES = {R.drawable.daka_list_yundong_yes, R.drawable.daka_list_zaoshui_yes,
            R.drawable.daka_list_zaoqi_yes, R.drawable.daka_list_zaocan_yes, R.drawable.daka_list_wushui_yes,
            R.drawable.daka_list_shuiguo_yes, R.drawable.daka_list_heshui_yes, R.drawable.daka_list_chouyan_yes,
            R.drawable.daka_list_xuexi_yes, R.drawable.daka_list_shengqi_yes};

    /**
     * The values travel in the arguments Bundle rather than in fields, so onCreateDialog can
     * rebuild the card from them if the fragment is recreated. type picks the habit, total and
     * nonstopNum fill the two counters, and name is shown only for a type outside 1 to 10.
     */
    public static DakaShareDialogFragment newInstance(int type, int total, int nonstopNum, String name) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("total", total);
        args.putInt("nonstopNum", nonstopNum);
        args.putString("name", name);
        DakaShareDialogFragment fragment = new DakaShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments, so the dialog
        // must be made through newInstance.
        Bundle args = requireArguments();
        int type = args.getInt("type");
        ShareDialogDakaBinding binding = ShareDialogDakaBinding.inflate(LayoutInflater.from(getActivity()));
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();

        // Built-in habits (types 1 to 10) have their own name and picture; a custom one shows its name.
        if (type >= 1 && type <= NAMES.length) {
            // type counts from 1. For example, type 3 reads NAMES[2] and PICTURES[2], while type 0
            // or type 11 falls through to the custom branch.
            binding.typeTx.setText(NAMES[type - 1]);
            binding.image.setImageResource(PICTURES[type - 1]);
        } else {
            binding.typeTx.setText(args.getString("name"));
            binding.image.setImageResource(R.drawable.daka_list_zidingyi_yes);
        }
        binding.lianxu.setText(String.valueOf(args.getInt("nonstopNum")));
        binding.total.setText(String.valueOf(args.getInt("total")));
        binding.userName.setText(SPUtils.getString(getActivity(), SPUtils.USERNAME, ""));
        Glide.with(this).load(SPUtils.getString(getActivity(), SPUtils.PROFILE_IMAGE_URL, ""))
                .apply(RequestOptions.circleCropTransform()).into(binding.headImage);

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final View card = binding.shareLl;
        // Both actions capture the card view itself, so what is shared or saved is the card as
        // currently drawn, without the close button or the rest of the dialog.
        card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Index 0 shares the card, 1 saves it to the gallery.
                BottomDialog options = BottomDialog.newInstance("",
                        new String[]{getString(R.string.share), getString(R.string.save)});
                options.show(getActivity().getFragmentManager(), "dialog");
                options.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int option) {
                        if (option == 0) {
                            ShareUtils.share(getActivity(), card);
                        } else if (option == 1) {
                            // Saving renders the card to a bitmap and writes it to a file. When
                            // ShareUtils.bitMap2File returns null, no scan is requested.
                            Bitmap bitmap = ScreenShotUtils.view2Bitmap(card);
                            File file = ShareUtils.bitMap2File(bitmap);
                            if (file != null) {
                                // The scan broadcast makes the media store pick up the new file,
                                // so it appears in the gallery.
                                Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                scan.setData(Uri.fromFile(file));
                                getActivity().sendBroadcast(scan);
                            }
                        }
                    }
                });
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
        // A transparent window background leaves only the card layout's own background visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
