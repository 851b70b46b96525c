/*
 * Drives splash startup from its animation. It calls the activity's initServices when the
 * animation starts and goToMain when it ends, so navigation waits for the whole animation.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.initServices();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.goToMain();
    }
}
