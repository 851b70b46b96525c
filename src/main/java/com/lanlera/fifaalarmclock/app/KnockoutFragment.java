/*
 * Shows the knockout bracket image. It requests the configured picture URL through the app's
 * Volley ImageLoader, and KnockoutImageListener then hides the spinner and sets either the bitmap
 * or the bundled default image. With no URL, it skips the network and shows the default at once.
 */
package com.lanlera.fifaalarmclock.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.widget.LoadingView;
import com.uefa.alarm.R;

public class KnockoutFragment extends BaseFragment {

    private LoadingView loadingView;
    /**
     * KnockoutImageListener sets the downloaded bitmap on this field directly.
     */
    ImageView imageView;

    public static Fragment newInstance() {
        return new KnockoutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.knockout_layout, null);
        imageView = (ImageView) view.findViewById(R.id.img);
        loadingView = (LoadingView) view.findViewById(R.id.loading_view);
        ImageLoader imageLoader = App.getImageLoader();
        String url = App.getKnockoutPicUrl();
        if (TextUtils.isEmpty(url)) {
            hideLoading();
            showDefaultImage();
        } else {
            imageLoader.get(url, new KnockoutImageListener(this));
        }
        return view;
    }


    final void hideLoading() {
        // The null checks make both helpers do nothing if they run before onCreateView has
        // assigned the views.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    final void showDefaultImage() {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.knockout_default);
        }

    }
}
