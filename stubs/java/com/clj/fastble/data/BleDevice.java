// Stand-in for FastBle's BleDevice (com.clj.fastble, not served by any registry): a BluetoothDevice
// with what the scan saw of it (name, RSSI, advertising record).
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice mDevice;
    private final String mName;
    private final int mRssi;
    private final byte[] mScanRecord;
    private final long mTimestampNanos;

    public BleDevice(BluetoothDevice device) {
        this(device, null, 0, null, 0);
    }

    public BleDevice(BluetoothDevice device, String name, int rssi, byte[] scanRecord, long timestampNanos) {
        mDevice = device;
        mName = name != null ? name : nameOf(device);
        mRssi = rssi;
        mScanRecord = scanRecord;
        mTimestampNanos = timestampNanos;
    }

    private static String nameOf(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        try {
            return device.getName();
        } catch (SecurityException e) {
            // Android 12+ without BLUETOOTH_CONNECT.
            return null;
        }
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public String getName() {
        return mName;
    }

    public String getMac() {
        return mDevice != null ? mDevice.getAddress() : null;
    }

    public String getKey() {
        return mName + getMac();
    }

    public int getRssi() {
        return mRssi;
    }

    public byte[] getScanRecord() {
        return mScanRecord;
    }

    public long getTimestampNanos() {
        return mTimestampNanos;
    }

    @Override
    public String toString() {
        return "BleDevice{" + mName + ", " + getMac() + ", rssi=" + mRssi + "}";
    }
}
