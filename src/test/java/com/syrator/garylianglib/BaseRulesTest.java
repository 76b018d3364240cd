/*
 * Checks four base rules under Robolectric. ActionCreator.sendEvent refuses an empty type or an
 * odd-length key/value list, and posts exactly one Action for a good call. LiveBus keeps each key
 * and tag apart and does not replay a post made before subscribing. ActivityStack finishes every
 * screen but the main one, or all of them. MySp reports logged in once a token is saved, until
 * initPreferences resets it. The onAction subscriber collects whatever EventBus delivers, but only
 * while this object is registered.
 */
package com.syrator.garylianglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import org.robolectric.RuntimeEnvironment;

import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.MySp;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.event.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The rules under every job: event pairs, LiveBus, the screen stack and the login state. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    /**
     * JUnit 4 makes a new test object per test method, so this list starts empty in each test.
     */
    private final List<Action> actions = new ArrayList<>();

    @Subscribe
    public void onAction(Action action) {
        actions.add(action);
    }

    @Test
    public void sendEventTakesAnEmptyFreeTypeAndKeyValuePairsOnly() {
        ActionCreator creator = new ActionCreator();
        // Registering before the two bad calls lets the emptiness check afterwards prove that a
        // rejected call posted nothing.
        EventBusUtils.register(this);
        try {
            try {
                // Only "id" follows the four fixed arguments, a key with no value, so the pair
                // count is odd and the call must throw.
                creator.sendEvent("TYPE", 1, "{}", true, "id");
                fail("an odd list of pairs was taken");
            } catch (IllegalArgumentException expected) {
            }
            try {
                // No pairs at all is an even count, so this call can only be rejected for its
                // empty type.
                creator.sendEvent("", 1, "{}", true);
                fail("an empty type was taken");
            } catch (IllegalArgumentException expected) {
            }
            assertTrue(actions.isEmpty());
            // Two pairs, id=5 and name="a", must give exactly one Action.
            creator.sendEvent("TYPE", 1, "{}", true, "id", 5, "name", "a");
            assertEquals(1, actions.size());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this object
            // subscribed to the shared bus.
            EventBusUtils.unregister(this);
        }
    }

    @Test
    public void liveBusDeliversByKeyAndTagOnlyWhatIsPostedAfterSubscribing() {
        List<Object> plain = new ArrayList<>();
        List<Object> tagged = new ArrayList<>();
        LiveBus bus = LiveBus.getDefault();
        // Posted before anyone subscribes; the assertions below show plain never receives it, so
        // no value is held for a later subscriber.
        bus.postEvent("K", null, "before");
        MutableLiveData<Object> data = bus.subscribe("K", null, Object.class);
        data.observeForever(plain::add);
        // Tag "t" is a separate channel under the same key: the untagged 1 reaches only plain, and
        // the tagged 2 reaches only tagged.
        bus.subscribe("K", "t", Object.class).observeForever(tagged::add);

        bus.postEvent("K", null, 1);
        bus.postEvent("K", "t", 2);
        assertEquals(List.of(1), plain);
        assertEquals(List.of(2), tagged);

        // K still has an observer, so clear keeps its LiveData and subscribing again returns the
        // very same instance.
        bus.clear("K");
        assertSame(data, bus.subscribe("K", null, Object.class));
        // LONE has no observer, so clear drops it and the next subscribe builds a new instance.
        MutableLiveData<Object> unobserved = bus.subscribe("LONE", null, Object.class);
        bus.clear("LONE");
        assertNotSame(unobserved, bus.subscribe("LONE", null, Object.class));
    }

    @Test
    public void activityStackFinishesAllButTheMainScreenOrEverything() {
        Activity main = Robolectric.buildActivity(Activity.class).create().get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).create().get();
        // The stack holds only weak references, so main and other stay in locals to keep them
        // reachable during the test.
        ActivityStack.getInstance().addActivity(new WeakReference<>(main));
        ActivityStack.getInstance().addActivity(new WeakReference<>(other));

        // OtherActivity is a subclass of Activity yet is finished while main stays, so the main
        // screen is matched by its exact class, not by subtype.
        ActivityStack.getInstance().exitIsNotHaveMain(Activity.class);
        assertTrue(other.isFinishing());
        assertFalse(main.isFinishing());

        ActivityStack.getInstance().removeAll();
        assertTrue(main.isFinishing());
    }

    /**
     * A second class, so that the stack holds screens of two different classes.
     */
    public static class OtherActivity extends Activity {
    }

    @Test
    public void theStoredTokenIsTheLoginStateUntilPreferencesAreReset() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts each test with empty preferences, so no token is stored yet.
        assertFalse(MySp.isLogin(context));
        MySp.saveToken(context, "abc");
        assertTrue(MySp.isLogin(context));
        assertEquals("abc", MySp.getToken(context));

        // Resetting clears the token: getToken then gives an empty string rather than null, and
        // isLogin turns false again.
        MySp.initPreferences(context);
        assertFalse(MySp.isLogin(context));
        assertEquals("", MySp.getToken(context));
    }
}
