/*
 * Test-side setup for ARouter. prepareRouter clears ARouter's static state, then writes the route
 * class names found on the class path, with the current version name and code, into the preference
 * file ARouter consults. It must run before the application's ARouter.init. resetRouter can also
 * be called on its own between tests, and both wrap any failure in IllegalStateException.
 */
package com.selrolin.ymfreshlife;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The part of the Android host that the JVM lacks: ARouter finds its generated route classes by
 * scanning the APK's dex, which does not exist here. This hands it the route classes found on the
 * class path through ARouter's own route cache (the preferences it reads instead of scanning when
 * the app version is unchanged), and sets ARouter's statics back as a fresh process has them.
 */
public final class AppHost {
    /**
     * The routes package in resource-path form, used both to find class path entries and to filter
     * entry names.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    private AppHost() {
    }

    /** Called before the application's own ARouter.init. */
    public static void prepareRouter(Context context) {
        // Reset comes first, so the init that follows starts as in a fresh process.
        resetRouter();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The file and key names must match what ARouter reads; writing the current version
            // makes the cache look up to date, so it is used instead of a scan.
            SharedPreferences cache = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            // commit writes before returning, so the values are in place when ARouter.init reads
            // them.
            cache.edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Set<String> routeClasses() throws Exception {
        Set<String> names = new HashSet<>();
        // Every class path entry that holds that directory is returned, whether a directory on
        // disk or a jar.
        Enumeration<URL> places = AppHost.class.getClassLoader().getResources(ROUTES);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("file".equals(place.getProtocol())) {
                // listFiles gives null when the path is not a readable directory, and it lists
                // only direct children.
                File[] files = new File(place.toURI()).listFiles();
                if (files != null) {
                    for (File file : files) {
                        add(names, ROUTES + "/" + file.getName());
                    }
                }
            } else if ("jar".equals(place.getProtocol())) {
                // Every entry of the jar is offered; add keeps only those in the routes directory.
                JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    add(names, e.nextElement().getName());
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        // Keeps direct .class children only: routes/X.class becomes
        // com.alibaba.android.arouter.routes.X, while anything in a subdirectory is skipped
        // because a further slash follows the prefix.
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    /** ARouter keeps its state in statics, which outlive one test's application. */
    public static void resetRouter() {
        // Private fields are changed by reflection, so a field or class missing from the loaded
        // ARouter throws, which ends here as IllegalStateException.
        try {
            set(ARouter.class, "hasInit", false);
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            set(inner, "hasInit", false);
            set(inner, "debuggable", false);
            set(inner, "interceptorService", null);
            set(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false);
            // Warehouse.clear is static, so it is invoked with a null receiver.
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver, because every field set here is static; a Boolean value is unboxed into
        // a boolean field.
        field.set(null, value);
    }
}
