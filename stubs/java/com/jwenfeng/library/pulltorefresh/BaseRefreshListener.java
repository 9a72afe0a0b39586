// Stand-in for the com.jwenfeng.library.pulltorefresh package, which no registry serves.
// Written from the project's call sites: only the members the project uses.
package com.jwenfeng.library.pulltorefresh;

/** Called by PullToRefreshLayout when the user pulls down (refresh) or up (loadMore). */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
