/*
 * Assembles a ComponentBuilder from a context, configuration and callbacks, deferring creation of
 * the component itself behind a lazy delegate and filling in default options when none are given.
 */
package app.core;

import kotlin.Lazy;
import android.content.Context;

public final class ComponentBuilder2 {
    /**
     * One idGenerator per builder instance is handed to every ComponentBuilder it creates.
     */
    public final ParamsKeyDelegate idGenerator = new ParamsKeyDelegate(13);

    public final ComponentBuilder build(Context context, ComponentConfig componentConfig, ComponentListener2 componentListener2, long duration, ComponentOptions componentOptions, ComponentCallback componentCallback) throws WrappedException {
        DurationValue durationValue = null;
        // -1 means no duration, leaving durationValue null for the lazy task.
        if (duration != -1) {
            durationValue = new DurationValue(duration);
        }
        Lazy lazyComponent = Lazies.createLazyDelegate(new MultiTaskFunction(this, context, componentConfig, durationValue, 2));
        ComponentOptions options = componentOptions;
        // A null componentOptions is replaced by options built from a fresh ApiHolder's source.
        if (componentOptions == null) {
            ApiHolder apiHolder = new ApiHolder(10);
            options = new ComponentOptions(ListFactory.create((ListSource2) apiHolder.source));
        }
        return new ComponentBuilder(lazyComponent, context, componentConfig, this.idGenerator, componentListener2, componentCallback, options);
    }
}
