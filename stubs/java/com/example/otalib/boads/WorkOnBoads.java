// Stand-in for the vendor's OTA library (com.example.otalib.boads), written from this project's callers.
// The vendor's wire protocol is not known here. This transport uses a plain framing of its own (below) and
// reports to the caller's Handler with the codes the callers' handlers read:
//   arg1 1000: a command to write on the OTA command channel, bytes in obj, length in arg2;
//   arg1 1004: a block of the image to write on the OTA data channel, bytes in obj, length in arg2;
//   arg1 1002: the transfer's size in bytes, in arg2;   arg1 1003: bytes handed over so far, in arg2;
//   arg1 1001: key exchange failed (encryption was asked for, which this transport cannot do);
//   arg1 8:    the device did not answer the start of the transfer.
// Any notification handed to setBluetoothNotifyData counts as the device's answer to the last command.
package com.example.otalib.boads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

/**
 * The blocking calls (loadBinary, writeUserData, readPart) must run off the Handler's thread: they wait
 * for the device's answers and for the Handler to have passed on each block. They return 0 (or, for
 * readPart, the answer's length) on success and a negative code otherwise.
 */
public class WorkOnBoads {
    private static final int MSG_SEND_CMD = 1000;
    private static final int MSG_KEY_EXCHANGE_FAILED = 1001;
    private static final int MSG_MAX = 1002;
    private static final int MSG_PROGRESS = 1003;
    private static final int MSG_SEND_DATA = 1004;
    private static final int MSG_HANDS_UP_FAILED = 8;

    private static final int ERR_NO_RESPONSE = -1201;
    private static final int ERR_PARAMETER = -1202;
    private static final int ERR_USER_ADDR = -1404;

    private static final byte OP_START = 0x01;
    private static final byte OP_START_USER = 0x02;
    private static final byte OP_END = 0x03;
    private static final byte OP_READ_PART = 0x04;
    private static final byte OP_RESET = 0x05;
    private static final byte OP_ENTER_ISP = 0x06;

    private static final int BLOCK_SIZE = 256;
    private static final long ANSWER_TIMEOUT_MS = 10000;

    private final Handler mHandler;
    private final BlockingQueue<byte[]> mNotifications = new LinkedBlockingQueue<>();
    private volatile boolean mEncrypt;

    public WorkOnBoads(Context context, Handler handler) {
        mHandler = handler;
    }

    /** A notification from the device: channel 1 is the command channel, 2 the data channel. */
    public void setBluetoothNotifyData(byte[] data, int channel) {
        if (data != null) mNotifications.offer(data.clone());
    }

    public void setEncrypt(boolean encrypt) {
        mEncrypt = encrypt;
    }

    /** Asks the device to switch to its update (ISP) mode; does not wait for it. */
    public void entryIspModel(int mode) {
        sendCommand(new byte[]{OP_ENTER_ISP, (byte) mode});
    }

    /** Asks the device for a partition's information; the answer's length, or ERR_NO_RESPONSE. */
    public int readPart(int part) {
        byte[] answer = command(new byte[]{OP_READ_PART, (byte) part});
        return answer == null ? ERR_NO_RESPONSE : answer.length;
    }

    /** Sends an image of the given type (1..255). */
    public int loadBinary(byte[] data, int type) {
        if (data == null || data.length == 0 || type <= 0 || type > 255) return ERR_PARAMETER;
        byte[] start = new byte[6];
        start[0] = OP_START;
        start[1] = (byte) type;
        putInt(start, 2, data.length);
        return transfer(start, data, type);
    }

    /** Sends user data to be stored at addr (hexadecimal, with or without 0x). */
    public int writeUserData(byte[] data, String addr) {
        if (data == null || data.length == 0) return ERR_PARAMETER;
        long address;
        try {
            String hex = addr.trim();
            if (hex.startsWith("0x") || hex.startsWith("0X")) hex = hex.substring(2);
            address = Long.parseLong(hex, 16);
        } catch (RuntimeException e) {
            return ERR_USER_ADDR;
        }
        if (address < 0 || address > 0xFFFFFFFFL) return ERR_USER_ADDR;
        byte[] start = new byte[9];
        start[0] = OP_START_USER;
        putInt(start, 1, (int) address);
        putInt(start, 5, data.length);
        return transfer(start, data, 0);
    }

    /** Asks the device to restart; does not wait for it. */
    public void resetDevice() {
        sendCommand(new byte[]{OP_RESET});
    }

    private int transfer(byte[] start, byte[] data, int type) {
        if (mEncrypt) {
            post(MSG_KEY_EXCHANGE_FAILED, 0, null);
            return ERR_NO_RESPONSE;
        }
        if (command(start) == null) {
            post(MSG_HANDS_UP_FAILED, 0, null);
            return ERR_NO_RESPONSE;
        }
        post(MSG_MAX, data.length, null);
        int sent = 0;
        while (sent < data.length) {
            int n = Math.min(BLOCK_SIZE, data.length - sent);
            byte[] block = new byte[n];
            System.arraycopy(data, sent, block, 0, n);
            post(MSG_SEND_DATA, n, block);
            sent += n;
            post(MSG_PROGRESS, sent, null);
            awaitHandler();
        }
        CRC32 crc = new CRC32();
        crc.update(data);
        byte[] end = new byte[6];
        end[0] = OP_END;
        end[1] = (byte) type;
        putInt(end, 2, (int) crc.getValue());
        return command(end) == null ? ERR_NO_RESPONSE : 0;
    }

    /** Sends a command and waits for the device's answer; null if none came in time. */
    private byte[] command(byte[] cmd) {
        mNotifications.clear();
        sendCommand(cmd);
        try {
            return mNotifications.poll(ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private void sendCommand(byte[] cmd) {
        post(MSG_SEND_CMD, cmd.length, cmd);
    }

    private void post(int code, int arg2, Object obj) {
        if (mHandler == null) return;
        Message msg = Message.obtain();
        msg.arg1 = code;
        msg.arg2 = arg2;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    /** Waits until the Handler has handled what was posted so far (not when called on its own thread). */
    private void awaitHandler() {
        if (mHandler == null || Looper.myLooper() == mHandler.getLooper()) return;
        final CountDownLatch done = new CountDownLatch(1);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        try {
            done.await(ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }
}
