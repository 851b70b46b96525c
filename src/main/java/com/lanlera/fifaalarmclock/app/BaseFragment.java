/*
 * Clears requests tagged with this fragment when it is destroyed, after the superclass teardown
 * has run.
 */
package com.lanlera.fifaalarmclock.app;

import android.support.v4.app.Fragment;

import com.lanlera.fifaalarmclock.net.RequestTagger;

public class BaseFragment extends Fragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestTagger.clear(this);
    }
}
