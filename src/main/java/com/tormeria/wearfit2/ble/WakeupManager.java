/*
 * Connects to a BLE watch through the Nordic LegacyBleManager and exposes one main data channel
 * plus an OTA channel pair. On service discovery the inner GATT callback caches the
 * characteristics of both services and stores a "supportota" flag. It then enables notifications
 * that forward incoming packets to the WakeupManagerCallbacks owner. sendOtaCmd and sendOtaData
 * write through the cached OTA characteristics. On disconnect or service invalidation the cache is
 * cleared, so those writes become no-ops until discovery runs again.
 */
package com.tormeria.wearfit2.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.tormeria.wearfit2.util.SPUtils;

import java.util.UUID;

import no.nordicsemi.android.ble.LegacyBleManager;
import no.nordicsemi.android.ble.WriteRequest;

/**
 * Describe：蓝牙管理类 最影响结构是BleManager 以及 BleManagerCallbacks
 * 相互回调
 */

public class WakeupManager extends LegacyBleManager<WakeupManagerCallbacks> {
    //其中BleManager 中的callback 对于连接成功，连接失败等有一些封装好的回调结果，所以在下面在get到service后的回调中进行数据操作，
    // WakeupManagerCallbacks 对于读写通道中的数据传输的回调进行了处理

    private static final String TAG = WakeupManager.class.getSimpleName();

    //蓝牙数据传输的几个参数
    public final static UUID  SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * These are looked up only inside SERVICE_UUID; notify packets arrive at onDataReceived.
     */
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

    /**
     * Whether this service is found decides the supportota flag written during discovery.
     */
    public  static final UUID ota_service_uuid = UUID.fromString("00001234-0000-1000-8000-00805f9b34fb");
    /**
     * The tx characteristics are written by sendOtaCmd and sendOtaData. The rx ones deliver
     * notifications to onDataReceived3 and onDataReceived4.
     */
    private static final UUID otas_tx_cmd_uuid = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    private static final UUID otas_tx_dat_uuid = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    private static final UUID otas_rx_cmd_uuid = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    private static final UUID otas_rx_dat_uuid = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");


    /**
     * Each cached characteristic stays null until isRequiredServiceSupported finds it, and is
     * reset to null on disconnect or service invalidation.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic, mNotifyCharacteristic;//从手表写入数据  接收手表消息

    //ota
    private BluetoothGattCharacteristic otas_tx_cmd_Characteristic,otas_tx_dat_Characteristic,otas_rx_cmd_Characteristic,otas_rx_dat_Characteristic;



    public WakeupManager(final Context context) {
        super(context);
    }

    /**
     * The library calls this to get its GATT handler; the handler keeps no state of its own and
     * works on the outer fields.
     */
    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new WakeupGattCallback();
    }

    /**
     * BluetoothGatt callbacks for connection/disconnection, service discovery,
     * receiving indication, etc
     */
    private class WakeupGattCallback extends BleManagerGattCallback {

        @Override
        protected void initialize() {
            // Runs after isRequiredServiceSupported, so the fields are already filled. Each
            // channel is wired only if found, and the callback is set before enabling so the first
            // notifications reach mCallbacks.
            Log.e(TAG, "initialize"); //在get到具体的service后进行数据传输通道的监控
            if(mNotifyCharacteristic != null){//观察读的新数据  read  接收指令
                setNotificationCallback(mNotifyCharacteristic).with((device, data) -> mCallbacks.onDataReceived(device,data));
                enableNotifications(mNotifyCharacteristic).enqueue();
            }
            if(otas_rx_cmd_Characteristic != null){//观察读的新数据  read  接收指令系统ota
                Log.e(TAG, "开启消息通知3");
                setNotificationCallback(otas_rx_cmd_Characteristic).with((device, data) -> mCallbacks.onDataReceived3(device,data));
                enableNotifications(otas_rx_cmd_Characteristic).enqueue();
            }

            if(otas_rx_dat_Characteristic != null){//观察读的新数据  read  接收指令系统ota   升级数据
                Log.e(TAG, "开启消息通知4");
                setNotificationCallback(otas_rx_dat_Characteristic).with((device, data) -> mCallbacks.onDataReceived4(device,data));
                enableNotifications(otas_rx_dat_Characteristic).enqueue();
            }
        }

        @Override
        protected boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            Log.e(TAG, "isRequiredServiceSupported");
            //在连接成功且获取到service及characteristic有具体的相互回调
            final BluetoothGattService service = gatt.getService(SERVICE_UUID);
            final BluetoothGattService ota_service = gatt.getService(ota_service_uuid);
            if(service != null){
                Log.e(TAG, "service != null");
                mWriteCharacteristic = service.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
                mNotifyCharacteristic = service.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
            }

            if(ota_service != null){
                Log.e(TAG, "ota_service != null");
                otas_tx_cmd_Characteristic = ota_service.getCharacteristic(otas_tx_cmd_uuid);
                otas_tx_dat_Characteristic = ota_service.getCharacteristic(otas_tx_dat_uuid);
                otas_rx_cmd_Characteristic = ota_service.getCharacteristic(otas_rx_cmd_uuid);
                otas_rx_dat_Characteristic = ota_service.getCharacteristic(otas_rx_dat_uuid);
                // Rewritten on every discovery, so connecting a device without the OTA service
                // clears a true value left by an earlier one.
                SPUtils.putBoolean(getContext(),"supportota",true);
            }else {
                SPUtils.putBoolean(getContext(),"supportota",false);
            }

            // Always true, so the connection proceeds even if neither service exists. The fields
            // then stay null, and the notification setup and send methods skip them.
            return true;
        }

        @Override
        protected void onDeviceDisconnected() {
            // After this reset, sendOtaCmd and sendOtaData return without writing until services
            // are discovered again.
            mWriteCharacteristic = null;
            mNotifyCharacteristic = null;
            otas_tx_cmd_Characteristic = otas_tx_dat_Characteristic = otas_rx_cmd_Characteristic = otas_rx_dat_Characteristic = null;
        }

        @Override
        protected void onServicesInvalidated() {
            // Same reset as on disconnect, because the cached characteristics belong to the
            // discarded service list.
            mWriteCharacteristic = null;
            mNotifyCharacteristic = null;
            otas_tx_cmd_Characteristic = otas_tx_dat_Characteristic = otas_rx_cmd_Characteristic = otas_rx_dat_Characteristic = null;
        }
    }


    //向手表发送数据指令
    public void sendOtaCmd(byte[] data){

        // With no OTA service or after a disconnect, the command is dropped silently and no sent
        // callback fires.
        if(otas_tx_cmd_Characteristic == null) return;

        // Set before the request is built so the write goes out without response.
        otas_tx_cmd_Characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
           WriteRequest request = writeCharacteristic(otas_tx_cmd_Characteristic, data).with((device, data1) -> ((WakeupManagerCallbacks) mCallbacks).onDataSent1(device,data1));

           // Longer data is split into several packets. For example, 45 bytes at the default MTU
           // of 23 (20-byte payload) go out as 20, 20 and 5.
           if(data.length>20){
               request.split();
               Log.i(TAG, "split");
           }

           request.enqueue();

    }

   /**
    * Each library log line is passed to super and also sent to Logcat at info level, whatever
    * level was given.
    */
   public void log(int level,String msg){
        super.log(level,msg);
       Log.i(TAG, "log->" + msg);
   }

    /**
     * Same steps as sendOtaCmd, but on the OTA data characteristic and reporting through
     * onDataSent2.
     */
    public void sendOtaData(byte[] data){
        if(otas_tx_dat_Characteristic == null) return;

        otas_tx_dat_Characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        WriteRequest request = writeCharacteristic(otas_tx_dat_Characteristic, data).with((device, data1) -> ((WakeupManagerCallbacks) mCallbacks).onDataSent2(device,data1));

        if(data.length>20){
            request.split();
            Log.i(TAG, "split");

        }

        request.enqueue();
    }


}
