// Stand-in for the views the Kotlin Android Extensions plugin generated for layout activity_privacy
// (that plugin exists only for Gradle): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_privacy

import android.app.Activity
import com.tormeria.wearfit2.R

val Activity.webView: android.webkit.WebView get() = findViewById(R.id.webView)
