/*
 * Shows a centred, full-width dialog with a user's avatar, nickname, an "ID:" line, a 400x400 QR
 * code built from the user name and a fixed tip text. Views are bound by ButterKnife in the
 * constructor right after the content view is set. onStart then sizes the window and clears its
 * background.
 */
package com.tormeria.wearfit2.ui.Circle.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.model.UserInfo;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.Circle.Adapter.TextHolder;
import com.tormeria.wearfit2.view.CircleImageView;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ContactQrDialog extends Dialog {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private Bitmap bitmap;

    public ContactQrDialog(Context context, UserInfo info) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_contactqr);
        // Binding must follow setContentView because the binder looks views up in the window's
        // decor view, and the required lookups would fail before the layout exists.
        ButterKnife.bind(this);
        TextHolder.showAvatar(context,info,ivAvatar);
        tvName.setText(info.getNickname());
        tvId.setText(String.format("ID:%s",info.getUserName()));
        // String.valueOf turns a null user name into the text "null" instead of throwing, so a QR
        // code is still produced.
        bitmap= CodeCreator.createQRCode(String.valueOf(info.getUserName()),400,400,null);//生成二维码
        ivQr.setImageBitmap(bitmap);//展示二维码
        if (bitmap.isRecycled()){
            bitmap.recycle();//释放内存
        }
        tvTip.setText(context.getString(R.string.tip_quanzi_1));

    }



    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width takes the full screen width in pixels, while height keeps whatever value the
        // window attributes already hold.
        window.setLayout(metrics.widthPixels, window.getAttributes().height);
        // A colour drawable of 0 is fully transparent, so the default window background disappears
        // and only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


}
