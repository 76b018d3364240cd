/*
 * Runs real requests end to end against a JDK HttpServer on the loopback address, which the
 * shop.server property points the app at. Every /api/ path gets a fixed JSON reply, except that
 * slow waits on release and login answers result -2. Each test sends through BaseAction.post with
 * a lambda that calls PostData on the service. It then polls with await, which drains the
 * Robolectric main looper, until the reply reaches the list that observe tied to that key. hits
 * counts arrivals at the server, which separates a real second send from one that was held back.
 * tearDown undoes the shared state.
 */
package com.syrator.garylianglib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.Constants;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The request path every job rests on: BaseAction -> HttpManager -> a server on 127.0.0.1 (through
 * the shop.server setting) -> the reply on LiveBus under the action's key.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActionTest {
    /** A screen whose lifecycle bounds the requests. */
    public static class Host extends RxAppCompatActivity {
    }

    private HttpServer server;
    /**
     * A one-shot gate. Slow requests wait on it for up to 5 seconds; once it is counted down,
     * every later slow request passes straight through.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Incremented as each request arrives, before any wait, so it counts requests sent rather than
     * replies finished.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private BaseAction<Object> action;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the property below;
        // backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            // The part after /api/: for example, /api/slow gives "slow".
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            hits.incrementAndGet();
            // price is written as 12.50 so a test can check that the trailing zero survives into
            // the delivered reply.
            String body = "{\"result\":1,\"msg\":\"ok\",\"data\":{\"n\":5,\"price\":12.50}}";
            try {
                if (path.equals("slow")) {
                    // The result of the wait is ignored, so after 5 seconds the normal body is
                    // sent anyway.
                    release.await(5, TimeUnit.SECONDS);
                } else if (path.equals("login")) {
                    body = "{\"result\":-2,\"msg\":\"请先登录\"}";
                }
            } catch (InterruptedException ignored) {
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is declared up front and matches the bytes written, so the client reads
            // one complete body.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // A cached pool: without an executor, handlers run on the server's one dispatcher thread,
        // and a slow request held on the latch would stall every later request.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // setup() drives the Host through create, start and resume before the action is built on
        // it.
        RxAppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        action = new BaseAction<>(activity);
    }

    @After
    public void tearDown() {
        // Opens the gate so that no handler thread stays blocked after the test ends.
        release.countDown();
        HttpManager.getInstance().cancelAll();
        server.stop(0);
        System.clearProperty("shop.server");
        // The flag is static and shared across tests, and the login test switches it off, so it is
        // put back here.
        Constants.isLoginRedirectEnabled = true;
    }

    private List<Object> observe(String key) {
        List<Object> replies = new ArrayList<>();
        // Untagged subscription; observeForever keeps recording for the rest of the test.
        LiveBus.getDefault().subscribe(key, null, Object.class).observeForever(replies::add);
        return replies;
    }

    private void send(String key, String path) {
        // Posts to /api/path with an empty form map; the same key names the reply on LiveBus and
        // marks the request as in flight.
        action.post(key, false, service -> action.manager.request(service.PostData(path, new HashMap<>())));
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 seconds), idling the main looper each pass so
     * that replies posted there reach the observers. On timeout it returns quietly and leaves the
     * failure to the assertions. The last idle delivers anything that arrived during the final
     * sleep.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void replyReachesItsKeyAsTheServerSentIt() throws Exception {
        List<Object> replies = observe("KEY_OK");
        List<Object> others = observe("KEY_OTHER");
        send("KEY_OK", "ok");
        await(() -> !replies.isEmpty());

        assertEquals(1, replies.size());
        assertTrue(others.isEmpty());
        JsonObject reply = JsonParser.parseString(replies.get(0).toString()).getAsJsonObject();
        assertEquals(1, reply.get("result").getAsInt());
        // n and price are compared as the strings "5" and "12.50", which shows the reply keeps the
        // numbers as the server wrote them instead of reparsing them to 5.0 or 12.5.
        assertEquals("5", reply.getAsJsonObject("data").get("n").getAsString());
        assertEquals("12.50", reply.getAsJsonObject("data").get("price").getAsString());
    }

    @Test
    public void aKeyInFlightIsNotSentAgainUntilItsReplyArrives() throws Exception {
        List<Object> replies = observe("KEY_SLOW");
        send("KEY_SLOW", "slow");
        // Waiting for the first hit ensures the request is held on the server before the second
        // send.
        await(() -> hits.get() == 1);
        send("KEY_SLOW", "slow");
        // 200 ms gives a duplicate that was wrongly sent time to reach the server before the gate
        // opens.
        Thread.sleep(200);
        release.countDown();
        await(() -> !replies.isEmpty());
        assertEquals(1, hits.get());
        assertEquals(1, replies.size());

        // Once the reply has arrived the key is free again, so this request goes out and becomes
        // hit 2.
        send("KEY_SLOW", "ok");
        await(() -> replies.size() == 2);
        assertEquals(2, hits.get());
    }

    @Test
    public void cancelledRequestsDeliverNothingAndFreeTheirKey() throws Exception {
        List<Object> slow = observe("KEY_CANCEL");
        send("KEY_CANCEL", "slow");
        await(() -> hits.get() == 1);
        // Only requests under KEY_CANCEL are cancelled, while the slow one is still held. The next
        // send on that key must reach the server (hit 2), and slow ends with just one reply, from
        // the ok request.
        HttpManager.getInstance().cancelMatching("KEY_CANCEL");
        send("KEY_CANCEL", "ok");
        await(() -> !slow.isEmpty());
        assertEquals(2, hits.get());
        assertEquals(1, slow.size());

        List<Object> other = observe("KEY_ALL");
        send("KEY_ALL", "slow");
        // Hit 3 is the KEY_ALL request; the cancelled KEY_CANCEL request is still held on the
        // latch as well.
        await(() -> hits.get() == 3);
        // cancelAll comes before the gate opens, so both held replies return after cancellation.
        // The sleep and a full-length await(false), about 5 more seconds, give them time to show
        // up, and neither may reach its list.
        HttpManager.getInstance().cancelAll();
        release.countDown();
        Thread.sleep(300);
        await(() -> false);
        assertTrue(other.isEmpty());
        assertEquals(1, slow.size());
    }

    @Test
    public void loginCallbackRunsOnResultMinusTwoOnlyWhileLoginRedirectIsEnabled() throws Exception {
        AtomicInteger logins = new AtomicInteger();
        action.setNoLoginListener(logins::incrementAndGet);
        List<Object> replies = observe("KEY_LOGIN");

        // With the static flag off, the -2 reply still arrives on its key, but the callback must
        // not run.
        Constants.isLoginRedirectEnabled = false;
        send("KEY_LOGIN", "login");
        await(() -> replies.size() == 1);
        assertEquals(0, logins.get());

        Constants.isLoginRedirectEnabled = true;
        send("KEY_LOGIN", "login");
        await(() -> replies.size() == 2);
        assertEquals(1, logins.get());

        // A result of 1 leaves the count at 1, so only -2 triggers the callback.
        send("KEY_LOGIN", "ok");
        await(() -> replies.size() == 3);
        assertEquals(1, logins.get());
    }
}
