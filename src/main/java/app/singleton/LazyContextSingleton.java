/*
 * Holds one lazily built object per holder. getInstance asks the stored ContextFactory to create
 * it on the first call and returns that same object on later calls, using double-checked locking
 * on the volatile instance field.
 */
package app.singleton;

import core.ContextFactory;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyContextSingleton {
    public final Object factory;
    public volatile Object instance;

    public LazyContextSingleton(ContextFactory contextFactory) {
        this.instance = null;
        this.factory = contextFactory;
    }

    public final Object getInstance(Context context) {
        Object current = this.instance;
        if (current == null) {
            synchronized (this) {
                // The field is read again under the lock, so a thread that lost the race returns
                // the object another thread already built instead of creating a second one.
                current = this.instance;
                if (current == null) {
                    Object created = ((ContextFactory) this.factory).create(context);
                    this.instance = created;
                    current = created;
                }
            }
        }
        return current;
    }

    // Without a factory the holder keeps a set instead.
    public LazyContextSingleton() {
        this.factory = new CopyOnWriteArraySet();
    }
}
