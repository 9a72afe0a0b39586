/*
 * Shows a fixed charity web page in the layout's WebView, under a toolbar whose back icon closes
 * the screen. The system back key first walks back through the page's own history and closes the
 * screen only when there is none. The WebView is destroyed together with the activity.
 */
package com.tormeria.wearfit2.html5;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.databinding.ActivityFundBinding;

/**
 * Donation card of the Discover tab (shown outside Chinese locales): the charity's H5 page.
 */
public class FundActivity extends AppCompatActivity {

    static final String URL = "https://h5.fund.example/donate/index.html";

    private ActivityFundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.faxian_juankuan);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_back_gray);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = binding.webView.getSettings();
        // JavaScript and DOM storage are both off by default in a WebView, and both are turned on
        // here before the page loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay inside this screen.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first. Once no history is left, the default handling
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the activity's own teardown, which releases the page it
        // holds.
        binding.webView.destroy();
        super.onDestroy();
    }
}
