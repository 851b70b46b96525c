/*
 * Checks MainActivity's navigation: the three-page ViewPager with its bottom buttons, the
 * competition page's footer link, and the menu popup. findText lets a test press a view by its
 * visible text without knowing its id.
 */
package com.lanlera.fifaalarmclock.app;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.DataServerProcess;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Searches depth-first in child order and returns the first TextView whose text has the same
     * characters as text, or null. contentEquals compares content, so a styled CharSequence still
     * matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void bottomButtonsSwitchTheThreePagesAndMenuShowsPopup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        FragmentListPagerAdapter adapter = (FragmentListPagerAdapter) pager.getAdapter();
        // Page order is 0 schedule, 1 mine, 2 scores, and the pager starts on 0.
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof ScheduleFragment);
        assertTrue(adapter.getItem(1) instanceof MineFragment);
        assertTrue(adapter.getItem(2) instanceof ScoresFragment);
        assertEquals(0, pager.getCurrentItem());

        // btn_mine, btn_score and btn_saishi select pages 1, 2 and 0, and the pressed button is
        // marked selected.
        main.findViewById(R.id.btn_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btn_mine).isSelected());
        main.findViewById(R.id.btn_score).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.btn_saishi).performClick();
        assertEquals(0, pager.getCurrentItem());

        // The competition page's footer leads back to the schedule.
        main.selectPage(1);
        // Searches every view the pager holds and presses the first match in child order.
        findText(pager, main.getString(R.string.add_competition)).performClick();
        assertEquals(0, pager.getCurrentItem());

        // The menu opens as a PopupWindow, read back as the application shadow's latest popup. Its
        // list has three entries.
        main.findViewById(R.id.btn_menu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.menu_listview);
        assertEquals(3, menu.getAdapter().getCount());
    }
}
