/*
 * Resolves items from one shared Dependencies2 taken from the bundle's payload, choosing the step
 * by branch. Branch 0 turns an index into a Flags value, through the keyed factory for custom keys
 * and PaintFactory otherwise; branch 1 resolves the same way but returns only an Option for a
 * non-custom key. Any other branch wraps a SourceItem with the dependencies' converter.
 */
package app.core;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction12 implements Function1 {

    /**
     * 0 and 1 expect a Number index; any other value expects a SourceItem.
     */
    public final int branch;
    public final LoginAnalyticsBundle source;

    public SwitchFunction12(LoginAnalyticsBundle provider, int i) {
        this.branch = i;
        this.source = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        Option optionInstance = null;
        switch (this.branch) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                Dependencies2 collectorFactory = (Dependencies2) this.source.payload;
                ItemKey l = SoUtils.keyAt((ItemList) collectorFactory.items, intValue);
                boolean isCustom = l.isCustom;
                Holder2 holder = (Holder2) collectorFactory.holder;
                Flags flagsInstance;
                if (isCustom) {
                    KeyedFactory factory = (KeyedFactory) holder.factory;
                    Set set = KeyedFactory.registeredKeys;
                    flagsInstance = factory.create(l, null);
                } else {
                    flagsInstance = PaintFactory.resolve((PointersResolver) holder.resolver, l);
                }
                return flagsInstance;
            }
            case 1: {
                int intValue2 = ((Number) obj).intValue();
                Dependencies2 collectorFactory2 = (Dependencies2) this.source.payload;
                ItemKey l2 = SoUtils.keyAt((ItemList) collectorFactory2.items, intValue2);
                if (!l2.isCustom) {
                    PointersResolver pointersResolver = (PointersResolver) ((Holder2) collectorFactory2.holder).resolver;
                    Flags v = PaintFactory.resolve(pointersResolver, l2);
                    if (v instanceof Option) {
                        optionInstance = (Option) v;
                    }
                }
                // null comes back for a custom key or for a result that is not an Option.
                return optionInstance;
            }
            default: {
                SourceItem sourceItem = (SourceItem) obj;
                return NetworkUtils.wrap(sourceItem, (ItemConverter) ((Dependencies2) this.source.payload).converter);
            }
        }
    }
}
