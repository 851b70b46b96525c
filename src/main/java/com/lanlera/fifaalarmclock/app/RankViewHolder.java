/*
 * Holds the five child views of one rank row; PlayerRankAdapter.newView stores it as the row's tag
 * and bindView reuses it.
 */
package com.lanlera.fifaalarmclock.app;

import android.widget.ImageView;
import android.widget.TextView;

class RankViewHolder {
    TextView rank;
    TextView name;
    ImageView flag;
    TextView country;
    TextView score;
}
