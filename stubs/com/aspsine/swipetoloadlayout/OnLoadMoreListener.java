package com.aspsine.swipetoloadlayout;

/** Small working replacement of the swipe-to-load library's load-more callback. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
