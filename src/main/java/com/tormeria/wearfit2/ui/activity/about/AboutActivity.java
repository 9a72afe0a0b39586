/*
 * Shows the About screen: the installed version name, a top bar, and three clickable views that
 * start an update check or open the help and suggestion screens. onCreate binds the views, fills
 * them in, then records a "chuanyin" flag from the band type and hides the suggestion row when it
 * is set. A tap on the version-detection row calls checkAlerts, which asks the server for the
 * latest version over Retrofit. Only when the returned code is higher than the installed one does
 * it build and show a dialog from createVersionAlertDialog. The file helpers write every stored
 * LogBean record into a text file under a given directory.
 */
package com.tormeria.wearfit2.ui.activity.about;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.CheckupBean;
import com.tormeria.wearfit2.bean.LogBean;
import com.tormeria.wearfit2.engine.VersionInfo;
import com.tormeria.wearfit2.html5.HelpH5Activity;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.manager.UpdateManager;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.util.AbAppUtil;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.view.DialogBuilder;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutActivity extends BaseActivity {
    private Dialog dialog;
    @BindView(R.id.tv_versionName)
    TextView tv_versionName;
    @BindView(R.id.tv_newVersionName)
    TextView tv_newVersionName;
    @BindView(R.id.item_version_help)
    ItemLinearLayout itemVersionHelp;
    private static final String TAG = AboutActivity.class.getSimpleName();
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must happen before init, because init and the visibility change below use the
        // bound views, which are still null until this call.
        ButterKnife.bind(this);
        init();
        // The flag is rewritten on every creation from the current band type, so the read just
        // below hides the suggestion row exactly when band_type is 38.
        if (AppApplication.band_type == 38) {
            SPUtils.putBoolean(this, "chuanyin", true);
        } else {
            SPUtils.putBoolean(this, "chuanyin", false);
        }
        if (SPUtils.getBoolean(this, "chuanyin", false)) {
            itemVersionHelp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void init() {
        // getPackageInfo may return null, and then the version label keeps whatever text the
        // layout gives it.
        PackageInfo packageInfo = AbAppUtil.getPackageInfo(this);
        initTopBar();
        if (packageInfo != null) {
            tv_versionName.setText(getString(R.string.current_version) + packageInfo.versionName);
        }
    }

    public void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getResources().getString(R.string.about));
        mCommonTopBar.setUpLeftImgNavigateMode();
    }

    /**
     * One handler serves all three click targets; the view id picks the action, and any other id
     * does nothing.
     */
    @OnClick({R.id.item_version_detection, R.id.help, R.id.item_version_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_version_detection:
                checkAlerts();
                break;
            case R.id.help:
                Intent intent = new Intent(this, HelpH5Activity.class);
                startActivity(intent);
                break;
            case R.id.item_version_help:
                Intent intent1 = new Intent(this, SuggestionActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * 创建txt并写入内容
     */
    private void creatTxt() {
        writeTxtToFile("txt content", "/sdcard/Test/", "log.txt");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //写入到TXT
    public void writeTxtToFile(String strcontent, String filePath, String fileName) {
        // Makes sure the directory and file exist first; the existence check below repeats this
        // with mkdirs, which also creates missing parent directories.
        makeFilePath(filePath, fileName);
        String strFilePath = filePath + fileName;
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + strFilePath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            // Seeking to the current length makes each call append after earlier content instead
            // of overwriting it from the start.
            raf.seek(file.length());
            List<LogBean> all = LitePal.findAll(LogBean.class);
            for (LogBean logBean : all) {
                String string = "时间：" + logBean.getTime() + "  " + "log:" + logBean.getContent() + "\r\n";
                // getBytes uses the platform default charset, which also encodes the Chinese label
                // text.
                raf.write(string.getBytes());
            }
            raf.close();
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
        }
    }

    //生成文件
    public File makeFilePath(String filePath, String fileName) {
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    //生成文件夹
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    private void checkAlerts() {
        // The installed versionCode is captured as final so that the asynchronous callback can
        // compare the server's code against it.
        final int versionCode = getWearfitApplication().packageInfo().versionCode;
        String locale = CommonUtils.getLocale();
        Log.i(TAG, "versionCode: "+versionCode);
        Log.i(TAG, "locale: "+locale);
        // The request is enqueued, so the callbacks run later. An HTTP error, an empty body, a
        // non-200 body code or a transport failure each end with a toast and no dialog.
        AppApplication.retrofit2_2.create(RetrofitService.class).checkUpdate(versionCode, locale, 1).enqueue(new Callback<CheckupBean>() {

            @Override
            public void onResponse(Call<CheckupBean> call, final Response<CheckupBean> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
                    return;
                }
                CheckupBean body = response.body();
                if (body == null) {
                    Toast.makeText(mContext, getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
                    return;
                }
                // This 200 is the status code inside the response body, separate from the HTTP
                // status checked above; the server's message is shown as it is.
                if (body.getCode() != 200) {
                    Toast.makeText(mContext, body.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                final CheckupBean.DataBean data = body.getData();
                final String msg = data.getMsg();
                final String url = data.getUrl();
                // A missing or non-numeric versionCode leaves this at 0, which never exceeds a
                // positive installed code, so no dialog appears. For example, installed 25 and
                // server "26" give 26 > 25, so the dialog is offered; server "25" shows nothing.
                int newVersionCode = 0;
                try {
                    newVersionCode = Integer.parseInt(data.getVersionCode());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (newVersionCode > versionCode) {
                    Log.i(TAG, "发现新版本！");
                    Toast.makeText(mContext, "发现新版本！", Toast.LENGTH_SHORT).show();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the dialog when the activity is already finishing, because
                            // showing a dialog on a finishing window can fail.
                            if (isFinishing()) return;
                            Bundle args = new Bundle();
                            args.putString("url", url);
                            args.putString("msg", msg);

                            createVersionAlertDialog(url, msg).show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CheckupBean> call, Throwable t) {
                Toast.makeText(mContext, getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the new-version dialog but does not show it; the caller calls show. The server
     * message replaces the placeholder text given to the builder.
     */
    private Dialog createVersionAlertDialog(final String url, final String msg) {
        PackageManager packageManager = getPackageManager();
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("market://details?id=%s", getPackageName())));
        Intent marketChooserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        DialogBuilder builder = DialogBuilder.warn(this, R.string.new_version,
                "msg");
        builder.setMessage(new StringBuilder(msg));
        // The store button is added only if some installed app resolves the market intent;
        // otherwise the dialog offers the download of the server's url.
        if (packageManager.resolveActivity(marketIntent, 0) != null) {
            builder.setPositiveButton(R.string.gotostore,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            startActivity(marketIntent);
                        }
                    });
        } else {
            builder.setPositiveButton(R.string.update,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            VersionInfo versionInfo = new VersionInfo();
                            versionInfo.setUrl(url);
                            // The download is named after the url's last path segment; for
                            // example, a url ending in /apk/app.apk gives app.apk.
                            versionInfo.setName(Uri.parse(url).getLastPathSegment());
                            versionInfo.setMessage(msg);
                            new UpdateManager(AboutActivity.this, UpdateManager.COME_FROM_ABOUT).download(versionInfo);
                        }
                    });
        }
        builder.setNegativeButton(R.string.button_dismiss, null);
        return builder.create();
    }
}
