package com.aspsine.swipetoloadlayout;

/** Small working replacement of the swipe-to-load library's header refresh callback: called when refreshing begins. */
public interface SwipeRefreshTrigger {
    void onRefresh();
}
