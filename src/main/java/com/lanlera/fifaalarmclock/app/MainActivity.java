/*
 * Hosts three fragments in a ViewPager and keeps three bottom buttons in step with the visible
 * page. A button tap moves the pager; the pager's onPageSelected callback then marks the matching
 * button selected. Button order in pageButtons matches fragment order, so index 0 is the schedule
 * page, 1 is mine and 2 is scores. The menu button opens a popup anchored to itself.
 */
package com.lanlera.fifaalarmclock.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanlera.fifaalarmclock.widget.MenuPopup;
import com.uefa.alarm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the schedule, mine and scores pages, switched by the bottom buttons; the menu
 * button shows the menu popup.
 */
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private View[] pageButtons;
    private MenuPopup menuPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(ScheduleFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        fragments.add(ScoresFragment.newInstance());
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        // With three pages the limit is 2, so every fragment stays created while the user swipes
        // between pages.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOnPageChangeListener(this);

        // Must stay in the same order as the fragments list, since onPageSelected matches buttons
        // to pages by index.
        pageButtons = new View[]{findViewById(R.id.btn_saishi), findViewById(R.id.btn_mine),
                findViewById(R.id.btn_score)};
        for (View button : pageButtons) {
            button.setOnClickListener(this);
        }
        View menuButton = findViewById(R.id.btn_menu);
        menuButton.setOnClickListener(this);
        menuPopup = new MenuPopup(this, menuButton);
        // The pager sends no callback for its first page, so the buttons are synced by hand here.
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * Moving the pager triggers onPageSelected, which updates the buttons; no button state is set
     * here.
     */
    public void selectPage(int page) {
        viewPager.setCurrentItem(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_saishi:
                selectPage(0);
                break;
            case R.id.btn_mine:
                selectPage(1);
                break;
            case R.id.btn_score:
                selectPage(2);
                break;
            case R.id.btn_menu:
                menuPopup.show();
                break;
        }
    }

    /**
     * Selects only the button whose index equals the page; e.g. page 2 selects the scores button
     * and clears the other two.
     */
    @Override
    public void onPageSelected(int page) {
        for (int i = 0; i < pageButtons.length; i++) {
            pageButtons[i].setSelected(i == page);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
