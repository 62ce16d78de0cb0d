/*
 * Keeps a container screen in step with its pager. On each page change it records the position and
 * moves the segmented control. It then picks a size and a title resource for the page, saves both
 * in the view model's state store and pushes them into its UI state. Last, it posts a runnable
 * that carries the focused view's window token to the main looper.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.xslots.client.R;

import kotlin.Pair;

import org.galtalin.uikit.components.segmented_control.DsSegmentedGroup;

public final class SegmentedControlListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final ContainerFragment2 presenter;
    public final DsSegmentedGroup segmentedGroup;


    public SegmentedControlListener(ContainerFragment2 presenter2, DsSegmentedGroup dsSegmentedGroup) {
        this.presenter = presenter2;
        this.segmentedGroup = dsSegmentedGroup;
    }

    @Override
    public final void onPageSelected(int i) {
        ContainerFragment2 containerFragment2 = this.presenter;
        containerFragment2.selectedPosition = i;
        this.segmentedGroup.setSelectedPosition(i);
        Pair pair = null;
        LotteryViewModel2 viewModel = containerFragment2.getViewModel();
        // Child fragments are looked up by the tag "f" plus the page position; a missing fragment
        // gives null, which is not a RestoreByEmailFragment, so it takes the first branch.
        Object fragment = containerFragment2.getChildFragmentManager().findFragmentByTag("f" + i);
        boolean z = fragment instanceof RestoreByEmailFragment;
        ApiErrorTrackHelper stateStore = viewModel.stateStore;
        if (viewModel.messageBus == AuthScenario.LOGIN || !z) {
            pair = new Pair(Integer.valueOf(com.xslots.client.R.dimen.size_160), Integer.valueOf(com.xslots.client.R.string.next));
        } else {
            pair = new Pair(Integer.valueOf(com.xslots.client.R.dimen.size_102), Integer.valueOf(com.xslots.client.R.string.send_sms));
        }
        int intValue = ((Number) pair.component1()).intValue();
        int intValue2 = ((Number) pair.component2()).intValue();
        stateStore.set(intValue, "SAVED_VP_SIZE");
        stateStore.set(intValue2, "SAVED_PROCEED_TITLE");
        MutableState stateFlow = (MutableState) viewModel.errorFlag.getValue();
        AtomicState current;
        Object value;
        // Retries the compare-and-set until the copy is written over the exact value it was built
        // from, so an update made in between is not overwritten.
        do {
            current = (AtomicState) stateFlow;
        } while (!current.compareAndSet(value = current.getValue(), UiState5.copy((UiState5) value, intValue2, intValue, 4)));
        Context context = containerFragment2.requireContext();
        View currentFocus = containerFragment2.requireActivity().getCurrentFocus();
        IndexedCallback callback = new IndexedCallback(11);
        // With no focused view there is no window token, so nothing is posted; a zero delay still
        // runs the runnable only after the current main-thread message.
        if (currentFocus != null) {
            IBinder windowToken = currentFocus.getWindowToken();
            new Handler(Looper.getMainLooper()).postDelayed(new WindowTokenRunnable(context, windowToken, callback, 2), 0);
        }
    }
}
