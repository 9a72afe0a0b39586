// Stand-in for FastBle's BleScanAndConnectCallback (com.clj.fastble, not served by any registry):
// scan for the first device matching the scan rule, then connect to it. Called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    /** The device about to be connected, or null when the scan ended without finding one. */
    public abstract void onScanFinished(BleDevice scanResult);
}
