// Stand-in for FastBle's BleWriteCallback (com.clj.fastble, not served by any registry). Called on
// the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** Once per packet written: current counts from 1 to total. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    /** The write stops at the first failing packet. */
    public abstract void onWriteFailure(BleException exception);
}
