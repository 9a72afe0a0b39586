/*
 * Shows a running workout's live figures and drives its pause, resume and stop controls. A
 * java.util.Timer task started in onCreate raises a static seconds counter once per run and posts
 * UPDATE_TIME to a main-thread Handler, which writes the formatted time into runTime. The volatile
 * isPause flag is set by a one-second hold on runPause and cleared by runResume; while it is set,
 * the task waits in a sleep loop and the counter stops. The host GoogleMapActivity2 pushes
 * distance, speed and accuracy through onDataRefresh and is told of pause, resume and stop.
 * onDestroyView drops queued messages, tears the timer down and resets the counter.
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
import java.util.Timer;
import java.util.TimerTask;

public class RunDataFragment2 extends Fragment implements GoogleMapActivity2.onDataRefreshListener {
    private static final String TAG = RunDataFragment2.class.getSimpleName();


    @BindView(R.id.to_map)
    ImageView toMap;

    @BindView(R.id.runTotalDistance)
    TextViewCustom runTotalDistance;
    @BindView(R.id.currentSpeed)
    TextViewCustom currentSpeed;
    @BindView(R.id.runTime)
    TextViewCustom runTime;
    @BindView(R.id.runKcal)
    TextViewCustom runKcal;
    @BindView(R.id.runPause)
    CircleView runPause;
    @BindView(R.id.runResume)
    CircleView runResume;
    @BindView(R.id.runStop)
    CircleView runStop;
    @BindView(R.id.signal)
    ImageView signal;
    @BindView(R.id.signal_weak)
    TextView signalWeak;
    /**
     * Written on the main thread by the hold timer and runResume, and read by the timer thread's
     * sleep loop; volatile makes each change visible there without a lock.
     */
    private volatile boolean isPause = false;

    private CountDownTimer countDownTimer;
    /**
     * Looked up with findViewById in onViewCreated rather than bound, so it stays null until then;
     * showProgress checks for that.
     */
    private ProgressBar progressBar;

    /**
     * 设置计时器
     */
    private Timer mTimer;

    /**
     * 计时任务
     */
    private TimerTask mTimerTask;

    /**
     * 计时时间
     */
    private static volatile int count = 0;

    /**
     * 延迟时间，1秒自增1
     */
    private static int delay = 1000;

    /**
     * 更新时间为1秒1次
     */
    private static int period = 1000;

    /**
     * Built in onCreate with the no-argument constructor, so it is tied to the main thread's
     * Looper and handleMessage may touch runTime; the timer task only posts to it.
     */
    private Handler mHandler;

    private static final int UPDATE_TIME = 0;


    public RunDataFragment2() {
    }

    public static RunDataFragment2 newInstance() {
        RunDataFragment2 fragment = new RunDataFragment2();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be a GoogleMapActivity2, or the cast below throws ClassCastException. The
        // timer starts before mHandler exists; the first run comes delay ms later, and its null
        // check skips the post if the handler is still unset.
        super.onCreate(savedInstanceState);
        ((GoogleMapActivity2) getActivity()).setOnDataRefreshListener(this);
        //设置计时器
        startTimer();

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
     * Splits a seconds total into zero-padded hours, minutes and seconds; e.g. 3725 gives second
     * 5, minutesTotal 62, minute 2 and hourTotal 1, so "01:02:05". Hours are not capped, so 360000
     * prints "100:00:00".
     */
    public String formatHHMMSS(int secondsTotal) {
        int second = secondsTotal % 60;
        long minutesTotal = (secondsTotal - second) / 60;
        long minute = minutesTotal % 60;
        long hourTotal = (minutesTotal - minute) / 60;

        return "" + (hourTotal < 10 ? "0" + hourTotal : hourTotal) + ":"
                + (minute < 10 ? "0" + minute : minute) + ":"
                + (second < 10 ? "0" + second : second);
    }

    /**
     * Creates the Timer and task only when absent and schedules them with 1000 ms delay and
     * period. A Timer runs its tasks one at a time on one thread, so the sleep inside run holds
     * back the next run. Scheduling the same task a second time without stopTimer makes TimerTask
     * throw IllegalStateException.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Posting comes before the increment, so the first run, at 1 s, shows 00:00:00
                    // and each later run shows the previous total.
                    if (mHandler != null) {
                        Message message = Message.obtain(mHandler, UPDATE_TIME);
                        mHandler.sendMessage(message);
                    }
                    // Sleeps at least once and keeps sleeping in 1 s steps while paused; an
                    // interrupt is only logged.
                    do {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    } while (isPause);
                    // stopTimer nulls mTimerTask and zeroes count under this same class lock, so a
                    // run that wakes after a stop is no longer current and leaves the counter at
                    // 0.
                    synchronized (RunDataFragment2.class) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_run_data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.my_progressbar);
        signal.setImageLevel(300);
        runPause.setSweepAngle(0);
        // Pausing needs a 1 s hold; releasing earlier cancels it. Returning true consumes every
        // event, and a cancelled gesture is handled like a release.
        runPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: //按下
                        Log.i(TAG, "ACTION_DOWN");
                        runPause.setFillColor(0xFF888888);
                        runPause.setTitleText(getString(R.string.long_press));
                        // Runs 1000 ms with 10 ms ticks; each tick turns elapsed time into the
                        // ring angle, e.g. l = 250 gives (750 / 1000) * 360 = 270 degrees.
                        countDownTimer = new CountDownTimer(1000, 10) {
                            @Override
                            public void onTick(long l) {
                                runPause.setSweepAngle((int) ((1000 - l) / 1000F * 360));
                            }

                            // Reached only if the finger stays down the full second: it swaps
                            // which buttons are enabled, sets isPause so the timer task parks,
                            // tells the host, hides pause and slides resume left and stop right by
                            // 70 dp over 300 ms, slides that runResume reverses.
                            @Override
                            public void onFinish() {
                                Log.i(TAG, "onFinish");
                                runResume.setEnabled(true);
                                runStop.setEnabled(true);
                                runPause.setEnabled(false);
                                runPause.setSweepAngle(360);
                                isPause = true;
                                ((GoogleMapActivity2) getActivity()).onRunPause();
                                ViewPropertyAnimator animatorResume = runResume.animate()
                                        .xBy(-ScreenUtils.dip2px(getActivity(), 70))
                                        .setInterpolator(new AccelerateDecelerateInterpolator())
                                        .setDuration(300);
                                ViewPropertyAnimator animatorStop = runStop.animate()
                                        .xBy(ScreenUtils.dip2px(getActivity(), 70))
                                        .setInterpolator(new AccelerateDecelerateInterpolator())
                                        .setDuration(300);
                                runPause.setVisibility(View.GONE);
                            }
                        };
                        countDownTimer.start();

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: //抬起
                        Log.i(TAG, "ACTION_UP");
                        // Cancelling after onFinish has already run has no effect; the ring and
                        // label are reset either way.
                        countDownTimer.cancel();
                        runPause.setSweepAngle(0);
                        runPause.setTitleText(getString(R.string.pause));
                        runPause.setFillColor(Color.parseColor("#c4d2d9"));

                        break;
                    case MotionEvent.ACTION_MOVE: //滑动
                        Log.i(TAG, "ACTION_MOVE");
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
        // Drops any UPDATE_TIME still queued so none reaches runTime after the view is gone, then
        // stops the timer.
        mHandler.removeCallbacksAndMessages(null);
        stopTimer();
    }

    /**
     * Cancelling the Timer stops future runs, clearing isPause lets a run stuck in the sleep loop
     * exit, and the locked block drops the task and zeroes count so that run skips its increment.
     * Both fields are nulled because a cancelled Timer or TimerTask cannot be scheduled again.
     * count is static, so the reset reaches every instance.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        isPause = false;
        synchronized (RunDataFragment2.class) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            count = 0;
        }
    }

    @Override
    public void onDataRefresh(float distance, float speed, float accuracy, int locationType) {
        Log.i(TAG, "distance:" + distance + " m" + "   speed:" + speed + "   accuracy:" + accuracy + "  locationType:" + locationType);

        // distance arrives in metres and is shown in kilometres to two decimals, half-up; e.g.
        // 1234 m gives 1.234, shown as 1.23.
        BigDecimal decimal1 = new BigDecimal(distance / 1000);
        BigDecimal BigDecimal1 = decimal1.setScale(2, BigDecimal.ROUND_HALF_UP);
        runTotalDistance.setText(BigDecimal1.toString());
        // The shown value is 16 divided by speed, e.g. speed 3 gives 5.333, shown as 5.3. Speeds
        // below 0.1, zero and negatives included, show "--", which also keeps the Infinity from a
        // zero divisor away from new BigDecimal, which rejects it.
        float speedKm = 1F / speed * 16.0F;
        Log.i(TAG, "speed:" + speed + "-----" + String.valueOf(speedKm));
        if (speed < 0.1) {
            currentSpeed.setText("--");
        } else {
            BigDecimal BigDecimalSpeed = new BigDecimal(speedKm).setScale(1, BigDecimal.ROUND_HALF_UP);
            currentSpeed.setText(BigDecimalSpeed.toString());
        }
        // distance / 0.7 * 0.040545 to two decimals; e.g. 1400 m gives 2000 * 0.040545 = 81.09.
        BigDecimal BigDecimalKcal = new BigDecimal((distance / 0.7) * 0.0405450000).setScale(2,
                BigDecimal.ROUND_HALF_UP);
        runKcal.setText(BigDecimalKcal.toString());

        // Only locationType 1 with accuracy under 300 hides the warning; the icon level is the
        // accuracy truncated, e.g. 12.8 gives 12. Anything else sets level 300, the same as
        // onViewCreated.
        if (locationType == 1 && accuracy < 300) {
            signal.setImageLevel((int) accuracy);
            signalWeak.setVisibility(View.INVISIBLE);
        } else {
            signal.setImageLevel(300);
            signalWeak.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @OnClick({R.id.to_map, R.id.runResume, R.id.runStop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_map:
                // Hides rather than removes this fragment, so its timer and counter keep running
                // while the map shows.
                getActivity().getFragmentManager().beginTransaction().hide(this).commit();
                break;
            case R.id.runResume:
                Log.i(TAG, "runResume");
                // Clearing isPause first lets the timer task leave its sleep loop; the 70 dp
                // slides undo the ones made when the hold finished.
                isPause = false;
                runResume.setEnabled(false);
                runStop.setEnabled(false);
                runPause.setEnabled(true);
                ViewPropertyAnimator animatorResume = runResume.animate()
                        .xBy(ScreenUtils.dip2px(getActivity(), 70))
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(300);
                ViewPropertyAnimator animatorStop = runStop.animate()
                        .xBy(-ScreenUtils.dip2px(getActivity(), 70))
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(300);
                animatorResume.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        Log.i(TAG, "开始运动");
                        // Re-checks the flag when the slide ends, so pause comes back reset and
                        // the host's onRunResume is called only if no pause was set meanwhile.
                        if (!isPause) {
                            runPause.setVisibility(View.VISIBLE);
                            runPause.setTitleText(getString(R.string.pause));
                            runPause.setFillColor(Color.parseColor("#c4d2d9"));
                            runPause.setSweepAngle(0);
                            ((GoogleMapActivity2) getActivity()).onRunResume();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });

                break;
            case R.id.runStop:
                // Asks the host to end the run and shows the progress bar until hideProgress hides
                // it again.
                Log.i(TAG, "runStop");
                ((GoogleMapActivity2) getActivity()).onRunStop();
                showProgress(true);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing before onViewCreated has set progressBar; false makes it INVISIBLE, so it keeps
     * its layout space.
     */
    private void showProgress(boolean b) {
        if (progressBar != null)
            progressBar.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }
}
