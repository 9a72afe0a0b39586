/*
 * Static, stateless helpers: reading a stream fully into a byte array, writing bytes to a PNG file
 * named by timestamp, cutting a string to a byte budget, joining two byte arrays and checking
 * whether GPS is on.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.location.LocationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class CommonUtil {

    /**
     * 从输入流中获取字节数组
     * @param inputStream
     * @return
     * @throws Exception
     */
    public static  byte[] readStream(InputStream inputStream) throws Exception {
        // Reads in 1024-byte chunks until read returns -1; the input stream is closed in finally
        // even when a read throws, so the caller hands over ownership of it.
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            while((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        byte[] data = bos.toByteArray();
        bos.close();
        return data;
    }

    public static File createFile(byte[] bytes){
        return createFile(AppPath.getAppImageCache(),bytes);
    }

    public static File createFile(String dir, byte[] bytes) {
        // The file name is the current time in milliseconds. If a file by that name already
        // exists, createNewFile returns false, nothing is written and the existing file is
        // returned. IO errors are swallowed, so null means the file does not exist afterwards.
        File saveFile = new File(dir,String.format("%s.png",new Date().getTime()));
        try {
            if(saveFile.createNewFile()){
                FileOutputStream fileOutputStream = new FileOutputStream(saveFile);
                try {
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
        }
        return saveFile.exists() ? saveFile : null;
    }

    /**
     * 字符串截取
     * @param str
     * @return
     */
    public static String subString(String str){
        StringBuffer sb=new StringBuffer();//string buffer聚合一组小字段
        int s=str.length();//获取长度
        for(int i=0;i<s;i++){
            String c=str.substring(i,i+1);
            // Byte lengths use the platform default charset, so a character needing several bytes
            // uses up the 321-byte budget faster; the appended ellipsis is not counted against it.
            if(sb.toString().getBytes().length+c.getBytes().length<=321){
                sb.append(c);
            }else{
                sb.append("...");
                return sb.toString();
            }
        }
        return sb.toString();
    }
    /**
     * 是否开启GPS
     */
    public static boolean isOpenGPS(Context mContext) {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Returns false when no location service is available.
        if(locationManager != null){
            return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        }
        return false;
    }
    /**
     * 拼接byte数组
     */
    public static byte[] addBytes(byte[] data1, byte[] data2) {
        // When data2 is null or empty, data1 itself is returned rather than a copy; data1 must not
        // be null.
        if (data2 == null || data2.length == 0) return data1;
        byte[] data3 = new byte[data1.length + data2.length];
        System.arraycopy(data1, 0, data3, 0, data1.length);
        System.arraycopy(data2, 0, data3, data1.length, data2.length);
        return data3;
    }



}
