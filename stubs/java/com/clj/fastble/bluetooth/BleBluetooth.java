// Stand-in for FastBle's per-device connection (com.clj.fastble, not served by any registry): one
// BluetoothGatt, its connect/discover sequence, and a queue that runs one GATT operation at a
// time (notify enable, packet writes). Everything reaches the callers on the main thread.
package com.clj.fastble.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds one device's link. connect opens the GATT; on connection it starts service discovery and
 * reports success only once discovery succeeds, with a timeout unless autoConnect is set. notify
 * and write go into a queue that runs one operation at a time, and the matching platform write
 * callback advances it. close fails whatever is current or queued.
 */
@SuppressWarnings({"deprecation", "MissingPermission"})
public class BleBluetooth {

    public static final long CONNECT_TIMEOUT = 10000;
    public static final long OPERATE_TIMEOUT = 5000;
    public static final int SPLIT_WRITE_SIZE = 20;
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_CLOSED = 3;

    private final MultipleBluetoothController mController;
    private final BleDevice mDevice;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<UUID, BleNotifyCallback> mNotifyCallbacks = new HashMap<>();
    private final ArrayDeque<Operation> mQueue = new ArrayDeque<>();
    private BleGattCallback mGattCallback;
    private BluetoothGatt mGatt;
    private volatile int mState;
    private Operation mCurrent;

    private final Runnable mConnectTimeout = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_CONNECTING) {
                connectFailed(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        }
    };

    private final Runnable mOperateTimeout = new Runnable() {
        @Override
        public void run() {
            Operation op = mCurrent;
            if (op != null) {
                mCurrent = null;
                op.fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
                next();
            }
        }
    };

    BleBluetooth(MultipleBluetoothController controller, BleDevice device) {
        mController = controller;
        mDevice = device;
    }

    public BleDevice getDevice() {
        return mDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return mGatt;
    }

    public boolean isConnecting() {
        return mState == STATE_CONNECTING;
    }

    public boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    BluetoothGatt connect(Context context, boolean autoConnect, final BleGattCallback callback) {
        mGattCallback = callback;
        mState = STATE_CONNECTING;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartConnect();
            }
        });
        BluetoothDevice device = mDevice.getDevice();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mGatt = device.connectGatt(context, autoConnect, mPlatformCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mGatt = device.connectGatt(context, autoConnect, mPlatformCallback);
            }
        } catch (SecurityException e) {
            mGatt = null;
        }
        if (mGatt == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    connectFailed(new BleException(BleException.ERROR_CODE_OTHER, "connectGatt failed"));
                }
            });
            return null;
        }
        // With autoConnect the platform waits for the device as long as it takes.
        if (!autoConnect) {
            mHandler.postDelayed(mConnectTimeout, CONNECT_TIMEOUT);
        }
        return mGatt;
    }

    /** Enables notifications (or indications) on a characteristic and writes its CCCD. */
    public void notify(String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        enqueue(new NotifyOperation(serviceUuid, notifyUuid, callback));
    }

    /** Writes data in packets of at most 20 bytes, one after the other. */
    public void write(String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        // FastBle answers null data with onWriteFailure; here null data reaches the WriteOperation
        // constructor, which reads data.length and throws NullPointerException.
        enqueue(new WriteOperation(serviceUuid, writeUuid, data, callback));
    }

    /** Ends the link; the callback gets onDisConnected(true, ...). */
    public void disconnect() {
        if (mState == STATE_CLOSED) {
            return;
        }
        close();
        final BluetoothGatt gatt = mGatt;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mGattCallback.onDisConnected(true, mDevice, gatt, BluetoothGatt.GATT_SUCCESS);
            }
        });
    }

    private void close() {
        mState = STATE_CLOSED;
        mHandler.removeCallbacks(mConnectTimeout);
        mHandler.removeCallbacks(mOperateTimeout);
        mController.remove(this);
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
        }
        BleException gone = new BleException(BleException.ERROR_CODE_OTHER, "device disconnected");
        if (mCurrent != null) {
            Operation op = mCurrent;
            mCurrent = null;
            op.fail(gone);
        }
        while (!mQueue.isEmpty()) {
            mQueue.poll().fail(gone);
        }
        mNotifyCallbacks.clear();
    }

    private void connectFailed(BleException e) {
        close();
        mGattCallback.onConnectFail(mDevice, e);
    }

    private void enqueue(Operation op) {
        mQueue.add(op);
        if (mCurrent == null) {
            next();
        }
    }

    private void next() {
        mHandler.removeCallbacks(mOperateTimeout);
        while (mCurrent == null && !mQueue.isEmpty()) {
            Operation op = mQueue.poll();
            if (mState != STATE_CONNECTED) {
                op.fail(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
                continue;
            }
            mCurrent = op;
            BleException e = op.start();
            if (e == null) {
                mHandler.postDelayed(mOperateTimeout, OPERATE_TIMEOUT);
            } else {
                mCurrent = null;
                op.fail(e);
            }
        }
    }

    private void done(Operation op) {
        if (mCurrent == op) {
            mCurrent = null;
            next();
        }
    }

    private BluetoothGattCharacteristic find(String serviceUuid, String characteristicUuid) {
        BluetoothGattService service = mGatt.getService(UUID.fromString(serviceUuid));
        return service != null ? service.getCharacteristic(UUID.fromString(characteristicUuid)) : null;
    }

    private abstract static class Operation {
        /** Issues the GATT request; returns why it could not, or null. */
        abstract BleException start();

        abstract void fail(BleException e);
    }

    private class NotifyOperation extends Operation {
        final String mService;
        final String mCharacteristic;
        final BleNotifyCallback mCallback;
        BluetoothGattDescriptor mDescriptor;

        NotifyOperation(String service, String characteristic, BleNotifyCallback callback) {
            mService = service;
            mCharacteristic = characteristic;
            mCallback = callback;
        }

        @Override
        BleException start() {
            BluetoothGattCharacteristic ch = find(mService, mCharacteristic);
            if (ch == null || (ch.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                    | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
                return new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!");
            }
            mDescriptor = ch.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (mDescriptor == null || !mGatt.setCharacteristicNotification(ch, true)) {
                return new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail");
            }
            // FastBle's notify always writes ENABLE_NOTIFICATION_VALUE, with indications under a
            // separate indicate call; this stub writes the indication value when the
            // characteristic has only PROPERTY_INDICATE.
            boolean notify = (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
            mDescriptor.setValue(notify ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            mNotifyCallbacks.put(ch.getUuid(), mCallback);
            if (!mGatt.writeDescriptor(mDescriptor)) {
                mNotifyCallbacks.remove(ch.getUuid());
                return new BleException(BleException.ERROR_CODE_OTHER, "gatt writeDescriptor fail");
            }
            return null;
        }

        void written(int status) {
            done(this);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mCallback.onNotifySuccess();
            } else {
                mNotifyCallbacks.remove(mDescriptor.getCharacteristic().getUuid());
                mCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
            }
        }

        @Override
        void fail(BleException e) {
            mCallback.onNotifyFailure(e);
        }
    }

    private class WriteOperation extends Operation {
        final String mService;
        final String mCharacteristic;
        final List<byte[]> mPackets = new ArrayList<>();
        final BleWriteCallback mCallback;
        BluetoothGattCharacteristic mTarget;
        int mIndex;

        WriteOperation(String service, String characteristic, byte[] data, BleWriteCallback callback) {
            mService = service;
            mCharacteristic = characteristic;
            mCallback = callback;
            for (int i = 0; i < data.length; i += SPLIT_WRITE_SIZE) {
                mPackets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + SPLIT_WRITE_SIZE)));
            }
        }

        @Override
        BleException start() {
            mTarget = find(mService, mCharacteristic);
            if (mTarget == null || (mTarget.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
                return new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!");
            }
            if (mPackets.isEmpty()) {
                return new BleException(BleException.ERROR_CODE_OTHER, "the data to write is empty");
            }
            return writePacket();
        }

        BleException writePacket() {
            mTarget.setValue(mPackets.get(mIndex));
            if (!mGatt.writeCharacteristic(mTarget)) {
                return new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail");
            }
            return null;
        }

        void written(int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                done(this);
                mCallback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                return;
            }
            byte[] packet = mPackets.get(mIndex);
            mIndex++;
            boolean last = mIndex == mPackets.size();
            if (last) {
                done(this);
            }
            mCallback.onWriteSuccess(mIndex, mPackets.size(), packet);
            if (last || mCurrent != this) {
                return;
            }
            mHandler.removeCallbacks(mOperateTimeout);
            BleException e = writePacket();
            if (e == null) {
                mHandler.postDelayed(mOperateTimeout, OPERATE_TIMEOUT);
            } else {
                done(this);
                mCallback.onWriteFailure(e);
            }
        }

        @Override
        void fail(BleException e) {
            mCallback.onWriteFailure(e);
        }
    }

    /** Platform callbacks arrive on a binder thread; each is handled on the main thread. */
    private final BluetoothGattCallback mPlatformCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mState == STATE_CLOSED) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                        if (mState == STATE_CONNECTING && !mGatt.discoverServices()) {
                            connectFailed(new BleException(BleException.ERROR_CODE_OTHER, "GATT discover services exception occurred!"));
                        }
                    } else if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                        if (mState == STATE_CONNECTING) {
                            connectFailed(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                        } else {
                            close();
                            mGattCallback.onDisConnected(false, mDevice, mGatt, status);
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mState != STATE_CONNECTING) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        mState = STATE_CONNECTED;
                        mHandler.removeCallbacks(mConnectTimeout);
                        mGattCallback.onConnectSuccess(mDevice, mGatt, status);
                    } else {
                        connectFailed(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCurrent instanceof NotifyOperation && ((NotifyOperation) mCurrent).mDescriptor == descriptor) {
                        ((NotifyOperation) mCurrent).written(status);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCurrent instanceof WriteOperation && ((WriteOperation) mCurrent).mTarget == characteristic) {
                        ((WriteOperation) mCurrent).written(status);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            changed(characteristic.getUuid(), value.clone());
        }

        /** Before Android 13 the platform calls only this one. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            changed(characteristic.getUuid(), value != null ? value.clone() : new byte[0]);
        }

        private void changed(final UUID uuid, final byte[] value) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BleNotifyCallback callback = mNotifyCallbacks.get(uuid);
                    if (callback != null) {
                        callback.onCharacteristicChanged(value);
                    }
                }
            });
        }
    };
}
