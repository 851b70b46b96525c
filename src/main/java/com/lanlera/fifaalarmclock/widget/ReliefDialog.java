/*
 * Styled alert dialog from my_alert_dialog with a custom title, a content text and two buttons, no
 * and later, whose label and click handler are set together. All views are looked up once in the
 * constructor, so each setter relies on the layout holding those ids.
 */
package com.lanlera.fifaalarmclock.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.uefa.alarm.R;

public class ReliefDialog extends Dialog {

    private Button laterButton,noButton;
    private TextView titleView, contentView;
    public ReliefDialog(Context context) {
        super(context, R.style.MyReliefDialog);
        setContentView(R.layout.my_alert_dialog);
        titleView = (TextView)findViewById(R.id.dialog_title);
        laterButton=(Button)findViewById(R.id.relief_dialog_later);
        noButton=(Button)findViewById(R.id.relief_dialog_no);
        contentView=(TextView)findViewById(R.id.content);
    }

    /**
     * Both setTitle overloads replace Dialog.setTitle and write into the layout's title view, not
     * the window title.
     */
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }



    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public void setNoButton(int resId, android.view.View.OnClickListener onClickListener) {
        setNoButton(getContext().getString(resId),onClickListener);
    }
    public void setNoButton(String text, android.view.View.OnClickListener onClickListener) {
        noButton.setText(text);
        noButton.setOnClickListener(onClickListener);
    }

    public void setLaterButton(int resId, android.view.View.OnClickListener onClickListener) {
        setLaterButton(getContext().getString(resId,onClickListener),onClickListener);
    }
    public void setLaterButton(String text, android.view.View.OnClickListener onClickListener) {
        laterButton.setText(text);
        laterButton.setOnClickListener(onClickListener);
    }

    public void setContent(int resId) {
        contentView.setText(resId);
    }
}
