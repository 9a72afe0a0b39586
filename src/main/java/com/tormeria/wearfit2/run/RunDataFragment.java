/*
 * Shows the live numbers of a run (elapsed time, distance, pace, calories and GPS signal) and
 * drives pause, resume and stop for the host AmapActivity, which pushes location updates through
 * onDataRefresh. A java.util.Timer task advances a static seconds counter about once a second and
 * posts a message to a main-thread Handler that writes the formatted time into runTime. The
 * volatile isPause flag is set by a one-second long press on the pause button and cleared by the
 * resume button, and it holds the counter still. onDestroyView removes pending messages and stops
 * the timer, resetting the counter to zero.
 */
package com.tormeria.wearfit2.run;

import android.animation.Animator;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.util.ScreenUtils;
import com.tormeria.wearfit2.view.CircleView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

public class RunDataFragment extends Fragment implements AmapActivity.onDataRefreshListener {

    private static final String TAG = "RunDataFragment";
    @BindView(R.id.runStop)
    CircleView runStop;
    @BindView(R.id.runPause)
    CircleView runPause;
    @BindView(R.id.runResume)
    CircleView runResume;
    @BindView(R.id.runTotalDistance)
    TextViewCustom runTotalDistance;
    @BindView(R.id.currentSpeed)
    TextViewCustom currentSpeed;
    @BindView(R.id.runKcal)
    TextViewCustom runKcal;
    @BindView(R.id.runTime)
    TextViewCustom runTime;
    @BindView(R.id.to_map)
    ImageView toMap;
    @BindView(R.id.signal)
    ImageView signal;
    @BindView(R.id.signal_weak)
    TextView signalWeak;
    /**
     * Timer thread and its single task; both are created in onCreate and cancelled and nulled by
     * stopTimer.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private static int delay = 1000;  //1s
    private static int period = 1000;  //1s
    private Handler mHandler;
    /**
     * Elapsed run seconds, static and so shared by every instance; the increment and the reset in
     * stopTimer both lock on the class.
     */
    private static volatile int count = 0;
    private static final int UPDATE_TIME = 0x00;
    private CountDownTimer countDownTimer;
    private ProgressBar progressBar;
    /**
     * Written on the UI thread and polled by the timer thread; while true the task keeps sleeping
     * in one-second steps and count does not advance.
     */
    private volatile boolean isPause = false;


    public static RunDataFragment newInstance() {
        return new RunDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AmapActivity) getActivity()).setOnDataRefreshListener(this);
        // The timer starts before mHandler exists, which is why the task checks mHandler for null;
        // the first run comes only after the one-second delay.
        startTimer();
        // A Handler built without a Looper binds to the calling thread's, here the main thread, so
        // handleMessage may touch runTime.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE_TIME) {
                    String time = formatHHMMSS(count);
                    runTime.setText(time);
                }
            }
        };
    }

    /**
     * Splits seconds into hours, minutes and seconds, padding values below 10 with a zero: 3725
     * gives 5 s, 62 total minutes, 2 min and 1 h, so 01:02:05. Hours of 100 or more print with
     * three or more digits.
     */
    public String formatHHMMSS(int times) {
        int second = times % 60;
        long totalMin = (times - second) / 60;
        long min = totalMin % 60;
        long hour = (totalMin - min) / 60;
        return "" + (hour < 10 ? ("0" + hour) : hour) + ":"
                + (min < 10 ? ("0" + min) : min) + ":"
                + (second < 10 ? ("0" + second) : second);
    }

    /**
     * Creates the timer and task only when absent, then schedules the task with the static delay
     * and period.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The current count is posted before the increment, so the first tick shows
                    // 00:00:00 and the display trails the counter by one step.
                    if (mHandler != null) {
                        Message message = Message.obtain(mHandler, UPDATE_TIME);
                        mHandler.sendMessage(message);
                    }
                    // While paused, keep waiting without advancing the elapsed-seconds counter
                    do {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } while (isPause);
                    // Once stopTimer has nulled mTimerTask, a task still waking from its sleep no
                    // longer counts, so a late increment cannot undo the reset to zero.
                    synchronized (RunDataFragment.class) {
                        if (mTimerTask == this) {
                            count++;
                        }
                    }
                }
            };
        }

        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, delay, period);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_run_data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        progressBar = (ProgressBar) root.findViewById(R.id.my_progressbar);
        // Starts in the weak-signal state; onDataRefresh lowers the level once a good fix arrives.
        signal.setImageLevel(300);
        runPause.setSweepAngle(0);
        runPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true at the end consumes the gesture, which lets this listener receive
                // the UP or CANCEL that aborts a short press.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i(TAG, "ACTION_DOWN");
                        runPause.setFillColor(Color.GRAY);
                        runPause.setTitleText(getString(R.string.long_press));
                        // Holding for one second pauses the run; the 10 ms ticks fill the ring in
                        // step with the hold.
                        countDownTimer = new CountDownTimer(1000, 10) {
                            @Override
                            public void onTick(long l) {
                                // Ticks report time left, so with 750 ms left, 250 ms have passed
                                // and the sweep is 250/1000*360 = 90 degrees.
                                long finished = 1000 - l;
                                float h = (float) finished;
                                int i = (int) (h / 1000 * 360);
                                runPause.setSweepAngle(i);
                            }

                            @Override
                            public void onFinish() {
                                Log.i(TAG, "onFinish");
                                runResume.setEnabled(true);
                                runStop.setEnabled(true);
                                runPause.setEnabled(false);
                                runPause.setSweepAngle(360);
                                // Setting isPause here freezes the timer task's counter inside its
                                // sleep loop.
                                isPause = true;
                                ((AmapActivity) getActivity()).onRunPause();
                                ViewPropertyAnimator animatorResume = runResume.animate();
                                // Resume slides 70 dp left and stop 70 dp right over 300 ms; the
                                // resume branch of onViewClicked moves them back by the same
                                // amounts.
                                animatorResume.xBy(-ScreenUtils.dip2px(getActivity(), 70))
                                        .setInterpolator(new AccelerateDecelerateInterpolator())
                                        .setDuration(300);
                                ViewPropertyAnimator animator = runStop.animate();
                                animator.xBy(ScreenUtils.dip2px(getActivity(), 70))
                                        .setInterpolator(new AccelerateDecelerateInterpolator())
                                        .setDuration(300);
                                runPause.setVisibility(View.GONE);
                            }
                        };
                        countDownTimer.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i(TAG, "ACTION_MOVE");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Releasing before onFinish cancels the hold and restores the pause button's
                    // ring, title and colour.
                    case MotionEvent.ACTION_UP:
                        Log.i(TAG, "ACTION_UP");
                        countDownTimer.cancel();
                        runPause.setSweepAngle(0);
                        runPause.setTitleText(getString(R.string.pause));
                        runPause.setFillColor(Color.parseColor("#c4d2d9"));
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView");
        // Drops queued time updates and stops the timer, so nothing writes to runTime after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null);
        stopTimer();
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Clearing the pause flag lets a task parked in its sleep loop leave it; the counter reset
        // takes the same lock the task uses.
        isPause = false;
        synchronized (RunDataFragment.class) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            count = 0;
        }
    }

    @Override
    public void onDataRefresh(float distance, float speed, float accuracy, int locationType) {
        Log.i(TAG, "distance:" + distance + " m   speed:" + speed + "   accuracy:" + accuracy + "  locationType:" + locationType);
        // Distance arrives in metres: 1234 m becomes 1.234 km, shown as 1.23.
        BigDecimal distanceKm = (new BigDecimal(distance / 1000)).setScale(2, RoundingMode.HALF_UP);
        runTotalDistance.setText(distanceKm.toString());

        // For a speed of 2, pace is 1/2*16 = 8.0 after rounding to one decimal.
        float pace = 1.0f / speed * 16.0f;
        Log.i(TAG, "speed:" + speed + "-----" + String.valueOf(pace));
        // Speeds under 0.1 show dashes; at zero the pace would be infinite, which BigDecimal
        // cannot hold.
        if (speed < 0.1) {
            currentSpeed.setText("--");
        } else {
            BigDecimal currentSpeedKmShow = (new BigDecimal(pace).setScale(1, RoundingMode.HALF_UP));
            currentSpeed.setText(currentSpeedKmShow.toString());
        }
        // Calories scale linearly with distance: 1400 m gives 1400/0.7*0.040545 = 81.09.
        BigDecimal kcal = (new BigDecimal(distance / 0.7 * 0.040545).setScale(2, RoundingMode.HALF_UP));
        runKcal.setText(kcal.toString());

        // Only locationType 1 with accuracy under 300 counts as a usable fix and sets the icon
        // level to that accuracy; anything else falls back to level 300 with the weak-signal text
        // shown.
        if ((locationType == 1) && (accuracy < 300)) {
            signal.setImageLevel((int) accuracy);
            signalWeak.setVisibility(View.INVISIBLE);
        } else {
            signal.setImageLevel(300);
            signalWeak.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.to_map, R.id.runStop, R.id.runResume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_map:
                // Only hides this fragment, leaving the timer and listener running so the run
                // keeps counting behind the map.
                getActivity().getFragmentManager().beginTransaction().hide(this).commit();
                break;
            case R.id.runStop:
                Log.i(TAG, "runStop");
                ((AmapActivity) getActivity()).onRunStop();
                break;
            case R.id.runResume:
                Log.i(TAG, "runResume");
                // Clearing the flag first lets the timer task resume counting while the buttons
                // slide back.
                isPause = false;
                runResume.setEnabled(false);
                runStop.setEnabled(false);
                runPause.setEnabled(true);
                ViewPropertyAnimator animatorResume = runResume.animate();
                animatorResume.xBy(ScreenUtils.dip2px(getActivity(), 70))
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(300);
                ViewPropertyAnimator animator = runStop.animate();
                animator.xBy(-ScreenUtils.dip2px(getActivity(), 70))
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(300);
                // The pause button reappears and the activity is told to resume only when the
                // resume slide ends, and only if isPause is still false at that point.
                animatorResume.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.i(TAG, "开始运动");
                        if (!isPause) {
                            runPause.setVisibility(View.VISIBLE);
                            runPause.setTitleText(getString(R.string.pause));
                            runPause.setFillColor(Color.parseColor("#c4d2d9"));
                            runPause.setSweepAngle(0);
                            ((AmapActivity) getActivity()).onRunResume();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress() {

    }
}
