package com.lanlera.fifaalarmclock.app;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one standings row so bindView does not look them up again.
 */
class StandingsRowHolder {
    TextView rankView;
    ImageView countryFlagView;
    TextView countryNameView;
    TextView roundView;
    TextView winsView;
    TextView drawsView;
    TextView lossesView;
    TextView scoredAndAgainstView;
    TextView differenceView;
    TextView pointsView;
}
