/*
 * Events WakeupManager forwards to its owner: notifications from the main channel and two OTA
 * channels, plus finished writes.
 */
package com.tormeria.wearfit2.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.data.Data;

public interface WakeupManagerCallbacks extends BleManagerCallbacks{
    void onDataReceived(final BluetoothDevice device, final Data data);//接收手表返回数据
    void onDataSent(final BluetoothDevice device, final Data data);

    void onDataReceived3(final BluetoothDevice device, final Data data);//ota接收手表返回数据

    void onDataReceived4(final BluetoothDevice device, final Data data);//ota接收手表返回数据

    /**
     * Fired after sendOtaCmd writes; onDataSent2 follows sendOtaData.
     */
    void onDataSent1(final BluetoothDevice device, final Data data);
    void onDataSent2(final BluetoothDevice device, final Data data);


}
