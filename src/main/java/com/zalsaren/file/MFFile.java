/*
 * Reads and writes small text files in the app's private files directory. The AES variants encrypt
 * or decrypt with MFAdsManger's app ID as the key. The read helpers return "" instead of null or
 * an exception, so callers can test the result with TextUtils.isEmpty.
 */
package com.zalsaren.file;

import android.content.Context;
import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.mfads.utils.EALog;
import com.zalsaren.aes.AESUtils;
import com.zalsaren.model.MFException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class MFFile {

    private AESUtils aesUtils = new AESUtils();

    public void save(Context context, String fileName, String content) {
        save(context, fileName, content, null);
    }

    public void saveUseAES256(Context context, String fileName, String content) {
        // Because the key is the current app ID, content saved under one ID reads back only while
        // the same ID is set.
        String encryptStr = aesUtils.encrypt(content, MFAdsManger.getInstance().appID);
        save(context, fileName, encryptStr);
    }

    private void save(Context context, String fileName, String content, WriteCallBack callBack) {
        // MODE_PRIVATE replaces any existing file, and try-with-resources closes the stream. An
        // IOException is logged and passed to the callback when there is one; the public save
        // passes null, so its failures are only logged.
        try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            fos.write(content.getBytes());
            if (callBack != null) {
                callBack.writeSuccess();
            }
        } catch (IOException e) {
            MFException.printStackTrace(e);
            if (callBack != null) {
                callBack.writeFailed(e.getMessage());
            }
        }
    }
    public boolean exists(Context context,String fileName){
        try {
            // Looks in getFilesDir, the same directory that openFileOutput and openFileInput use,
            // so names match those written by save.
            File file = new File(context.getFilesDir(),fileName);
            return file.exists();
        } catch (Exception e) {
            MFException.printStackTrace(e);
        }
        return false;
    }

    //删除文件
    public boolean delFile(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    //从文件中读取内容
    public String read(Context context, String fileName) {
        // A missing file yields "". Lines are joined without newlines, and when an IOException
        // interrupts the loop, the finally block still returns the text read up to that point.
        String content = "";
        FileInputStream fin;
        try {
            fin = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            EALog.devDebug(e.getMessage());
            return content;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(fin, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
        } catch (IOException ignore) {
        } finally {
            content = sb.toString();
        }
        return content;
    }

    /**
     * Reads the stored ciphertext and decrypts it; an empty or null decryption, including one from
     * a missing file, becomes "".
     */
    public String readUseAES256(Context context, String fileName){
        String encryptData = read(context, fileName);
        String decryptData = aesUtils.decrypt(encryptData, MFAdsManger.getInstance().appID);
        if(TextUtils.isEmpty(decryptData)){
            decryptData = "";
        }
        return decryptData;
    }
    /**
     * Same normalization as readUseAES256, but for ciphertext already in memory, such as network
     * response data or asset content.
     */
    public String readAES256Content(Context context, String encryptData){
        String decryptData = aesUtils.decrypt(encryptData, MFAdsManger.getInstance().appID);
        if(TextUtils.isEmpty(decryptData)){
            decryptData = "";
        }
        return decryptData;
    }



}
