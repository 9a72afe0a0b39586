// Stand-in for the third-party sign-in SDK (com.tencent.tauth), written from this project's callers.
package com.tencent.tauth;

/** Outcome of a sign-in or API request. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
