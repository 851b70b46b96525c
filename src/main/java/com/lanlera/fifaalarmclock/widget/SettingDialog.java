package com.lanlera.fifaalarmclock.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uefa.alarm.R;

/**
 * Dialog with a title, a body that the subclass sets, and confirm and cancel buttons. Confirm hands
 * getResult() to the callback, cancel hands it null; either closes the dialog.
 */
public abstract class SettingDialog extends Dialog implements View.OnClickListener {
    private final DialogCallback callback;
    private final ViewGroup bodyContainer;

    public SettingDialog(Context context, String title, DialogCallback callback) {
        super(context, R.style.MyReliefDialog);
        setContentView(R.layout.base_dialog_layout);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        bodyContainer = (ViewGroup) findViewById(R.id.content_view);
        findViewById(R.id.dialog_save).setOnClickListener(this);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
        this.callback = callback;
    }

    protected void setBody(View body) {
        // Each call adds another view after the ones already in the body.
        bodyContainer.addView(body);
    }

    public abstract Intent getResult();

    @Override
    public void onClick(View v) {
        // Only the two buttons registered above reach this method.
        switch (v.getId()) {
            case R.id.dialog_save:
                // getResult is read while the dialog is still showing, before dismiss.
                callback.onResult(getResult());
                dismiss();
                break;
            case R.id.dialog_cancel:
                callback.onResult(null);
                dismiss();
                break;
        }
    }
}
