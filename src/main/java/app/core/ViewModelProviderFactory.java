/*
 * A zero-argument Kotlin lambda that, on each invoke, resolves a shared Lazy that must hold a
 * ViewModelStoreOwner. It then returns either that owner's ViewModelStore or its default creation
 * extras, with the choice fixed by the index given at construction. Indices 0 through 28 alternate
 * between store and extras, and every other index takes the extras path. The lambda keeps no state
 * beyond its two final fields, so repeated invokes on one instance always take the same branch.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns either a store or creation extras from a lazily resolved ViewModelStoreOwner,
 * picked by index.
 */
public final class ViewModelProviderFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Shared source of the owner. Kotlin's Lazy resolves it on the first getValue call and returns
     * the same value afterwards.
     */
    public final Lazy lazyValue;
    /**
     * Fixed at construction, so each instance always returns the same kind of result.
     */
    public final int index;

    /**
     * super(0) declares the lambda's arity as zero, matching Function0.
     */
    public ViewModelProviderFactory(Lazy lazyValue, int index) {
        super(0);
        this.index = index;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Copied into locals so the switch reads the fields once per call.
        int index = this.index;
        // Starts as null and is set only when the owner implements
        // HasDefaultViewModelProviderFactory. Being local, it carries nothing from one call to the
        // next.
        androidx.lifecycle.HasDefaultViewModelProviderFactory contentRendererDelegate = null;
        Lazy lazyValue = this.lazyValue;
        // Even indices give the owner's store, odd ones its extras or the empty extras.
        switch (index) {
            case 0:
                // A value that is not a ViewModelStoreOwner fails this cast with
                // ClassCastException. A null owner passes the cast, and the store lookup then
                // throws NullPointerException.
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 1: {
                // A null owner passes this cast unchanged.
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                // instanceof is false for null, so a null owner is handled here without throwing
                // and leads to the empty extras.
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                // An owner that also implements HasDefaultViewModelProviderFactory supplies its
                // own default extras. A plain owner, or a null one, gets the shared
                // CreationExtras.Empty instance.
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 2:
                // Identical to index 0: within 0..28 the index decides only between store and
                // extras.
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 3: {
                // Same extras lookup as index 1. The Lazy is read again on each call, but it
                // returns its cached owner.
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 4:
                // Index 4 returns the store of the same owner that index 5 would read extras from.
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 5: {
                // The extras branch repeats unchanged for odd indices up to 27.
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 6:
                // Store branches for 6, 8 and 10 follow the same single-cast path.
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 7: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 9: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 11: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 13: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 14:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 15: {
                // For index 15, an owner that implements HasDefaultViewModelProviderFactory yields
                // its extras, and any other owner yields Empty.
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 16:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 17: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 18:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 19: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 20:
                // Even indices up to 28 keep returning the owner's store.
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 21: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 22:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 23: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 24:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 25: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 26:
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            case 27: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 28:
                // 28 is the last index with an explicit store branch. Index 30, although even,
                // takes the default path.
                return ((androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue()).getViewModelStore();
            // Covers index 29 and above and every negative index. For example, 30 and -2 both
            // return extras here, not a store.
            default: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner)lazyValue.getValue();
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    contentRendererDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory)value;
                }
                return contentRendererDelegate != null ? contentRendererDelegate.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
