/*
 * Shows player ranks from a local content provider while refreshing them from the network. A
 * CursorLoader queries PlayerRankColumns.CONTENT_URI ordered by rank, and onLoadFinished caches
 * the column indexes that PlayerRankAdapter reads before swapping in the cursor. A network load is
 * sent in onCreate, on pull-to-refresh and on retry, each tagged with this fragment. On success
 * PlayerRankResponseListener saves the rows to that provider, and PlayerRankErrorListener reports
 * failure. The loading view tracks separate local and network states and serves as the list's
 * empty view.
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
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.net.JsonGetRequest;
import com.lanlera.fifaalarmclock.net.RequestTagger;
import com.lanlera.fifaalarmclock.provider.PlayerRankColumns;
import com.lanlera.fifaalarmclock.widget.LoadingStateView;
import com.lanlera.fifaalarmclock.widget.RetryListener;
import com.uefa.alarm.R;

/**
 * Shows the player ranking list.
 */
public class PlayerRankFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
        SwipeRefreshLayout.OnRefreshListener, RetryListener {
    /**
     * These package-private fields are read by the adapter and the listeners; the column indexes
     * hold real values only after onLoadFinished.
     */
    LoadingStateView loadingView;
    int rankColumn;
    int nameColumn;
    int countryCodeColumn;
    int countryNameColumn;
    int scoreColumn;

    SwipeRefreshLayout refreshLayout;

    private ListView listView;

    private PlayerRankAdapter adapter;

    public static Fragment newInstance() {
        return new PlayerRankFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request goes out before any view exists, which is why the listeners check
        // loadingView and refreshLayout for null.
        loadRanks(this, createErrorListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.player_rank_list_layout, container, false);
        assert view != null;
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_container);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(R.color.refresh_color_four, R.color.refresh_color_one, R.color.refresh_color_three,
                R.color.refresh_color_two);
        listView = (ListView) view.findViewById(R.id.player_rank_list);
        loadingView = (LoadingStateView) view.findViewById(R.id.loading_state_view);
        loadingView.setRetryListener(this);
        // While the list has no rows, the loading view is shown in its place.
        listView.setEmptyView(loadingView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses loader id 0 with no arguments; an existing loader with that id is reused rather
        // than recreated.
        getLoaderManager().initLoader(0, null, this);
        // The adapter starts with no cursor; onLoadFinished supplies one.
        adapter = new PlayerRankAdapter(this, getActivity(), null);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String orderBy = "rank ASC";
        return new CursorLoader(getActivity(), PlayerRankColumns.CONTENT_URI,
                null, null, null, orderBy);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // getColumnIndexOrThrow throws if a column is missing, so the provider must return all
        // five names.
        this.rankColumn = data.getColumnIndexOrThrow("rank");
        this.nameColumn = data.getColumnIndexOrThrow("name");
        this.countryCodeColumn = data.getColumnIndexOrThrow("country_code");
        this.countryNameColumn = data.getColumnIndexOrThrow("country_name");
        this.scoreColumn = data.getColumnIndexOrThrow("score");
        // The indexes are set before the swap, so bindView never binds with the default index 0
        // from before the first load.
        adapter.swapCursor(data);
        refreshLayout.setRefreshing(false);
        // A cursor with rows gives local state 2, and an empty one gives 4.
        int newState = data.getCount() > 0 ?
                2 : 4;
        loadingView.setLocalLoadingState(newState);
        // An empty local table starts a network load unless the network state is already 1, which
        // onRefresh and onRetry set each time they send a request, so a load in flight is not sent
        // twice.
        if (newState == 4 &&
                loadingView.getNetworkLoadingState() != 1) {
            onRefresh();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor so the adapter no longer holds it once the loader resets.
        adapter.swapCursor(null);
    }

    @Override
    public void onRefresh() {
        loadRanks(this, createErrorListener());
        loadingView.setNetworkLoadingState(1);
    }

    @Override
    public void onRetry() {
        loadRanks(this, createErrorListener());
        loadingView.setNetworkLoadingState(1);
    }

    private void loadRanks(Object tag, Response.ErrorListener listener) {
        JsonGetRequest request = new JsonGetRequest(App.getPlayerRankUrl(),
                new PlayerRankListType(this),
                new PlayerRankResponseListener(this),
                listener);
        // In every call here the tag is the fragment itself.
        addRequest(request, tag);
    }

    /**
     * Each request gets its own new error listener.
     */
    protected Response.ErrorListener createErrorListener() {
        return new PlayerRankErrorListener(this);
    }

    public static void addRequest(final Request<?> request, final Object tag) {
        RequestTagger.addRequest(request, tag);
    }
}
