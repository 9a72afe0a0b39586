/*
 * Requests praise data with argument 1 and, on success, posts the reply count and dzCount in a
 * RefreshMessageCountEvent on the default EventBus for subscribers to pick up.
 */
package com.tormeria.wearfit2.ui.Circle.Biz;

import com.tormeria.wearfit2.model.RefreshMessageCountEvent;
import com.tormeria.wearfit2.net.QuanZiNet;

import org.greenrobot.eventbus.EventBus;

public class CircleBiz {
    public static void getMessageCount(){
        new QuanZiNet().requestPraise(1, new QuanZiNet.OnRequestPraiseCallBack() {
            @Override
            public void onSuccess(int replyCount, int dzCount) {
                EventBus.getDefault().post(new RefreshMessageCountEvent(replyCount, dzCount));
            }

            // Failures are ignored: no event is posted, so subscribers get nothing to react to.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
