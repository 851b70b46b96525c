/*
 * Builds the competition screen: upcoming enabled fixtures listed under an ad carousel header,
 * plus a footer that switches pages. Two cursor loaders feed it, id 100 for fixtures and id 101
 * for ads. onLoadFinished caches the fixture column indices in package-visible fields that
 * FixtureAdapter reads when binding rows, and it fills the carousel when ad rows exist. Row
 * listeners call startAlarmTask to save a fixture and reschedule its alarm.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.AdContract;
import com.lanlera.fifaalarmclock.provider.FixtureContract;
import com.lanlera.fifaalarmclock.util.ScreenUtil;
import com.lanlera.fifaalarmclock.widget.CircleFlowIndicator;
import com.lanlera.fifaalarmclock.widget.ViewFlow;
import com.uefa.alarm.R;

public class CompetitionFragment extends BaseFragment implements  LoaderManager.LoaderCallbacks<Cursor> {

    private ListView listView;
    private FixtureAdapter adapter;
    private View footerView;
    /**
     * These column indices are set in onLoadFinished from the fixture cursor, and FixtureAdapter
     * binds rows with them. If a load returns no rows they keep their previous values, which are
     * zero before the first non-empty load.
     */
    protected int idColumn;
    int countryACodeColumn;
    int countryBCodeColumn;
    int ringtoneColumn;
    int offsetColumn;
    int countryAColumn;
    int countryBColumn;
    int timeColumn;
    int scoreAColumn;
    int scoreBColumn;
    int groupNameColumn;
    int typeColumn;
    int enabledColumn;
    private ViewFlow viewFlow;
    private View headerView;
    private ViewFlowImageAdapter viewFlowAdapter;
    private CircleFlowIndicator flowIndicator;
    private ImageView adEmptyImage;
    /**
     * Smallest screen dimension in pixels. It becomes the carousel's width, and half of it becomes
     * the height.
     */
    private int flowWidth;



    public static Fragment newInstance() {
        return new CompetitionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        flowWidth= ScreenUtil.getMinScreenSize();
        View view = inflater.inflate(R.layout.comptition_alarm_list_layout, null);
        listView = (ListView) view.findViewById(R.id.list);
        footerView = inflater.inflate(R.layout.comptition_foot, null);
        // Loader 100 loads fixtures and loader 101 loads ads. onCreateLoader, onLoadFinished and
        // onLoaderReset all switch on these same ids.
        getLoaderManager().initLoader(100, null, this);
        getLoaderManager().initLoader(101, null, this);
        headerView = inflater.inflate(R.layout.viewflow, null);
        flowIndicator = (CircleFlowIndicator) headerView.findViewById(R.id.home_viewflow_indicator);
        viewFlow = (ViewFlow) headerView.findViewById(R.id.viewflow);
        // Must run after viewFlow is looked up, because setupViewFlowSize does nothing while
        // viewFlow is null.
        setupViewFlowSize();
        listView.addHeaderView(headerView);
        // The footer is added as a second header, so it sits above the fixture rows, right below
        // the carousel.
        listView.addHeaderView(footerView);
        adapter = new FixtureAdapter(this, getActivity(), null);
        listView.setAdapter(adapter);
        adEmptyImage = (ImageView) headerView.findViewById(R.id.ad_empty);
        // The placeholder stays visible until the ad loader returns at least one row.
        adEmptyImage.setVisibility(View.VISIBLE);
        footerView.setOnClickListener(new MatchesClickListener(this));
        return view;
    }

    private void setupViewFlowSize() {
        if(viewFlow!=null){
            // Example: a minimum screen size of 720 gives a carousel of 720 by 360.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(flowWidth, flowWidth / 2);
            viewFlow.setLayoutParams(params);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> cursorLoader = null;
        switch (id) {
            case 100: {
                // Fixture times are stored in seconds, so the current time is divided by 1000.
                // Only enabled fixtures that start after now are selected, earliest first.
                long time = System.currentTimeMillis() / 1000;
                cursorLoader = new CursorLoader(getActivity(), FixtureContract.CONTENT_URI, null, "enabled=? AND time>?", new String[]{String.valueOf(1), String.valueOf(time)}, "time ASC");
                break;
            }
            case 101:
                cursorLoader = new CursorLoader(getActivity(), AdContract.CONTENT_URI, null, null, null, null);
                break;
        }
        // An id other than 100 or 101 returns null.
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 100: {
                // Indices are looked up only when rows exist, and getColumnIndexOrThrow throws if
                // a column is missing. The cursor is swapped in either way, so an empty result
                // empties the list.
                if (cursor != null && cursor.getCount() != 0) {
                    idColumn = cursor.getColumnIndexOrThrow("_id");
                    countryAColumn = cursor.getColumnIndexOrThrow("country_a");
                    countryBColumn = cursor.getColumnIndexOrThrow("country_b");
                    timeColumn = cursor.getColumnIndexOrThrow("time");
                    scoreAColumn = cursor.getColumnIndexOrThrow("a_score");
                    scoreBColumn = cursor.getColumnIndexOrThrow("b_score");
                    groupNameColumn = cursor.getColumnIndexOrThrow("group_name");
                    typeColumn = cursor.getColumnIndexOrThrow("type");
                    enabledColumn = cursor.getColumnIndexOrThrow("enabled");
                    countryACodeColumn = cursor.getColumnIndexOrThrow("country_a_code");
                    countryBCodeColumn = cursor.getColumnIndexOrThrow("country_b_code");
                    ringtoneColumn = cursor.getColumnIndexOrThrow("ringtone");
                    offsetColumn = cursor.getColumnIndexOrThrow("offset");
                }
                adapter.swapCursor(cursor);
                break;
            }
            case 101:
                // The carousel is set up only when ads exist, with a new adapter on each such
                // load. With no rows, the placeholder and any earlier carousel stay as they were.
                if (cursor.getCount() != 0) {
                    viewFlowAdapter = new ViewFlowImageAdapter(getActivity(), cursor);
                    viewFlow.setAdapter(viewFlowAdapter);
                    viewFlow.startFlow();
                    viewFlow.setFlowIndicator(flowIndicator);
                    flowIndicator.setCount(viewFlowAdapter.getCount());
                    adEmptyImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        switch (cursorLoader.getId()) {
            case 100:
                adapter.swapCursor(null);
                break;
            case 101:
                // The ad adapter exists only after a load that had rows, so a reset before then
                // changes nothing.
                if (viewFlowAdapter != null) {
                    viewFlowAdapter.swapCursor(null);
                    adEmptyImage.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    void startAlarmTask(Fixture fixture, boolean enable) {
        // The task gets the application context, so it holds no Activity context while it runs.
        // getActivity() must be non-null here, which means the fragment must be attached.
        Context context = getActivity().getApplicationContext();
        new AlarmSetupTask(this, context, fixture, enable).execute();
    }

}
