/*
 * Shows one EcgBean2 record as a full trace. The header texts come from the serializable "point"
 * extra and the curve from the integer list "list". Each sample becomes a point with its index as
 * x and its raw value as y. The rl_pdf area is what the PDF button hands to SharePdfUtils, so
 * anything meant for the shared file has to sit inside it.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.EcgBean2;
import com.tormeria.wearfit2.bean.PointBean;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.util.SharePdfUtils;
import com.tormeria.wearfit2.view.PathView4;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The whole ECG trace of one EcgBean2 measurement, opened from EcgMeasureResultActivity2 with
 * the samples ("list") and the record ("point"); the button turns the sheet into a PDF and shares
 * it.
 */
public class LandscapeActivity2 extends BaseActivity {

    private RelativeLayout mRlPdf;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landscape2);
        mRlPdf = findViewById(R.id.rl_pdf);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.bt_create_pdf).setOnClickListener(this);
        EcgBean2 bean = (EcgBean2) getIntent().getSerializableExtra("point");
        // Without a record, the date and length texts keep whatever the layout gives them.
        if (bean != null) {
            ((TextView) findViewById(R.id.time)).setText(sdf.format(bean.getTimeMillis()));
            ((TextView) findViewById(R.id.tv_play_time)).setText(getString(R.string.measure_time) + ":" + bean.getMeasureTime() / 1000 + "s");
        }
        List<Integer> samples = getIntent().getIntegerArrayListExtra("list");
        List<PointBean> points = new ArrayList<>();
        // A missing list gives an empty point list, so the view still receives a list rather than
        // null.
        if (samples != null) {
            for (int i = 0; i < samples.size(); i++) {
                PointBean p = new PointBean();
                // Example: samples [512, 530] become the points (0, 512) and (1, 530); no scaling
                // or centring happens here.
                p.setX(i);
                p.setY(samples.get(i));
                points.add(p);
            }
        }
        ((PathView4) findViewById(R.id.path_view4)).setData(points);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_create_pdf:
                SharePdfUtils.share(this, mRlPdf);
                break;
            default:
                break;
        }
    }
}
