/*
 * Packs several one-argument callbacks into one Function1. The constructor stores a target, an int
 * offset and a type code, and invoke switches on the type code, casting the target and the
 * argument for that branch. Every branch except type 4 returns Unit. The offset means something
 * different in each branch.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.text.Editable;
import android.view.View;

import com.evvelio.rules.impl.navigation.RulesScreenFactoryImpl$getRulesFragmentScreen$1;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.galtalin.rules.api.presentation.models.RuleData;

public final class DelegatingLambda implements Function1 {
    public final int offset;
    /**
     * Selects the branch in invoke; any value other than 0 to 5 runs the default branch.
     */
    public final int type;
    public final Object target;

    public DelegatingLambda(Object target, int offset, int type) {
        this.type = type;
        this.offset = offset;
        this.target = target;
    }

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public DelegatingLambda(int offset, Object target, int type) {
        this.type = type;
        this.offset = offset;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        int i2 = this.offset;
        switch (i) {
            case 0:
                ItemClickDelegate itemDelegate = (ItemClickDelegate) obj2;
                ((View) obj).getClass();
                // Only an ActionEntry result sends its first and second values to onItemClick; a
                // null or other entry, or a null onItemClick, makes the click do nothing.
                ListEntry entry = (ListEntry) CollectionsKt.M(i2, itemDelegate.adapter.items);
                if (entry != null && (entry instanceof ActionEntry)) {
                    ActionEntry actionEntry = (ActionEntry) entry;
                    Function2 function2 = itemDelegate.onItemClick;
                    if (function2 != null) {
                        function2.invoke(actionEntry.first, actionEntry.second);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LazyPrefetcher prefetcher = (LazyPrefetcher) obj2;
                PrefetchRequest request = (PrefetchRequest) obj;
                PrefetchHost host = prefetcher.host;
                // The finally block restores the previous snapshot and read observer even if a
                // prefetch call throws.
                SnapshotHandle snapshot = SnapshotSupport.currentSnapshot();
                Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
                SnapshotHandle nonObservable = SnapshotSupport.enterNonObservable(snapshot);
                try {
                    host.getClass();
                    int i3 = request.count;
                    // -1 means no explicit count; fall back to two items
                    if (i3 == -1) {
                        i3 = 2;
                    }
                    // Prefetches offset through offset + count - 1, so offset 10 with count -1
                    // prefetches 10 and 11, and a count of 0 prefetches nothing.
                    for (int i4 = 0; i4 < i3; i4++) {
                        request.prefetch(i4 + i2);
                    }
                } finally {
                    SnapshotSupport.restoreSnapshot(snapshot, nonObservable, readObserver);
                }
                return Unit.INSTANCE;
            case 2:
                CasinoMessagesViewModel casinoMessagesViewModel = (CasinoMessagesViewModel) obj2;
                ScreenRouter screenRouter = (ScreenRouter) obj;
                screenRouter.getClass();
                // The router is reset before the rules screen is pushed, and offset 42 becomes the
                // rule id "42".
                casinoMessagesViewModel.fragmentRouter.reset();
                screenRouter.navigateTo(new RulesScreenFactoryImpl$getRulesFragmentScreen$1(new RuleData(String.valueOf(i2), null, null, 14), com.xslots.client.R.string.rules_slots));
                return Unit.INSTANCE;
            case 3:
                ChestGridView chestGridView = (ChestGridView) obj2;
                ((View) obj).getClass();
                // Taps act only in NONE_ACTIVE; state becomes OPENING before the listener runs, so
                // later taps are ignored.
                ChestSelectionListener listener = chestGridView.onSelectedListener;
                if (chestGridView.state != ChestState.NONE_ACTIVE) {
                    listener = null;
                }
                if (listener != null) {
                    chestGridView.state = ChestState.OPENING;
                    chestGridView.selectedIndex = i2;
                    listener.onChestSelected(i2);
                }
                return Unit.INSTANCE;
            case 4:
                Collection collection = (Collection) obj2;
                // Inserts the stored collection at index offset, and the List contract throws
                // IndexOutOfBoundsException when offset is negative or above the size.
                return Boolean.valueOf(((List) obj).addAll(i2, collection));
            case 5:
                SocialNetworksFragment socialNetworksFragment = (SocialNetworksFragment) obj2;
                View view = (View) obj;
                KProperty[] delegatedProperties = SocialNetworksFragment.delegatedProperties;
                view.getClass();
                kotlinx.coroutines.CoroutineScope scope = AppComponentHolder.scopeOf(socialNetworksFragment.lifecycleOwner());
                CoroutineContextProvider coroutineContextProvider = DispatcherProvider.INSTANCE;
                ButtonStyleMapper.launch(scope, MainDispatcher.INSTANCE, null, new SuspendTask4(socialNetworksFragment, i2, null, 18), 2);
                SocialNetworksViewModel viewModel = socialNetworksFragment.getViewModel();
                // Ten listed codes each get their own label, and any other code gives UNKNOWN.
                String str = i2 != 1 ? i2 != 5 ? i2 != 7 ? i2 != 9 ? i2 != 11 ? i2 != 13 ? i2 != 17 ? i2 != 19 ? i2 != 26 ? i2 != 31 ? "UNKNOWN" : "DISCORD" : "ITS_ME" : "APPLE_ID" : "TELEGRAM" : "X.COM" : "GOOGLE" : "MAILRU" : "YANDEX" : "OK" : "VK";
                SocialAnalytics socialAnalytics = viewModel.socialAnalytics;
                socialAnalytics.getClass();
                // The same label goes to the analytics event and to the screen metrics, which are
                // tagged with this fragment's simple class name.
                BundleHelper.logEvent("social_media", str, socialAnalytics.tracker, "acc_social_media_add");
                SocialMetrics socialMetrics = viewModel.socialMetrics;
                String simpleName = SocialNetworksFragment.class.getSimpleName();
                socialMetrics.getClass();
                HashCombiner.logScreenEvent(str, socialMetrics.logger, simpleName, 3257L);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) obj2;
                Editable editable = (Editable) obj;
                editable.getClass();
                int dotIndex = StringsKt.J('.', 0, 6, editable.toString());
                // Trim fraction digits beyond the allowed count
                if (dotIndex > 0 && dotIndex + 1 + i2 < editable.length()) {
                    // With length 7, dotIndex 2 and offset 2, 2 + 1 + 2 = 5 is below 7, so
                    // characters 5 and 6 are deleted; a dotIndex of 0 or below leaves the text
                    // unchanged.
                    editable.delete(i2 + dotIndex + 1, editable.length());
                }
                // The callback gets the same Editable, trimmed in place.
                function1.invoke(editable);
                return Unit.INSTANCE;
        }
    }
}
