package com.clj.fastble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A fake watch at the android.bluetooth level: advertised, connectable, with the UART-style service. */
@RunWith(RobolectricTestRunner.class)
public class BleManagerTest {

    private static final String SERVICE = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String WRITE = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String NOTIFY = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final String MAC = "C4:7C:8D:6A:11:22";

    private final List<String> events = new ArrayList<>();
    private final List<BleDevice> scanned = new ArrayList<>();
    private final List<byte[]> notified = new ArrayList<>();
    private final ByteArrayOutputStream writtenByCallback = new ByteArrayOutputStream();

    @Test
    public void scanConnectNotifyWrite() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);

        // The watch: advertises its name, and on connection offers the service.
        BluetoothDevice watch = adapter.getRemoteDevice(MAC);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(UUID.fromString(WRITE),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        final BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(UUID.fromString(NOTIFY),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        rx.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(tx);
        service.addCharacteristic(rx);
        shadowOf(watch).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            shadowGatt.addDiscoverableService(service);
            shadowGatt.allowCharacteristicNotification(rx);
            shadowGatt.getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        });
        byte[] adv = {2, 0x01, 0x06, 4, 0x09, 'W', '-', '1'};
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(watch, ScanRecord.parseFromBytes(adv), -58, 0));

        BleManager ble = BleManager.getInstance();
        ble.init(app);
        ble.initScanRule(new BleScanRuleConfig.Builder().setAutoConnect(true).build());
        ble.scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                events.add("scanStarted " + success);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                scanned.add(bleDevice);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                events.add("scanFinished " + scanResultList.size());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BleScanState.STATE_SCANNING, ble.getScanSate());
        assertEquals(1, scanned.size());
        BleDevice found = scanned.get(0);
        assertEquals(MAC, found.getMac());
        assertEquals("W-1", found.getName());
        assertEquals(-58, found.getRssi());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertEquals(BleScanState.STATE_IDLE, ble.getScanSate());

        final BluetoothGatt[] connected = new BluetoothGatt[1];
        ble.connect(found, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                events.add("startConnect");
                assertTrue(BleManager.getInstance().getMultipleBluetoothController().isConnecting());
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                events.add("connectFail " + exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                events.add("connected");
                connected[0] = gatt;
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                events.add("disconnected " + isActiveDisConnected);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ble.isConnected(found));
        assertEquals(1, ble.getAllConnectedDevice().size());
        BluetoothGatt gatt = connected[0];

        ble.notify(found, SERVICE, NOTIFY, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                events.add("notifyOn");
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                events.add("notifyFail " + exception);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                notified.add(data);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());

        // A 25-byte frame goes out as 20 + 5.
        byte[] frame = new byte[25];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) (0xAB + i);
        }
        ble.write(found, SERVICE, WRITE, frame, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                events.add("written " + current + "/" + total);
                writtenByCallback.write(justWrite, 0, justWrite.length);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                events.add("writeFail " + exception);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(frame, writtenByCallback.toByteArray());
        assertArrayEquals(java.util.Arrays.copyOfRange(frame, 20, 25), shadowOf(gatt).getLatestWrittenBytes());

        // The watch notifies.
        byte[] reply = {(byte) 0xAB, 0, 4, (byte) 0xFF, (byte) 0x84, (byte) 0x80, 72};
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, rx, reply);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notified.size());
        assertArrayEquals(reply, notified.get(0));

        ble.disconnect(found);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!ble.isConnected(found));
        assertTrue(shadowOf(gatt).isClosed());

        assertEquals(java.util.Arrays.asList("scanStarted true", "scanFinished 1", "startConnect", "connected",
                "notifyOn", "written 1/2", "written 2/2", "disconnected true"), events);
    }
}
