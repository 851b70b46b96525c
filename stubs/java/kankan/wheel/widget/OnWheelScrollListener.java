// Stand-in for the android-wheel library, written for this project: it provides only
// what this app's callers use.
package kankan.wheel.widget;

/** Told when a {@link WheelView} starts moving (drag, fling, animation) and when it has settled. */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
