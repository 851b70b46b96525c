package com.lanlera.fifaalarmclock.widget;

/**
 * Told which item a fling of the strip landed on.
 */
public interface FlingListener {
    /**
     * position counts from 0 and is the item the strip scrolls to.
     */
    void onItemSelected(int position);
}
