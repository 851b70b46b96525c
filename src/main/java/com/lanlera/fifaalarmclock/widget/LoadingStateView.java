package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.uefa.alarm.R;

/**
 * A list's empty view that tells why the list is empty. The local state comes from the database,
 * the network state from the last request; both take 1 loading, 2 data, 3 error or 4 empty. A
 * running request shows loading, a failed one an error with a retry button, else an empty local
 * table shows the empty state.
 */
public class LoadingStateView extends FrameLayout implements View.OnClickListener {
    /**
     * Shows loading until the database reports. The network state starts at 0, which is none of
     * the four states.
     */
    private int localLoadingState = 1;
    private int networkLoadingState;
    private RetryListener retryListener;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;

    public LoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.loading_state_view, this);
        loadingView = findViewById(R.id.home_progress_bar);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        findViewById(R.id.retry_btn).setOnClickListener(this);
        // Sets the first visibilities before any state is given.
        updateViews();
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setLocalLoadingState(int state) {
        localLoadingState = state;
        updateViews();
    }

    public void setNetworkLoadingState(int state) {
        networkLoadingState = state;
        updateViews();
    }

    public int getNetworkLoadingState() {
        return networkLoadingState;
    }

    private void updateViews() {
        // A running request always shows loading, and a failed one overrides local loading. For
        // example, local 1 with network 3 shows the error, and local 4 with network 2 shows the
        // empty view.
        boolean loading = networkLoadingState == 1 || (localLoadingState == 1 && networkLoadingState != 3);
        boolean error = !loading && networkLoadingState == 3;
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        errorView.setVisibility(error ? VISIBLE : GONE);
        // The empty view shows in every other case, including local state 2.
        emptyView.setVisibility(!loading && !error ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }
}
