/*
 * Keeps a ViewFlow's selection in step with its adapter: on each data change it finds the first
 * adapter index whose item equals the view at flow.currentChild, stores it in
 * flow.selectedPosition, then has the flow rebuild its views; with no match the old position
 * stays.
 */
package com.lanlera.fifaalarmclock.widget;

import android.database.DataSetObserver;
import android.view.View;

class FlowDataObserver extends DataSetObserver {
    final ViewFlow flow;

    FlowDataObserver(ViewFlow flow) {
        this.flow = flow;

    }

    @Override
    public void onChanged() {
        View selectedView = flow.getChildAt(flow.currentChild);
        if (selectedView != null) {
            for (int i = 0; i < flow.adapter.getCount(); i++) {
                if (selectedView.equals(flow.adapter.getItem(i))) {
                    flow.selectedPosition = i;
                    break;
                }
            }
        }
        flow.updateViews();
    }

    @Override
    public void onInvalidated() {
    }
}
