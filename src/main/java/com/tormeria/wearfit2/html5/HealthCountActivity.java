/*
 * Shows the server's health calculator page in the layout's WebView. The address is built from the
 * app's API base and the current locale each time the screen opens. The toolbar back icon closes
 * the screen, the back key first walks the page's history, and the WebView is destroyed along with
 * the activity.
 */
package com.tormeria.wearfit2.html5;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.databinding.ActivityHealthCountBinding;
import com.tormeria.wearfit2.util.CommonUtils;

/**
 * Health calculator card of the Discover tab: the calculator page on the app's server, in the
 * system locale.
 */
public class HealthCountActivity extends AppCompatActivity {

    private ActivityHealthCountBinding binding;

    /**
     * The path and query are appended directly to AppApplication.apiBase().
     * CommonUtils.getLocale() becomes the locale query value, so the page language follows
     * whatever locale the app reports at the moment the screen opens.
     */
    static String url() {
        return AppApplication.apiBase() + "h5/health_calculation?locale=" + CommonUtils.getLocale();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.faxian_jiankangjisuanqi);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_back_gray);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // JavaScript and DOM storage are off by default in a WebView, so both are switched on
        // before the page loads.
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous calculator page while one exists. Otherwise the key falls
        // through and the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the activity and its views still exist.
        binding.webView.destroy();
        super.onDestroy();
    }
}
