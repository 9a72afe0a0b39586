package com.tormeria.wearfit2.ui.widge.pickerview;

/**
 * Told the index of the item a LoopView settles on.
 */
public interface LoopListener {
    void onItemSelect(int item);
}
