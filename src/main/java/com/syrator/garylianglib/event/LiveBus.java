/*
 * Hands out one BusData per address from a lock-guarded map, creating it on the first subscribe or
 * post, and removes it on clear only when it has no observers. BusData counts every setValue and
 * wraps each observer in NewValuesOnly, which remembers the count at subscription and forwards a
 * value only once the count has grown.
 */
package com.syrator.garylianglib.event;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus over LiveData. An event is addressed by a key and an optional tag, joined as key + tag
 * (the key alone when the tag is empty), the same way BaseActivity and BaseLazyFragment join them
 * for clear(). Each address has one MutableLiveData shared by all its subscribers. An observer
 * gets only the events posted after it started observing, not the one posted last before.
 */
public class LiveBus {

    private static final LiveBus DEFAULT = new LiveBus();

    /**
     * Guarded by this instance's lock in dataOf and clear.
     */
    private final Map<String, BusData<Object>> bus = new HashMap<>();

    public static LiveBus getDefault() {
        return DEFAULT;
    }

    private static String keyOf(Object key, String tag) {
        // Example: key "order" with tag "List" gives "orderList"; a null or empty tag gives
        // "order"; a null key becomes "null".
        return TextUtils.isEmpty(tag) ? String.valueOf(key) : key + tag;
    }

    private synchronized BusData<Object> dataOf(String key) {
        BusData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusData<>();
            bus.put(key, data);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object key, String tag, Class<T> type) {
        // type only fixes T at the call site; posted values are not checked against it.
        return (MutableLiveData<T>) (MutableLiveData<?>) dataOf(keyOf(key, tag));
    }

    /**
     * Delivers value to the subscribers of key + tag; with none, nothing is kept for later ones.
     * Callable from any thread.
     */
    public void postEvent(Object key, String tag, Object value) {
        BusData<Object> data = dataOf(keyOf(key, tag));
        // On the main thread, setValue delivers before postEvent returns; elsewhere, postValue
        // hands the value to the main thread, and several posts made before it runs leave only the
        // last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    /**
     * Drops the address once nobody observes it any more; while other screens still observe it,
     * it stays (their observers go when their lifecycle ends).
     */
    public synchronized void clear(Object key) {
        // Only String.valueOf(key) is looked up, so a tagged address is cleared only when the
        // caller passes the joined key.
        String k = String.valueOf(key);
        BusData<Object> data = bus.get(k);
        if (data != null && !data.hasObservers()) {
            bus.remove(k);
        }
    }

    /** Counts the values set, so that an observer can skip the value set before it came. */
    private static class BusData<T> extends MutableLiveData<T> {
        private int version;
        /**
         * Lets removeObserver, given the caller's observer, find the wrapper that was actually
         * registered.
         */
        private final Map<Observer<? super T>, NewValuesOnly<T>> forever = new HashMap<>();

        @Override
        public void setValue(T value) {
            // Counting before super.setValue lets the wrappers that LiveData notifies inside it
            // see the new count; postValue also ends in setValue, so posts from other threads are
            // counted too.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new NewValuesOnly<>(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            NewValuesOnly<T> wrapper = new NewValuesOnly<>(this, observer);
            forever.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            NewValuesOnly<T> wrapper = forever.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else {
                super.removeObserver(observer);
            }
        }
    }

    private static class NewValuesOnly<T> implements Observer<T> {
        private final BusData<T> data;
        private final Observer<? super T> observer;
        private int seenVersion;

        NewValuesOnly(BusData<T> data, Observer<? super T> observer) {
            this.data = data;
            this.observer = observer;
            // Example: when subscribing at version 3, the replay of the current value is skipped
            // since 3 is not above 3; the next setValue makes 4 and is delivered.
            this.seenVersion = data.version;
        }

        @Override
        public void onChanged(T value) {
            if (data.version > seenVersion) {
                seenVersion = data.version;
                observer.onChanged(value);
            }
        }
    }
}
