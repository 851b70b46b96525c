/*
 * One-shot layout hook: on a global layout pass it unregisters the listener stored in
 * flow.layoutListener and reapplies selectedPosition through setSelection, so the selection is set
 * after the views are laid out.
 */
package com.lanlera.fifaalarmclock.widget;

import android.view.ViewTreeObserver;

class FlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ViewFlow flow;

    FlowLayoutListener(ViewFlow flow) {
        this.flow = flow;

    }

    @Override

    public void onGlobalLayout() {
        flow.getViewTreeObserver().removeGlobalOnLayoutListener(
                flow.layoutListener);
        flow.setSelection(flow.selectedPosition);
    }
}
