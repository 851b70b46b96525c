/*
 * Launch screen that fades the splash view in over 1.6 seconds, with a SplashAnimationListener
 * given this activity. initServices starts the analytics, update, feedback and sharing SDKs. When
 * a network is available, it also starts the three RemoteSync downloads. goToMain opens
 * MainActivity and closes the splash.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import cn.sharesdk.framework.ShareSDK;

import com.lanlera.fifaalarmclock.util.NetworkUtil;
import com.uefa.alarm.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

public class SplashActivity extends BaseActivity {
    private View splashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);
        splashView = findViewById(R.id.splash);

        fadeIn();
    }

    private void fadeIn() {
        // The fade starts at 20% opacity rather than 0, so the view is faintly visible at once.
        // The decelerate interpolator makes most of the change happen early.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(1600);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setAnimationListener(new SplashAnimationListener(this));

        splashView.startAnimation(alphaAnimation);
    }

    final void initServices() {
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.openActivityDurationTrack(false);

        UmengUpdateAgent.update(this);

        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();

        ShareSDK.initSDK(this);

        // request server data
        if(NetworkUtil.isNetworkAvailable(this)) {
            RemoteSync.loadAds(this);
            RemoteSync.loadFixtures(this);
            RemoteSync.loadKnockout(this);
        }
    }

    final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so Back from the main screen does not return
        // here.
        finish();
    }
}
