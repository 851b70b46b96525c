/*
 * Shows a static about layout, and its title bar closes the screen.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.uefa.alarm.R;

/**
 * The about screen; its title closes it.
 */
public class AboutActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);
        // FinishClickListener ends this activity, returning to whatever screen launched it.
        findViewById(R.id.head_title).setOnClickListener(new FinishClickListener(this));
    }
}
