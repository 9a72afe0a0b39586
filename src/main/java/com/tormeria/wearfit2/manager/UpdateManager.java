/*
 * Downloads a new app package over HTTP behind a progress dialog and hands the finished file to
 * the installer. download(info) stores the VersionInfo and opens the progress dialog, which starts
 * downloadApkThread. That worker writes the stream to a file in the "download" cache directory and
 * posts messages to mHandler, which updates the bar and, on DOWNLOAD_FINISH, dismisses the dialog
 * and installs the file. The worker and the handler share versionInfo, mSavePath, progress and
 * cancelUpdate, and the cancel button stops the worker through cancelUpdate.
 */
package com.tormeria.wearfit2.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.engine.VersionInfo;
import com.tormeria.wearfit2.ui.widge.dialog.CommPrompDialog;
import com.tormeria.wearfit2.ui.widge.dialog.PromptUtil;
import com.tormeria.wearfit2.util.AbAppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    /**
     * 下载中
     */
    private static final int DOWNLOAD = 1;
    /**
     * 下载结束
     */
    private static final int DOWNLOAD_FINISH = 2;
    /**
     * 有更新
     */
    private static final int IS_UPDATE = 3;
    /**
     * 无更新
     */
    private static final int NO_UPDATE = 4;
    /**
     * 网络异常
     */
    private static final int NO_INTERNET = 5;
    /**
     * 在'关于我'页面检测更新
     */
    public static final int COME_FROM_ABOUT = 6;


    private Context mContext;
    /**
     * 获取的新版本信息
     */
    private VersionInfo versionInfo;
    /**
     * 是否取消更新
     */
    private boolean cancelUpdate = false;
    /**
     * Set by the download thread before the file is written, then read by the handler to find the
     * same file to install.
     */
    private String mSavePath;
    private static final String TAG = "UpdateManager";
    /**
     * 当前版本号
     */
    private int currentVersionCode;
    private Dialog dialog;
    private ProgressBar mProgress;
    private TextView tvPrecent;
    /**
     * Percentage written by the worker and read by the handler; each DOWNLOAD message shows
     * whatever value is current when it is handled.
     */
    private int progress;
    private CommPrompDialog commPrompDialog;
    /**
     * 从哪个页面进入检测更新的
     */
    private int flag;

    /**
     * Pass COME_FROM_ABOUT as flag to get toasts for no-update and network-error results; any
     * other value keeps those results silent.
     */
    public UpdateManager(Context context, int flag) {
        this.mContext = context;
        this.flag = flag;
    }

    /**
     * The no-argument Handler runs on the Looper of the thread that builds this object, which must
     * be the UI thread because these cases touch views, dialogs and toasts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 正在下载
                case DOWNLOAD:
                    mProgress.setProgress(progress);
                    tvPrecent.setText(String.valueOf(progress));
                    break;
                case DOWNLOAD_FINISH:
                    if (commPrompDialog != null && commPrompDialog.isShowing()) {
                        commPrompDialog.dismiss();
                    }
                    // 安装文件
                    try {
                        // Resolves the same path the worker wrote to, so a name that escapes the
                        // download directory throws here and nothing is installed.
                        File apkFile = resolveApkFile(mSavePath, versionInfo.getName());
                        if (apkFile.exists()) {
                            AbAppUtil.installApk(mContext, apkFile);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case NO_UPDATE:
                    // 仅在从"关于我"页面检测更新时提示已是最新版本
                    if (flag == COME_FROM_ABOUT) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(mContext, mContext.getString(R.string.last_version), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Same rule as NO_UPDATE: outside the about page a network error shows nothing.
                case NO_INTERNET:
                    if (flag == COME_FROM_ABOUT) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(mContext, mContext.getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
                    }
                default:
                    break;
            }
        }
    };
    private String message;

    /**
     * 显示是否更新提示
     */
    private void showIsUpDateDialog() {
        // With a null versionInfo, message keeps its previous value, which is null at first.
        if (versionInfo != null) {
            message = versionInfo.getMessage();
        }
        PromptUtil.showPromptDialog(mContext, mContext.getString(R.string.version_update), message, mContext.getString(R.string.update), mContext.getString(R.string.later), true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDownloadDialog();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 下载 info 指向的新版本安装包（显示进度），完成后打开安装
     */
    public void download(VersionInfo info) {
        // Must be stored before showDownloadDialog, because the thread it starts reads versionInfo
        // for the URL and file name.
        versionInfo = info;
        showDownloadDialog();
    }

    /**
     * 显示下载进度条
     */
    private void showDownloadDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.progress_update, null);
        mProgress = (ProgressBar) v.findViewById(R.id.progress_update);
        tvPrecent = (TextView) v.findViewById(R.id.precent);


        CommPrompDialog.Builder builder = new CommPrompDialog.Builder(mContext);
        builder.setContentView(v);
        builder.setNegativeButton(R.string.cancel_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The worker sees this after its next write and stops without sending
                // DOWNLOAD_FINISH, so nothing is installed.
                cancelUpdate = true;
            }
        });
        commPrompDialog = builder.create();
        commPrompDialog.setCancelable(false);
        commPrompDialog.show();
        // The views are assigned before the thread starts, so every DOWNLOAD message finds
        // mProgress and tvPrecent set.
        downloadApk();
    }

    /**
     * 下载文件进行更新
     */
    private void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * 获取下载目录中的安装包文件，文件必须位于下载目录内
     */
    private static File resolveApkFile(String dir, String name) throws IOException {
        // Both paths are made canonical and the target must start with the base plus a separator;
        // with base "/cache/download", "app.apk" passes, while "../a.apk" (becoming
        // "/cache/a.apk") fails, and the separator also stops a sibling such as "/cache/downloadX"
        // from matching.
        File base = new File(dir).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }

    /**
     * Kept as fields so the finally block can close whatever was opened before an exception.
     */
    private FileOutputStream fos;
    private InputStream is;

    /**
     * 下载线程
     */
    private class downloadApkThread extends Thread {

        @Override
        public void run() {
            try {
                mSavePath = AbAppUtil.getDiskCacheDir(mContext, "download");
                // With no versionInfo nothing is downloaded and no message is sent.
                if (versionInfo != null) {
                    URL url = new URL(versionInfo.getUrl());
                    // 获取到文件的大小
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    conn.setConnectTimeout(5000);
                    int length = conn.getContentLength();
                    is = conn.getInputStream();

                    File file = new File(mSavePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // A bad name throws here before the output file is created; the catch below
                    // only logs it.
                    File apkFile = resolveApkFile(mSavePath, versionInfo.getName());
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte buf[] = new byte[1024];
                    while (true) {
                        int numread = is.read(buf);
                        count += numread;
                        // The float cast avoids integer division; 512000 of 1024000 bytes gives
                        // 50.
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // read returns -1 at end of stream, and only this path sends
                        // DOWNLOAD_FINISH, so a cancel or an exception never leads to an install.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                        if (cancelUpdate) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
