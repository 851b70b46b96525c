/*
 * Styled dialog from dialog_relief_content whose title text and the click handlers of its no and
 * later buttons can be set after construction; the views are looked up once in the constructor.
 */
package com.lanlera.fifaalarmclock.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.uefa.alarm.R;

public class ReliefContentDialog extends Dialog {

    private Button laterButton,noButton;
    private TextView titleView;
    public ReliefContentDialog(Context context) {
        super(context, R.style.MyReliefDialog);
        setContentView(R.layout.dialog_relief_content);
        titleView = (TextView)findViewById(R.id.dialog_title);
        laterButton=(Button)findViewById(R.id.relief_dialog_later);
        noButton=(Button)findViewById(R.id.relief_dialog_no);
    }

    /**
     * Overrides Dialog.setTitle to write into the layout's own title view rather than the window
     * title; the CharSequence overload does the same.
     */
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }



    public void setNoListener(View.OnClickListener listener) {
        noButton.setOnClickListener(listener);
    }

    public void setLaterListener(View.OnClickListener listener) {
        laterButton.setOnClickListener(listener);
    }
}
