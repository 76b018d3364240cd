/*
 * Drives the main screen from Launch.start, signed out or signed in as the seeded user. Helpers
 * reach into the view tree: the bottom bar's tab views by position, the cart badge inside tab 1,
 * and the texts of the whole window while a page is shown. Tabs are tapped through Launch.click
 * and navigation is read from Robolectric's queue of started intents. Each test keeps its Launch
 * in a field so that tearDown can stop it.
 */
package com.selrolin.ymfreshlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pritenor.BottomNavigationBar;
import com.selrolin.ymfreshlife.module_car.splash.CarSplashActivity;
import com.selrolin.ymfreshlife.module_home.splash.HomeMainActivity;
import com.selrolin.ymfreshlife.module_home.splash.HomeSplashActivity;
import com.selrolin.ymfreshlife.module_mine.MineMainActivity;
import com.selrolin.ymfreshlife.module_mine.MineSplashActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.LoginByPwdActivity;
import com.syrator.garylianglib.event.LiveBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The app's start: the main screen, its four tabs, the cart badge, the exit, the module starts. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Launch launch;

    @After
    public void tearDown() {
        // Null when a test failed before Launch.start returned.
        if (launch != null) {
            launch.stop();
        }
    }

    private ViewPager pager() {
        return launch.main.findViewById(R.id.my_pager);
    }

    /**
     * The bar's first child holds the tab views in order: 0 home, 1 cart, 2 poster, 3 mine.
     */
    private View tab(int position) {
        BottomNavigationBar bar = launch.main.findViewById(R.id.bottom_navigation_bar);
        return ((ViewGroup) bar.getChildAt(0)).getChildAt(position);
    }

    /**
     * The badge is the second child of tab 1's icon group.
     */
    private TextView cartBadge() {
        ViewGroup icon = (ViewGroup) ((ViewGroup) tab(1)).getChildAt(0);
        return (TextView) icon.getChildAt(1);
    }

    private List<String> page() {
        Launch.idle(300);
        // getRootView gives the window's root, so the texts cover the whole screen rather than
        // only the pager page.
        return Launch.texts(((ViewGroup) pager().getChildAt(0)).getRootView());
    }

    @Test
    public void opensOnTheHomeTabWithTheServersGoodsBannerAndNotice() {
        launch = Launch.start();
        assertTrue(launch.main instanceof MainActivity);
        assertEquals(0, pager().getCurrentItem());
        List<String> texts = page();
        assertTrue(texts.toString(), texts.contains("红富士苹果"));
        assertTrue(texts.toString(), texts.contains("新用户注册即可浏览全部商品"));
        cn.bingoogolapple.bgabanner.BGABanner banner = launch.main.findViewById(R.id.banner_main);
        // Three banners, as the server's home data supplies them.
        assertEquals(3, banner.getItemCount());
    }

    @Test
    public void signedOutTheOtherTabsGoBackHomeAndOpenThePasswordLogin() {
        launch = Launch.start();
        for (int position = 1; position <= 3; position++) {
            Launch.click(tab(position));
            assertEquals(0, pager().getCurrentItem());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("tab " + position, started);
            assertEquals(LoginByPwdActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void signedInEachTabOpensWithItsData() {
        launch = Launch.start("13800000000", "123456");
        Launch.click(tab(1));
        assertEquals(1, pager().getCurrentItem());
        List<String> cart = page();
        assertTrue(cart.toString(), cart.contains("散养土鸡蛋"));

        List<Object> posters = new java.util.ArrayList<>();
        // Subscribed before tab 2 is tapped, so the poster reply cannot arrive unseen.
        LiveBus.getDefault().subscribe("EVENT_KEY_POSTER", null, Object.class).observeForever(posters::add);
        Launch.click(tab(2));
        assertEquals(2, pager().getCurrentItem());
        assertTrue(Await.until(() -> !posters.isEmpty()));
        // The poster URL must point under the server's /img/poster_ path.
        assertTrue(posters.get(0).toString(), posters.get(0).toString().contains(launch.server.url() + "/img/poster_"));

        Launch.click(tab(3));
        assertEquals(3, pager().getCurrentItem());
        List<String> mine = page();
        assertTrue(mine.toString(), mine.contains("测试用户"));
        // Drains every queued start, and none of them may be the password login.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(LoginByPwdActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void theCartBadgeShowsTheCountAndThePosterEventSelectsATab() {
        launch = Launch.start("13800000000", "123456");
        // The seeded user's cart gives a badge of "1".
        assertEquals(View.VISIBLE, cartBadge().getVisibility());
        assertEquals("1", cartBadge().getText().toString());
        // A count of 0 on "car" hides the badge, and the check follows with no idle, so the change
        // is expected during postEvent.
        LiveBus.getDefault().postEvent("car", null, 0);
        assertEquals(View.GONE, cartBadge().getVisibility());

        // A "poster" event with 3 must move the pager to tab 3 and select that tab.
        LiveBus.getDefault().postEvent("poster", null, 3);
        Launch.idle(200);
        assertEquals(3, pager().getCurrentItem());
        assertTrue(tab(3).isSelected());
    }

    @Test
    public void backShowsTheExitHintAndASecondBackWithinTwoSecondsEndsTheApp() {
        launch = Launch.start();
        Activity main = launch.main;
        // The first back press is consumed and shows the exit toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back(1000)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // 3500 is 2500 ms after the first press, outside the two-second window, so the screen
        // stays open and this press becomes the new first one.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back(3500)));
        assertFalse(main.isFinishing());
        // 4000 is only 500 ms after 3500, so this press finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back(4000));
        assertTrue(main.isFinishing());
    }

    /**
     * Down and event time are both set to downTime, so the screen's interval check sees these
     * given times rather than the clock.
     */
    private static KeyEvent back(long downTime) {
        return new KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
    }

    @Test
    public void eachModuleStartOpensItsMainScreenAfterItsCountdown() {
        launch = Launch.start();
        // Pairs of a module's start screen and the screen it must open, and the car start leads to
        // the home main screen.
        Class<?>[][] starts = {
                {HomeSplashActivity.class, HomeMainActivity.class},
                {MineSplashActivity.class, MineMainActivity.class},
                {CarSplashActivity.class, HomeMainActivity.class},
        };
        for (Class<?>[] start : starts) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Activity splash = Robolectric.buildActivity(start[0].asSubclass(Activity.class)).setup().get();
            Launch.idle(500);
            // Still open after 500 ms, so the countdown has not ended yet.
            assertFalse(splash.isFinishing());
            // Then waits up to about 6 s for the countdown to finish it.
            assertTrue(Await.until(splash::isFinishing));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(start[1].getName(), started.getComponent().getClassName());
            // Builds the opened screen from the queued intent, to check that it sets up without
            // error.
            Robolectric.buildActivity(start[1].asSubclass(Activity.class), started).setup();
        }
    }
}
