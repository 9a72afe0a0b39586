/*
 * Pushes an image to the watch as a screensaver in chunks. startPush loads and scales the bitmap,
 * turns its pixels into a list of byte strings split into 1024-entry chunks, and sends the first
 * chunk's header command. The owner must forward write results and watch answers to the two
 * setEvent methods: a successful header write triggers sendImage, which writes the chunk as
 * 16-byte packets and arms a 10 s resend, and the watch's answer gives the next index. The
 * installing flag, index, currentBytes and timestampID are shared across these steps, and the
 * callback reports start, progress, success and failure.
 */
package com.tormeria.wearfit2.Biz;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.gson.Gson;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.event.BleWriteResultEvent;
import com.tormeria.wearfit2.model.event.SendImageAnswerEvent;
import com.tormeria.wearfit2.util.BitmapUtils;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.CommonUtil;
import com.tormeria.wearfit2.util.LogUtil;

import java.util.List;

public class ScreensaverPushBiz {
    private String TAG = "ScreensaverPushBiz";
    private OnScreensaverPushBizCallBack callBack;
    private boolean installing;
    private List<List<String>> sourceList;
    /**
     * Chunk currently being sent; set to 0 at start and afterwards taken from the watch's answer.
     */
    private int index;
    private byte[] currentBytes;
    /**
     * Marks the latest content write; the 10 s resend fires only if it is unchanged, and a watch
     * answer sets it to 0.
     */
    private long timestampID;

    public interface OnScreensaverPushBizCallBack {
        void onStartPush();

        void onProgress(int progress);

        void onSuccess();

        void onFail();
    }

    public ScreensaverPushBiz(OnScreensaverPushBizCallBack callBack) {
        this.callBack = callBack;
        installing = false;
    }

    public void startPush(String url, int[] size) {
        // Ignores a new push while one is running. The flag is cleared on success, on a failure
        // in getBytes, or when the watch is gone at a send.
        if (installing) return;
        installing = true;
        callBack.onStartPush();
        getBytes(url, size);
    }


    private void getBytes(String url, int[] size) {
        try {
            // size holds width then height. Any exception while loading, scaling or converting,
            // including a null bitmap reaching getWidth, ends the push as failed.
            Bitmap bitmap = BitmapUtils.scale(BitmapUtils.getBitmap(url), size[0], size[1]);
            sourceList = getSourceList(bitmap, bitmap.getWidth(), bitmap.getHeight());
            index = 0;
            pushBytes();
        } catch (Exception e) {
            callBack.onFail();
            installing = false;
        }
    }

    private void pushBytes() {
        // An index past the last chunk means the watch has asked for nothing more; an empty list
        // succeeds at once.
        if (index >= sourceList.size()) {
            callBack.onSuccess();
            installing = false;
            return;
        }
        // Every send and resend comes here: without the watch the push ends as failed.
        if (!BleUtil.getInstance().isConnected()) {
            callBack.onFail();
            installing = false;
            return;
        }
        currentBytes = getShouldSend(sourceList, index);
        int length = currentBytes.length;
        int crc = BitmapUtils.crcTable(currentBytes);
        int end = 0;
        // Flags the final chunk, e.g. with 3 chunks only index 2 sends end = 1.
        if (index + 1 == sourceList.size()) end = 1;
        LogUtil.e(TAG, "0xAD" + "   index = " + index + "    size = " + sourceList.size()
                + "    length = " + length + "    crc = " + crc
                + "    end = " + end);
        // The write result of this header arrives at setEvent as "屏保推送头尾".
        CommandManager.getInstance(AppApplication.getAppContext()).startSendPic(length, index, crc, end);
    }


    public void setEvent(BleWriteResultEvent event) {
        // Events outside a push are ignored, so late results after success or failure do nothing.
        if (!installing) return;
        switch (event.getDeviceOrder()) {
            case "屏保推送头尾":
                if (event.getType() == 1) {
                    LogUtil.e(TAG, "0xAD指令发送成功");
                    sendImage();
                } else if (event.getType() == 2) {
                    // A failed header write is retried after 1 s from the same index.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pushBytes();
                        }
                    }, 1000);
                }
                break;
            case "屏保推送图片":
                if (event.getType() == 1) {
                    LogUtil.e(TAG, "写入图片成功" + "    index = " + index + "    size = " + sourceList.size());
                    // Integer percentage of chunks before the current one, e.g. index 1 of 4 gives
                    // 25. A failed content write is only logged; the 10 s timer in sendImage
                    // resends it.
                    callBack.onProgress(index * 100 / sourceList.size());
                } else if (event.getType() == 2) {
                    //写入失败
                    LogUtil.e(TAG, "写入图片失败" + "    index = " + index + "    size = " + sourceList.size());
                }
                break;
        }
    }

    private void sendImage() {
        timestampID = System.currentTimeMillis();
        int packNum = currentBytes.length;
        // With full 1024-byte chunks there are 64 packets per chunk, so chunk 2 starts at packet
        // id 128.
        int packID = index * (packNum / 16);
        LogUtil.e(TAG, "发送图片：index = " + index + "    size = " + sourceList.size() + "    packNum = " + packNum + "    firstId = " + packID);
        byte[] allContent = new byte[]{};
        // Rounds up to whole packets: 1000 bytes give 63 packets, the last holding 8 bytes.
        for (int j = 0; j < (packNum + 15) / 16; j++) {
            byte[] content = new byte[Math.min(16, packNum - j * 16)];
            System.arraycopy(currentBytes, j * 16, content, 0, content.length);
            byte[] finalContent = getImageContent(packID, content);
            allContent = CommonUtil.addBytes(allContent, finalContent);
            packID++;
        }
        // All packets of the chunk go out concatenated in one write.
        CommandManager.getInstance(AppApplication.getAppContext()).sendImageContent(allContent);
        final long finalTimestampID = this.timestampID;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A later sendImage or a watch answer changes timestampID, which cancels this
                // resend.
                if (finalTimestampID == timestampID) {
                    LogUtil.e(TAG, "10秒后没收到回调重传");
                    pushBytes();
                }
            }
        }, 10000);
    }

    public static byte[] getImageContent(int packID, byte[] content) {
        // Length byte counts the two id bytes plus data; the id is split high then low, e.g. 300
        // becomes 1 and 44.
        byte[] header = new byte[]{(byte) 0xAE, (byte) (2 + content.length), (byte) (packID / 256), (byte) (packID % 256)};
        byte[] finalContent = CommonUtil.addBytes(header, content);
        return finalContent;
    }

    public void setEvent(SendImageAnswerEvent event) {
        // Zero never equals a pending resend's captured time, so the watch's answer stops it.
        timestampID = 0;
        LogUtil.e(TAG, "收到写入图片的回调：" + new Gson().toJson(event));
        // The watch chooses the next chunk; an answer with the same index resends that chunk.
        index = event.getIndex();
        pushBytes();
    }

    private List<List<String>> getSourceList(Bitmap bitmap, int width, int height) {
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        List<String> finalList = BitmapUtils.hexString_16_to_8(BitmapUtils.getHexPixels(pixels, pixels.length));
        List<List<String>> list = BitmapUtils.split(finalList, 1024);
        return list;
    }

    /**
     * Each string is parsed as hexadecimal into one byte; values above 127 wrap to negative bytes
     * when cast.
     */
    private byte[] getShouldSend(List<List<String>> list, int index) {
        List<String> strings = list.get(index);
        byte[] bytes = new byte[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            bytes[i] = (byte) Integer.parseInt(strings.get(i), 16);
        }
        return bytes;
    }

}
