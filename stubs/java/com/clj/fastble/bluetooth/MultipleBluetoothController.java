// Stand-in for FastBle's MultipleBluetoothController (com.clj.fastble, not served by any
// registry): the open connections, one per device MAC.
package com.clj.fastble.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultipleBluetoothController {

    private final Map<String, BleBluetooth> mPool = new LinkedHashMap<>();

    /** True while any connect has started and not yet succeeded or failed. */
    public synchronized boolean isConnecting() {
        for (BleBluetooth bleBluetooth : mPool.values()) {
            if (bleBluetooth.isConnecting()) {
                return true;
            }
        }
        return false;
    }

    public synchronized BleBluetooth getBleBluetooth(String mac) {
        return mac != null ? mPool.get(mac.toUpperCase()) : null;
    }

    public synchronized List<BleDevice> getDeviceList() {
        List<BleDevice> devices = new ArrayList<>();
        for (BleBluetooth bleBluetooth : mPool.values()) {
            if (bleBluetooth.isConnected()) {
                devices.add(bleBluetooth.getDevice());
            }
        }
        return devices;
    }

    /** Opens a connection; one still open to the same device is disconnected first. */
    public BluetoothGatt connect(Context context, BleDevice device, boolean autoConnect, BleGattCallback callback) {
        BleBluetooth old = getBleBluetooth(device.getMac());
        if (old != null) {
            old.disconnect();
        }
        BleBluetooth bleBluetooth = new BleBluetooth(this, device);
        synchronized (this) {
            mPool.put(device.getMac().toUpperCase(), bleBluetooth);
        }
        return bleBluetooth.connect(context, autoConnect, callback);
    }

    public void disconnect(BleDevice device) {
        BleBluetooth bleBluetooth = device != null ? getBleBluetooth(device.getMac()) : null;
        if (bleBluetooth != null) {
            bleBluetooth.disconnect();
        }
    }

    public void disconnectAllDevice() {
        List<BleBluetooth> all;
        synchronized (this) {
            all = new ArrayList<>(mPool.values());
        }
        for (BleBluetooth bleBluetooth : all) {
            bleBluetooth.disconnect();
        }
    }

    synchronized void remove(BleBluetooth bleBluetooth) {
        String key = bleBluetooth.getDevice().getMac().toUpperCase();
        if (mPool.get(key) == bleBluetooth) {
            mPool.remove(key);
        }
    }
}
