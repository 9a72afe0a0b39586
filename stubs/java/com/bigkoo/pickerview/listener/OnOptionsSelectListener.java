// Stand-in for the com.bigkoo.pickerview package, which no registry serves. Written from the
// project's call sites: only the members the project uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called when the user confirms a choice; options2 and options3 are 0 for a one-level picker. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
