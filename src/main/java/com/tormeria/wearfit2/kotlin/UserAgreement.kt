/*
 * Fetches agreement text from a server and shows it as HTML in this screen's WebView. onCreate
 * builds a request map from a fixed code and the locale saved in SPUtils, then enqueues the
 * WakeupService call. A successful response with non-null content is loaded into the WebView. A
 * failed call, an error status or missing content leaves the laid-out view untouched.
 */
package com.tormeria.wearfit2.kotlin

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.WakeupService
import com.tormeria.wearfit2.bean.CommonBean
import com.tormeria.wearfit2.util.SPUtils

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAgreement : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_agreement)
        val wakeupService =
            AppApplication.retrofit2_2.create(WakeupService::class.java)
        // Falls back to an empty string when no language has been saved, and that value is still
        // sent as the locale.
        val language = SPUtils.getString(this, "language", "")
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["code"] = "wearfit2"
        hashMap["locale"] = language
        // The call runs asynchronously, so the page appears only after the response arrives.
        wakeupService.userAgreement(hashMap).enqueue(object : Callback<CommonBean> {
            override fun onResponse(call: Call<CommonBean>, response: Response<CommonBean>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val content = body?.data?.content
                    // The safe calls skip rendering when the body, its data or its content is
                    // null.
                    content?.let {
                        // A null base URL means relative links in the HTML are not resolved
                        // against any host.
                        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                            null,
                            it,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }

                }
            }

            override fun onFailure(call: Call<CommonBean>, t: Throwable) {

            }

        })
    }
}
