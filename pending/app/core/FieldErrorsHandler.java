/*
 * A key-value store kept in the three maps of a ViewModelDelegate: plain saved values, saved flows
 * and other flows. get reads a flow's current value first and falls back to the plain map.
 * getLiveData creates or reuses a MutableStateFlow seeded from that map. set checks the value's
 * type against SavedStateTypes.allowed, notifies any SavedStateObserver registered for the key,
 * then writes through the delegate.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class FieldErrorsHandler {
    /**
     * Entries here are notified by set only when they are SavedStateObserver instances; other
     * entries are ignored.
     */
    public final LinkedHashMap liveDatas = new LinkedHashMap();
    public final ViewModelDelegate registry;

    public FieldErrorsHandler() {
        this.registry = new ViewModelDelegate(Objects.requireNonNull(EmptyStateMap.INSTANCE));
    }

    /**
     * Returns a saved flow's value when it is non-null, else the plain map's entry. If a cast
     * fails, the key is removed from all three maps and null is returned.
     */
    public final Object get(String key) {
        ViewModelDelegate viewModelDelegate = this.registry;
        LinkedHashMap linkedHashMap = (LinkedHashMap) viewModelDelegate.savedState;
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) viewModelDelegate.savedFlows;
        try {
            StateFlowRef stateFlow = (StateFlowRef) linkedHashMap2.get(key);
            if (stateFlow != null) {
                Object value = ((StateFlowImpl) stateFlow).getValue();
                if (value != null) {
                    return value;
                }
            }
            return linkedHashMap.get(key);
        } catch (ClassCastException unused) {
            linkedHashMap.remove(key);
            ((LinkedHashMap) viewModelDelegate.flows).remove(key);
            linkedHashMap2.remove(key);
            return null;
        }
    }

    /**
     * The first argument is the initial value and the second is the key. An existing value wins:
     * with "a" mapped to 5, getLiveData(7, "a") yields a flow starting at 5.
     */
    public final Channel getLiveData(Object obj, String str) {
        ViewModelDelegate viewModelDelegate = this.registry;
        boolean containsKey = ((LinkedHashMap) viewModelDelegate.savedFlows).containsKey(str);
        LinkedHashMap linkedHashMap = (LinkedHashMap) viewModelDelegate.savedState;
        if (containsKey) {
            LinkedHashMap linkedHashMap2 = (LinkedHashMap) viewModelDelegate.savedFlows;
            Object obj2 = linkedHashMap2.get(str);
            // A key may exist in savedFlows with a null entry; the flow is then created here and
            // stored under that key.
            if (obj2 == null) {
                if (!linkedHashMap.containsKey(str)) {
                    linkedHashMap.put(str, obj);
                }
                obj2 = StateFlowKt.MutableStateFlow(linkedHashMap.get(str));
                linkedHashMap2.put(str, obj2);
            }
            return CoroutineAwait.asChannel((StateFlowRef) obj2);
        }
        // Keys that are not in savedFlows get their flow from the separate flows map, using the
        // same seeding rule.
        LinkedHashMap linkedHashMap3 = (LinkedHashMap) viewModelDelegate.flows;
        Object obj3 = linkedHashMap3.get(str);
        if (obj3 == null) {
            if (!linkedHashMap.containsKey(str)) {
                linkedHashMap.put(str, obj);
            }
            obj3 = StateFlowKt.MutableStateFlow(linkedHashMap.get(str));
            linkedHashMap3.put(str, obj3);
        }
        return CoroutineAwait.asChannel((StateFlowRef) obj3);
    }

    public final void set(Object obj, String str) {
        // A null value always passes the type check; the branch only reads the list.
        if (obj == null) {
            List allowedTypes = SavedStateTypes.allowed;
        } else {
            Iterator it = SavedStateTypes.allowed.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Values of a type not in the allowed list are logged and dropped; the
                    // observer and the registry are left untouched.
                    ErrorLogger2.reject(obj.getClass(), " into saved state", "Can't put value with type ");
                    return;
                } else if (((Class) it.next()).isInstance(obj)) {
                    break;
                }
            }
        }
        Object observer = this.liveDatas.get(str);
        SavedStateObserver savedStateObserver;
        if (observer instanceof SavedStateObserver) {
            savedStateObserver = (SavedStateObserver) observer;
        } else {
            savedStateObserver = null;
        }
        // The observer is notified before the registry is updated.
        if (savedStateObserver != null) {
            savedStateObserver.notifyChanged(obj);
        }
        this.registry.set(obj, str);
    }

    /**
     * Starts the registry from a supplied map builder instead of the empty map.
     */
    public FieldErrorsHandler(ImmutableMapBuilder immutableMapBuilder) {
        this.registry = new ViewModelDelegate(immutableMapBuilder);
    }
}
