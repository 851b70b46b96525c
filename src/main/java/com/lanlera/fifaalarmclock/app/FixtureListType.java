/*
 * Gson type token that keeps the generic List<Fixture> type for parsing the fixture response.
 */
package com.lanlera.fifaalarmclock.app;

import com.google.gson.reflect.TypeToken;
import com.lanlera.fifaalarmclock.entity.Fixture;

import java.util.List;

final class FixtureListType extends TypeToken<List<Fixture>> {
}
