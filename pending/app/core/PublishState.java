/*
 * Serializable two-state enum with Started declared before Finished. Its Lazy field is created in
 * publication mode from a PublishStateInitializer tagged 15.
 */
package app.core;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public enum PublishState {
    Started,

    Finished;

    public static final PublishStateCompanion Companion = new PublishStateCompanion();
    public static final Lazy lazyInstance = Lazies.createDelegate(LazyMode.PUBLICATION, new PublishStateInitializer(15));
}
