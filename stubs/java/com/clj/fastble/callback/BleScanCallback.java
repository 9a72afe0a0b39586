// Stand-in for FastBle's BleScanCallback (com.clj.fastble, not served by any registry). Called on
// the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Once per device (by MAC) the scan finds. */
    public abstract void onScanning(BleDevice bleDevice);

    /** When the scan times out, fails or cannot start; every device found, in the order found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
