/*
 * Checks and requests runtime permissions through PermissionUtils; queryPermission calls onGranted
 * right away when every listed permission is already held, otherwise it starts a request whose
 * result goes to the same callback.
 */
package com.tormeria.common.permissions

import com.blankj.utilcode.util.PermissionUtils
import com.tormeria.wearfit2.permissions.PermissionGroup

object PermissionsManager {
    interface Callback : PermissionUtils.SimpleCallback

    fun checkPermission(vararg list: String): Boolean {
        return PermissionUtils.isGranted(*list)
    }

    fun queryFilePermission(callback: Callback) {
        queryPermission(callback, *PermissionGroup.FILE_PERMISSIONS)
    }

    fun queryPermission(callback: Callback, vararg list: String) {
        if (PermissionUtils.isGranted(*list)) {
            callback.onGranted()
        } else {
            PermissionUtils.permission(*list).callback(callback).request()
        }
    }

}
