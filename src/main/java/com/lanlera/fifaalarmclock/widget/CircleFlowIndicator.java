/*
 * Draws a centred row of dots, one per count. The dot at the position last given to onSwitched is
 * filled, and the others are outlined.
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewFlow, one for each of its views; the dot of the view shown is filled.
 */
public class CircleFlowIndicator extends View {
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int current;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels in screen pixels; every size below is a multiple of it.
        radius = 4 * getResources().getDisplayMetrics().density;
        activePaint.setColor(Color.WHITE);
        inactivePaint.setColor(Color.WHITE);
        inactivePaint.setStyle(Paint.Style.STROKE);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    void onSwitched(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a slot four radii wide, and the view is four radii high. At density 2 the
        // radius is 8, so five dots ask for 160 by 32 pixels, which resolveSize may cut to the
        // parent's limits.
        setMeasuredDimension(resolveSize((int) (count * radius * 4), widthMeasureSpec),
                resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the centre of the first slot. With width 200, radius 8 and five dots it is (200
        // - 160) / 2 + 16 = 36, followed by 68, 100, 132 and 164.
        float start = (getWidth() - count * radius * 4) / 2 + radius * 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * radius * 4, getHeight() / 2f, radius, i == current ? activePaint : inactivePaint);
        }
    }
}
