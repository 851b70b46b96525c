/*
 * Holds a title text view so it can be reused between binds.
 */
package com.lanlera.fifaalarmclock.app;

import android.widget.TextView;

class TitleViewHolder {
    TextView title;

    TitleViewHolder() {
    }
}
