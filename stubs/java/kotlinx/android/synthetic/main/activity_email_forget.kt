// Stand-in for the views the Kotlin Android Extensions plugin generated for layout activity_email_forget
// (that plugin exists only for Gradle): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_email_forget

import android.app.Activity
import com.tormeria.wearfit2.R

val Activity.code: android.widget.EditText get() = findViewById(R.id.code)
val Activity.email: android.widget.EditText get() = findViewById(R.id.email)
val Activity.forget_title: com.tormeria.wearfit2.view.CommonTitleLayout get() = findViewById(R.id.forget_title)
val Activity.getCode: android.widget.TextView get() = findViewById(R.id.getCode)
val Activity.password: android.widget.EditText get() = findViewById(R.id.password)
val Activity.password1: android.widget.EditText get() = findViewById(R.id.password1)
val Activity.progressbar: android.view.View get() = findViewById(R.id.progressbar)
val Activity.sure: android.view.View get() = findViewById(R.id.sure)
