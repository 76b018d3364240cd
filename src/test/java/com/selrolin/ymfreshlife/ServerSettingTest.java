/*
 * Checks, without the launcher screen, that a request made by an action class goes to the
 * ShopServer named in shop.server. Each test starts the server on a free port, sets the property
 * and builds a bare host activity for the action. It then reads the reply from the LiveBus key
 * that the action posts to. tearDown stops the server, clears the property and restores the
 * login-redirect flag that the second test sets.
 */
package com.selrolin.ymfreshlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selrolin.ymfreshlife.module_home.actions.MainAction;
import com.selrolin.ymfreshlife.module_home.entity.MainDto;
import com.selrolin.ymfreshlife.module_poster.actions.PosterAction;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.Constants;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import shopserver.ShopServer;

/** A real action's request reaches the stand-in server through the shop.server setting. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {
    /**
     * Empty, so the actions get a lifecycle-aware activity without any screen layout or startup
     * requests of its own.
     */
    public static class Host extends RxAppCompatActivity {
    }

    private ShopServer server;
    private RxAppCompatActivity activity;

    @Before
    public void setUp() {
        server = ShopServer.start(0);
        System.setProperty("shop.server", server.url());
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("shop.server");
        Constants.isLoginRedirectEnabled = true;
    }

    private static List<Object> observe(String key) {
        List<Object> replies = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every value posted under the key is
        // appended in arrival order.
        LiveBus.getDefault().subscribe(key, null, Object.class).observeForever(replies::add);
        return replies;
    }

    @Test
    public void homeDataComesFromTheStandInUnderItsEventKey() {
        List<Object> replies = observe("EVENT_KEY_MAIN_DATA");
        new MainAction(activity).requestMainData(1);
        assertTrue(Await.until(() -> !replies.isEmpty()));

        // Assumes the posted reply's toString is its JSON text.
        MainDto dto = new Gson().fromJson(replies.get(0).toString(), MainDto.class);
        assertEquals(1, dto.getResult());
        assertFalse(dto.getData().getGoodslist().isEmpty());
        // Image URLs beginning with the server's own url show that the goods data came from this
        // server.
        assertTrue(dto.getData().getGoodslist().get(0).getImage().startsWith(server.url()));
    }

    @Test
    public void aSignedInPathWithoutTokenAnswersMinusTwoAndAsksForLogin() {
        List<Object> replies = observe("EVENT_KEY_POSTER");
        AtomicInteger logins = new AtomicInteger();
        PosterAction action = new PosterAction(activity);
        // Counts each call of the no-login listener.
        action.setNoLoginListener(logins::incrementAndGet);
        Constants.isLoginRedirectEnabled = true;

        action.requestPoster();
        assertTrue(Await.until(() -> !replies.isEmpty()));
        // -2 is the result this server gives for a signed-in path called without a token.
        assertTrue(replies.get(0).toString().contains("\"result\":-2"));
        assertEquals(1, logins.get());
    }
}
