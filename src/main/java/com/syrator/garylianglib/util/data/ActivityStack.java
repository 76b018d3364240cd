/*
 * Keeps weak references to open activities in one shared list so that a flow can finish several
 * screens together. Screens call addActivity and removeActivity themselves, and exitIsNotHaveMain
 * or removeAll finish whatever is still listed. Because the references are weak, the list never
 * keeps a destroyed screen in memory. References whose activity is gone are dropped as the list is
 * walked.
 */
package com.syrator.garylianglib.util.data;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The open screens, added by the screens themselves, so that a flow can close them together.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Duplicates are allowed, since addActivity does no check.
     */
    private final List<WeakReference<? extends Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(WeakReference<? extends Activity> activity) {
        activities.add(activity);
    }

    /**
     * Forgets the screen that reference points to.
     */
    public void removeActivity(WeakReference<? extends Activity> reference) {
        // A null reference gives a null target, so the pass then drops only the cleared entries.
        Activity target = reference == null ? null : reference.get();
        Iterator<WeakReference<? extends Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            // Every entry pointing at the same activity is removed, so a screen added twice goes
            // in one call.
            if (activity == null || activity == target) {
                it.remove();
            }
        }
    }

    /**
     * Finishes every screen added here except those of mainClass (the main screen), which stay.
     */
    public void exitIsNotHaveMain(Class<?> mainClass) {
        Iterator<WeakReference<? extends Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            // The class must match exactly, so a subclass of mainClass is finished like any other
            // screen.
            if (activity != null && activity.getClass() == mainClass) {
                continue;
            }
            it.remove();
            // isFinishing keeps a screen that is already closing from being finished a second
            // time.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every screen added here.
     */
    public void removeAll() {
        // Copying and clearing first means the loop walks a list that calls made while finishing
        // cannot change.
        List<WeakReference<? extends Activity>> all = new ArrayList<>(activities);
        activities.clear();
        for (WeakReference<? extends Activity> reference : all) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
