package com.lanlera.fifaalarmclock.widget;

import android.content.Intent;

/**
 * Receives a setting dialog's answer: its result on confirm, null on cancel.
 */
public interface DialogCallback {
    /**
     * data is null when the dialog was cancelled.
     */
    void onResult(Intent data);

    void onStateChanged(boolean state);
}
