// Stand-in for FastBle's scanner (com.clj.fastble, not served by any registry): runs one
// BluetoothLeScanner scan at a time under a BleScanRuleConfig and reports each device once, on the
// main thread.
package com.clj.fastble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleScanner {

    /** What one scan reports; all on the main thread. */
    public interface Listener {
        void onStarted(boolean success);

        void onFound(BleDevice device);

        void onFinished(List<BleDevice> devices);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Session mSession;

    public synchronized BleScanState getScanState() {
        return mSession != null ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
    }

    /** Starts a scan, replacing any running one. With firstOnly the scan ends at the first match. */
    public synchronized void scan(BluetoothAdapter adapter, BleScanRuleConfig rule, boolean firstOnly, final Listener listener) {
        stop();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            // Bluetooth is off: the scan starts and ends at once, empty.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onStarted(false);
                    listener.onFinished(new ArrayList<BleDevice>());
                }
            });
            return;
        }
        final Session session = new Session(scanner, rule, firstOnly, listener);
        mSession = session;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStarted(true);
            }
        });
        List<ScanFilter> filters = null;
        String mac = rule.getDeviceMac() != null ? rule.getDeviceMac().toUpperCase() : null;
        if (mac != null && BluetoothAdapter.checkBluetoothAddress(mac)) {
            filters = new ArrayList<>();
            filters.add(new ScanFilter.Builder().setDeviceAddress(mac).build());
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            scanner.startScan(filters, settings, session);
        } catch (RuntimeException e) {
            // SecurityException without the scan permission; IllegalStateException if Bluetooth went off.
            mSession = null;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinished(new ArrayList<BleDevice>());
                }
            });
            return;
        }
        if (rule.getScanTimeOut() > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish(session);
                }
            }, rule.getScanTimeOut());
        }
    }

    /** Stops the running scan without calling its listener again. */
    public synchronized void stop() {
        if (mSession != null) {
            mSession.stopPlatformScan();
            mSession = null;
        }
    }

    private void finish(Session session) {
        synchronized (this) {
            if (mSession != session) {
                return;
            }
            stop();
        }
        session.mListener.onFinished(new ArrayList<>(session.mFound.values()));
    }

    private void found(Session session, ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String mac = device.getAddress();
        String wanted = session.mRule.getDeviceMac();
        synchronized (this) {
            if (mSession != session || session.mFound.containsKey(mac)
                    || (wanted != null && !wanted.equalsIgnoreCase(mac))) {
                return;
            }
        }
        ScanRecord record = result.getScanRecord();
        BleDevice bleDevice = new BleDevice(device, record != null ? record.getDeviceName() : null,
                result.getRssi(), record != null ? record.getBytes() : null, result.getTimestampNanos());
        session.mFound.put(mac, bleDevice);
        session.mListener.onFound(bleDevice);
        if (session.mFirstOnly) {
            finish(session);
        }
    }

    private void post(Runnable r) {
        mHandler.post(r);
    }

    private class Session extends ScanCallback {
        final BluetoothLeScanner mScanner;
        final BleScanRuleConfig mRule;
        final boolean mFirstOnly;
        final Listener mListener;
        final Map<String, BleDevice> mFound = new LinkedHashMap<>();

        Session(BluetoothLeScanner scanner, BleScanRuleConfig rule, boolean firstOnly, Listener listener) {
            mScanner = scanner;
            mRule = rule;
            mFirstOnly = firstOnly;
            mListener = listener;
        }

        void stopPlatformScan() {
            try {
                mScanner.stopScan(this);
            } catch (RuntimeException e) {
                // Bluetooth already off, or the permission was revoked: the scan is gone anyway.
            }
        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            post(new Runnable() {
                @Override
                public void run() {
                    found(Session.this, result);
                }
            });
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            post(new Runnable() {
                @Override
                public void run() {
                    finish(Session.this);
                }
            });
        }
    }
}
