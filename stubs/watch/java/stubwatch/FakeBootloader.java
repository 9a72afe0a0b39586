// Stand-in for the bootloader of the other vendor's watch chip (a device: no real one exists under
// Robolectric). Once the watch is told to enter it (the bootloader command), it accepts GATT
// connections at the watch's ISP MAC and offers the OTA service (0x1234: the phone writes commands
// to ff01 and image blocks to ff02, and gets the answers as notifications on ff03). It speaks the
// framing of the OTA transport stand-in (com.example.otalib.boads.WorkOnBoads): start [1, type,
// length(4)], start of user data [2, address(4), length(4)], end [3, type, CRC32(4)], read part
// [4, part], reset [5], all little-endian; each command gets a one-frame answer [op, 0]. A
// complete image whose length and CRC32 match is kept in `images` by type; reset leaves the
// bootloader. For tests.
package stubwatch;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.CRC32;

import static org.robolectric.Shadows.shadowOf;

public class FakeBootloader {
    private static final UUID SERVICE = UUID.fromString("00001234-0000-1000-8000-00805f9b34fb");
    private static final UUID CMD_IN = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    private static final UUID DATA_IN = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    private static final UUID CMD_OUT = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    private static final UUID DATA_OUT = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String mac;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** In the bootloader: reachable at the ISP MAC. */
    public boolean active;
    /** The images written, by type (0 = user data). */
    public final Map<Integer, byte[]> images = new TreeMap<>();
    public long userDataAddress = -1;
    public int resets;

    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic answers;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int type, length;
    private long address = -1;

    /** The bootloader of this watch, at its ISP MAC. */
    public FakeBootloader(FakeWatch watch) {
        mac = watch.ispMac;
        watch.bootloader = this;
    }

    public FakeBootloader install(Application application) {
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGatt);
        return this;
    }

    private void onNewGatt(BluetoothGatt newGatt) {
        if (!active) return; // the watch is running its firmware: nothing answers here
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID in : new UUID[]{CMD_IN, DATA_IN}) {
            service.addCharacteristic(new BluetoothGattCharacteristic(in,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        for (UUID out : new UUID[]{CMD_OUT, DATA_OUT}) {
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(out,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            ch.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(ch);
            shadow.allowCharacteristicNotification(ch);
        }
        shadow.addDiscoverableService(service);
        answers = service.getCharacteristic(CMD_OUT);
        phone = shadow.getGattCallback();
        shadow.setGattCallback(new Link(phone));
        gatt = newGatt;
        final BluetoothGattCallback app = phone;
        handler.post(() -> app.onConnectionStateChange(newGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback phone;

        Link(BluetoothGattCallback phone) {
            this.phone = phone;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && g == gatt) gatt = null;
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            // taken before the phone hears of it: its callback may write the next block at once
            byte[] value = ch.getValue();
            if (g == gatt && status == BluetoothGatt.GATT_SUCCESS && value != null) {
                if (ch.getUuid().equals(CMD_IN)) command(value);
                if (ch.getUuid().equals(DATA_IN)) image.write(value, 0, value.length);
            }
            phone.onCharacteristicWrite(g, ch, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            phone.onCharacteristicChanged(g, ch, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            phone.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            phone.onMtuChanged(g, mtu, status);
        }
    }

    private void command(byte[] c) {
        switch (c[0]) {
            case 1: // start of an image
                type = c[1] & 0xFF;
                length = le(c, 2);
                address = -1;
                image.reset();
                break;
            case 2: // start of user data
                type = 0;
                address = le(c, 1) & 0xFFFFFFFFL;
                length = le(c, 5);
                image.reset();
                break;
            case 3: { // end: keep the image if it is whole
                byte[] bytes = image.toByteArray();
                CRC32 crc = new CRC32();
                crc.update(bytes);
                if (bytes.length == length && (int) crc.getValue() == le(c, 2)) {
                    images.put(type, bytes);
                    if (type == 0) userDataAddress = address;
                }
                break;
            }
            case 5: // reset: the watch starts its (new) firmware again
                resets++;
                active = false;
                dropLink();
                return;
            default:
                break;
        }
        answer(new byte[]{c[0], 0});
    }

    private void answer(byte[] value) {
        final BluetoothGatt g = gatt;
        final BluetoothGattCallback app = phone;
        handler.post(() -> {
            if (g == null || g != gatt) return;
            answers.setValue(value);
            app.onCharacteristicChanged(g, answers, value.clone());
        });
    }

    private void dropLink() {
        final BluetoothGatt g = gatt;
        final BluetoothGattCallback app = phone;
        gatt = null;
        if (g != null) {
            handler.post(() -> app.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    private static int le(byte[] b, int off) {
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
    }
}
