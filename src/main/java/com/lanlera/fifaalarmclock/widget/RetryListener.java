package com.lanlera.fifaalarmclock.widget;

/**
 * Called when the user asks to load again after an error.
 */
public interface RetryListener {
    /**
     * Called from the error view's retry button.
     */
    void onRetry();
}
