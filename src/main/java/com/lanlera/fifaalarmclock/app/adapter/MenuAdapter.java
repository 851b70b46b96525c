/*
 * Adapts a fixed array of menu labels for a list-backed menu, drawing each row from the
 * menu_item_layout resource with an icon chosen by row position. getView reuses or inflates a row,
 * fills its text through getItem, and sets the left compound drawable from getIcon, so the icon
 * order is tied to the order of the entries array.
 */
package com.lanlera.fifaalarmclock.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.uefa.alarm.R;

public class MenuAdapter extends BaseAdapter {
    private Context context;
    private String[] items;

    public MenuAdapter(Context context, String[] entries) {
        this.context = context;
        this.items = entries;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled row is reused as it is, because its text and icon are both overwritten below.
        if (convertView != null) {
            view = convertView;
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            // With a null parent the layout root's own layout parameters are not applied.
            view = inflater.inflate(R.layout.menu_item_layout, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.menu_item);
        textView.setText((String) getItem(position));

        textView.setCompoundDrawablesWithIntrinsicBounds(getIcon(position), 0, 0, 0);

        return view;
    }

    /**
     * Positions 0, 1 and 2 get the share, update and about icons; any other position, such as 3,
     * falls back to the share icon.
     */
    private int getIcon(int position) {
        int resId;
        switch (position) {
            case 0:
                resId = R.drawable.share_icon;
                break;
            case 1:
                resId = R.drawable.update_icon;
                break;
            case 2:
                resId = R.drawable.about_icon;
                break;
            default:
                resId = R.drawable.share_icon;
        }

        return resId;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
