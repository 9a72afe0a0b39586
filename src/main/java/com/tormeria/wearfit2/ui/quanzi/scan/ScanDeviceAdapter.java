/*
 * Binds the shared list of scanned BleDevices to rows that show name, MAC and a signal icon, and
 * passes row taps to OnScanDeviceAdapterCallBack. connectingBleDevice, set by the caller, decides
 * which row draws a spinning connecting icon instead of the signal level, and rows are matched to
 * it by MAC. The setter does not refresh anything, so callers follow it with notifyDataSetChanged.
 */
package com.tormeria.wearfit2.ui.quanzi.scan;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;
import com.tormeria.wearfit2.util.Is;

import java.util.List;

public class ScanDeviceAdapter extends BaseAdapterToRecycler<BleDevice, ScanDeviceAdapter.MainHolder> {

    private OnScanDeviceAdapterCallBack callBack;
    /**
     * Null when no connection is pending. ScanActivity2 treats a non-null value as a lock against
     * new scans and further taps.
     */
    private BleDevice connectingBleDevice = null;

    public ScanDeviceAdapter(Context mcontext, List<BleDevice> list, OnScanDeviceAdapterCallBack callBack) {
        super(mcontext, list);
        this.callBack = callBack;
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_scandevice;
    }

    @Override
    protected void initView(MainHolder holder, int position, BleDevice device) {
        holder.tvName.setText(device.getName());
        holder.tvMac.setText(device.getMac());
        // A row counts as connecting only when both MACs are non-empty and equal. Every other row
        // first clears any spin left on a recycled holder, then draws the signal bar.
        if (connectingBleDevice == null || Is.isEmpty(connectingBleDevice.getMac()) ||
                Is.isEmpty(device.getMac()) || !connectingBleDevice.getMac().equals(device.getMac())) {
            holder.ivRssi.clearAnimation();
            holder.ivRssi.setImageResource(R.drawable.ble_rssi_bar);
            // Maps RSSI onto a 0 to 100 level over a span of -127 to 20 dBm. For example, -60 dBm
            // gives 67*100/147 = 45.58, truncated to 45; -127 gives 0 and 20 gives 100.
            int level = (int) ((((float) device.getRssi()) + 127) * 100 / 147);
            holder.ivRssi.setImageLevel(level);
        } else {
            holder.ivRssi.setImageResource(R.drawable.devicelist_connecting);
            // One full turn about the icon's centre every 800 ms, repeating until the row is
            // rebound as not connecting.
            RotateAnimation animation = new RotateAnimation(0, 360,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(800);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            holder.ivRssi.startAnimation(animation);
        }
    }

    @Override
    protected void initListener(MainHolder holder, final int position, final BleDevice bleDevice) {
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClickItem(bleDevice);
            }
        });
    }

    /**
     * Looks up the four row views of item_scandevice once per holder, so rebinding does not search
     * for them again.
     */
    static class MainHolder extends BaseAdapterToRecycler.ViewHolder {

        LinearLayout llMain;
        TextView tvName;
        TextView tvMac;
        ImageView ivRssi;

        public MainHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.ll_main);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMac = itemView.findViewById(R.id.tv_mac);
            ivRssi = itemView.findViewById(R.id.iv_rssi);
        }
    }

    public BleDevice getConnectingBleDevice() {
        return connectingBleDevice;
    }

    /**
     * Only stores the device. Rows change after the caller's next notifyDataSetChanged.
     */
    public void setConnectingBleDevice(BleDevice connectingBleDevice) {
        this.connectingBleDevice = connectingBleDevice;
    }

    public interface OnScanDeviceAdapterCallBack {
        /**
         * 点击某设备
         */
        void onClickItem(BleDevice bleDevice);
    }
}
