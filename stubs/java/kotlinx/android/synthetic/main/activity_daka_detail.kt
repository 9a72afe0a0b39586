// Stand-in for the views the Kotlin Android Extensions plugin generated for layout activity_daka_detail
// (that plugin exists only for Gradle): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_daka_detail

import android.app.Activity
import com.tormeria.wearfit2.R

/**
 * Each access here calls findViewById again, unlike the Kotlin Android Extensions plugin, which
 * caches the views it finds for each activity.
 */
val Activity.buka: android.widget.Button get() = findViewById(R.id.buka)
val Activity.calendarView: com.haibin.calendarview.CalendarView get() = findViewById(R.id.calendarView)
val Activity.image1: android.widget.ImageView get() = findViewById(R.id.image1)
val Activity.image2: android.widget.ImageView get() = findViewById(R.id.image2)
val Activity.image3: android.widget.ImageView get() = findViewById(R.id.image3)
val Activity.image4: android.widget.ImageView get() = findViewById(R.id.image4)
val Activity.image5: android.widget.ImageView get() = findViewById(R.id.image5)
val Activity.image6: android.widget.ImageView get() = findViewById(R.id.image6)
val Activity.jinridakarenshu: android.widget.TextView get() = findViewById(R.id.jinridakarenshu)
val Activity.leaderboard: android.widget.LinearLayout get() = findViewById(R.id.leaderboard)
val Activity.leijidaka: android.widget.TextView get() = findViewById(R.id.leijidaka)
val Activity.lianxudaka: android.widget.TextView get() = findViewById(R.id.lianxudaka)
val Activity.mTitle: com.tormeria.wearfit2.view.CommonTitleLayout2 get() = findViewById(R.id.mTitle)
val Activity.minus: android.widget.ImageView get() = findViewById(R.id.minus)
val Activity.paihangbang: androidx.cardview.widget.CardView get() = findViewById(R.id.paihangbang)
val Activity.plus: android.widget.ImageView get() = findViewById(R.id.plus)
val Activity.share_friends: androidx.cardview.widget.CardView get() = findViewById(R.id.share_friends)
val Activity.year_month: android.widget.TextView get() = findViewById(R.id.year_month)
