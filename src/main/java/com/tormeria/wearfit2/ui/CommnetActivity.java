/*
 * Loads a picture from the content Uri that arrives as the "uri" string extra and shows it in the
 * iv image view. A single read loop copies the bytes both to a file and to memory, then the
 * in-memory copy is decoded. Any IO failure is only printed, so the screen still opens without the
 * image. The action bar gets cancel, title and send labels, with cancel closing the screen, and
 * tapping mCheckCicle calls initPop.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommnetActivity extends Activity {
    @BindView(R.id.left_tv)
    TextView mLeftTv;
    @BindView(R.id.actionbar_title)
    TextView mActionbarTitle;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.check_cicle)
    RelativeLayout mCheckCicle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commnet_activity_layout);
        ButterKnife.bind(this);
        initBar();
        ImageView iv = (ImageView) findViewById(R.id.iv);
        Uri uri = Uri.parse(getIntent().getStringExtra("uri"));
        AssetFileDescriptor fileDescriptor = null;
        FileInputStream fin = null;
        FileOutputStream fout = null;
        try {
            // Opens read-only; a missing resource throws FileNotFoundException, which the catch
            // below prints, leaving the image empty.
            fileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
            // Each read fills up to 16384 bytes; a 40000-byte picture takes reads of 16384, 16384
            // and 7232, then -1 ends the loop.
            byte[] bytesIn = new byte[1024 * 16];
            int readNum = 0;
            fin = fileDescriptor.createInputStream();
            // FileOutputStream truncates by default, so every open overwrites the previous copy at
            // this fixed name.
            fout = new FileOutputStream(new File("sdcard/" + "11212"));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // copy the picture to a file and into memory at the same time
            while ((readNum = fin.read(bytesIn)) != -1) {
                // Only readNum bytes are written, so the last partial buffer adds no stale bytes.
                fout.write(bytesIn, 0, readNum);
                baos.write(bytesIn, 0, readNum);
            }
            // decodeByteArray returns null for bytes it cannot decode, which leaves the view
            // without a bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
            iv.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each resource is closed on its own, so a failure closing one still lets the others
            // close.
            closeQuietly(fin);
            closeQuietly(fout);
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs whether or not the image load succeeded, because every exception above is caught.
        initView();

    }

    private void initView() {
        mCheckCicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPop();
            }
        });
    }

    private void initBar() {
        mLeftTv.setText(getResources().getString(R.string.cancel));
        mActionbarTitle.setText(getResources().getString(R.string.put_cicle));
        mRightTv.setText(getResources().getString(R.string.send));
        mLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPop() {

    }

    private static void closeQuietly(Closeable c) {
        // Lets the finally block pass streams that stayed null when opening failed before they
        // were assigned.
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }


}
