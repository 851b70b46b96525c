/*
 * Runs the app once under Robolectric against a data server started on the sample data, so its
 * first screens can be looked at rather than asserted on. SplashActivity is set up first, and the
 * intent it starts is replayed into MainActivity. Once the schedule list holds rows, the window's
 * visible texts are walked and printed, and the window is drawn into a PNG. The server is closed
 * by try-with-resources only after the screenshot is written.
 */
package com.lanlera.fifaalarmclock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.app.MainActivity;
import com.lanlera.fifaalarmclock.app.SplashActivity;
import com.uefa.alarm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its host, Robolectric (not part of the test run; README says how to run it):
 * the stand-in data server serves the sample data, SplashActivity runs until MainActivity shows,
 * then the texts on screen are printed and a screenshot is written to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // DataServerProcess.start takes the data to serve and the application, and its baseUrl is
        // printed so the output records which address was served.
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA,
                RuntimeEnvironment.getApplication())) {
            System.out.println("Data server: " + server.baseUrl);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("SplashActivity shown, finishing: " + splash.isFinishing());
            // Robolectric does not start activities by itself. getNextStartedActivity returns the
            // intent SplashActivity asked for, and passing that intent on keeps any extras the
            // splash put on it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ListView schedule = (ListView) main.findViewById(R.id.list);
            // The schedule fills in the background, so this polls until the ListView has at least
            // one row. Drawing earlier would capture an empty list.
            DataServerProcess.waitFor(() -> schedule.getCount() > 0);
            View screen = main.getWindow().getDecorView();
            System.out.println("MainActivity shows:");
            printTexts(screen);
            // The bitmap takes the decor view's laid-out size. The NATIVE graphics mode on the
            // class is what lets draw render real pixels into it.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws if the
            // target folder does not exist.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
    }

    /**
     * Walks the tree depth-first and prints each non-empty TextView whose getGlobalVisibleRect is
     * true, so only texts with some part on screen appear. It recurses into every ViewGroup.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
