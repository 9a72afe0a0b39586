// Stand-in for the com.bigkoo.pickerview package, which no registry serves. Written from the
// project's call sites: only the members the project uses.
package com.bigkoo.pickerview.listener;

/** Called each time the highlighted choice changes. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
