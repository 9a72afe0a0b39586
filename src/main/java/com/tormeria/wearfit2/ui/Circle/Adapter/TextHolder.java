/*
 * Binds a chat message row and loads user or group avatars through a file cache. bingData fills
 * the avatar, message text and, for received messages, the sender's nickname. The two static
 * showAvatar overloads share one path: they build a cache file path from the avatar key and the
 * user or group ID, and they show that file if it exists. Otherwise they ask the messaging SDK for
 * the bitmap, save it to that path and show it, and they fall back to the default drawable on any
 * failure.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.Circle.MessageAnalyzeBiz;
import com.tormeria.wearfit2.util.AppPath;
import com.tormeria.wearfit2.util.FileSupport;
import com.tormeria.wearfit2.util.ImageUtils;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.ProAdapterToRecycler;

public class TextHolder extends ProAdapterToRecycler.ViewHolder {

    @BindView(R.id.ll_main)
    View llMain;
    @BindView(R.id.systemMessage)
    TextView systemMessage;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    public TextHolder(View inflate) {
        super(inflate);
        ButterKnife.bind(this,inflate);
    }

    /**
     * The message text comes from MessageAnalyzeBiz.getMessageContent, which turns the message
     * into displayable text.
     */
    public void bingData(final Context context, Message message,int pos){
        UserInfo userInfo = message.getFromUser();
        showAvatar(context,userInfo,avatar);
        tvMsg.setText(MessageAnalyzeBiz.getMessageContent(message));
        // Only received messages set the nickname; for other directions tvName keeps whatever it
        // already held.
        if (message.getDirect() == MessageDirect.receive){ //收
            tvName.setText(userInfo.getNickname());
        }
    }

    /**
     * A missing user or an empty avatar key skips the cache and goes straight to ic_avatar.
     */
    public static void showAvatar(final Context context, UserInfo userInfo, final ImageView avatar){
        if (userInfo != null && !Is.isEmpty(userInfo.getAvatar())){
            // For avatar "abc.png" and user ID 42, path is the image cache prefix followed by
            // "abc", and imagePath is that path plus "/42.png".
            final String path = AppPath.getAppImageCache()+userInfo.getAvatar().replace(".png","");
            Is.isExistDir(path);
            final String imagePath = path+"/"+userInfo.getUserID()+".png";
            // A cache hit loads from disk and avoids the SDK request.
            if (FileSupport.hasFile(imagePath)){
                Glide.with(context).load(imagePath).into(avatar);
            }else {
                // The result arrives in a callback, so the avatar is set later, after this method
                // has returned.
                userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        // A non-zero status or a null bitmap counts as failure and shows the
                        // default avatar.
                        if (i != 0 || bitmap == null) {
                            Glide.with(context).load(R.drawable.ic_avatar).into(avatar);
                            return;
                        }
                        // The bitmap is written before Glide loads it, so the next showAvatar for
                        // this ID finds the file and skips the download.
                        ImageUtils.saveBitMap(bitmap,imagePath);
                        Glide.with(context).load(imagePath).into(avatar);
                    }
                });
            }
        }else {
            Glide.with(context).load(R.drawable.ic_avatar).into(avatar);
        }
    }

    /**
     * Same flow as the UserInfo overload, but the file is named by group ID.
     */
    public static void showAvatar(final Context context, GroupInfo groupInfo, final ImageView avatar){
        if (groupInfo != null && !Is.isEmpty(groupInfo.getAvatar())){
            final String path = AppPath.getAppImageCache()+groupInfo.getAvatar().replace(".png","");
            Is.isExistDir(path);
            final String imagePath = path+"/"+groupInfo.getGroupID()+".png";
            if (FileSupport.hasFile(imagePath)){
                Glide.with(context).load(imagePath).into(avatar);
            }else {
                groupInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        if (i != 0 || bitmap == null) {
                            Glide.with(context).load(R.drawable.ic_avatar).into(avatar);
                            return;
                        }
                        ImageUtils.saveBitMap(bitmap,imagePath);
                        Glide.with(context).load(imagePath).into(avatar);
                    }
                });
            }
        }else {
            Glide.with(context).load(R.drawable.ic_avatar).into(avatar);
        }
    }

}
