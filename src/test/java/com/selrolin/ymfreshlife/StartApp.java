/*
 * Prints the visible texts of the first screen, for reading by hand rather than checking anything.
 * It starts ShopServer on a free port, sets shop.server, builds the manifest's launcher activity
 * and lets it run before walking its window. Unlike Launch, it resets no statics and saves no
 * token, so the screen shows as for a signed-out user.
 */
package com.selrolin.ymfreshlife;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README, "Start"): the stand-in shop server and the app from its launcher under
 * Robolectric; prints the texts of the first screen's visible views. Asserts nothing.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShopServer server = ShopServer.start(0);
        System.setProperty("shop.server", server.url());
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            // The launcher's class comes from the manifest's launch intent, so the test follows
            // whichever activity is declared there.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // 40 rounds of 50 ms looper time with 25 ms real sleeps: 2 s of looper time in about 1
            // s of real time, for the startup replies to arrive.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(25);
            }
            System.out.println("---- " + launcher.getName() + " shows:");
            print(activity.getWindow().getDecorView());
            System.out.println("----");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            // Runs on failure too, so the server's port and the property never carry over to the
            // next test.
            server.stop();
            System.clearProperty("shop.server");
        }
    }

    private static void print(View view) {
        // Stricter than Launch.texts, because a view must also have a non-empty visible rectangle
        // on screen and views clipped away are skipped with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
