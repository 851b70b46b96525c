// Stand-in for the android-wheel library, written for this project: it provides only
// what this app's callers use.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the item rows shown by a {@link kankan.wheel.widget.WheelView}. */
public interface WheelViewAdapter {
    int getItemsCount();

    /** Returns the row view for index, reusing convertView when possible. */
    View getItem(int index, View convertView, ViewGroup parent);
}
