package com.selrolin.ymfreshlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.telvedor.retrofitnet.lib.HttpManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer;

/**
 * The app as a user starts it: the stand-in server on a free port, the shop.server setting, the
 * statics set back as a fresh process has them, and the launcher activity from the manifest.
 */
public final class Launch {
    public final ShopServer server;
    public final Application app;
    public final Activity main;

    private Launch(ShopServer server, Activity main) {
        this.server = server;
        this.app = RuntimeEnvironment.getApplication();
        this.main = main;
    }

    /** Starts the server and the app from its launcher; signs in first when phone is given. */
    public static Launch start(String phone, String password) {
        freshProcess();
        ShopServer server = ShopServer.start(0);
        System.setProperty("shop.server", server.url());
        if (phone != null) {
            MySp.saveToken(RuntimeEnvironment.getApplication(), login(server, phone, password));
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Launch launched = new Launch(server, Robolectric.buildActivity(activityClass(launch), launch).setup().get());
        idle(700);
        return launched;
    }

    /** Signed out. */
    public static Launch start() {
        return start(null, null);
    }

    public void stop() {
        HttpManager.getInstance().cancelAll();
        server.stop();
        System.clearProperty("shop.server");
    }

    /** A token from the server's password login, as the login screen would get it. */
    public static String login(ShopServer server, String phone, String password) {
        JsonObject reply = post(server, "Common/login", "{\"phone\":\"" + phone + "\",\"pass\":\"" + MD5Utils.getMd5Value(password) + "\"}");
        return reply.getAsJsonObject("data").get("token").getAsString();
    }

    /** A call to the stand-in server outside the app (a test playing another party). */
    public static JsonObject post(ShopServer server, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and lets replies of the server arrive) for about ms milliseconds. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the network away (false) or gives it back (true), as CheckNetwork reads it. */
    public static void online(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** A tap as a user makes it (past the fast-click guard), then the replies it brings. */
    public static void click(View view) {
        IsFastClick.lastClickTime = 0;
        view.performClick();
        idle(400);
    }

    /** The screen the last navigation started, created and resumed; null if none was started. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        idle(500);
        return activity;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible views under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = String.valueOf(((TextView) view).getText()).trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Statics that outlive one test in the same JVM, set back as a new process has them. */
    private static void freshProcess() {
        Constants.isLoginRedirectEnabled = true;
        Constants.isLoginExitToMainEnabled = true;
        Constants.isImmersionBarEnabled = false;
        Constants.isCashInfoReloadEnabled = true;
        Constants.currentActivity = null;
        com.selrolin.ymfreshlife.module_mine.util.AppConstanst.addressEditable = true;
        com.selrolin.ymfreshlife.module_mine.util.AppConstanst.addressDeletable = true;
        IsFastClick.lastClickTime = 0;
        HttpManager.getInstance().cancelAll();
        ActivityStack.getInstance().removeAll();
        MainActivity.currentTab = 0;
        try {
            Field bus = LiveBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
