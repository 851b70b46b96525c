// Stand-in for the android-wheel library, written for this project: it provides only
// what this app's callers use.
package kankan.wheel.widget;

/** Told whenever the current item of a {@link WheelView} changes. */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
