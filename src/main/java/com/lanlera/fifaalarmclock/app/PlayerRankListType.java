/*
 * Subclassing TypeToken keeps the List<PlayerRank> type argument available at runtime, so
 * JsonGetRequest can parse the response as that list.
 */
package com.lanlera.fifaalarmclock.app;

import com.google.gson.reflect.TypeToken;
import com.lanlera.fifaalarmclock.entity.PlayerRank;

import java.util.List;

class PlayerRankListType extends TypeToken<List<PlayerRank>> {
    final PlayerRankFragment fragment;

    PlayerRankListType(PlayerRankFragment fragment) {
        this.fragment = fragment;
    }
}
