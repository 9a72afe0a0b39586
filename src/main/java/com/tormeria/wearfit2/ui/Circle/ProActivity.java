package com.tormeria.wearfit2.ui.Circle;

/**
 * A circle screen whose data loads in pages: the first load shows the loading state and is not a
 * refresh.
 */
public abstract class ProActivity extends BaseActivity {

    @Override
    protected void loadData() {
        loadData(true, false);
    }

    protected void loadData(final boolean isShowState, boolean isRefresh) {
    }
}
