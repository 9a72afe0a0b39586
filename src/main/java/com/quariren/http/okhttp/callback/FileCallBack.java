/*
 * Streams an OkHttp response body into the file destFileDir/destFileName and returns that file as
 * the parsed result of a Callback<File>. parseNetworkResponse hands off to saveFile, which copies
 * the body in 2048-byte chunks. After each chunk it posts inProgress to the executor from
 * OkHttpUtils' getDelivery, passing the fraction read, the content length and the request id.
 */
package com.quariren.http.okhttp.callback;

import com.quariren.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File>
{
    /**
     * 目标文件存储的文件夹路径
     */
    private String destFileDir;
    /**
     * 目标文件存储的文件名
     */
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName)
    {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response ,final int id) throws Exception
    {
        return saveFile( response ,id);
    }

    public File saveFile( Response response ,final int id) throws IOException
    {
        InputStream is = null;
        byte[] buf = new byte[2048];


        FileOutputStream fos = null;
        try
        {
            is = response.body().byteStream();
            final long total = response.body().contentLength();
            long sum = 0;

            // Missing parent folders are created before the file is opened. FileOutputStream opens
            // without append, so an existing file of the same name is overwritten.
            File dir = new File(destFileDir);
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file);
            int len = 0;
            while ((len = is.read(buf)) != -1)
            {
                fos.write(buf, 0, len);
                sum += len;
                // The running total is copied into a final local so each posted Runnable reports
                // its own chunk's count. For a 3048-byte body read as 2048 then 1000 bytes, it
                // reports about 0.67f and then 1.0f.
                final long finalSum = sum;

                OkHttpUtils.getInstance().getDelivery().execute( new Runnable() {
                    @Override
                    public void run() {
                        inProgress( finalSum * 1.0f / total, total, id );
                    }
                });
            }
            fos.flush();

            return file;

        }
        finally
        {
            // Body and streams are closed on success and failure alike, and close errors are
            // swallowed so they never replace the returned file or the original exception.
            try
            {
                response.body().close();
                if (is != null) is.close();
            } catch (IOException e)
            {
            }
            try
            {
                if (fos != null) fos.close();
            } catch (IOException e)
            {

            }

        }
    }
}
