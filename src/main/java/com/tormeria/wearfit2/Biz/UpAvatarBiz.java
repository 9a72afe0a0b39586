/*
 * Copies the profile image whose URL is saved in preferences to the JMessage IM account's avatar.
 * up downloads the image into the app image cache under a time-stamped name and uploads it in the
 * download success callback; up2 runs this only when a JMessage user is logged in and has no
 * avatar yet. Every outcome is only logged, nothing is returned.
 */
package com.tormeria.wearfit2.Biz;

import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.util.AppPath;
import com.tormeria.wearfit2.util.DownloadSupport;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.SPUtils;

import java.io.File;

public class UpAvatarBiz {
    private static final String TAG = "UpAvatarBiz";
    public static void up() {
        try {
            String url = SPUtils.getString(AppApplication.getAppContext(), "profile_image_url", "");
            Log.e(TAG, "头像：" + url);
            if (Is.isEmpty(url)) {
                Log.e(TAG, "没有头像");
                return;
            }
            // A time-based name keeps each download in its own file; the same name is captured by
            // the callback to find the file.
            String name = System.currentTimeMillis() + "_avatar.png";
            DownloadSupport support = new DownloadSupport(new DownloadSupport.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    Log.e(TAG, "下载成功");
                    JMessageClient.updateUserAvatar(new File(AppPath.getAppImageCache() + name), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            // The upload result is only logged; no retry follows a failure.
                            Log.e(TAG, "上传极光  code = " + i + "    msg = " + s);
                        }
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    Log.e(TAG, "onDownloading" + progress);
                }

                @Override
                public void onDownloadFail() {
                    Log.e(TAG, "下载失败");
                }
            });
            support.download(url, name, AppPath.getAppImageCache());
        } catch (Exception e) {
            Log.e(TAG, "失败:" + e.getMessage());
        }
    }

    public static void up2() {
        UserInfo userInfo = JMessageClient.getMyInfo();
        if (userInfo == null) {
            Log.e(TAG, "极光登录上传头像:userInfo == null");
            return;
        }
        String avatar = userInfo.getAvatar();
        // An existing avatar is kept, so this only fills in an empty one.
        if (!Is.isEmpty(avatar)) {
            Log.e(TAG, "极光登录上传头像:getAvatar != null");
            return;
        }
        up();
    }
}
