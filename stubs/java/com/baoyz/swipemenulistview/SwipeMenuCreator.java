// Stand-in for the com.baoyz.swipemenulistview package, which no registry serves. Written
// from the project's call sites: only the members the project uses.
package com.baoyz.swipemenulistview;

/** Fills the menu shown for a list row. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
