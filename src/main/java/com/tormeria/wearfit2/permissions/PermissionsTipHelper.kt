/*
 * Builds a permission explanation for the flags the caller passes and shows it as a white snackbar
 * pinned to the top of the screen. showDesc checks which permissions are currently granted through
 * PermissionsManager. It adds a heading and a purpose line for each requested flag, then passes
 * the text to showSnackBar, which styles the snackbar and schedules its removal.
 */
package com.tormeria.wearfit2.permissions

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.tormeria.common.permissions.PermissionsManager
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.util.UIHelper
import kotlin.jvm.JvmStatic

object PermissionsTipHelper {
    @JvmStatic
    fun showDesc(view: View, vararg list: String) {
        val hasCamera = PermissionsManager.checkPermission(Manifest.permission.CAMERA)
        val hasLocation = PermissionsManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // From API 33, reading images uses READ_MEDIA_IMAGES rather than READ_EXTERNAL_STORAGE, so
        // the file flag checks whichever permission applies on this device.
        val storage = if (Build.VERSION.SDK_INT < 33) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_MEDIA_IMAGES
        }
        val hasFile = PermissionsManager.checkPermission(storage)
        val sb = StringBuilder()
        for ((index, value) in list.withIndex()) {
            if (index != 0) {
                // A blank line goes before every entry after the first, based only on its position
                // in list.
                sb.append("\r\n\r\n")
            }
            if (value == PERMISSIONS_FLAG_CAMERA && !hasCamera) {
                sb.append("相机权限：").append("\r\n")
                sb.append("用于通过扫描二维码的方式连接设备,或拍照")
            }
            if (value == PERMISSIONS_FLAG_FILE && !hasFile) {
                sb.append("文件权限：").append("\r\n")
                sb.append("用于读取本地图片，用于识别二维码或编辑图片")
            }
            if (value == PERMISSIONS_FLAG_LOCATION && !hasLocation) {
                sb.append("定位权限：").append("\r\n")
                sb.append("用于关联设备进行配对、地图查看、好友位置查看等")
            }
            // Calendar has no grant check, so its text is added whenever it is requested.
            if (value == PERMISSIONS_FLAG_CALENDAR) {
                sb.append("日历权限：").append("\r\n")
                sb.append("用于日程管理和提醒")
            }
        }
        // An empty list still shows a snackbar, with empty text.
        showSnackBar(view, sb.toString())
    }

    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private fun showSnackBar(view: View, message: String) {
        val snack = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snack.setBackgroundTint(Color.WHITE)
        snack.setTextColor(Color.BLACK)
        snack.setTextMaxLines(100)
        val snackView = snack.view
        snackView.setBackgroundResource(R.drawable.shape_white_r12)
        // The cast throws if the snackbar's parent supplies layout params of another type.
        val layoutParams = snackView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        // Places the snackbar 12dp below the status bar.
        val top = UIHelper.getStatusBarHeight() + UIHelper.dp2px(12f)
        layoutParams.topMargin = top
        layoutParams.leftMargin = UIHelper.dp2px(24f)
        layoutParams.rightMargin = UIHelper.dp2px(24f)
        snackView.layoutParams = layoutParams
        snack.show()
        // Indefinite snackbar is dismissed automatically after a few seconds
        handler.postDelayed({
            // Skips the dismiss if the snackbar is already gone.
            if (snack.isShown) {
                snack.dismiss()
            }
        }, 4000)
    }

    /**
     * Callers pass these to showDesc, which matches them by exact string equality.
     */
    const val PERMISSIONS_FLAG_FILE = "FILE"
    const val PERMISSIONS_FLAG_CAMERA = "CAMERA"
    const val PERMISSIONS_FLAG_LOCATION = "LOCATION"
    const val PERMISSIONS_FLAG_CALENDAR = "CALENDAR"
}
