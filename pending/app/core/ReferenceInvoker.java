/*
 * Runs one of many unrelated zero-argument actions on a stored receiver, picked by an index fixed
 * at construction, so one class stands in for many method references. invoke casts the receiver to
 * the type its case expects. It then either calls into the receiver and returns Unit, or returns a
 * computed value such as a Boolean or a provider. The index and the receiver must match, because a
 * receiver of another type makes the cast throw ClassCastException. Most cases are single calls
 * into view models or fragments. The largest, case 6, settles pending focus changes by sending
 * focus events to the queued event nodes.
 */
package app.core;

import android.os.Looper;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel;
import org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel;
import org.galtalin.security.impl.presentation.password.change.input_password.PasswordChangeViewModel$ScreenUiState;

public final class ReferenceInvoker extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Selects the case in invoke; 29 and any value not listed fall to the default branch.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to the reference base class; only the last one selects
     * the action.
     */
    public ReferenceInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
            // Cases 1 and 2 check the current thread's name against a fixed prefix through
            // StringsKt.E; case 3 is true on any thread other than the main looper's.
            case 1:
                ((ThreadChecker) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                return Boolean.valueOf(StringsKt.E(name, "Firebase Background Thread #", false));
            case 2:
                ((ThreadChecker) this.receiver).getClass();
                String name2 = Thread.currentThread().getName();
                return Boolean.valueOf(StringsKt.E(name2, "Firebase Blocking Thread #", false));
            case 3:
                ((ThreadChecker) this.receiver).getClass();
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 4:
                // Case 4 returns the receiver's provider itself instead of Unit.
                return ((TimelineSource) this.receiver).getProvider();
            case 5:
                FilterPayBonusHistoryFragment fragment = (FilterPayBonusHistoryFragment) this.receiver;
                PayBonusFilterFactory factory = FilterPayBonusHistoryFragment.factory;
                fragment.updateApplyButton();
                return Unit.INSTANCE;
            // With no active target, every queued event node is told Inactive. With an attached
            // target, the event nodes on its ancestor path get its state and all others get
            // Inactive. With an unattached target, no events are sent. Both sets are cleared and
            // dirty is reset afterwards.
            case 6:
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                ItemSet set = invalidator.focusTargets;
                ItemSet set2 = invalidator.focusEventNodes;
                FocusOwner owner = invalidator.owner;
                FocusTargetNode activeTarget = owner.getActiveTarget();
                if (activeTarget == null) {
                    Object[] elements = set2.elements;
                    long[] metadata = set2.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // Metadata words that fail this mask test are skipped whole. Otherwise
                            // each of their slots is checked in turn, and a slot whose low byte is
                            // below 128 holds the element at index × 8 + slot.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Example: below lastIndex, index - lastIndex is negative, its
                                // complement is non-negative and count is 8. At lastIndex the
                                // complement is -1, the shift gives 1 and count is 7, which also
                                // ends the scan.
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((255 & word) < 128) {
                                        ((FocusEventNode) elements[(index << 3) + slot]).onFocusEvent(FlowCollector5.Inactive);
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position.
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // A target listed in focusTargets is invalidated before its state is read.
                    if (set.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FlowCollector5 focusState = activeTarget.getFocusState();
                    if (!activeTarget.node.isAttached) {
                        ErrorHelper.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = activeTarget.node;
                    FrameDispatcher layoutNode = ArcTables.requireLayoutNode(activeTarget);
                    int focusTargetCount = 0;
                    // Walks the ancestors. Inside a layout node it follows parent links from the
                    // current node, then moves to the parent layout node and starts again at its
                    // chain's tail. A layout node whose head has none of the 5120 bits in its
                    // aggregate kind set is passed over.
                    while (layoutNode != null) {
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 5120) != 0) {
                            while (node != null) {
                                if ((node.kindSet & 5120) != 0) {
                                    if ((node.kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if ((node instanceof FocusEventNode) && set2.contains(node)) {
                                        // While at most one node with bit 1024 has been passed, an
                                        // event node gets the target's own state; after a second
                                        // such node it gets ActiveParent. Handled nodes leave
                                        // set2, so the scan below reaches only nodes off this
                                        // path.
                                        if (focusTargetCount <= 1) {
                                            ((FocusEventNode) node).onFocusEvent(focusState);
                                        } else {
                                            ((FocusEventNode) node).onFocusEvent(FlowCollector5.ActiveParent);
                                        }
                                        set2.remove(node);
                                    }
                                }
                                node = node.parent;
                            }
                        }
                        layoutNode = layoutNode.getParentNode();
                        NodeChain nodes;
                        node = (layoutNode == null || (nodes = layoutNode.nodes) == null) ? null : (TailNode) nodes.tail;
                    }
                    Object[] elements = set2.elements;
                    long[] metadata = set2.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // Same slot scan as in the branch with no active target: event nodes
                            // still queued get Inactive.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((255 & word) < 128) {
                                        ((FocusEventNode) elements[(index << 3) + slot]).onFocusEvent(FlowCollector5.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Focus is cleared when no target is active or the root target's state is
                // Inactive.
                if (owner.getActiveTarget() == null || owner.rootTarget.getFocusState() == FlowCollector5.Inactive) {
                    owner.clearFocus();
                }
                set.clear();
                set2.clear();
                invalidator.dirty = false;
                return Unit.INSTANCE;
            case 7:
                // Case 7 returns the Boolean from performRequestFocus on the holder's value.
                return Boolean.valueOf(FocusTargetNode.performRequestFocus(((FocusTargetHolder) this.receiver).value));
            case 8:
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                // A missing saved query becomes the empty string, so updateQuery never receives
                // null.
                String searchQuery = (String) searchViewModel.savedState.get("QUERY_KEY");
                if (searchQuery == null) {
                    searchQuery = "";
                }
                searchViewModel.updateQuery(searchQuery);
                return Unit.INSTANCE;
            case 9:
                JobUtils.cancel(((SearchViewModel) this.receiver).searchJob);
                return Unit.INSTANCE;
            case 10:
                ((SearchViewModel) this.receiver).events.send(SearchEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((LotteryViewModel) this.receiver).handleAction(LotteryAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                MemoryGameViewModel memoryViewModel = (MemoryGameViewModel) this.receiver;
                MemoryModel memoryModel = memoryViewModel.memoryModel;
                if (memoryModel != null) {
                    MemoryGame game = memoryModel.game;
                    // Only a loaded game with nonzero status is restarted, and only when its
                    // typeId matches an entry in MemoryGameType.ALL. The first match is used;
                    // without a match nothing happens.
                    if (game.status != 0) {
                        MemoryGameType gameType = null;
                        Iterator iterator = MemoryGameType.ALL.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((MemoryGameType) next).getId() == game.typeId) {
                                gameType = (MemoryGameType) next;
                                break;
                            }
                        }
                        if (gameType != null) {
                            memoryViewModel.handleAction(MemoryAction.INSTANCE);
                            memoryViewModel.startGame(game, gameType);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 13:
                ((GamesViewModel4) this.receiver).openGameScreen();
                return Unit.INSTANCE;
            case 14:
                // A null callJob means there is nothing to cancel.
                kotlinx.coroutines.Job cancellableJob = ((CallViewModel) this.receiver).callJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                return Unit.INSTANCE;
            case 15:
                CallViewModel callViewModel = (CallViewModel) this.receiver;
                kotlinx.coroutines.Job cancellableJob2 = callViewModel.languagesJob;
                // Languages reload only when the previous job exists and was cancelled; a null job
                // or one not cancelled leaves them as they are.
                if (cancellableJob2 != null && cancellableJob2.isCancelled()) {
                    callViewModel.loadCallbackLanguages();
                }
                return Unit.INSTANCE;
            case 16:
                // Cases 16 and 17 perform the same reset of uiState.
                ScreenStateViewModel screenViewModel = (ScreenStateViewModel) this.receiver;
                screenViewModel.uiState.update(new ScreenState(false, ScreenMode.DEFAULT));
                return Unit.INSTANCE;
            case 17:
                ScreenStateViewModel screenViewModel2 = (ScreenStateViewModel) this.receiver;
                screenViewModel2.uiState.update(new ScreenState(false, ScreenMode.DEFAULT));
                return Unit.INSTANCE;
            case 18:
                // Saves the password currently held in the screen state under
                // current_password_key, as a PasswordInputted state.
                InputPasswordViewModel passwordViewModel = (InputPasswordViewModel) this.receiver;
                passwordViewModel.savedState.save(new PasswordChangeViewModel$ScreenUiState.PasswordInputted(((PasswordChangeViewModel$ScreenUiState) passwordViewModel.screenState.state.getValue()).getPassword()), "current_password_key");
                return Unit.INSTANCE;
            case 19:
                PaymentConsultantViewModel paymentConsultantViewModel = (PaymentConsultantViewModel) this.receiver;
                paymentConsultantViewModel.screenTracker.trackScreen("payment_consultant");
                paymentConsultantViewModel.analytics.logEvent("payment_consultant");
                AppRouter commandProcessor = paymentConsultantViewModel.commands;
                // The new command is appended to the router's pending list, then every entry in
                // that list, older ones included, goes to processCommand in order. The
                // copy-on-write iterator works on a snapshot, so entries added during processing
                // are not visited by this loop.
                CopyOnWriteArrayList pendingCommands = BundleHelper.pendingCommands(commandProcessor);
                pendingCommands.add(new EventEntry(EventNames.INSTANCE, ShowConsultantCommand.INSTANCE));
                Iterator it2 = pendingCommands.iterator();
                while (it2.hasNext()) {
                    EventEntry event = (EventEntry) it2.next();
                    commandProcessor.processCommand(event.name, event.command);
                }
                return Unit.INSTANCE;
            case 20:
                // Same as case 19 with the hide command, and without the screen tracking or the
                // analytics event.
                AppRouter commandProcessor2 = ((PaymentConsultantViewModel) this.receiver).commands;
                CopyOnWriteArrayList pendingCommands2 = BundleHelper.pendingCommands(commandProcessor2);
                pendingCommands2.add(new EventEntry(EventNames.INSTANCE, HideConsultantCommand.INSTANCE));
                Iterator it3 = pendingCommands2.iterator();
                while (it3.hasNext()) {
                    EventEntry event2 = (EventEntry) it3.next();
                    commandProcessor2.processCommand(event2.name, event2.command);
                }
                return Unit.INSTANCE;
            case 21:
                PaymentBrowserFragment paymentBrowserFragment = (PaymentBrowserFragment) this.receiver;
                DominoBoneCompanion dominoBoneCompanion = PaymentBrowserFragment.Companion;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: the progress bar and any web
                // view are hidden, and the error layout with its text is shown.
                paymentBrowserFragment.getBinding32().progress.progressBar.setVisibility(8);
                paymentBrowserFragment.getBinding32().errorText.setText(paymentBrowserFragment.v(com.xslots.client.R.string.data_retrieval_error));
                paymentBrowserFragment.getBinding32().errorLayout.setVisibility(0);
                View fixedWebView = paymentBrowserFragment.getBinding32().webViewContainer.getFixedWebView();
                if (fixedWebView != null) {
                    fixedWebView.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 22:
                DeeplinkViewModel deeplinkViewModel = (DeeplinkViewModel) this.receiver;
                ObservableState stateFlow = deeplinkViewModel.stateFlow;
                Object value;
                // The compare-and-set loop retries until it replaces whatever value is current
                // with INITIAL, even if another thread changes it in between; only then do the
                // timer and the deeplink processing start.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, DeeplinkState.INITIAL));
                deeplinkViewModel.scheduleTimer();
                deeplinkViewModel.processDeeplink();
                return Unit.INSTANCE;
            case 23:
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.showState(new EditDialogState(false));
                return Unit.INSTANCE;
            case 24:
                ProfileEditViewModel profileEditViewModel2 = (ProfileEditViewModel) this.receiver;
                // An initial hash of 0 closes at once; otherwise the forms are compared by hash
                // code. Example: an unchanged form gives the same hash and closes, while an edited
                // one differs and shows DiscardChangesState instead.
                int initialHash = profileEditViewModel2.initialFormHash;
                if (initialHash == 0 || profileEditViewModel2.collectForm().hashCode() == initialHash) {
                    profileEditViewModel2.close();
                } else {
                    profileEditViewModel2.showState(DiscardChangesState.INSTANCE);
                }
                return Unit.INSTANCE;
            case 25:
                ((ProfileEditViewModel) this.receiver).close();
                return Unit.INSTANCE;
            case 26:
                ((ProfileEditViewModel) this.receiver).close();
                return Unit.INSTANCE;
            case 27:
                BalanceManagementViewModel balanceManagementViewModel = (BalanceManagementViewModel) this.receiver;
                // Case 27 and the default both update contactState through BalanceStateUpdater and
                // differ only in the number passed, 3 or 6.
                balanceManagementViewModel.contactState.update(new BalanceStateUpdater(balanceManagementViewModel, 3));
                return Unit.INSTANCE;
            case 28:
                BalanceManagementViewModel balanceManagementViewModel2 = (BalanceManagementViewModel) this.receiver;
                balanceManagementViewModel2.getClass();
                // Launches BalanceLoadTask in the view model's scope on the dispatcher from
                // resourceProvider, passing BalanceErrorHandler.INSTANCE with it.
                CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(balanceManagementViewModel2), BalanceErrorHandler.INSTANCE, null, balanceManagementViewModel2.resourceProvider.getDispatcher(), new BalanceLoadTask(balanceManagementViewModel2, null, 2), 10);
                return Unit.INSTANCE;
            default:
                BalanceManagementViewModel balanceManagementViewModel3 = (BalanceManagementViewModel) this.receiver;
                balanceManagementViewModel3.contactState.update(new BalanceStateUpdater(balanceManagementViewModel3, 6));
                return Unit.INSTANCE;
        }
    }
}
