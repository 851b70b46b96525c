/*
 * Plain holder of one list row's view references; it has no logic.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
  LinearLayout container;
  TextView timeView;
  View rowView;
  ImageView iconView;
  TextView titleView;
}
