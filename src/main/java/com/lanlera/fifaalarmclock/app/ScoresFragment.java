/*
 * Hosts three score pages (standings, knockout and scorers) in a ViewPager under a row of three
 * tabs, with an indicator view that slides from the old tab to the new one. A tap on a tab only
 * changes the pager page. onPageSelected then measures the tabs, sizes and colors the indicator,
 * deselects the old tab and starts a short slide, and onAnimationEnd selects the new tab. The root
 * view and its pages are built once and reused by later onCreateView calls, and the current page
 * is saved and restored when the fragment is recreated.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.util.HandlerUtil;
import com.uefa.alarm.R;

import java.util.ArrayList;
import java.util.List;

public class ScoresFragment extends BaseFragment implements OnPageChangeListener, OnClickListener, Animation.AnimationListener{
    private View rootView;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Width of one divider between neighbouring tabs, 1 dp converted to pixels. It is added to
     * each tab step when the indicator is placed.
     */
    private static int dividerWidth = HandlerUtil.dpToPx(1.0F);
    /**
     * A tab's index matches its pager page: 0 is standings, 1 knockout and 2 scorers.
     */
    private TextView[] tabViews = new TextView[3];
    private TextView indicatorView;
    /**
     * Page whose tab is selected. It is also where the next indicator slide starts.
     */
    private int currentPage = 0;
    /**
     * Measured from the first tab on the first page change; 0 means it has not been measured yet.
     */
    private int tabWidth = 0;
    private int tabHeight = 0;
    /**
     * Window position of the first tab, read once. Only its x value is used.
     */
    private int[] indicatorLocation;
    private Animation indicatorAnimation;

    public static ScoresFragment newInstance() {
        return new ScoresFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This calls onCreate again from onCreateView.
        super.onCreate(savedInstanceState);
        // The view, pager and pages are built only on the first call, so later calls return the
        // same view with its child fragments and selection kept.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.score_layout, null);
            viewPager = (ViewPager) rootView.findViewById(R.id.scores_viewpager);
            fragments.add(StandingsFragment.newInstance());
            fragments.add(KnockoutFragment.newInstance());
            fragments.add(PlayerRankFragment.newInstance());
            // The child fragment manager ties the pages to this fragment's own lifecycle.
            viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
            viewPager.setOnPageChangeListener(this);
            tabViews[0] = (TextView) rootView.findViewById(R.id.standings);
            tabViews[0].setOnClickListener(this);
            tabViews[1] = (TextView) rootView.findViewById(R.id.knockout);
            tabViews[1].setOnClickListener(this);
            tabViews[2] = (TextView) rootView.findViewById(R.id.scorers);
            tabViews[2].setOnClickListener(this);
            indicatorView = (TextView) rootView.findViewById(R.id.indicator);
            // On restore, the pager jumps to the saved page and that tab is selected, with the
            // indicator background cleared.
            if (savedInstanceState != null) {
                this.currentPage = savedInstanceState.getInt("current_view_pager");
                this.indicatorView.setBackgroundDrawable(null);
                viewPager.setCurrentItem(currentPage);
                this.tabViews[this.currentPage].setSelected(true);
            } else {
                this.tabViews[0].setSelected(true);
            }
        }
        // A kept root view may still be attached to an old container, and adding a view that
        // already has a parent throws. So it is detached before it is returned.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeAllViews();
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Tab sizes are read here rather than at creation, because measured sizes exist only after
        // layout.
        measureTabs();
        moveIndicator(position);
        // The old tab must be cleared before currentPage is overwritten below.
        this.tabViews[currentPage].setSelected(false);
        // The slide starts at the current tab in either direction. For example, with width 100
        // and divider 1, going from page 1 to 2 or to 0 starts at x + 101.
        int fromX = indicatorLocation[0] + ((this.tabWidth + dividerWidth) * currentPage);
        // Target x for the page; for example, position 2 with width 100 and divider 1 gives 202.
        int toX = (this.tabWidth * position) + (dividerWidth * position);
        // Set before the slide starts, so onAnimationEnd selects the new tab.
        this.currentPage = position;
        this.indicatorAnimation = new TranslateAnimation(fromX, toX, 0.0f, 0.0f);
        // A 100 ms slide that speeds up and then slows down.
        this.indicatorAnimation.setDuration(100);
        this.indicatorAnimation.setAnimationListener(this);
        this.indicatorAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        this.indicatorView.startAnimation(this.indicatorAnimation);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Once the slide ends, the indicator's background is removed and the tab for currentPage
        // is marked selected.
        indicatorView.setBackgroundDrawable(null);
        tabViews[currentPage].setSelected(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onClick(View v) {
        // Only changes the page; the tab and indicator are updated through onPageSelected. Tapping
        // the tab of the page already shown therefore changes nothing.
        switch (v.getId()) {
            case R.id.standings:
                this.viewPager.setCurrentItem(0);
                break;
            case R.id.knockout:
                this.viewPager.setCurrentItem(1);
                break;
            case R.id.scorers:
                this.viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Caches the first tab's window location, width and height. Each value is read only while it
     * is unset, so later layout changes are not picked up.
     */
    private void measureTabs() {
        if (this.tabViews[0] != null) {
            if (this.indicatorLocation == null) {
                this.indicatorLocation = new int[2];
                this.tabViews[0].getLocationInWindow(this.indicatorLocation);
            }
            if (this.tabWidth == 0) {
                this.tabWidth = this.tabViews[0].getMeasuredWidth();
            }
            if (this.tabHeight == 0) {
                this.tabHeight = this.tabViews[0].getMeasuredHeight();
            }
        }
    }

    /**
     * The end tabs use left and right shaped drawables, and the middle tab uses a flat color.
     */
    private void updateIndicatorBackground(int index) {
        if (index == 0) {
            this.indicatorView.setBackgroundResource(R.drawable.tab_left_on);
        } else if (index == 2) {
            this.indicatorView.setBackgroundResource(R.drawable.tab_right_on);
        } else {
            this.indicatorView.setBackgroundResource(R.color.tab_press_color);
        }
    }

    /**
     * Gives the indicator the tab's size and the background for the target tab before it slides.
     */
    private void moveIndicator(int index) {
        this.indicatorView.setWidth(this.tabWidth);
        this.indicatorView.setHeight(this.tabHeight);
        updateIndicatorBackground(index);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pager is null if no view was ever created, and then no page is saved.
        if(this.viewPager!=null){
            outState.putInt("current_view_pager",this.viewPager.getCurrentItem());
        }
    }
}
