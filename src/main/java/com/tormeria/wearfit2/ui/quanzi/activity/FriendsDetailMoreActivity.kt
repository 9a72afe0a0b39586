/*
 * Looks up a chat user by the "targetId" intent extra through JMessageClient and gives a delete
 * button that removes that user from the friend list. The lookup runs asynchronously in onCreate
 * and stores its result in mUserInfo, which the button handler reads, so removal can happen only
 * after the lookup has succeeded.
 */
package com.tormeria.wearfit2.ui.quanzi.activity

import android.os.Bundle
import android.util.Log
import android.widget.TextView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetUserInfoCallback
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.api.BasicCallback

import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2

class FriendsDetailMoreActivity:BaseActivity2() {
    private var mUserInfo: UserInfo? = null
     private var mTargetId: String? = null
    private var mTargetAppKey:String? = null
    val TAG = FriendsDetailMoreActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friends_detail_more)
        findViewById<TextView>(R.id.delete).setOnClickListener {
            // Because of the ?. call, a click before getUserInfo has returned a user, or after it
            // failed, does nothing; the removal's outcome is only logged, with code 0 meaning
            // success.
            mUserInfo?.removeFromFriendList(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    if (responseCode == 0) {
                        Log.i(TAG,"移出好友列表成功")
                    } else {
                        Log.i(TAG,"移出好友列表失败")
                    }
                }
            })
        }
        mTargetId = intent.getStringExtra("targetId")
        if (mTargetAppKey == null) {
            // When no app key is set, the current user's app key is used, so the target is looked
            // up in the same application.
            mTargetAppKey = JMessageClient.getMyInfo().appKey
        }
        JMessageClient.getUserInfo(mTargetId, mTargetAppKey, object : GetUserInfoCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?, info: UserInfo?) {
                if (responseCode == 0) {
                    // Only a zero response code stores the user; on any other code mUserInfo stays
                    // null and the delete button has no effect.
                    mUserInfo = info
                    Log.i(TAG,"mUserInfo " + mUserInfo)
                }
            }
        })
    }
}
