/*
 * Fetches a QR payload for the stored band address from the server on a background call and draws
 * it into iv_qr as a 600-pixel bitmap. Retrofit delivers the callback on the main thread, so the
 * image is set there directly. A missing body, a code other than 200, null data or a network
 * failure all show the same network exception message instead.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.os.Bundle;
import android.widget.ImageView;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.QrCodeBean;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.Qr;
import com.tormeria.wearfit2.util.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Messenger sport: shows the QR code that binds the stored band (by its address) in the messenger, as the
 * server gives it for sys/wxBind2/{mac}. SettingActivity opens it only when an address is stored.
 */
public class WeiXinSportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_sport);
        CommonTopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle(getString(R.string.wechat));
        topBar.setUpLeftImgNavigateMode();
        final ImageView qr = findViewById(R.id.iv_qr);
        String mac = SPUtils.getString(this, SPUtils.DEVICE_ADDRESS, "");
        AppApplication.retrofit2_2.create(RetrofitService.class).qrCode(mac).enqueue(new Callback<QrCodeBean>() {
            @Override
            public void onResponse(Call<QrCodeBean> call, Response<QrCodeBean> response) {
                QrCodeBean body = response.body();
                if (body == null || body.getCode() != 200 || body.getData() == null) {
                    showMessage(getString(R.string.network_exception));
                    return;
                }
                // The data is turned into text with String.valueOf before encoding, whatever type
                // the bean holds.
                qr.setImageBitmap(Qr.bitmap(String.valueOf(body.getData()), 600));
            }

            @Override
            public void onFailure(Call<QrCodeBean> call, Throwable t) {
                showMessage(getString(R.string.network_exception));
            }
        });
    }
}
