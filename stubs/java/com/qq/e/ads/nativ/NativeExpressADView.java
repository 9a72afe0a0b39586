// Stand-in for an ad SDK's native ad view (com.qq.e.ads.nativ), written from this project's callers.
// No ad is ever loaded, so no instance is ever handed to the project; the view draws nothing.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private boolean mDestroyed;

    public NativeExpressADView(Context context) {
        super(context);
    }

    /** Lays out the ad's content; there is none. */
    public void render() {
        if (mDestroyed) return;
        requestLayout();
    }

    public void destroy() {
        mDestroyed = true;
        removeAllViews();
    }
}
