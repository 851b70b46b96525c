/*
 * Holds the views of one schedule row. FixtureAdapter.newView finds them once and keeps the holder
 * in the row's tag so bindView can reuse them.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class FixtureViewHolder {
    TextView countryANameView;
    TextView countryBNameView;
    ImageView countryAFlagView;
    ImageView countryBFlagView;
    TextView timeView;
    ImageView  timeBackgroundView;
    TextView scoreView;
    ImageView vsImageView;
    View rowView;
    TextView groupNameView;
    TextView dateView;
}
