// Stand-in for an ad SDK (com.dxsdk.ad), written from this project's callers.
package com.dxsdk.ad;

import java.util.List;

/** Listener of a native ad request: the ad views loaded, and the events of each. */
public interface IDxResponse<T> extends IDxAdListener {
    void onResponse(List<T> ads);

    void onAdClose(T ad);
}
