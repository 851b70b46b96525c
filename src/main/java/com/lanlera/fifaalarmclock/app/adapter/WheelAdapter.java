/*
 * Supplies text items to a kankan wheel widget and styles the item at selectedIndex with its own
 * color and larger size. Colors, sizes and the item height are read from resources once, in the
 * constructor. getItem records the index being built in currentIndex, and configureTextView reads
 * that field to choose selected or normal styling. The two methods therefore share state and
 * handle one item at a time.
 */
package com.lanlera.fifaalarmclock.app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uefa.alarm.R;

import java.util.List;

public class WheelAdapter extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {
    private List<String> items;
    private int selectedIndex;
    /**
     * Index of the item currently being built; getItem sets it and configureTextView reads it.
     */
    private int currentIndex;
    private int itemHeight;
    private int selectedTextColor;
    private int normalTextColor;
    private float textSize;
    private float selectedTextSize;

    public WheelAdapter(Context context, List<String> items, int selectedIndex) {
        super(context);
        this.selectedIndex = selectedIndex;
        itemHeight = context.getResources().getDimensionPixelOffset(R.dimen.wheel_view_item_height);
        selectedTextColor = context.getResources().getColor(R.color.wheel_item_text_selected_bg);
        normalTextColor = context.getResources().getColor(R.color.wheel_item_text_nor_bg);
        textSize = context.getResources().getDimension(R.dimen.wheel_item_text_size);
        selectedTextSize = context.getResources().getDimension(R.dimen.wheel_item_text_selected_size);
        this.items = items;
        // The base text size is set from the unselected size; configureTextView overrides it per
        // item, in pixels.
        setTextSize((int) textSize);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // currentIndex is set only after this first call. The second call passes the same view
        // back as the cached view, so any styling that the base class applies through
        // configureTextView sees the right index.
        View view = super.getItem(index, cachedView, parent);
        this.currentIndex = index;
        view.setMinimumHeight(itemHeight);
        return super.getItem(index, view, parent);
    }

    @Override
    protected void configureTextView(TextView textView) {
        super.configureTextView(textView);
        if (currentIndex == selectedIndex) {
            textView.setTextColor(selectedTextColor);
            // Sizes are applied in pixels because getDimension already returned pixel values.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        } else {
            textView.setTextColor(normalTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        textView.setMinimumHeight(itemHeight);
        textView.setTypeface(Typeface.SANS_SERIF);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items.get(index);
    }


    /**
     * Only items fetched after this call pick up the new selection styling.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
