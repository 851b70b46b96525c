package com.lanlera.fifaalarmclock.app;

import android.support.v4.app.FragmentActivity;

/**
 * The app's screens: fragment activities.
 */
public class BaseActivity extends FragmentActivity {
}
