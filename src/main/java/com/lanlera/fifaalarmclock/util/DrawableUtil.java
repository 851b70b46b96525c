/*
 * Loads a drawable resource through the application context and returns it in grayscale by
 * applying a zero-saturation color matrix filter.
 */
package com.lanlera.fifaalarmclock.util;

import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import com.lanlera.fifaalarmclock.App;

public class DrawableUtil {
    public static Drawable getGrayDrawable(int resId) {
        Resources resources = App.getContext().getResources();
        Drawable drawable = resources.getDrawable(resId);
        // mutate gives this drawable its own state, so the filter does not gray out other
        // drawables loaded from the same resource.
        drawable.mutate();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        drawable.setColorFilter(filter);
        return drawable;
    }
}
