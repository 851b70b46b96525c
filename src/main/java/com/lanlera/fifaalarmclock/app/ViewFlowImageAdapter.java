/*
 * Feeds ad rows into the carousel as network images. A row with a target URL becomes clickable and
 * opens that URL in WebViewActivity; the adapter is its own click listener and passes the URL
 * through each view's tag.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.lanlera.fifaalarmclock.App;
import com.uefa.alarm.R;

public class ViewFlowImageAdapter extends CursorAdapter implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private int picUrlColumn;
    private int targetUrlColumn;

    public ViewFlowImageAdapter(Context context, Cursor c) {
        super(context, c, false);
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Column indices are read once, so the first cursor must have pic_url and target_url or
        // this throws. Any cursor swapped in later must keep the same column positions.
        picUrlColumn = c.getColumnIndexOrThrow("pic_url");
        targetUrlColumn = c.getColumnIndexOrThrow("target_url");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.viewflow_image_item, null);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        NetworkImageView imageView = (NetworkImageView) view;
        // The default image is set before any URL, so it shows while the picture loads.
        imageView.setDefaultImageResId(R.drawable.ad_empty);
        if (!TextUtils.isEmpty(cursor.getString(picUrlColumn))) {
            imageView.setImageUrl(cursor.getString(picUrlColumn), App.getImageLoader());
        }
        if (!TextUtils.isEmpty(cursor.getString(targetUrlColumn))) {
            imageView.setOnClickListener(this);
        } else {
            imageView.setOnClickListener(null);
        }
        // The tag is set even when empty, but onClick is only attached when the target is
        // non-empty, so it always reads a real URL.
        imageView.setTag(cursor.getString(targetUrlColumn));
    }

    @Override
    public void onClick(View v) {
        String url = (String) v.getTag();
        WebViewActivity.start(context,url);
    }
}
