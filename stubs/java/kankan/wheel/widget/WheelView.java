// Stand-in for the android-wheel library, written for this project: a vertical picker wheel
// doing the work this app's callers use (adapter rows, cyclic/non-cyclic, drag, fling with
// settling on an item, animated moves, foreground over the centre row, edge shadows).
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Shows visibleItems rows of an adapter with the current item in the middle. The position is
 * currentItem plus scrollOffset pixels (positive = content moved up, towards later items).
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int SCROLL_DURATION = 400;
    private static final int JUSTIFY_DURATION = 200;
    private static final int FRAME_DELAY = 16;
    private static final int[] SHADOW_COLORS = {0xEEF8F8F8, 0x99F8F8F8, 0x00F8F8F8};

    private WheelViewAdapter adapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    private int scrollOffset;
    private boolean cyclic;
    private boolean drawShadows = true;
    private Drawable foreground;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private int itemHeight;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    private Map<Integer, View> itemCache = new HashMap<Integer, View>();
    private final List<View> recycled = new ArrayList<View>();

    private Scroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int lastScrollerY;
    private boolean animating;
    private boolean justifying;
    private boolean scrolling;

    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private float downY;
    private boolean dragging;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            stepAnimation();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    // ---- configuration -------------------------------------------------------------------

    public void setViewAdapter(WheelViewAdapter adapter) {
        // This stub only stores the adapter. The android-wheel library's setViewAdapter also
        // registers a data-set observer on it, so that changes to the adapter's data redraw the
        // wheel. Here, changed data shows only after invalidateWheel(true) clears the cached row
        // views.
        this.adapter = adapter;
        itemHeight = 0;
        itemCache.clear();
        recycled.clear();
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setWheelForeground(int drawableResId) {
        foreground = getContext().getResources().getDrawable(drawableResId, getContext().getTheme());
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    // ---- current item --------------------------------------------------------------------

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Moves to index (wrapped when cyclic, ignored when out of range otherwise). Same item: no-op. */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = wrap(index, count);
        }
        if (index == currentItem) {
            return;
        }
        int height = getItemHeight();
        if (animated && height > 0) {
            int distance = index - currentItem;
            if (cyclic && Math.abs(distance) > count / 2) {
                distance += distance > 0 ? -count : count;
            }
            startAnimation(distance * height - scrollOffset, SCROLL_DURATION, false);
            return;
        }
        stopAnimation();
        scrollOffset = 0;
        int old = currentItem;
        currentItem = index;
        notifyChanged(old, index);
        if (scrolling) {
            finishScrolling();
        }
        invalidate();
    }

    /** Redraws the rows; clearCaches rebuilds every row view through the adapter. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            itemCache.clear();
            recycled.clear();
        }
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        int r = index % count;
        return r < 0 ? r + count : r;
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            l.onChanged(this, oldValue, newValue);
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener l : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                l.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                l.onScrollingFinished(this);
            }
        }
    }

    // ---- scrolling -----------------------------------------------------------------------

    /**
     * Moves the content by delta pixels (positive = up), updating the current item to the one
     * nearest the centre. Returns false when a non-cyclic wheel hit an end.
     */
    private boolean doScroll(int delta) {
        int height = getItemHeight();
        int count = itemsCount();
        if (height <= 0 || count == 0) {
            return false;
        }
        int offset = scrollOffset + delta;
        int steps = Math.round((float) offset / height);
        int target = currentItem + steps;
        boolean inside = true;
        if (cyclic) {
            offset -= steps * height;
            target = wrap(target, count);
        } else {
            target = Math.max(0, Math.min(count - 1, target));
            offset -= (target - currentItem) * height;
            if ((target == 0 && offset < 0) || (target == count - 1 && offset > 0)) {
                offset = 0; // held at the first or last item
                inside = false;
            }
        }
        scrollOffset = offset;
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            notifyChanged(old, target);
        }
        invalidate();
        return inside;
    }

    private void startAnimation(int distance, int duration, boolean justify) {
        handler.removeCallbacks(animationStep);
        scroller.forceFinished(true);
        startScrolling();
        lastScrollerY = 0;
        justifying = justify;
        animating = true;
        scroller.startScroll(0, 0, 0, distance, duration);
        handler.postDelayed(animationStep, FRAME_DELAY);
    }

    private void startFling(int velocityY) {
        handler.removeCallbacks(animationStep);
        lastScrollerY = 0;
        justifying = false;
        animating = true;
        scroller.fling(0, 0, 0, velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
        handler.postDelayed(animationStep, FRAME_DELAY);
    }

    private void stopAnimation() {
        handler.removeCallbacks(animationStep);
        scroller.forceFinished(true);
        animating = false;
    }

    private void stepAnimation() {
        if (!animating) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (!doScroll(delta)) {
                scroller.forceFinished(true);
            }
        }
        if (!animating) {
            return; // a listener changed the wheel meanwhile
        }
        if (scroller.isFinished()) {
            animating = false;
            settle();
        } else {
            handler.removeCallbacks(animationStep);
            handler.postDelayed(animationStep, FRAME_DELAY);
        }
    }

    /** Ends a movement: slides to the nearest item if between items, else reports finished. */
    private void settle() {
        if (scrollOffset != 0 && !justifying) {
            startAnimation(-scrollOffset, JUSTIFY_DURATION, true);
            return;
        }
        if (scrollOffset != 0) {
            scrollOffset = 0;
            invalidate();
        }
        justifying = false;
        finishScrolling();
    }

    // ---- touch ---------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = y;
                lastTouchY = y;
                dragging = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    startScrolling();
                }
                if (dragging) {
                    int delta = (int) (lastTouchY - y);
                    if (delta != 0) {
                        doScroll(delta);
                        lastTouchY -= delta;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    startFling((int) -velocity);
                } else if (scrolling) {
                    settle();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    // ---- measuring -----------------------------------------------------------------------

    private View buildItem(int index) {
        View convert = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        return adapter.getItem(index, convert, null);
    }

    /** Height of one row: the tallest of the first and the current row (at least its minimum). */
    private int getItemHeight() {
        if (itemHeight > 0 || itemsCount() == 0) {
            return itemHeight;
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int[] probes = {0, currentItem};
        for (int index : probes) {
            View view = adapter.getItem(index, null, null);
            if (view != null) {
                view.measure(unspecified, unspecified);
                itemHeight = Math.max(itemHeight, Math.max(view.getMeasuredHeight(), view.getMinimumHeight()));
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            int widest = 0;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < itemsCount(); i++) {
                View view = adapter.getItem(i, null, null);
                if (view != null) {
                    view.measure(unspecified, unspecified);
                    widest = Math.max(widest, view.getMeasuredWidth());
                }
            }
            width = Math.max(widest + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = Math.max(visibleItems * getItemHeight() + getPaddingTop() + getPaddingBottom(),
                    getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    // ---- drawing -------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getItemHeight();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int centreTop = getPaddingTop() + (contentHeight - height) / 2;
        int count = itemsCount();
        if (height > 0 && count > 0 && contentWidth > 0) {
            canvas.save();
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            drawItems(canvas, count, height, contentWidth, centreTop);
            canvas.restore();
        }
        if (foreground != null && height > 0) {
            foreground.setBounds(0, centreTop, getWidth(), centreTop + height);
            foreground.draw(canvas);
        }
        if (drawShadows && height > 0) {
            if (topShadow == null) {
                topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOW_COLORS);
                bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOW_COLORS);
            }
            topShadow.setBounds(0, 0, getWidth(), Math.max(0, centreTop));
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, Math.min(getHeight(), centreTop + height), getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }

    private void drawItems(Canvas canvas, int count, int height, int contentWidth, int centreTop) {
        Map<Integer, View> drawn = new HashMap<Integer, View>();
        int side = getHeight() / 2 / height + 2;
        int widthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int row = -side; row <= side; row++) {
            int index = currentItem + row;
            if (cyclic) {
                index = wrap(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            int top = centreTop + row * height - scrollOffset;
            if (top + height <= 0 || top >= getHeight()) {
                continue;
            }
            View view = drawn.get(index);
            if (view == null) {
                view = itemCache.remove(index);
            }
            if (view == null) {
                view = buildItem(index);
            }
            if (view == null) {
                continue;
            }
            drawn.put(index, view);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, contentWidth, height);
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            view.draw(canvas);
            canvas.restore();
        }
        for (View unused : itemCache.values()) {
            if (recycled.size() < 8) {
                recycled.add(unused);
            }
        }
        itemCache = drawn;
    }
}
