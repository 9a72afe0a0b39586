// Stand-in for the views the Kotlin Android Extensions plugin generated for layout activity_switch_bg
// (that plugin exists only for Gradle): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_switch_bg

import android.app.Activity
import com.tormeria.wearfit2.R

val Activity.common_title: com.tormeria.wearfit2.view.CommonTitleLayout get() = findViewById(R.id.common_title)
val Activity.gridView_biao: android.widget.GridView get() = findViewById(R.id.gridView_biao)
