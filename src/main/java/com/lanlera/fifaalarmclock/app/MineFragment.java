/*
 * Hosts a two-page ViewPager, CompetitionFragment and AlarmListFragment, with two tab labels and
 * an indicator view that slides between them. Tab taps only change the pager's current item. The
 * pager then calls onPageSelected, which sizes the indicator from the first tab, deselects the old
 * tab, and starts a short TranslateAnimation. That animation's end callback reselects the tab now
 * in currentTab and clears the indicator background. The root view and its pages are built once
 * and cached across view recreation, and the selected page is saved and restored under
 * "current_view_pager".
 */
package com.lanlera.fifaalarmclock.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.util.HandlerUtil;
import com.uefa.alarm.R;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
        Animation.AnimationListener {

    /**
     * The gap between the two tabs in pixels, as HandlerUtil.dpToPx returns it for 1.0; being
     * static, it is computed once per class load.
     */
    private static int spacing = HandlerUtil.dpToPx(1.0F);

    private View rootView;

    private ViewPager viewPager;

    private TextView indicator;
    private Animation indicatorAnimation;
    /**
     * Window coordinates of the first tab, filled once by updateTabSize and used as the base of
     * the slide's start point.
     */
    private int[] location;

    private List<Fragment> fragments = new ArrayList<>();
    private TextView[] tabViews = new TextView[2];
    /**
     * Index of the tab shown as selected; onPageSelected reads it as the old tab before
     * overwriting it.
     */
    private int currentTab = 0;

    /**
     * Both stay 0 until the first tab has been measured; updateIndicator copies them onto the
     * indicator.
     */
    private int tabWidth = 0;
    private int tabHeight = 0;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Because pages are added only inside this block, a cached rootView keeps its single
        // adapter and its two fragments.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mine_layout, null);

            viewPager = (ViewPager) rootView.findViewById(R.id.scores_viewpager);
            fragments.add(CompetitionFragment.newInstance());
            fragments.add(AlarmListFragment.newInstance());
            viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
            viewPager.setOnPageChangeListener(this);

            tabViews[0] = (TextView) rootView.findViewById(R.id.competition);
            tabViews[0].setOnClickListener(this);
            tabViews[1] = (TextView) rootView.findViewById(R.id.life);
            tabViews[1].setOnClickListener(this);

            indicator = (TextView) rootView.findViewById(R.id.indicator);

            // A saved index reselects both the page and its tab; without saved state, tab 0 is
            // marked selected.
            if (savedInstanceState != null) {
                currentTab = savedInstanceState.getInt("current_view_pager");
                viewPager.setCurrentItem(currentTab);
                tabViews[currentTab].setSelected(true);
            } else {
                tabViews[0].setSelected(true);
            }
        }
        // The root view is cached, so detach it from its previous parent before returning it again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeAllViews();
        }
        return rootView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The background set by updateIndicatorBackground is dropped once the slide ends, and the
        // selection moves to the new tab's label.
        indicator.setBackgroundDrawable(null);
        tabViews[currentTab].setSelected(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onClick(View v) {
        // ViewPager does not call onPageSelected when the item is already current, so tapping the
        // active tab changes nothing.
        switch (v.getId()) {
            case R.id.competition:
                viewPager.setCurrentItem(0);
                break;
            case R.id.life:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Tab sizes are refreshed first, so the indicator is sized and coloured for the new
        // position before it moves.
        updateTabSize();
        updateIndicator(position);
        // The old tab loses its selected look at once; the new one gains it only in
        // onAnimationEnd.
        tabViews[currentTab].setSelected(false);
        // The slide starts from the old tab's slot in either direction. For example, with
        // tabWidth 100 and spacing 1, leaving tab 1 for tab 0 starts at location[0] + 101.
        int startLocationXPos = location[0] + (tabWidth + spacing) * currentTab;
        currentTab = position;
        // The end offset is position * (tabWidth + spacing); for example, tab 1 with width 100
        // ends at 101.
        indicatorAnimation = new TranslateAnimation(startLocationXPos, currentTab * tabWidth + currentTab * spacing, 0, 0);
        // The slide lasts 100 milliseconds.
        indicatorAnimation.setDuration(100);
        indicatorAnimation.setAnimationListener(this);
        indicatorAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        indicator.startAnimation(indicatorAnimation);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSize() {
        // Width and height are cached only once nonzero, so a call made before layout is retried
        // on the next page change; the window position is read once.
        if (tabViews[0] != null) {
            if (location == null) {
                location = new int[2];
                tabViews[0].getLocationInWindow(location);
            }
            if (tabWidth == 0) {
                tabWidth = tabViews[0].getMeasuredWidth();
            }
            if (tabHeight == 0) {
                tabHeight = tabViews[0].getMeasuredHeight();
            }
        }
    }

    /**
     * Position 0 uses the tab_left_on drawable, and any other position uses the tab_press_color
     * colour.
     */
    private void updateIndicatorBackground(int position) {
        if (position == 0) {
            indicator.setBackgroundResource(R.drawable.tab_left_on);
        } else {
            indicator.setBackgroundResource(R.color.tab_press_color);
        }
    }

    private void updateIndicator(int position) {
        indicator.setWidth(tabWidth);
        indicator.setHeight(tabHeight);
        updateIndicatorBackground(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewPager != null) {
            // Stores the pager's current item, which onCreateView reads back into currentTab.
            outState.putInt("current_view_pager", viewPager.getCurrentItem());
        }
    }
}
