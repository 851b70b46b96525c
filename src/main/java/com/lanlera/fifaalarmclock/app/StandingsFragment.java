/*
 * Shows group standings read from the local standings table through a CursorLoader, and requests
 * fresh standings from the network. A request is sent on creation, on pull-to-refresh and on
 * retry; the response listener saves the rows in the background, and the loader supplies the
 * table's contents. The loading state view, which is also the list's empty view, gets the network
 * and local codes set here and by the listeners. An empty table starts another request unless the
 * network state is already 1.
 */
package com.lanlera.fifaalarmclock.app;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.net.JsonGetRequest;
import com.lanlera.fifaalarmclock.provider.StandingsTable;
import com.lanlera.fifaalarmclock.widget.LoadingStateView;
import com.lanlera.fifaalarmclock.widget.RetryListener;
import com.uefa.alarm.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StandingsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, SwipeRefreshLayout.OnRefreshListener, RetryListener {
    /**
     * Package-visible so that the response and error listeners can stop the spinner and set the
     * network state.
     */
    SwipeRefreshLayout refreshLayout;
    LoadingStateView loadingStateView;
    private StandingsAdapter adapter;
    private StickyListHeadersListView rankList;

    /**
     * Column indexes of the current standings cursor, set again from each cursor that
     * onLoadFinished receives.
     */
    private int idColumn;
    int countryColumn;
    int countryCodeColumn;
    int groupNameColumn;
    int shengColumn;
    int fuColumn;
    int shiqiuColumn;
    int jingshengqiuColumn;
    int jinqiuColumn;
    int pingColumn;
    int changchiColumn;
    int jifenColumn;
    int paimingColumn;


    public static Fragment newInstance() {
        return new StandingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request goes out before any view exists, which is why both listeners check for null
        // views.
        requestStandings(this, createErrorListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.standings_layout, container, false);
        assert rootView != null;
        this.refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_container);
        // Four colors that the refresh spinner cycles through.
        this.refreshLayout.setColorScheme(R.color.refresh_color_four, R.color.refresh_color_one, R.color.refresh_color_three, R.color.refresh_color_two);
        this.refreshLayout.setOnRefreshListener(this);
        this.rankList = (StickyListHeadersListView) rootView.findViewById(R.id.player_rank_list);
        loadingStateView = (LoadingStateView) rootView.findViewById(R.id.loading_state_view);
        this.loadingStateView.setRetryListener(this);
        // The loading state view is shown in place of the list whenever the adapter has no rows.
        this.rankList.setEmptyView(loadingStateView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts loader 0, or reconnects to it. The adapter starts with no cursor and gets one in
        // onLoadFinished.
        getLoaderManager().initLoader(0, null, this);
        adapter = new StandingsAdapter(this, getActivity(), null);
        this.rankList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Sorted by group and then by paiming, so the rows of each group sit next to each other.
        return new CursorLoader(getActivity(), StandingsTable.CONTENT_URI, null, null, null, "group_name ASC, paiming ASC ");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Every listed column must exist, or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        idColumn = cursor.getColumnIndexOrThrow("_id");
        this.countryCodeColumn = cursor.getColumnIndexOrThrow("country_code");
        this.countryColumn = cursor.getColumnIndexOrThrow("country");
        this.changchiColumn = cursor.getColumnIndexOrThrow("changchi");
        this.groupNameColumn = cursor.getColumnIndexOrThrow("group_name");
        this.shengColumn = cursor.getColumnIndexOrThrow("sheng");
        fuColumn = cursor.getColumnIndexOrThrow("fu");
        pingColumn = cursor.getColumnIndexOrThrow("ping");
        paimingColumn = cursor.getColumnIndexOrThrow("paiming");
        jinqiuColumn = cursor.getColumnIndexOrThrow("jinqiu");
        shiqiuColumn = cursor.getColumnIndexOrThrow("shiqiu");
        jingshengqiuColumn = cursor.getColumnIndexOrThrow("jingshengqiu");
        jifenColumn = cursor.getColumnIndexOrThrow("jifen");
        // changeCursor closes the cursor it replaces.
        adapter.changeCursor(cursor);
        this.refreshLayout.setRefreshing(false);
        // Local state 2 when the table has rows, 4 when it is empty.
        int code = cursor.getCount() > 0 ? 2 : 4;
        loadingStateView.setLocalLoadingState(code);
        // onRetry and onRefresh set network state 1 when they send a request, so this check keeps
        // an empty table from starting a second request while that state is still set.
        if (code == 4 && loadingStateView.getNetworkLoadingState() != 1) {
            onRetry();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Lets go of the cursor, so the adapter stops reading it once the loader releases it.
        adapter.changeCursor(null);
    }

    @Override
    public void onRetry() {
        // Sends a new request and sets network state 1, which onLoadFinished checks.
        requestStandings(this, createErrorListener());
        loadingStateView.setNetworkLoadingState(1);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sends a request and sets the state just as a retry does.
        requestStandings(this, createErrorListener());
        loadingStateView.setNetworkLoadingState(1);
    }

    private void requestStandings(Object sender, Response.ErrorListener errorListener) {
        // The type token lets the request parse the JSON into a list of Score. The request goes to
        // RemoteSync together with sender.
        RemoteSync.sendRequest(new JsonGetRequest(App.getStandingsUrl(), new StandingsTypeToken(this), new StandingsResponseListener(this), errorListener), sender);
    }

    protected Response.ErrorListener createErrorListener() {
        // Each request gets a new error listener bound to this fragment.
        return new StandingsErrorListener(this);
    }
}
