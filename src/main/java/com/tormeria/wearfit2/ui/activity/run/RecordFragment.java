/*
 * Counts running time with a one-second main-thread tick that only advances while
 * AppApplication.isPauseTiming is false. Each second it publishes the time through the static
 * endTime and the time string and posts RUN_TIMING. The pause and continue buttons flip the shared
 * pause flag and post PAUSE_OR_CONTINUE. Complete and map display hide this panel and call back
 * into whichever host activity it sits in. Distance and satellite counts arrive as EventBus events
 * and are read from the host's fields, while the tick and the EventBus registration start in
 * onCreateView and end in onDestroyView.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.databinding.FragmentRecordBinding;
import com.tormeria.wearfit2.model.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The run panel laid over MapActivity / GoogleMapActivity: counts the running time (not while
 * paused), shows distance, average speed and satellites as the host reports them, and pauses,
 * continues or completes the run.
 */
public class RecordFragment extends Fragment {

    /** Running time in ms of the current run; the host reads it on RUN_TIMING. */
    public static long endTime;
    /** Running time as "HH:mm:ss"; the host reads it on RUN_TIMING. */
    public String time = "00:00:00";

    private FragmentRecordBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Running seconds counted by tick; time and endTime are both derived from it.
     */
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // While paused the count stands still, but the tick keeps reposting, so counting
            // resumes within a second of continue.
            if (!AppApplication.isPauseTiming) {
                seconds++;
                endTime = seconds * 1000L;
                // Example: 3725 seconds give 01:02:05.
                time = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
                binding.tvTime.setText(time);
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.RUN_TIMING));
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(inflater, container, false);
        // Clears the shared pause flag and endTime so the host sees an unpaused run with no time
        // yet.
        AppApplication.isPauseTiming = false;
        endTime = 0;
        binding.tvTime.setText(time);
        binding.tvContinue.setVisibility(View.GONE);
        binding.tvComplete.setVisibility(View.GONE);
        binding.tvPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPause(true);
            }
        });
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPause(false);
            }
        });
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the tick first freezes seconds and endTime at their final values for
                // the host's complete().
                handler.removeCallbacks(tick);
                getParentFragmentManager().beginTransaction().hide(RecordFragment.this).commit();
                // Any host that is not a MapActivity is cast to GoogleMapActivity.
                if (getActivity() instanceof MapActivity) {
                    ((MapActivity) getActivity()).complete();
                } else {
                    ((GoogleMapActivity) getActivity()).complete();
                }
            }
        });
        binding.tvMapDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike complete, this keeps the tick running while the panel is hidden.
                getParentFragmentManager().beginTransaction().hide(RecordFragment.this).commit();
                if (getActivity() instanceof MapActivity) {
                    ((MapActivity) getActivity()).isShowBtn();
                } else {
                    ((GoogleMapActivity) getActivity()).isShowBtn();
                }
            }
        });
        EventBus.getDefault().register(this);
        handler.postDelayed(tick, 1000);
        return binding.getRoot();
    }

    private void setPause(boolean pause) {
        AppApplication.isPauseTiming = pause;
        binding.tvPause.setVisibility(pause ? View.GONE : View.VISIBLE);
        binding.tvContinue.setVisibility(pause ? View.VISIBLE : View.GONE);
        binding.tvComplete.setVisibility(pause ? View.VISIBLE : View.GONE);
        // The same event is posted for pause and continue; the new state is in
        // AppApplication.isPauseTiming.
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.PAUSE_OR_CONTINUE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        switch (event.getEventType()) {
            case UPDATE_DISTANCE:
                float distance = getActivity() instanceof MapActivity ? MapActivity.distance_gaode : GoogleMapActivity.distance_google;
                // Metres from the host are shown as km with two decimals: 1234 becomes 1.23.
                binding.tvDistance.setText(String.format("%.2f", distance / 1000));
                // No speed until a second has been counted, since dividing by endTime 0 would give
                // Infinity or NaN. Example: 5000 m over 1,800,000 ms shows 10.00.
                if (endTime > 0) {
                    // metres * 3600 / ms = km/h
                    binding.tvSpeed.setText(String.format("%.2f", distance * 3600 / endTime));
                }
                break;
            case GPS_COUNT:
                // MapActivity's count is read from the instance, GoogleMapActivity's from a static
                // field.
                int count = getActivity() instanceof MapActivity ? ((MapActivity) getActivity()).gpsCount : GoogleMapActivity.gpsCount;
                binding.tvRecordGps.setText(String.valueOf(count));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the tick and the EventBus subscription set up in onCreateView.
        handler.removeCallbacks(tick);
        EventBus.getDefault().unregister(this);
    }
}
