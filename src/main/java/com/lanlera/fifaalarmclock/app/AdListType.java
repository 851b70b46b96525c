/*
 * Gson type token that keeps the generic List<Ad> type for parsing the ad response.
 */
package com.lanlera.fifaalarmclock.app;

import com.google.gson.reflect.TypeToken;
import com.lanlera.fifaalarmclock.entity.Ad;

import java.util.List;

final class AdListType extends TypeToken<List<Ad>> {
}
