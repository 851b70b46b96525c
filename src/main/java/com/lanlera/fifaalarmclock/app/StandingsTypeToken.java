/*
 * Carries the generic type List of Score so the request can parse the JSON array into Score
 * objects.
 */
package com.lanlera.fifaalarmclock.app;

import com.google.gson.reflect.TypeToken;
import com.lanlera.fifaalarmclock.entity.Score;

import java.util.List;

class StandingsTypeToken extends TypeToken<List<Score>> {
    final StandingsFragment fragment;
    StandingsTypeToken(StandingsFragment standingsFragment) {
        fragment =standingsFragment;
    }
}
