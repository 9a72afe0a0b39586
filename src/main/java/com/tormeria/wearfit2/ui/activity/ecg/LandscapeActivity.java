package com.tormeria.wearfit2.ui.activity.ecg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.view.ecg.PathView3;
import com.tormeria.wearfit2.ui.view.ecg.Points;
import com.tormeria.wearfit2.util.SharePdfUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The whole ECG trace of one EcgBean measurement on grid paper, opened from
 * EcgMeasureResultActivity with the samples ("list", hex text), the length in seconds ("time")
 * and the start ("timeMillis"); the button turns the sheet into a PDF and shares it.
 */
public class LandscapeActivity extends BaseActivity {

    /** Trace height the samples are scaled to, in pixels either side of the centre line. */
    private static final float AMPLITUDE = 100f;

    private RelativeLayout mRlPdf;
    private PathView3 mPathView;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landscape);
        mRlPdf = findViewById(R.id.rl_pdf);
        mPathView = findViewById(R.id.path_view1);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.bt_create_pdf).setOnClickListener(this);
        ((TextView) findViewById(R.id.time)).setText(sdf.format(getIntent().getLongExtra("timeMillis", System.currentTimeMillis())));
        ((TextView) findViewById(R.id.tv_play_time)).setText(getString(R.string.measure_time) + ":" + getIntent().getIntExtra("time", 0) + "s");
        final List<Integer> samples = hexToSamples(getIntent().getStringExtra("list"));
        // The row length depends on the view's width, so the points go in once it is laid out.
        mPathView.post(new Runnable() {
            @Override
            public void run() {
                mPathView.setPoint(toPoints(samples));
            }
        });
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

    /** Four hex digits a sample, low byte first (as EcgMeasureResultActivity reads them). */
    static List<Integer> hexToSamples(String hex) {
        List<Integer> out = new ArrayList<>();
        if (hex == null) {
            return out;
        }
        for (int i = 0; i + 4 <= hex.length(); i += 4) {
            out.add(Integer.valueOf(hex.substring(i + 2, i + 4) + hex.substring(i, i + 2), 16));
        }
        return out;
    }

    /** Two pixels a sample along x; y centred on the mean and scaled to the trace height. */
    static List<Points> toPoints(List<Integer> samples) {
        List<Points> points = new ArrayList<>();
        if (samples.isEmpty()) {
            return points;
        }
        long sum = 0;
        for (int s : samples) {
            sum += s;
        }
        float mean = (float) sum / samples.size();
        float max = 1f;
        for (int s : samples) {
            max = Math.max(max, Math.abs(s - mean));
        }
        for (int i = 0; i < samples.size(); i++) {
            Points p = new Points();
            p.set(i * 2f, -(samples.get(i) - mean) * AMPLITUDE / max);
            points.add(p);
        }
        return points;
    }
}
