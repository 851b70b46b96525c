/*
 * Click handler that closes the given AboutActivity whenever its view is clicked, whatever that
 * view is.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final AboutActivity activity;

  FinishClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    activity.finish();
  }
}
