package com.aspsine.swipetoloadlayout;

/**
 * Small working replacement of the swipe-to-load library's header callbacks: SwipeToLoadLayout
 * calls them, in this order, as a refresh starts (onPrepare, onMove, onRelease; onMove for each
 * move of a drag, and onReset instead of onRelease when a drag is let go too soon) and ends
 * (onComplete, onReset). y is how far the header is shown, in pixels.
 */
public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
