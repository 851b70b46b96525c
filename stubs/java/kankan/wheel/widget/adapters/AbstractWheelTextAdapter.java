// Stand-in for the android-wheel library, written for this project: it provides only
// what this app's callers use (text rows with a base styling subclasses can extend).
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Wheel adapter whose rows are single-line TextViews showing {@link #getItemText(int)}. */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    public static final int DEFAULT_TEXT_COLOR = 0xFF101010;

    protected final Context context;
    private int textSize;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        // The default is 20sp held in pixels; android-wheel defaults to 24, which TextView reads
        // as sp.
        this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        CharSequence text = getItemText(index);
        view.setText(text == null ? "" : text);
        configureTextView(view);
        return view;
    }

    /**
     * Base row styling: centred, one line, dark text at the adapter's pixel text size. The rows are
     * drawn without being attached to a window, so they use maxLines rather than singleLine, whose
     * centred text is only scrolled into place by an attached view.
     */
    protected void configureTextView(TextView view) {
        // Unlike android-wheel, rows are not set to bold sans-serif.
        view.setGravity(Gravity.CENTER);
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
    }

    /** Sets the text size of the rows, in pixels. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);
}
