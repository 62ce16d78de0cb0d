package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns either a store or creation extras from a lazily resolved StoreOwner,
 * picked by index.
 */
public final class ViewModelProviderFactory extends AbstractDeviceInfoSupplier implements Function0 {
    public final Lazy lazyValue;
    public final int index;

    public ViewModelProviderFactory(Lazy lazy, int init1) {
        super(0);
        this.index = init1;
        this.lazyValue = lazy;
    }

    @Override
    public final Object invoke() {
        // The index only matters for parity. Every even index from 0 to 28 returns the store, and
        // every odd index, including anything over 28 or below 0, goes to the extras branch.
        int index = this.index;
        ExtrasOwner contentRendererDelegate = null;
        // getValue is called on each invoke, so the lazy owner is resolved on the first call, not
        // at construction.
        Lazy lazyValue = this.lazyValue;
        // Even indices give the owner's store, odd ones its extras or the empty extras.
        switch (index) {
            case 0:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 1: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                // If the owner does not expose extras, the shared EmptyExtras instance is
                // returned, so the result is never null here.
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 2:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 3: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 4:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 5: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 6:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 7: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 8:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 9: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 10:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 11: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 12:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 13: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 14:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 15: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 16:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 17: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 18:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 19: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 20:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 21: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 22:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 23: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 24:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 25: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 26:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            case 27: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
            case 28:
                return ((StoreOwner)lazyValue.getValue()).getStore();
            default: {
                StoreOwner value = (StoreOwner)lazyValue.getValue();
                if (value instanceof ExtrasOwner) {
                    contentRendererDelegate = (ExtrasOwner)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getExtras() : EmptyExtras.INSTANCE;
            }
        }
    }
}
