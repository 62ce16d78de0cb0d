/*
 * Packs many small two-argument callbacks into one Function2 class: each instance stores a case
 * number and one captured object, and invoke(p1, p2) switches on that number to cast the captured
 * object and both arguments to the types the branch expects. The branches fall into a few groups:
 * error handlers that take a Throwable and a message and push an error state, event or log entry
 * into a view model; Compose bodies that take a Composer and change flags and either emit UI or
 * skip their group; fragment result listeners that take a request key and a Bundle; and branches
 * that compute and return a value such as a copied state, column sizes or sheet anchors. Instances
 * share nothing beyond what they capture, and a case number without its own branch falls into the
 * default branch, which treats the captured object as a request error handler.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel;
import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel.UiState;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModel;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItem;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable;
import org.galtalin.uikit.components.dialog.DialogFields;

// Shared two-argument lambda; caseIndex selects which body runs against the captured object.
public final class LambdaDispatcher implements Function2 {

    /**
     * Selects the branch of invoke; it is fixed at construction, so an instance always runs the
     * same body.
     */
    public final int caseIndex;
    /**
     * The single object the chosen branch works on, cast inside that branch; a receiver whose type
     * does not match the branch for caseIndex fails with a ClassCastException on the first invoke.
     */
    public final Object captured;

    /**
     * Builds the grid-measuring instance: caseIndex is set to 6 and only the measurer is kept as
     * the captured object.
     */
    public LambdaDispatcher(LazyLayoutConfig config, GridMeasurer measurer) {
        this.caseIndex = 6;
        this.captured = measurer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 and p2 itself, so callers must pass arguments of the types that
        // branch reads; a branch that reads only one argument ignores the other.
        switch (caseIndex) {
            case 0: {
                // Error callback for search: replaces the results with an error model whose retry
                // action calls performSearch, then clears the progress flag.
                SearchViewModel2 viewModel = (SearchViewModel2) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                kotlinx.coroutines.flow.MutableStateFlow stateCell = viewModel.resultsState;
                // The retry lambda captures this view model, so pressing retry re-runs the search
                // on the same instance.
                LottieConfig error = ButtonModelFactory.createIconButton(
                    viewModel.resources,
                    ButtonConfig.ERROR,
                    0,
                    com.xslots.client.R.string.data_retrieval_error,
                    com.xslots.client.R.string.try_again_text,
                    () -> { viewModel.performSearch(); return null; },
                    94);
                ResultsError errorState = new ResultsError(error);
                stateCell.setValue(errorState);
                // Progress is cleared last, after the error state has been published.
                viewModel.progress.running = false;
                return Unit.INSTANCE;
            }
            case 1: {
                // Same handling as case 0 for the games screen, with reload as the retry action
                // and GamesLoadError as the published state.
                HomeGamesViewModel viewModel = (HomeGamesViewModel) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                kotlinx.coroutines.flow.MutableStateFlow stateCell = viewModel.resultState;
                LottieConfig resId = ButtonModelFactory.createIconButton(
                    viewModel.resources,
                    ButtonConfig.ERROR,
                    0,
                    com.xslots.client.R.string.data_retrieval_error,
                    com.xslots.client.R.string.try_again_text,
                    () -> { viewModel.reload(); return null; },
                    94);
                GamesLoadError state = new GamesLoadError(resId);
                stateCell.setValue(state);
                viewModel.progress.running = false;
                return Unit.INSTANCE;
            }
            case 2: {
                GamesViewModel3 viewModel = (GamesViewModel3) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                // Error callback that shows a warning dialog instead of changing state: title and
                // button text come from resources, the body is the message argument, and the
                // throwable is not read.
                EventChannel eventChannel = viewModel.events;
                ResourceProvider resourceProvider = viewModel.resourceProvider;
                eventChannel.send(new ShowActionDialogCommand(new DialogFields(
                    resourceProvider.getString(com.xslots.client.R.string.error),
                    msg,
                    resourceProvider.getString(com.xslots.client.R.string.ok),
                    null,
                    null,
                    null,
                    null,
                    null,
                    DialogType.WARNING, false)));
                return Unit.INSTANCE;
            }
            case 3: {
                // Compose body gated by shouldExecute, which gets flags & 1 and whether flags & 3
                // differs from 2; for flags = 2 these are 0 and false, and when the call declines,
                // the group is skipped.
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                // Paging fan-out: the same new load state is offered to the prepend and append
                // trackers, and each stores it and notifies its adapter only when
                // PagingUtils.shouldUpdate accepts it for that direction.
                PageLoadState newData = (PageLoadState) captured;
                LoadStateTracker prependTracker = (LoadStateTracker) p1;
                LoadStateTracker appendTracker = (LoadStateTracker) p2;
                // The two checks are independent, so one load state may update both trackers, one,
                // or neither.
                if (PagingUtils.shouldUpdate(newData, prependTracker.state, LoadDirection.PREPEND)) {
                    prependTracker.state = newData;
                    prependTracker.adapterHolder.notify(newData);
                }
                if (PagingUtils.shouldUpdate(newData, appendTracker.state, LoadDirection.APPEND)) {
                    appendTracker.state = newData;
                    appendTracker.adapterHolder.notify(newData);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Restart body: renders the captured content again with the composer passed in and
                // changed flags from updateChangedFlags(1); p2 is not read.
                ComposableContent content = (ComposableContent) captured;
                Composer composer = (Composer) p1;
                content.render(ComposeUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                // Grid measurement: splits the available width into two columns, asks the measurer
                // to position them, and returns the sizes with the positions.
                GridMeasurer measurer = (GridMeasurer) captured;
                CoroutineScopeHolder2 scope = (CoroutineScopeHolder2) p1;
                LayoutConstraints constraints2 = (LayoutConstraints) p2;
                // An unbounded maximum width cannot be divided into columns, so it is reported as
                // an illegal argument before the split below.
                if (LayoutConstraints.maxWidth(constraints2.packedValue) == Integer.MAX_VALUE) {
                    ErrorReporter.reportIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int mainAxisAvailable = LayoutConstraints.maxWidth(constraints2.packedValue);
                // The spacing, converted to pixels through the scope, is subtracted once from the
                // full width.
                int availableWidth = mainAxisAvailable - scope.toPx(measurer.spacing());
                // Integer split with the remainder handed to the first columns: a maximum width of
                // 1001 with 20 px spacing gives availableWidth 981, baseSize 490 and extraSpace 1,
                // so the sizes are 491 and 490.
                int baseSize = availableWidth / 2;
                int extraSpace = availableWidth % 2;
                List<Integer> sizes = new ArrayList<>(2);
                for (int i = 0; i < 2; i++) {
                    sizes.add(baseSize + (i < extraSpace ? 1 : 0));
                }
                int[] innerCrossAxisSizes = CollectionsKt.toIntArray(sizes);
                // Filled in by measure with the column offsets; its length equals the number of
                // column sizes.
                int[] outPositions = new int[innerCrossAxisSizes.length];
                // Measurement here always uses left-to-right direction.
                measurer.measure(scope, mainAxisAvailable, innerCrossAxisSizes, ContentDirection.Ltr, outPositions);
                // Wraps the computed sizes and the positions measure wrote into outPositions.
                return new ChatHelper(11, innerCrossAxisSizes, outPositions);
            }
            case 7: {
                // Save wrapper: runs the captured saver and checks every non-null item against the
                // scope's registry before returning the list.
                Function2 saverFn = (Function2) captured;
                CollectorScope collectorScope = (CollectorScope) p1;
                // p2 is passed straight through to the saver, whose result must be a List or the
                // cast fails.
                List items = (List) saverFn.invoke(collectorScope, p2);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Object o = items.get(i);
                    // Null items are not checked, and a null registry skips the check for every
                    // item.
                    if (o != null) {
                        SaveableRegistry registry = collectorScope.registry;
                        if (registry != null && !registry.canBeSaved(o)) {
                            // Stops at the first item the registry rejects, naming its index; an
                            // item at index 2 produces a message starting "item at index 2 can't
                            // be saved: ".
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + o).toString());
                        }
                    }
                }
                // An empty result becomes null; a non-empty one is returned as a new ArrayList
                // holding the same items.
                return !items.isEmpty() ? new ArrayList<>(items) : null;
            }
            case 8: {
                // Same handling as case 0, taking texts from stringProvider, using load as the
                // retry action and LottieError as the state.
                SearchViewModel3 viewModel = (SearchViewModel3) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;
                LottieConfig error = ButtonModelFactory.createIconButton(
                    viewModel.stringProvider,
                    ButtonConfig.ERROR,
                    0,
                    com.xslots.client.R.string.data_retrieval_error,
                    com.xslots.client.R.string.try_again_text,
                    () -> { viewModel.load(); return null; },
                    94);
                LottieError lottieError = new LottieError(error);
                stateFlow.setValue(lottieError);
                viewModel.progress.running = false;
                return Unit.INSTANCE;
            }
            case 9: {
                // Forwards the value of the event passed as p2 to the captured receiver; p1 is not
                // read.
                ValueReceiver receiver = (ValueReceiver) captured;
                receiver.accept(((EventData2) p2).value);
                return Unit.INSTANCE;
            }
            case 10: {
                LottieConfig config = (LottieConfig) captured;
                Composer composer = (Composer) p1;
                // Restart body for a button config: renders it with changed flags from
                // updateChangedFlags(385).
                ButtonTypeMapper.apply(config, composer, ComposeUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 11: {
                // Restart body for the captured slot, following the same pattern as case 5.
                ContentSlot slot = (ContentSlot) captured;
                Composer composer = (Composer) p1;
                slot.render(ComposeUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                // Sheet anchors: builds anchor positions for the measured sheet inside the
                // parent's maximum height, then picks the anchor the sheet's current value should
                // settle on.
                SheetStateHolder holder = (SheetStateHolder) captured;
                IntSizeHolder bounds = (IntSizeHolder) p1;
                float maxHeight = LayoutConstraints.maxHeight(((LayoutConstraints) p2).packedValue);
                Map<SheetAnchor, Float> anchors = new LinkedHashMap<>();
                SheetAnchor target = SheetAnchor.Hidden;
                // Hidden is always added, at the parent's maximum height, so the fallbacks below
                // always end on a present anchor.
                anchors.put(target, maxHeight);
                // The lower 32 bits of the packed size hold the sheet height.
                float sheetHeight = (int) (bounds.packedSize & 0xffffffffL);
                float halfHeight = maxHeight / 2.0F;
                // PartiallyExpanded exists only for a sheet taller than half the space: maxHeight
                // 1000 with a sheet height of 700 gives Hidden 1000, PartiallyExpanded 500 and
                // Expanded 300, while a sheet of 300 gives only Hidden 1000 and Expanded 700.
                if (sheetHeight > halfHeight) {
                    anchors.put(SheetAnchor.PartiallyExpanded, halfHeight);
                }
                int height = (int) (bounds.packedSize & 0xffffffffL);
                // A zero height adds no Expanded anchor; otherwise the position is clamped at 0,
                // so a sheet of 1200 in a space of 1000 gets Expanded 0.
                if (height != 0) {
                    anchors.put(SheetAnchor.Expanded, Math.max(0.0F, maxHeight - height));
                }
                // Built from the finished map; the containsKey checks below read that same map.
                AnchorMap plusAnchors = new AnchorMap(anchors);

                // The ordinal of the sheet's current value picks the preferred anchor, with
                // fallbacks when it was not added: 1 falls back to Hidden, and 2 falls back to
                // Expanded and then to Hidden.
                int index = ((SheetAnchor) ((MutableValueState) holder.sheetState.currentValue).getValue()).ordinal();
                if (index == 0) {
                    target = SheetAnchor.Hidden;
                } else if (index == 1) {
                    target = SheetAnchor.Expanded;
                    if (!anchors.containsKey(target)) target = SheetAnchor.Hidden;
                } else if (index == 2) {
                    target = SheetAnchor.PartiallyExpanded;
                    if (!anchors.containsKey(target)) {
                         target = SheetAnchor.Expanded;
                         if (!anchors.containsKey(target)) target = SheetAnchor.Hidden;
                    }
                } else {
                    // Should not happen
                    WhenBranches.noBranchMatched();
                    return null;
                }

                // Returns the anchor map paired with the chosen target.
                return new Pair<>(plusAnchors, target);
            }
            case 13: {
                // Change notification: under the bucket's lock, runs the action for every key in
                // the value map, then emits once to every registered listener and clears the
                // listener set.
                ItemBucket root = (ItemBucket) captured;
                Set set = (Set) p1;
                synchronized (root.lock) {
                    ValueMap values = root.values;
                    ActionDispatcher3 action = new ActionDispatcher3(set, root);
                    SnapshotLock.lockRead(1, action);
                    // Walk the occupied slots of the hash table's metadata groups.
                    Object[] keys = values.keys;
                    long[] keyMetadata = values.metadata;
                    // The scan stops at group length - 2, so the final metadata word is never
                    // read, and an array of fewer than two words means nothing is scanned.
                    int lastKeyGroup = keyMetadata.length - 2;
                    if (lastKeyGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = keyMetadata[group];
                            // The right-hand constant is 0x8080808080808080L written as a signed
                            // long; the test is equal only when every byte of the word has its top
                            // bit set and its lowest bit clear, and such a group is skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last, where group -
                                // lastKeyGroup is negative and its complement has a clear sign
                                // bit, and 7 for the last group, where the difference is 0 and ~0
                                // >>> 31 is 1.
                                int slots = 8 - (~(group - lastKeyGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A metadata byte below 128, meaning its top bit is clear,
                                    // marks an occupied slot whose key is at index group * 8 +
                                    // slot.
                                    if ((word & 0xffL) < 128L) {
                                        action.invoke(keys[(group << 3) + slot]);
                                    }
                                    // Shifts the next slot's byte into the low eight bits.
                                    word >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so this ends the
                                // scan right after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            // Ends the scan when the last group was skipped by the test above and
                            // never reached the slot loop.
                            if (group == lastKeyGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Same scan over the listener set; each occupied element is taken as an
                    // EventChannel2 and receives one Unit emission.
                    ItemSet listeners = root.listeners;
                    Object[] elements = listeners.elements;
                    long[] listenerMetadata = listeners.metadata;
                    int lastListenerGroup = listenerMetadata.length - 2;
                    if (lastListenerGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = listenerMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastListenerGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((EventChannel2) elements[(group << 3) + slot]).emit(Unit.INSTANCE);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastListenerGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared after the emissions and still inside the lock, so each listener
                    // found here is emitted to once by this call and then dropped.
                    root.listeners.clear();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Error callback that logs the exception with its message, then sets the owner's
                // error state to ErrorMarker.INSTANCE.
                ErrorOwner owner = (ErrorOwner) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                UiUtils.logException(msg, throwable);
                owner.errorState.setValue(ErrorMarker.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                // Compose body for a button: remembers two actions, ButtonActionLambda variants 0
                // and 1, and hands them to actionButtons.
                ComposeButton button = (ComposeButton) captured;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                EmptyMarker empty = ComposeRuntime.EMPTY;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changed(button);
                    Object k = composer.rememberedValue();
                    // The remembered action is rebuilt when the button changed or the slot is
                    // still empty, so a new button never keeps callbacks bound to the previous
                    // one.
                    if (changed || k == empty) {
                        k = new ButtonActionLambda(button, 0);
                        composer.updateRememberedValue(k);
                    }
                    Function0 firstAction = (Function0) k;
                    // The second remembered action follows the same rebuild rule in its own slot.
                    boolean changed2 = composer.changed(button);
                    Object k2 = composer.rememberedValue();
                    if (changed2 || k2 == empty) {
                        k2 = new ButtonActionLambda(button, 1);
                        composer.updateRememberedValue(k2);
                    }
                    ComposeUtils.actionButtons(firstAction, (Function0) k2, composer, 0);
                } else {
                    // When the body does not execute, the whole group is skipped and the
                    // remembered actions stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Compose body for the news pager screen: collects the view model state, draws the
                // header, sets up the scroll spring and its fling connection, launches two effects
                // and binds the content.
                NewsPagerFragment fragment = (NewsPagerFragment) captured;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                EmptyMarker empty = ComposeRuntime.EMPTY;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppRouter router = fragment.getViewModel();
                    ObservedState uiState = router.collectAsState(composer);
                    boolean c0 = composer.changed(fragment);
                    Object first = composer.rememberedValue();
                    if (c0 || first == empty) {
                        // The two header actions are NewsPagerLambda variants 2 and 3, rebuilt
                        // only when the fragment changes or their slots are empty.
                        first = new NewsPagerLambda(fragment, 2);
                        composer.updateRememberedValue(first);
                    }
                    Function0 firstAction = (Function0) first;
                    boolean c2 = composer.changed(fragment);
                    Object second = composer.rememberedValue();
                    if (c2 || second == empty) {
                        second = new NewsPagerLambda(fragment, 3);
                        composer.updateRememberedValue(second);
                    }
                    NewsPagerComponents.header(firstAction, (Function0) second, null, composer, 0, 4);

                    // The scroll spring is remembered with an empty input array and saved through
                    // ScrollSpring.SAVER; its initial value comes from the remembered
                    // InitialValueFactory.
                    Object[] inputs = new Object[0];
                    StateSaver saver = ScrollSpring.SAVER;
                    // These float keys are constants, so after the first composition the factory
                    // is recreated only if its slot is empty.
                    boolean c1 = composer.changedFloat(-3.4028235E38F) | composer.changedFloat(0.0F);
                    boolean initChanged = composer.changedFloat(0.0F) | c1;
                    Object rem = composer.rememberedValue();
                    if (initChanged || rem == empty) {
                        rem = new InitialValueFactory(4);
                        composer.updateRememberedValue(rem);
                    }

                    ScrollSpring scrollSpring = (ScrollSpring) EventHandler.rememberScrollSpring(inputs, saver, (Function0) rem, composer, 0);
                    FlingContext flingContext = SpringHelper.rememberFlingContext(composer);
                    NestedFlingConnection nestedFlingConnection = new NestedFlingConnection(scrollSpring, flingContext);
                    // showBar is true only when the spring fraction is exactly 1.0.
                    boolean showBar = scrollSpring.fraction() == 1.0F;
                    // The effect is rebuilt when the fragment or the new fling connection changes,
                    // and it is launched with showBar as its key.
                    boolean k3 = composer.changed(fragment) | composer.changed(nestedFlingConnection);
                    Object k4 = composer.rememberedValue();
                    if (k3 || k4 == empty) {
                         k4 = new NewsPagerEffect(fragment, nestedFlingConnection, null, 6);
                         composer.updateRememberedValue(k4);
                    }
                    ScopeTask.launch(composer, Boolean.valueOf(showBar), (Function2) k4);
                    AppRouter viewModel = fragment.getViewModel();

                    boolean k5 = composer.changed(fragment);
                    Object k6 = composer.rememberedValue();
                    if (k5 || k6 == empty) {
                        // Bound reference to the fragment's handleSideEffect, kept in a remembered
                        // slot so the same callable is reused while the fragment is unchanged.
                        ReceiverDispatchFunction cb = new ReceiverDispatchFunction(1, fragment, NewsPagerFragment.class, "handleSideEffect", "handleSideEffect(Lorg/galtalin/news/impl/presentation/news_pager/models/NewsPagerSideEffect;)V", 0, 12);
                        composer.updateRememberedValue(cb);
                        k6 = cb;
                    }
                    Function1 delegate = (Function1) (BoundCallable) k6;

                    ObservedState latestHandler = androidx.compose.runtime.d.k(delegate, composer);

                    // The side-effect collector is rebuilt when the view model, the fragment or
                    // the observed handler changes; the int key is the constant 3.
                    boolean k7 = composer.changed(viewModel) | composer.changed(fragment) | composer.changedInt(3) | composer.changedObject(latestHandler);
                    Object k8 = composer.rememberedValue();
                    if (k7 || k8 == empty) {
                        SideEffectCollector collector = new SideEffectCollector(viewModel, fragment, latestHandler, null, 9);
                        composer.updateRememberedValue(collector);
                        k8 = collector;
                    }
                    // The collector is launched with the fragment as its key.
                    ScopeTask.launch(composer, fragment, (Function2) k8);

                    AppRouter refVm = fragment.getViewModel();
                    boolean k9 = composer.changed(refVm);
                    Object k10 = composer.rememberedValue();
                    if (k9 || k10 == empty) {
                        // Bound reference to the view model's onAction, passed to the content as
                        // its action callback.
                        ReceiverDispatchFunction cb2 = new ReceiverDispatchFunction(1, refVm, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 13);
                        composer.updateRememberedValue(cb2);
                        k10 = cb2;
                    }

                    ConversionHolder.bindContent(fragment, uiState, nestedFlingConnection, (Function1) (BoundCallable) k10, composer, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Compose body for a slot tile: for SlotsContent it emits a node holding the slot
                // image, filling its parent, plus a title only when the title is not empty; any
                // other model emits an empty group.
                SlotsModel slotsModel = (SlotsModel) captured;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if (slotsModel instanceof SlotsContent) {
                        String title = slotsModel.title;
                        composer.startReplaceableGroup(-1851341427);
                        Modifier modifier = Modifier.Companion;
                        LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocalMap();
                        ResolvedModifier resolved = ModifierUtils.materialize(composer, modifier);
                        NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
                        // Node setup keeps the composer's order: create the node when inserting or
                        // reuse it otherwise, then set the measure policy, locals, key hash,
                        // deferred updates and modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, NodeFactory.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, locals, NodeFactory.SET_LOCALS);
                        NodeUpdater.set(composer, keyHash, NodeFactory.SET_KEY_HASH);
                        NodeUpdater.applyDeferred(composer, NodeFactory.APPLY_DEFERRED);
                        NodeUpdater.set(composer, resolved, NodeFactory.SET_MODIFIER);
                        ConversionHolder.slotImage(SizeModifiers.fillMaxSize(modifier, 1.0F), slotsModel.icon, composer, 54);
                        // Each branch opens its own group key, so the title and no-title shapes
                        // stay distinct groups across recompositions.
                        if (title.length() > 0) {
                            composer.startReplaceableGroup(-808821310);
                            ConversionHolder.slotTitle(null, title, composer, 6);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-808730976);
                            composer.endReplaceableGroup(false);
                        }
                        // Closes the node first, then the group opened at the start of the
                        // SlotsContent branch.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1850953183);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Compose host body: renders HostScreen.content with the fragment's view model, or
                // skips its group.
                ComposeHostFragment2 fragment = (ComposeHostFragment2) captured;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IntentHolder dialogViewModel = fragment.getViewModel();
                    HostScreen.content(dialogViewModel, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                BonusGamesFragment fragment = (BonusGamesFragment) captured;
                // Forwards the result and message to the view model, adding the fragment's simple
                // class name as the source.
                BonusType3 reportType = (BonusType3) p1;
                String msg = (String) p2;
                fragment.getViewModel().onResult(reportType, msg, BonusGamesFragment.class.getSimpleName());
                return Unit.INSTANCE;
            }
            case 20: {
                // Fragment result listener: reacts only to the navigation request key, then posts
                // a BundleAction with the bundle and fragment after 150 ms.
                Fragment fragment = (NavigationHostFragment) captured;
                String key = (String) p1;
                Bundle bundle = (Bundle) p2;
                if (UiUtils.bundleKeyEquals(key, "NAVIGATION_REQUEST_KEY", bundle)) {
                    View view = fragment.getView();
                    // Without a view the result is dropped; nothing retries it later.
                    if (view != null) {
                        view.postDelayed(new BundleAction(18, bundle, fragment), 150L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // State transform: returns a copy of state whose header is copied from
                // state.balanceState with the captured account; p1 is not read.
                AccountInfo account = (AccountInfo) captured;
                WebGameState state = (WebGameState) p2;
                return WebGameState.copy(
                    state,
                    null, null,
                    false, false, false, false, false,
                    null,
                    false, false,
                    null, null, null, null,
                    GameHeader.copy(state.balanceState, 0, false, false, account, false, 23),
                    16383
                );
            }
            case 22: {
                // Same as case 21, except the header copy takes balanceVisible from the captured
                // header's settings instead of an account.
                HeaderModel header = (HeaderModel) captured;
                WebGameState state = (WebGameState) p2;
                return WebGameState.copy(
                    state,
                    null, null,
                    false, false, false, false, false,
                    null,
                    false, false,
                    null, null, null, null,
                    GameHeader.copy(state.balanceState, 0, false, header.settings.balanceVisible, null, false, 27),
                    16383
                );
            }
            case 23: {
                // Bonus selection listener: only when the key matches and the bundle holds a
                // BetData under the listener key does it post ChangeBonusCommand to the view
                // model.
                BonusSelectFragment fragment = (BonusSelectFragment) captured;
                String key = (String) p1;
                Bundle bundle = (Bundle) p2;
                if (UiUtils.bundleKeyEquals(key, "REQUEST_SELECT_BONUS_KEY", bundle)) {
                    if (bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                        Serializable data = bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY");
                        // A value of any other type is treated like a missing one and ignored.
                        BetData betData = data instanceof BetData ? (BetData) data : null;
                        if (betData != null) {
                            GamesViewModel4 viewModel = fragment.viewModel();
                            viewModel.postAction(new ChangeBonusCommand(betData));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Error callback: a wrong-format error becomes an inline error in the UI state,
                // and every other throwable becomes an error event.
                CallViewModel viewModel = (CallViewModel) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                if (throwable instanceof WrongFormatException) {
                    kotlinx.coroutines.flow.MutableStateFlow stateCell = viewModel.uiState;
                    Object current;
                    CallUiState state;
                    // Compare-and-set loop: rereads the current state and retries until no other
                    // writer changed it between the read and the write, so concurrent updates are
                    // not lost.
                    do {
                        current = stateCell.getValue();
                        state = (CallUiState) current;
                    } while (!stateCell.compareAndSet(current, CallUiState.copy(
                        state,
                        false, null,
                        CallErrorMapper.copy(state.errorMessage, null, viewModel.resourceProvider.getString(com.xslots.client.R.string.callback_wrong_format), 3),
                        null, null, false, false, 123)));
                } else if (throwable instanceof ApiErrorException) {
                    // An API error with a null or empty message falls back to the generic title
                    // with an empty body; otherwise it uses the caution title with the server
                    // message.
                    String message = throwable.getMessage();
                    if (message == null || message.length() == 0) {
                        viewModel.eventFlow.setValue(new ErrorEvent(viewModel.resourceProvider.getString(com.xslots.client.R.string.error_something_went_wrong), ""));
                    } else {
                        String caution = viewModel.resourceProvider.getString(com.xslots.client.R.string.caution);
                        String currentMessage = throwable.getMessage();
                        viewModel.eventFlow.setValue(new ErrorEvent(
                            caution,
                            currentMessage != null ? currentMessage : ""
                        ));
                    }
                } else {
                    // Any other throwable uses the generic title with the message argument as the
                    // body.
                    viewModel.eventFlow.setValue(new ErrorEvent(viewModel.resourceProvider.getString(com.xslots.client.R.string.error_something_went_wrong), msg));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Stores the float passed as p1 into the slider offset; p2 is not read.
                SliderState state = (SliderState) captured;
                float value = (Float) p1;
                state.offset.setFloatValue(value);
                return Unit.INSTANCE;
            }
            case 26: {
                ContainerFragment2 fragment = (ContainerFragment2) captured;
                String requestKey = (String) p1;
                Bundle bundle = (Bundle) p2;
                // A missing message becomes an empty string, so BadTokenEvent always gets text;
                // the request key is not checked.
                String message = bundle.getString("BAD_TOKEN_MESSAGE_RESULT");
                if (message == null) message = "";
                fragment.getViewModel().events.send(new BadTokenEvent(message));
                return Unit.INSTANCE;
            }
            case 27: {
                // Error callback that sends only the message, as ErrorEvent2; the throwable is not
                // read.
                LotteryViewModel2 viewModel = (LotteryViewModel2) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                viewModel.events.send(new ErrorEvent2(msg));
                return Unit.INSTANCE;
            }
            case 28: {
                // Profile edit error handler: API errors are logged to analytics and the error
                // sink with their error code, and field errors are attached to the matching field
                // models, then logged with the field names.
                ProfileEditViewModel viewModel = (ProfileEditViewModel) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                if (throwable instanceof ApiErrorException) {
                    ErrorBody errorBody = ((ApiErrorException) throwable).errorBody;
                    ProfileAnalytics analytics = viewModel.analytics;
                    int errorCode = errorBody.getErrorCode();
                    AnalyticsTracker tracker = analytics.tracker;
                    // Boxed to Integer so it can go into the analytics parameter map.
                    Integer code = errorCode;
                    tracker.logEvent("acc_pers_data_sys_error", MapFactory.of(new Pair<>("error_code", code)));
                    ProfileErrorLogger errorLogger = viewModel.errorLogger;
                    String screenName = viewModel.screenName;
                    int loggedCode = errorBody.getErrorCode();
                    errorLogger.sink.log(screenName, 3225L, ErrorPayload.of(new ErrorCodePayload(loggedCode)));
                } else if (throwable instanceof EditProfileErrorsException) {
                    // The errors are iterated twice: once to collect field names for logging, then
                    // once to update the field models.
                    Iterable errors = ((EditProfileErrorsException) throwable).errors;
                    int capacity = CollectionsKt.collectionSizeOrDefault(errors, 10);
                    ArrayList fieldNames = new ArrayList<>(capacity);
                    for (FieldError error : (Iterable<FieldError>) errors) {
                        fieldNames.add(error.field);
                    }
                    for (FieldError error : (Iterable<FieldError>) errors) {
                        String fieldName = error.field;
                        String message = error.message;
                        ProfileField field;
                        // Server field names map to profile fields; an unknown name maps to EMPTY
                        // and still goes through the state update below.
                        switch (fieldName) {
                            case "PassportDt":
                                field = ProfileField.PASSPORT_DATE;
                                break;
                            case "BirthPlace":
                                field = ProfileField.BIRTHPLACE;
                                break;
                            case "CountryId":
                                field = ProfileField.COUNTRY;
                                break;
                            case "RegionId":
                                field = ProfileField.REGION;
                                break;
                            case "Surname":
                                field = ProfileField.SURNAME;
                                break;
                            case "Inn":
                                field = ProfileField.INN;
                                break;
                            case "Name":
                                field = ProfileField.NAME;
                                break;
                            case "Address":
                                field = ProfileField.REGISTRATION_ADDRESS;
                                break;
                            case "BankAccountNumber":
                                field = ProfileField.BANK_ACCOUNT;
                                break;
                            case "PassportNumber":
                                field = ProfileField.PASSPORT_NUMBER;
                                break;
                            case "Birthday":
                                field = ProfileField.BIRTHDATE;
                                break;
                            case "PassportSeries":
                                field = ProfileField.PASSPORT_SERIES;
                                break;
                            case "PassportWho":
                                field = ProfileField.PASSPORT_ISSUED_BY;
                                break;
                            case "MiddleName":
                                field = ProfileField.MIDDLE_NAME;
                                break;
                            case "CityId":
                                field = ProfileField.CITY;
                                break;
                            default:
                                field = ProfileField.EMPTY;
                                break;
                        }
                        // The current state is read again for each error; a state that is not
                        // Loaded skips the UI update, but the error is still included in the
                        // logging after the loop.
                        UiState state = viewModel.currentState();
                        if (state instanceof UiState.Loaded) {
                            int ordinal = field.ordinal();
                            // These fields are shown as clickable items; the others are plain items.
                            boolean clickableField = ordinal == 6 || ordinal == 8 || ordinal == 9 || ordinal == 10
                                    || ordinal == 12 || ordinal == 15;
                            UiState.Loaded loaded = (UiState.Loaded) state;
                            Map fieldModels = loaded.fields;
                            Object current = fieldModels.get(field);
                            ProfileEditUiModel model = current instanceof ProfileEditUiModel ? (ProfileEditUiModel) current : null;
                            // When the field has no model, the unchanged Loaded state is set
                            // again.
                            if (model != null) {
                                Object updatedModel;
                                if (clickableField) {
                                    updatedModel = ProfileEditUiModelItemClickable.copy((ProfileEditUiModelItemClickable) model,
                                            0, null, false, false, message, 95);
                                } else {
                                    updatedModel = ProfileEditUiModelItem.copy((ProfileEditUiModelItem) model,
                                            null, message, 47);
                                }
                                // A new map is filled so the previous state's map is left
                                // unmodified.
                                Map updated = new LinkedHashMap<>(fieldModels);
                                updated.put(field, updatedModel);
                                loaded = new UiState.Loaded(updated);
                            }
                            viewModel.setState(loaded);
                        }
                    }
                    ProfileAnalytics analytics = viewModel.analytics;
                    AnalyticsTracker tracker = analytics.tracker;
                    // The same field-name list is logged twice, as an analytics event parameter
                    // and as a payload to the error sink.
                    UiUtils.logEventParam("field", CollectionsKt.Q(fieldNames, ", ", null, null, null, 62), tracker, "acc_pers_data_error");
                    ProfileErrorLogger errorLogger = viewModel.errorLogger;
                    String screenName = viewModel.screenName;
                    ErrorLogSink sink = errorLogger.sink;
                    String joined = CollectionsKt.Q(fieldNames, ", ", null, null, null, 62);
                    sink.log(screenName, 3226L, ErrorPayload.of(new ErrorFieldsPayload(joined)));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Fallback for every other caseIndex: completes the request's result with null,
                // reading neither argument.
                RequestErrorHandler handler = (RequestErrorHandler) captured;
                Throwable throwable = (Throwable) p1;
                String msg = (String) p2;
                handler.request.result.complete(null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the branch is chosen by caseIndex alone, and nothing checks that the
     * receiver matches that branch's type.
     */
    public LambdaDispatcher(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = receiver;
    }

    /**
     * Variant taking an extra tag; only the receiver and caseIndex are stored.
     */
    public LambdaDispatcher(Object receiver, int tag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = receiver;
    }
}
