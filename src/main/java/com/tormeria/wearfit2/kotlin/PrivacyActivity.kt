/*
 * Shows a privacy policy page in a WebView and picks between two fixed pages from the string that
 * CommonUtils.getLocale returns.
 */
package com.tormeria.wearfit2.kotlin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.util.CommonUtils
import kotlinx.android.synthetic.main.activity_privacy.*
import java.util.HashMap

class PrivacyActivity  : AppCompatActivity() {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        val language = CommonUtils.getLocale()
        val map = HashMap<String, String>()
        map["code"] = "wearfit2"
        map["locale"] = language
        // Any locale string that doesn't end in "zh" loads the English page.
        if (!language.endsWith("zh")) {
            webView.loadUrl("http://h5.policy-site.example/app/privacy_policy_en.html")
        } else {
            webView.loadUrl("http://h5.policy-site.example/app/privacy_policy.html")
        }
    }
}
