/*
 * Action that ends the loading state of a SettingsViewModel2 and rewrites its
 * AuthSessionHistoryState through copyWith. The mode chosen at construction picks the int passed
 * to copyWith: 159 for modes 0 and 1, and 251 for any other mode. It also decides whether
 * setLoading(false) runs before or after the state update. Each call returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final SettingsViewModel2 viewModel;

    public ResetStateAction(SettingsViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;

    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SettingsViewModel2 viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                viewModel.setLoading(false);
                MutableStateValue mutableLiveData = (MutableStateValue) viewModel.stateHolder.liveState;
                Object value;
                AuthSessionHistoryState old;
                // Compare-and-set loop: the state is read, a copy is built from it, and the copy
                // is swapped in only if the stored value is still the one read; otherwise it
                // retries, so a concurrent change is never overwritten. The getClass calls throw
                // NullPointerException on a null state or lock.
                do {
                    value = mutableLiveData.getValue();
                    value.getClass();
                    StateLock stateLock = viewModel.stateLock;
                    old = (AuthSessionHistoryState) value;
                    stateLock.getClass();
                } while (!mutableLiveData.compareAndSet(value, AuthSessionHistoryState.copyWith(old, false, false, false, null, null, 159)));
                return Unit.INSTANCE;
            }
            // Mode 1 runs the same steps as mode 0.
            case 1: {
                viewModel.setLoading(false);
                MutableStateValue mutableLiveData2 = (MutableStateValue) viewModel.stateHolder.liveState;
                Object value2;
                AuthSessionHistoryState old2;
                do {
                    value2 = mutableLiveData2.getValue();
                    value2.getClass();
                    StateLock stateLock2 = viewModel.stateLock;
                    old2 = (AuthSessionHistoryState) value2;
                    stateLock2.getClass();
                } while (!mutableLiveData2.compareAndSet(value2, AuthSessionHistoryState.copyWith(old2, false, false, false, null, null, 159)));
                return Unit.INSTANCE;
            }
            // Other modes update the state with 251 first and only then clear loading, the reverse
            // of modes 0 and 1.
            default: {
                MutableStateValue mutableLiveData3 = (MutableStateValue) viewModel.stateHolder.liveState;
                Object value3;
                AuthSessionHistoryState old3;
                do {
                    value3 = mutableLiveData3.getValue();
                    value3.getClass();
                    StateLock stateLock3 = viewModel.stateLock;
                    old3 = (AuthSessionHistoryState) value3;
                    stateLock3.getClass();
                } while (!mutableLiveData3.compareAndSet(value3, AuthSessionHistoryState.copyWith(old3, false, false, false, null, null, 251)));
                viewModel.setLoading(false);
                return Unit.INSTANCE;
            }
        }
    }
}
