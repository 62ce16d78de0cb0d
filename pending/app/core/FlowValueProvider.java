/*
 * Zero-argument lambda that reads a ViewState from a Kotlin Lazy and returns one of two things
 * chosen by index: the state's items, or the data of a LoadedState with Defaults.EMPTY as
 * fallback. Even indexes from 0 to 28 take the items; odd indexes up to 27 and every index the
 * switch does not list take the data path. The Lazy is shared state: the first invoke of any case
 * forces its initialization, and later calls read the same value.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class FlowValueProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 are listed, anything else goes to default.
     */
    public final int index;
    /**
     * Read on every invoke; its value must be a ViewState, since each branch casts it, or a
     * ClassCastException is thrown.
     */
    public final Lazy lazy;

    /**
     * index is fixed at construction, so each instance always follows the same branch; super(0)
     * records an arity of zero to match Function0.
     */
    public FlowValueProvider(Lazy lazy, int i) {
        super(0);
        this.index = i;
        this.lazy = lazy;
    }

    /**
     * Returns whatever getItems() or getData() produce, so callers cast the result according to
     * the index they built this with.
     */
    @Override
    public final Object invoke() {
        // Worked cases: index 4 returns getItems(), index 7 returns the LoadedState data, and
        // index 30 or -1, not listed, falls to default and takes the data path even though 30 is
        // even.
        switch (this.index) {
            case 0:
                // The items branches call getItems() on the lazy value directly, so they need that
                // value to be non-null; the result is returned as is.
                return ((ViewState) this.lazy.getValue()).getItems();
            case 1:
                ViewState viewState = (ViewState) this.lazy.getValue();
                // Stays null unless the state is a LoadedState; instanceof is false for null, so a
                // null lazy value also ends up here.
                LoadedState loadedState = null;
                if (viewState instanceof LoadedState) {
                    loadedState = (LoadedState) viewState;
                }
                // Any ViewState other than a LoadedState yields Defaults.EMPTY rather than null,
                // so this branch returns null only if getData() does.
                return loadedState != null ? loadedState.getData() : Defaults.EMPTY;
            case 2:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 3:
                ViewState viewState2 = (ViewState) this.lazy.getValue();
                LoadedState loadedState2 = null;
                if (viewState2 instanceof LoadedState) {
                    loadedState2 = (LoadedState) viewState2;
                }
                return loadedState2 != null ? loadedState2.getData() : Defaults.EMPTY;
            case 4:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 5:
                ViewState viewState3 = (ViewState) this.lazy.getValue();
                LoadedState loadedState3 = null;
                if (viewState3 instanceof LoadedState) {
                    loadedState3 = (LoadedState) viewState3;
                }
                return loadedState3 != null ? loadedState3.getData() : Defaults.EMPTY;
            case 6:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 7:
                ViewState viewState4 = (ViewState) this.lazy.getValue();
                LoadedState loadedState4 = null;
                if (viewState4 instanceof LoadedState) {
                    loadedState4 = (LoadedState) viewState4;
                }
                return loadedState4 != null ? loadedState4.getData() : Defaults.EMPTY;
            case 8:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 9:
                ViewState viewState5 = (ViewState) this.lazy.getValue();
                LoadedState loadedState5 = null;
                if (viewState5 instanceof LoadedState) {
                    loadedState5 = (LoadedState) viewState5;
                }
                return loadedState5 != null ? loadedState5.getData() : Defaults.EMPTY;
            case 10:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 11:
                ViewState viewState6 = (ViewState) this.lazy.getValue();
                LoadedState loadedState6 = null;
                if (viewState6 instanceof LoadedState) {
                    loadedState6 = (LoadedState) viewState6;
                }
                return loadedState6 != null ? loadedState6.getData() : Defaults.EMPTY;
            case 12:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 13:
                ViewState viewState7 = (ViewState) this.lazy.getValue();
                LoadedState loadedState7 = null;
                if (viewState7 instanceof LoadedState) {
                    loadedState7 = (LoadedState) viewState7;
                }
                return loadedState7 != null ? loadedState7.getData() : Defaults.EMPTY;
            case 14:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 15:
                ViewState viewState8 = (ViewState) this.lazy.getValue();
                LoadedState loadedState8 = null;
                if (viewState8 instanceof LoadedState) {
                    loadedState8 = (LoadedState) viewState8;
                }
                return loadedState8 != null ? loadedState8.getData() : Defaults.EMPTY;
            case 16:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 17:
                ViewState viewState9 = (ViewState) this.lazy.getValue();
                LoadedState loadedState9 = null;
                if (viewState9 instanceof LoadedState) {
                    loadedState9 = (LoadedState) viewState9;
                }
                return loadedState9 != null ? loadedState9.getData() : Defaults.EMPTY;
            case 18:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 19:
                ViewState viewState10 = (ViewState) this.lazy.getValue();
                LoadedState loadedState10 = null;
                if (viewState10 instanceof LoadedState) {
                    loadedState10 = (LoadedState) viewState10;
                }
                return loadedState10 != null ? loadedState10.getData() : Defaults.EMPTY;
            case 20:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 21:
                ViewState viewState11 = (ViewState) this.lazy.getValue();
                LoadedState loadedState11 = null;
                if (viewState11 instanceof LoadedState) {
                    loadedState11 = (LoadedState) viewState11;
                }
                return loadedState11 != null ? loadedState11.getData() : Defaults.EMPTY;
            case 22:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 23:
                ViewState viewState12 = (ViewState) this.lazy.getValue();
                LoadedState loadedState12 = null;
                if (viewState12 instanceof LoadedState) {
                    loadedState12 = (LoadedState) viewState12;
                }
                return loadedState12 != null ? loadedState12.getData() : Defaults.EMPTY;
            case 24:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 25:
                ViewState viewState13 = (ViewState) this.lazy.getValue();
                LoadedState loadedState13 = null;
                if (viewState13 instanceof LoadedState) {
                    loadedState13 = (LoadedState) viewState13;
                }
                return loadedState13 != null ? loadedState13.getData() : Defaults.EMPTY;
            case 26:
                return ((ViewState) this.lazy.getValue()).getItems();
            case 27:
                ViewState viewState14 = (ViewState) this.lazy.getValue();
                LoadedState loadedState14 = null;
                if (viewState14 instanceof LoadedState) {
                    loadedState14 = (LoadedState) viewState14;
                }
                return loadedState14 != null ? loadedState14.getData() : Defaults.EMPTY;
            // 28 is the last listed index, and it takes the items path like the other even ones.
            case 28:
                return ((ViewState) this.lazy.getValue()).getItems();
            // Reached for 29 and above and for negative indexes, all of which return LoadedState
            // data or Defaults.EMPTY.
            default:
                ViewState viewState15 = (ViewState) this.lazy.getValue();
                LoadedState loadedState15 = null;
                if (viewState15 instanceof LoadedState) {
                    loadedState15 = (LoadedState) viewState15;
                }
                // Same fallback rule as the odd cases: a non-LoadedState or null value gives
                // Defaults.EMPTY.
                return loadedState15 != null ? loadedState15.getData() : Defaults.EMPTY;
        }
    }
}
