/*
 * Holds the child views of one schedule row. ScheduleAdapter.newView stores it in the row's tag
 * and bindView reads it back, so views are not looked up again on every rebind.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ScheduleViewHolder {
    ImageView countryAImageView;
    TextView countryANameView;
    ImageView countryBImageView;
    TextView countryBNameView;
    TextView dateView;
    TextView groupNameView;
    ImageView timeBackgroundView;
    View itemView;
    TextView scoreView;
    TextView timeView;
    ImageView vsImageView;

}
