// Stand-in for FastBle's BleNotifyCallback (com.clj.fastble, not served by any registry). Called on
// the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    /** Notification enabled locally and the CCCD descriptor written on the device. */
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /** Each notification's value, copied. */
    public abstract void onCharacteristicChanged(byte[] data);
}
