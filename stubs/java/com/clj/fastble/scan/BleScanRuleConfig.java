// Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble, not served by any registry): what a
// scan looks for (one MAC or any device), how long it runs, and whether scanAndConnect connects
// with autoConnect.
package com.clj.fastble.scan;

public class BleScanRuleConfig {

    public static final long DEFAULT_SCAN_TIME = 10000;

    private String mDeviceMac;
    private boolean mAutoConnect;
    private long mScanTimeOut = DEFAULT_SCAN_TIME;

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    /** Milliseconds; 0 or less scans until cancelScan(). */
    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {

        private String mDeviceMac;
        private boolean mAutoConnect;
        private long mScanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setDeviceMac(String mac) {
            mDeviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mDeviceMac = mDeviceMac;
            config.mAutoConnect = mAutoConnect;
            config.mScanTimeOut = mScanTimeOut;
            return config;
        }
    }
}
