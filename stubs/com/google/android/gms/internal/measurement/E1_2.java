// Stand-in for the Google Analytics measurement Gservices observer: a change marks the cache for reset.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

import java.util.concurrent.atomic.AtomicBoolean;

public class E1_2 extends ContentObserver {
    private final D1_2 cache;

    public E1_2(D1_2 cache, int kind) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        ((AtomicBoolean) cache.b).set(true);
    }
}
