package com.tormeria.wearfit2.callback;

import retrofit2.Response;

/**
 * Results of list and comment requests.
 */
public interface OnDataCompletedListener {

    void OnDataCompleted(Response response);

    void onLoadMoreDataCompleted(Response response);

    void onPostCommentSuccess();
}
