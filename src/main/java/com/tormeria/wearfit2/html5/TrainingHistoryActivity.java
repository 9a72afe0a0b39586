/*
 * Shows the server's training history page inside the training plan's layout, reusing its top bar
 * and web area. The top bar gets this screen's title and a back icon, and an Html5WebView built in
 * code is added to the web area. The page is loaded only when NetStatusUtil reports a connection.
 * Otherwise a toast asks the user to check the network and the WebView stays empty. Back walks the
 * page history before closing, and onDestroy detaches and destroys the WebView.
 */
package com.tormeria.wearfit2.html5;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.NetStatusUtil;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.Html5WebView;

/**
 * Training history, opened from the training plan's top bar: the history page on the app's
 * server, in the same frame as the plan.
 */
public class TrainingHistoryActivity extends Activity {

    private Html5WebView mWebView;

    static String url() {
        return AppApplication.apiBase() + "h5/training_history?locale=" + CommonUtils.getLocale();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The plan's layout supplies the training_topbar and web_layout views that this screen
        // fills in.
        setContentView(R.layout.activity_training_plan);
        CommonTopBar topBar = (CommonTopBar) findViewById(R.id.training_topbar);
        topBar.setTitle(getString(R.string.training_history));
        topBar.setBackground(getResources().getColor(R.color.white));
        topBar.setTitleColor(R.color.black);
        topBar.setUpLeftImgOption(R.drawable.arrow_back_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created from the application context and added in code, so the view's lifetime is
        // managed by hand in onDestroy.
        mWebView = new Html5WebView(getApplicationContext());
        mWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout) findViewById(R.id.web_layout)).addView(mWebView);
        // Without a connection nothing is loaded, so canGoBack stays false and the back key closes
        // the screen at once.
        if (NetStatusUtil.isConnected(this)) {
            mWebView.loadUrl(url());
        } else {
            ToastUtils.showSafeToast(this, getString(R.string.check_net));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
