/*
 * Loads a fixed booking web page into an Html5WebView that is created in code and added to the
 * container below the toolbar, rather than taken from the layout. Back steps through the page's
 * history before leaving the screen. onDestroy detaches the view from its container before
 * destroying it. The page is requested straight away, without checking the network first.
 */
package com.tormeria.wearfit2.html5;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.databinding.ActivityGuaHaoBinding;
import com.tormeria.wearfit2.view.Html5WebView;

/**
 * Hospital appointment card of the Discover tab (Chinese locale): the booking service's H5 page,
 * in an Html5WebView added under the toolbar.
 */
public class GuaHaoActivity extends AppCompatActivity {

    static final String URL = "https://h5.guahao.example/index.html";

    private Html5WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGuaHaoBinding binding = ActivityGuaHaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.faxian_yuyueguahao);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_back_gray);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built with the application context, so the WebView keeps no reference to this screen.
        mWebView = new Html5WebView(getApplicationContext());
        // Match-parent in both directions, so the page fills all the space under the toolbar.
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.container.addView(mWebView);
        mWebView.loadUrl(URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history. The default handling closes the screen only when there is
        // nothing left to go back to.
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
