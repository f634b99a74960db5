package com.aspsine.swipetoloadlayout;

/** Small working replacement of the swipe-to-load library's refresh callback. */
public interface OnRefreshListener {
    void onRefresh();
}
