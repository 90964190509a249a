package com.talvitro.yg.util;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Per-owner subscriptions to MyRxEvent's bus: register0 delivers every later event of a class to
 * the owner on the main thread until removeDisposable0. Events are sent with
 * MyRxEvent.getInstance().post(code, event).
 */
public class RxBusF {

    private static final Map<String, Disposable> DISPOSABLES = new HashMap<>();

    protected RxBusF() {
    }

    private static String key(Object owner, Class<?> eventClass) {
        return System.identityHashCode(owner) + "@" + owner.getClass().getName() + "/" + eventClass.getName();
    }

    /**
     * Replaces any earlier subscription of owner to eventClass.
     */
    public static synchronized <T> void register0(Object owner, Class<T> eventClass, Consumer<T> onEvent) {
        removeDisposable0(owner, eventClass);
        Disposable disposable = MyRxEvent.getInstance().toObservable(eventClass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onEvent, Throwable::printStackTrace);
        DISPOSABLES.put(key(owner, eventClass), disposable);
    }

    public static synchronized void removeDisposable0(Object owner, Class<?> eventClass) {
        Disposable disposable = DISPOSABLES.remove(key(owner, eventClass));
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
