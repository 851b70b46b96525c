/*
 * Handles the knockout image request. A response or an error always hides the loading view; a
 * response carrying a bitmap shows it, while an empty response or an error falls back to the
 * default image.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class KnockoutImageListener implements ImageLoader.ImageListener {
    final KnockoutFragment fragment;

    KnockoutImageListener(KnockoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        fragment.hideLoading();
        // When the image is not cached, Volley's ImageLoader first calls this at once with no
        // bitmap. The default image then shows until a later call delivers the bitmap.
        if (response.getBitmap() != null) {
            fragment. imageView.setImageBitmap(response.getBitmap());
        } else {
            fragment.showDefaultImage();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.hideLoading();
        fragment.showDefaultImage();
    }
}
