/*
 * Screen for posting to a circle: it titles the action bar, labels the right button, and shows a
 * picture returned from the camera or the gallery. onActivityResult handles the request codes
 * TAKE_PICTURE and CHOOSE_PICTURE, shrinks the image by SCALE in each dimension and shows it in
 * imageView_pubilish. Only the camera path also saves the shrunk image.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.AppPath;
import com.tormeria.wearfit2.util.ImageTools;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PublishcircleActivity extends Activity {

    TextView textView_title,textView_right;
    ImageView imageView_pubilish;
    /**
     * Request codes matched in onActivityResult.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int CHOOSE_PICTURE = 1;
    /**
     * Integer division applies: a 4000 by 3000 photo becomes 800 by 600, and a side of 1001 pixels
     * becomes 200.
     */
    private static final int SCALE = 5;//照片缩小比例

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_cicle_activity_layout);

        initView();
    }

    public void initView(){
        textView_title=(TextView)findViewById(R.id.actionbar_title);
        textView_title.setText("发布圈子");
        textView_right=(TextView)findViewById(R.id.textview_right);
        textView_right.setText("发布");
        imageView_pubilish=(ImageView)findViewById(R.id.imggeview_publish);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case TAKE_PICTURE:
                    // The camera picture is read from image.jpg in the app's base directory; a
                    // missing or unreadable file gives null, and then nothing is shown.
                    Bitmap  bitmap=BitmapFactory.decodeFile(AppPath.getBaseFile()+"/image.jpg");
                    if (bitmap==null){
                        break;
                    }
                    Bitmap bitmap1 = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / SCALE, bitmap.getHeight() / SCALE);
                    // The full-size bitmap is recycled once the smaller one is made, which frees
                    // its pixel memory; it must not be drawn after this.
                    bitmap.recycle(); 
                    imageView_pubilish.setImageBitmap(bitmap1);
                    // Saved under AppPath.getBasePath() with the current time in milliseconds as
                    // its name, so each capture gets a new name.
                    ImageTools.savePhotoToSDCard(bitmap1, AppPath.getBasePath(),System.currentTimeMillis()+"");
                    break;
                case CHOOSE_PICTURE:
                    ContentResolver resolver =getContentResolver();
                    // The gallery picture comes from the Uri carried in the returned intent.
                    Uri originalUri=data.getData();
                    try {
                        Bitmap bitmap2 = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        if (bitmap2!=null){
                            Bitmap bitmap3=ImageTools.zoomBitmap(bitmap2,bitmap2.getWidth()/SCALE,bitmap2.getHeight()/SCALE);
                            bitmap2.recycle();
                            imageView_pubilish.setImageBitmap(bitmap3);
                        }
                    } catch (FileNotFoundException e) {
                        // A failed read is only logged, and the image view keeps its previous
                        // picture.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
