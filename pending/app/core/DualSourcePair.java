/*
 * Holds a SettingsHolder and a StatsRepository together; the two constructors accept them in
 * either argument order, and both reject a null argument through Intrinsics before setting the
 * final fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DualSourcePair {
    public final SettingsHolder source;
    public final StatsRepository target;

    public DualSourcePair(SettingsHolder source, StatsRepository target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        this.source = source;
        this.target = target;
    }

    public DualSourcePair(StatsRepository target, SettingsHolder source) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(source, "source");
        this.target = target;
        this.source = source;
    }
}
