/*
 * Shows the English epidemic web page in the same activity_yi_qing layout that YiQingActivity
 * uses. Only the title, the page address and the share fragment differ: the share button here
 * opens ShareDialogEnFragment. Back steps through the page history before the screen closes, and
 * the WebView is destroyed when the activity is.
 */
package com.tormeria.wearfit2.html5;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tormeria.wearfit2.R;

/**
 * Worldwide epidemic card of the Discover tab: the live epidemic H5 page in English. The share button
 * opens ShareDialogEnFragment, which shows the server's latest figures as a picture to share.
 */
public class YiQingEnActivity extends AppCompatActivity {

    static final String URL = "https://h5.epidemic.example/en/index.html";

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_qing);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.faxian_guowaiyiqing);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.arrow_back_gray);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh share dialog is created on every tap and shown under its own tag in this
                // activity's support fragment manager.
                ShareDialogEnFragment.newInstance().show(getSupportFragmentManager(), "yiqing_en_share");
            }
        });
        mWebView = findViewById(R.id.webView);
        // Scripts and DOM storage are enabled, and the client is set, before loadUrl, so the first
        // load already runs with them.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            // While the page has history, back navigates within it. Once it has none, the key
            // reaches the default handling and the activity finishes.
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView belongs to the layout, so it is destroyed where it stands, before the
        // activity's own teardown.
        mWebView.destroy();
        super.onDestroy();
    }
}
