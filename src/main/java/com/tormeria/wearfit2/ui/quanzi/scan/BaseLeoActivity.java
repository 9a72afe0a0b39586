package com.tormeria.wearfit2.ui.quanzi.scan;

/**
 * Base of the scan and account-deletion screens: the circle screens' start-up order.
 */
public abstract class BaseLeoActivity extends com.tormeria.wearfit2.ui.Circle.BaseActivity {
}
