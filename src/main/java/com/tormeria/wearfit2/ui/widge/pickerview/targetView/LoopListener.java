package com.tormeria.wearfit2.ui.widge.pickerview.targetView;

/**
 * Told the index of the item a TargetView settles on.
 */
public interface LoopListener {
    void onItemSelect(int item);
}
