/*
 * Checks WXEntryActivity's two WeChat callbacks, which the test calls directly: a plain message
 * request launches SplashActivity, and a message whose media object is a WXAppExtendObject shows
 * that object's extInfo as a toast.
 */
package com.lanlera.fifaalarmclock.app.wxapi;

import android.app.Application;
import android.content.Intent;

import com.lanlera.fifaalarmclock.app.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void requestOpensTheAppAndAppExtendMessageShowsItsInfo() {
        // WeChat calls these callbacks; here the test calls them in its place.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A message with no media object at all is still enough to open the app.
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        WXAppExtendObject extend = new WXAppExtendObject();
        extend.extInfo = "match=12";
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = extend;
        entry.onShowMessageFromWXReq(message);
        // The toast text must equal extInfo exactly, with nothing added around it.
        assertEquals("match=12", ShadowToast.getTextOfLatestToast());
    }
}
