/*
 * One shared lazy value, built on first access by IndexedInitializer(13) in LazyMode.NONE.
 */
package app.core;

import kotlin.Lazy;

public abstract class LazyDependencies {
    public static final Lazy lazyValue = Lazies.lazyWithMode(LazyMode.NONE, new IndexedInitializer(13));
}
