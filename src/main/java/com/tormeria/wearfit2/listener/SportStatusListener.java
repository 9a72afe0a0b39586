package com.tormeria.wearfit2.listener;

/**
 * What the run screen does when the run data panel pauses, resumes or stops the run.
 */
public interface SportStatusListener {
    void onRunPause();

    void onRunResume();

    void onRunStop();
}
