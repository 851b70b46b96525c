/*
 * Callback that receives a selected view and its position.
 */
package com.lanlera.fifaalarmclock.widget;

import android.view.View;

public interface OnViewSelectedListener
{
  public abstract void onViewSelected(View view, int position);
}
