/*
 * Packs thirty unrelated two-argument callbacks into one Kotlin Function2: invoke switches on the
 * selector fixed at construction, casts both arguments and calls a private handler, which then
 * casts the receiver to the type it works on. The handlers fall into a few families. Compose
 * content bodies take a Composer and changed flags. Error callbacks turn a Throwable and a message
 * into UI events or toasts. Snapshot-change observers feed scheduler or tracker state, and
 * navigation callbacks push forward commands to a router. No state is shared between handlers
 * beyond the two final fields, but several use locks or atomic references owned by the receiver
 * and depend on their steps running in a fixed order.
 */
package app.core;

import kotlin.reflect.KProperty;
import androidx.compose.runtime.Composer;
import android.app.RemoteAction;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.textclassifier.TextClassification;

import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens$TournamentsFullInfoScreen;
import com.evvelio.rules.impl.navigation.RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.galtalin.verification.base.impl.navigation.BaseVerificationScreens$BaseVerificationFragmentScreen;
import org.galtalin.verification.status.impl.navigation.VerificationStatusScreens$AdditionalVerificationStatusFragmentScreen;

/**
 * The same class serves every callback site, so the constructor arguments alone decide how a given
 * instance behaves; most handlers return Unit, and those that return something else say so below.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 to 28 pick a named handler, and any other value,
     * negative ones included, falls through to onVerificationAction.
     */
    public final int selector;
    /**
     * Held as Object and cast inside each handler, so its runtime type must match what the
     * selected handler expects, or the first invoke fails with ClassCastException.
     */
    public final Object receiver;

    /**
     * Receiver first, selector second; nothing is checked here, so a mismatched pair fails only
     * later, when invoke casts.
     */
    public SwitchLambda(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Arguments are cast to each handler's parameter types before the call. Where a handler
        // takes a primitive int, boolean, long or float, a null boxed argument throws
        // NullPointerException during unboxing here, before the handler runs.
        switch (this.selector) {
            case 0:
                return onChangesApplied((Set) first, (SnapshotHandle) second);
            case 1:
                return onErrorReported((Throwable) first, (String) second);
            case 2:
                return renderInfoScreen((Composer) first, (Integer) second);
            case 3:
                return onContactClicked((String) first, (Boolean) second);
            case 4:
                return renderList((Composer) first, (Integer) second);
            case 5:
                return updateDialogContent((ContentScope) first, (DialogContentState) second);
            case 6:
                return countContextElement((Integer) first, (CoroutineContext.Element) second);
            case 7:
                return onZoomChanged((Float) first, (Float) second);
            case 8:
                return renderSearchScreen((Composer) first, (Integer) second);
            case 9:
                return onFragmentResult((String) first, (Bundle) second);
            case 10:
                return updateValue((UpdateScope) first, (ValueWrapper) second);
            case 11:
                return onMessageError((Throwable) first, (String) second);
            case 12:
                return onObservedStateChanged((Set) first, (SnapshotHandle) second);
            case 13:
                return onLoadingError((Throwable) first, (String) second);
            case 14:
                return onDialogError((Throwable) first, (String) second);
            case 15:
                return onSnapshotChanges((Set) first, (SnapshotHandle) second);
            case 16:
                return onMessageLoadError((Throwable) first, (String) second);
            case 17:
                return onRetryableError((Throwable) first, (String) second);
            case 18:
                return renderScreenHost((Composer) first, (Integer) second);
            case 19:
                return onTaskEvent((Long) first, (TaskCategory) second);
            case 20:
                return smartActions((Composer) first, (Integer) second);
            case 21:
                return actionTitle((Composer) first, (Integer) second);
            case 22:
                return renderSkeleton((Composer) first, (Integer) second);
            case 23:
                return onMakeAction((Integer) first, (Integer) second);
            case 24:
                // Case 24 passes both arguments uncast, because renderTimeIsEndScreen does its own
                // casting to Composer and int.
                return renderTimeIsEndScreen(first, second);
            case 25:
                return openTournament((Long) first, (String) second);
            case 26:
                return renderTournamentsList((Composer) first, (Integer) second);
            case 27:
                return onConnectionError((Throwable) first, (String) second);
            case 28:
                return onItemToggled((Long) first, (Boolean) second);
            // Every selector outside 0 to 28 lands here. An unexpected selector is not rejected;
            // it is treated as a verification callback.
            default:
                return onVerificationAction((VerificationAction) first, (String) second);
        }
    }

    /**
     * Records changed objects in the scheduler's pending items and wakes a waiting continuation,
     * if there is one.
     */
    private Object onChangesApplied(Set changed, SnapshotHandle snapshot) {
        CompositionScheduler scheduler = (CompositionScheduler) this.receiver;
        Object continuation = null;
        // The state check, the additions and taking the continuation happen inside one
        // synchronized block on scheduler.lock, so they form a single step with respect to other
        // code that locks the same object.
        synchronized (scheduler.lock) {
            // Changes are recorded only when the state compares at or above Idle. For a lower
            // state the set is dropped, no continuation is taken and nothing is resumed.
            if (((SchedulerState) scheduler.stateFlow.getValue()).compareTo(SchedulerState.Idle) >= 0) {
                SlotSet items = scheduler.items;
                // A SlotSetView exposes its backing hash set, which is walked directly through its
                // slot and control arrays; any other Set is iterated normally in the else branch,
                // and both paths apply the same filter.
                if (changed instanceof SlotSetView) {
                    SlotSet backing = ((SlotSetView) changed).backingSet;
                    Object[] slots = backing.slots;
                    long[] control = backing.control;
                    // last is the index of the final control word to read. An array of fewer than
                    // two words makes it negative, and the scan is skipped entirely.
                    int last = control.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        // scan the control words group by group and visit only the occupied slots
                        while (true) {
                            long word = control[group];
                            // Each control word holds one byte for each of eight slots. The
                            // expression keeps bit 7 of a byte only when that byte has bit 7 set
                            // and bit 0 clear. When all eight bytes match that pattern, the result
                            // equals the mask itself and the whole group is skipped without
                            // visiting a slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before the last and 7 for the last
                                // one. With group 2 and last 4: ~(2 - 4) = 1, and 1 >>> 31 = 0,
                                // giving 8. With group equal to last: ~0 = -1, and -1 >>> 31 = 1,
                                // giving 7.
                                int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A slot counts as occupied when the low byte of the shifted
                                    // word has its high bit clear, that is, a value below 128.
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot, matching the eight
                                        // control bytes per word.
                                        Object element = slots[(group << 3) + slot];
                                        // A TrackedObject is kept only if isRemovable(1) returns
                                        // true; any other object is added unconditionally, null
                                        // included.
                                        if (!(element instanceof TrackedObject) || ((TrackedObject) element).isRemovable(1)) {
                                            items.add(element);
                                        }
                                    }
                                    // Shifting by one byte brings the next slot's control byte
                                    // into the low position for the next pass.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so the scan ends
                                // here. A group skipped as a whole reaches the group == last check
                                // below instead.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object element : changed) {
                        if (element instanceof TrackedObject && !((TrackedObject) element).isRemovable(1)) {
                            continue;
                        }
                        items.add(element);
                    }
                }
                // The continuation is taken while the lock is held but resumed only after it is
                // released.
                continuation = scheduler.takeContinuation();
            }
        }
        // Resuming outside the synchronized block keeps whatever runs on resumption from starting
        // while this thread still holds scheduler.lock.
        if (continuation != null) {
            ResultCompanion companion = ResultSupport.companion;
            Unit unit = Unit.INSTANCE;
            ((PendingContinuation) continuation).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the error together with its message, then queues an ErrorMessageEvent that carries only
     * the message text; the Throwable itself does not reach the event.
     */
    private Object onErrorReported(Throwable error, String message) {
        ErrorReportingViewModel viewModel = (ErrorReportingViewModel) this.receiver;
        AppUtils.logException(message, error);
        viewModel.errorEvents.send(new ErrorMessageEvent(message));
        return Unit.INSTANCE;
    }

    /**
     * The low bit of flags, and whether the low two bits differ from 2, are handed to
     * shouldExecute; when it returns false the group is skipped. For flags = 2 the second argument
     * is false and the first is 0; for flags = 0 or 1 the second argument is true.
     */
    private Object renderInfoScreen(Composer composer, int flags) {
        InfoScreenFragment fragment = (InfoScreenFragment) this.receiver;
        InfoScreenFragmentCompanion companion = InfoScreenFragment.Companion;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The view model comes from the heading$delegate lazy value. Its collected state is
            // read once per composition and captured, together with the fragment, in the
            // remembered ScreenContent lambda.
            InfoScreenState state = (InfoScreenState) ((StateViewModel) fragment.heading$delegate.getValue()).collectState(composer).getValue();
            AppTheme.content(ComposeHelpers.rememberLambda(828448946, new ScreenContent(3, state, fragment), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns a tapped contact link into an event: a selected link is forwarded as is, otherwise the
     * link's form picks the analytics to send and the event to dispatch.
     */
    private Object onContactClicked(String link, boolean selected) {
        ContactsFragment fragment = (ContactsFragment) this.receiver;
        SocialNetwork network = null;
        Object matched = null;
        ContactsFragmentCompanion companion = ContactsFragment.Companion;
        // Throws NullPointerException on a null link before any dispatch or analytics call.
        link.getClass();
        ContactsViewModel viewModel = fragment.getViewModel();
        // The fragment's simple class name is passed to every analytics call below as the screen
        // name.
        String screenName = ContactsFragment.class.getSimpleName();
        // When selected is true, the link goes straight into a ContactActionEvent, and none of the
        // scheme checks or analytics below run.
        if (selected) {
            viewModel.dispatch(new ContactActionEvent(link));
        } else {
            SocialAnalytics socialAnalytics = viewModel.socialAnalytics;
            ContactsAnalytics contactsAnalytics = viewModel.contactsAnalytics;
            ContactsAnalyticsParams params = viewModel.contactsParams;
            // The checks run in order and the first match wins: a tel: prefix, a Telegram resolve
            // link, a Viber chat link, Facebook or Instagram, Twitter, a mailto prefix, and
            // finally an in-app web screen for anything else. The false third argument makes every
            // comparison case-sensitive.
            if (StringsKt.startsWith(link, "tel:", false)) {
                AppUtils.sendPair("point", "phone", params.analytics, "information_contacts_call");
                contactsAnalytics.logPhoneCall(screenName);
                // Only phone links are parsed into a Uri; the other branches pass the raw string
                // on.
                Uri uri = Uri.parse(link);
                viewModel.dispatch(new DialPhoneEvent(uri));
            } else if (StringsKt.contains(link, "tg://resolve?domain", false)) {
                AppUtils.sendPair("point", "telegram", params.analytics, "information_contacts_call");
                contactsAnalytics.logTelegram(screenName);
                viewModel.dispatch(new OpenLinkEvent(link));
            } else if (StringsKt.contains(link, "viber://chat?number", false)) {
                AppUtils.sendPair("point", "viber", params.analytics, "information_contacts_call");
                contactsAnalytics.tracker.logEvent(screenName, 3080L, EventParams.of(new MessengerParam("viber")));
                viewModel.dispatch(new OpenLinkEvent(link));
            } else if (!StringsKt.contains(link, "facebook.com", false) && !StringsKt.contains(link, "instagram.com", false)) {
                if (StringsKt.contains(link, "twitter.com", false)) {
                    socialAnalytics.logClick(screenName, SocialNetwork.TWITTER);
                    viewModel.dispatch(new OpenLinkEvent(link));
                } else if (StringsKt.startsWith(link, "mailto", false)) {
                    viewModel.dispatch(new SendEmailEvent(link));
                } else {
                    // Fallback: the link is shown in an in-app web screen by adding a forward
                    // command to a list built from the view model's router and then replaying each
                    // entry through processCommand.
                    AppRouter router = viewModel.router;
                    CopyOnWriteArrayList commands = AppUtils.newListenerList(router);
                    viewModel.rulesScreenFactory.getInfoWebScreen();
                    RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1 screen = new RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1(link);
                    ScreenCommand command = new ScreenCommand(screen);
                    CommandType type = CommandTypes.forward;
                    commands.add(new EventEntry(EventNames.INSTANCE, command));
                    // Entries are processed in list order. A CopyOnWriteArrayList iterates over a
                    // snapshot, so entries added during the loop are not visited.
                    for (RouterCommand routerCommand : (CopyOnWriteArrayList<EventEntry>) commands) {
                        router.processCommand(routerCommand.name, routerCommand.command);
                    }
                }
            } else {
                // facebook.com is tested before instagram.com, so a link that mentions both is
                // logged as Facebook. This branch is reached only when one of the two matches, so
                // matched is always set here.
                if (StringsKt.contains(link, "facebook.com", false)) {
                    network = SocialNetwork.FACEBOOK;
                    matched = network;
                } else if (StringsKt.contains(link, "instagram.com", false)) {
                    network = SocialNetwork.INSTAGRAM;
                    matched = network;
                }
                if (matched != null) {
                    SocialAnalyticsParams socialParams = viewModel.socialParams;
                    // The network's analyticsName is reported under the social_media key before
                    // the click is logged with the shared screen name.
                    AppUtils.sendPair("social_media", network.analyticsName, socialParams.analytics, "information_smm_call");
                    socialAnalytics.logClick(screenName, network);
                }
                viewModel.dispatch(new OpenLinkEvent(link));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * flags is only null-checked. The list composable is always called with changed flags derived
     * from 1, whatever flags holds.
     */
    private Object renderList(Composer composer, Integer flags) {
        ArrayList items = (ArrayList) this.receiver;
        flags.getClass();
        ListComposables.content(items, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the dialog body from the TITLE_KEY and DESCRIPTION_KEY arguments, using an empty
     * string for a missing value. It returns a copy of state whose block list holds the title
     * block followed by the description block.
     */
    private Object updateDialogContent(ContentScope scope, DialogContentState state) {
        InfoDialogViewModel viewModel = (InfoDialogViewModel) this.receiver;
        scope.getClass();
        state.getClass();
        DialogConfig config = viewModel.config;
        String title = (String) config.arguments.values.get("TITLE_KEY");
        String titleText = title == null ? "" : title;
        // Both blocks use the same TextSpec values and the DEFAULT style; only the leading boolean
        // differs, true for the title and false for the description.
        TextSpec titleSpec = new TextSpec(null, 15);
        TextBlockStyle style = TextBlockStyle.DEFAULT;
        TextBlock titleBlock = new TextBlock(true, titleText, titleSpec, style);
        String description = (String) config.arguments.values.get("DESCRIPTION_KEY");
        String descriptionText = description != null ? description : "";
        TextBlock[] blocks = new TextBlock[2];
        blocks[0] = titleBlock;
        TextSpec descriptionSpec = new TextSpec(null, 15);
        blocks[1] = new TextBlock(false, descriptionText, descriptionSpec, style);
        // The result is a new value built by DialogContentState.copy; scope is only null-checked
        // and never read.
        return DialogContentState.copy(state, null, Lists.listOf(blocks), null, false, 467);
    }

    /**
     * One step of a fold over an emission's coroutine context: count is the running total, and
     * element is the next entry. An element equal to the collector's entry for the same key adds
     * one. A differing non-Job element sets the total to Integer.MIN_VALUE, and later increments
     * keep it negative, so it can no longer equal a real element count. Three matching elements
     * fold 0, 1, 2, 3.
     */
    private Object countContextElement(int count, CoroutineContext.Element element) {
        SafeCollector collector = (SafeCollector) this.receiver;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectElement = collector.collectContext.get(key);
        // Job elements are not compared by identity alone: a job that reaches the collector's job
        // by walking ScopedJob parents is accepted too.
        if (key == CoroutineKeys.job) {
            kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
            kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
            // walk up through scoped jobs until the collector's job or a non-scoped job is reached
            while (true) {
                if (emissionJob == null) {
                    emissionJob = null;
                    break;
                }
                // The walk stops at the collector's job or at any job that is not a ScopedJob. A
                // ScopedJob with no parent handle makes the candidate null, which then ends the
                // loop at the null check.
                if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                    break;
                }
                ParentHandle parent = ((ScopedJob) emissionJob).getParentHandle();
                if (parent != null) {
                    emissionJob = parent.getParent();
                    continue;
                }
                emissionJob = null;
            }
            // A mismatch, including a null result against a non-null collector job, raises the
            // illegal-state error with both jobs named in its message.
            if (emissionJob != collectJob) {
                CoroutineErrors.illegalState("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                        emissionJob, ", expected child of ", collectJob,
                        ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                return null;
            }
            // When both jobs are null, the check passes but nothing is added to the total.
            if (collectJob != null) {
                count++;
            }
        } else if (element != collectElement) {
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;
    }

    /**
     * Launches ZoomChangedTask in the view's scope with both scale values and returns Boolean.TRUE
     * without waiting for it, so the caller always receives true.
     */
    private Object onZoomChanged(float scale, float previousScale) {
        ZoomableView view = (ZoomableView) this.receiver;
        Coroutines.launch(view.getScope(), null, null, new ZoomChangedTask(view, scale, previousScale, null), 3);
        return Boolean.TRUE;
    }

    /**
     * Remembered values are read and written in a fixed order: side-effect handler, effect
     * collector, then start marker. Compose matches remembered values by position, so reordering
     * these steps, or skipping one on some compositions, would hand each step another step's
     * stored value.
     */
    private Object renderSearchScreen(Composer composer, int flags) {
        AchievementsSearchFragment fragment = (AchievementsSearchFragment) this.receiver;
        AchievementsSearchFragmentCompanion companion = AchievementsSearchFragment.Companion;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            StateHandle state = fragment.getViewModel().collectState(composer);
            StateViewModel viewModel = fragment.getViewModel();
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            // The bound handleSideEffect reference is rebuilt only when the fragment instance
            // changes or nothing has been remembered yet.
            if (fragmentChanged || remembered == empty) {
                remembered = new BoundMethodReference(1, fragment, AchievementsSearchFragment.class, "handleSideEffect",
                        "handleSideEffect(Lcom/evvelio/achievements/presentation/search/states/SearchSideEffect;)V",
                        0, 24);
                composer.updateRememberedValue(remembered);
            }
            Function1 handler = (Function1) (FunctionRef) remembered;
            androidx.lifecycle.Lifecycle.State minState = androidx.lifecycle.Lifecycle.State.DESTROYED;
            StateHandle handlerState = androidx.compose.runtime.d.k(handler, composer);
            // The operands are joined with | rather than ||, so all four change checks run on
            // every composition; each check records its input in the composition, and a
            // short-circuit would leave later ones unrecorded.
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(fragment) | composer.changedInt(3) | composer.changed(handlerState);
            Object effect = composer.rememberedValue();
            // A new SideEffectCollector replaces the remembered one whenever any of the four
            // inputs changed.
            if (changed || effect == empty) {
                SideEffectCollector collector = new SideEffectCollector(viewModel, fragment, handlerState, null, 12);
                composer.updateRememberedValue(collector);
                effect = collector;
            }
            Coroutines.launchedEffect(composer, fragment, (Function2) effect);
            StateViewModel searchViewModel = fragment.getViewModel();
            StringArgument queryArgument = fragment.queryArgument;
            KProperty[] properties = AchievementsSearchFragment.delegatedProperties;
            // Query and source come from the fragment's delegated properties at indexes 0 and 1.
            // They are read on every composition, although only the first composition dispatches
            // them.
            String query = queryArgument.getValue(fragment, properties[0]);
            String source = fragment.sourceArgument.getValue(fragment, properties[1]);
            // This dispatch runs only on the first composition of this group: a remembered marker
            // keeps later recompositions from sending SearchStartedEvent again.
            Object started = composer.rememberedValue();
            if (started == empty) {
                searchViewModel.dispatch(new SearchStartedEvent(query, source));
                composer.updateRememberedValue(Boolean.TRUE);
            }
            AppTheme.content(ComposeHelpers.rememberLambda(1645993138, new ScreenContent(5, fragment, state), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads only the REQUEST_PASSWORD_CHANGED_SUCCESS_KEY flag, which defaults to false when
     * absent, so a result without it does nothing; requestKey is null-checked and otherwise
     * ignored.
     */
    private Object onFragmentResult(String requestKey, BaseBundle bundle) {
        PasswordSettingsFragment fragment = (PasswordSettingsFragment) this.receiver;
        KProperty[] properties = PasswordSettingsFragment.delegatedProperties;
        requestKey.getClass();
        bundle.getClass();
        if (bundle.getBoolean("REQUEST_PASSWORD_CHANGED_SUCCESS_KEY", false)) {
            fragment.getViewModel().onPasswordChanged();
        }
        return Unit.INSTANCE;
    }

    /**
     * scope.apply() runs before the new value is stored in holder.current.
     */
    private Object updateValue(UpdateScope scope, ValueWrapper wrapper) {
        ValueHolder holder = (ValueHolder) this.receiver;
        scope.apply();
        holder.current = wrapper.value;
        return Unit.INSTANCE;
    }

    /**
     * Unlike onErrorReported, the error is only null-checked and not logged; the message alone
     * becomes an ErrorTextEvent.
     */
    private Object onMessageError(Throwable error, String message) {
        MessagesViewModel viewModel = (MessagesViewModel) this.receiver;
        error.getClass();
        message.getClass();
        viewModel.messageEvents.send(new ErrorTextEvent(message));
        return Unit.INSTANCE;
    }

    /**
     * Signals tracker.changeSignal once when the changed set touches anything the tracker
     * observes. The check runs under tracker.lock, and the signal is sent after the lock is
     * released.
     */
    private Object onObservedStateChanged(Set changed, SnapshotHandle snapshot) {
        ObservedStateTracker tracker = (ObservedStateTracker) this.receiver;
        SignalChannel signal = null;
        Object pending = null;
        synchronized (tracker.lock) {
            SlotSet observed = tracker.observedSet;
            // With no observed hash set, the decision comes from CollectionsKt.F applied to the
            // changed set and observedItems; a true result selects the signal.
            if (observed == null) {
                if (CollectionsKt.F((Iterable) changed, tracker.observedItems)) {
                    signal = tracker.changeSignal;
                    pending = signal;
                }
            } else {
                Object[] slots = observed.slots;
                long[] control = observed.control;
                int last = control.length - 2;
                if (last >= 0) {
                    int group = 0;
                    // stop at the first occupied slot whose element was changed
                    scan: while (true) {
                        long word = control[group];
                        // The same group-skipping test as in onChangesApplied applies: a word
                        // whose eight control bytes all have bit 7 set and bit 0 clear contributes
                        // no slots.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int count = 8 - (~(group - last) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // The first occupied slot whose element is in changed is enough.
                                // break scan leaves both loops at once, so later slots are not
                                // checked.
                                if ((word & 0xffL) < 128L && changed.contains(slots[(group << 3) + slot])) {
                                    signal = tracker.changeSignal;
                                    pending = signal;
                                    break scan;
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == last) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }
        if (pending != null) {
            // trySend does not suspend, which fits this callback, since invoke is not a suspend
            // function.
            signal.trySend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Neither error nor message is used. The toast always shows the fixed data-retrieval error and
     * try-again strings, with a ViewModelAction bound to the view model attached.
     */
    private Object onLoadingError(Throwable error, String message) {
        DataLoadingViewModel viewModel = (DataLoadingViewModel) this.receiver;
        kotlinx.coroutines.flow.Flow toastEvents = viewModel.toastEvents;
        ToastModel toast = ToastFactories.create(viewModel.toastFactory, ToastKind.ERROR, 0, com.xslots.client.R.string.data_retrieval_error,
                com.xslots.client.R.string.try_again_text, new ViewModelAction(viewModel, 28), 94);
        ShowToastEvent event = new ShowToastEvent(toast);
        toastEvents.getClass();
        toastEvents.emit(null, event);
        return Unit.INSTANCE;
    }

    /**
     * Hands the message to ShowErrorTask, launched in the view model's scope through
     * launchCatching with an ErrorLogger passed alongside.
     */
    private Object onDialogError(Throwable error, String message) {
        ErrorDialogViewModel viewModel = (ErrorDialogViewModel) this.receiver;
        error.getClass();
        message.getClass();
        Launchers.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new ErrorLogger(27), null, null, new ShowErrorTask(viewModel, message, null, 0), 14);
        return Unit.INSTANCE;
    }

    /**
     * Accumulates change sets in pendingChanges without a lock and schedules a notification
     * callback only when tryStartNotifying succeeds. Three calls in a row with nothing clearing
     * the reference leave it as null, then A, then [A, B], then [A, B, C].
     */
    private Object onSnapshotChanges(Set changed, SnapshotHandle snapshot) {
        ChangeNotifier notifier = (ChangeNotifier) this.receiver;
        AtomicReference pendingChanges = notifier.pendingChanges;
        retry: while (true) {
            Object current = pendingChanges.get();
            Collection updated;
            // The first set is stored as is, a second turns the value into a two-element list, and
            // later sets are appended by building a new list.
            if (current == null) {
                updated = (Collection) changed;
            } else if (current instanceof Set) {
                updated = Lists.listOf(new Set[]{(Set) current, changed});
            } else {
                // Any other stored type is reported and treated as unreachable, and null is
                // returned.
                if (!(current instanceof List)) {
                    RuntimeErrors.report("Unexpected notification");
                    Preconditions.unreachable();
                    return null;
                }
                updated = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(changed));
            }
            // If compareAndSet fails while the reference still holds current, the same update is
            // tried again. If it now holds something else, the loop restarts from retry and
            // rebuilds updated from the fresh value, so a set stored by a concurrent call is not
            // lost.
            while (!pendingChanges.compareAndSet(current, updated)) {
                if (pendingChanges.get() != current) {
                    continue retry;
                }
            }
            // Calls for which tryStartNotifying returns false only add their set; just the
            // successful caller hands a ViewModelCallback to the scheduler.
            if (notifier.tryStartNotifying()) {
                notifier.scheduler.invoke(new ViewModelCallback(notifier, 1));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The message is emitted as a ShowTextEvent on messageEvents; the error is only null-checked.
     */
    private Object onMessageLoadError(Throwable error, String message) {
        MessageViewModel viewModel = (MessageViewModel) this.receiver;
        error.getClass();
        message.getClass();
        kotlinx.coroutines.flow.Flow messageEvents = viewModel.messageEvents;
        ShowTextEvent event = new ShowTextEvent(message);
        messageEvents.getClass();
        messageEvents.emit(null, event);
        return Unit.INSTANCE;
    }

    /**
     * Builds the same toast as onLoadingError but wraps it in ShowErrorToastEvent, with a
     * ViewModelCallback attached instead; the message text is not shown.
     */
    private Object onRetryableError(Throwable error, String message) {
        RetryableViewModel viewModel = (RetryableViewModel) this.receiver;
        error.getClass();
        message.getClass();
        kotlinx.coroutines.flow.Flow toastEvents = viewModel.toastEvents;
        ToastModel toast = ToastFactories.create(viewModel.toastFactory, ToastKind.ERROR, 0, com.xslots.client.R.string.data_retrieval_error,
                com.xslots.client.R.string.try_again_text, new ViewModelCallback(viewModel, 5), 94);
        ShowErrorToastEvent event = new ShowErrorToastEvent(toast);
        toastEvents.getClass();
        toastEvents.emit(null, event);
        return Unit.INSTANCE;
    }

    /**
     * flags is only null-checked, and the host is always rendered with changed flags derived from
     * 1.
     */
    private Object renderScreenHost(Composer composer, Integer flags) {
        ScreenHost host = (ScreenHost) this.receiver;
        flags.getClass();
        ScreenComposables.render(host, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The receiver is declared as TaskListener but must be a TournamentsViewModel, or the cast
     * throws. EXPIRED_BASE_TASK events are ignored; any other category launches TournamentTask for
     * taskId in the view model's scope.
     */
    private Object onTaskEvent(long taskId, TaskCategory category) {
        TaskListener listener = (TaskListener) this.receiver;
        category.getClass();
        TournamentsViewModel viewModel = (TournamentsViewModel) listener;
        viewModel.getClass();
        if (category != TaskCategory.EXPIRED_BASE_TASK) {
            Launchers.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new TournamentErrorHandler(viewModel, 12), null, null, new TournamentTask(viewModel, taskId, null, 10), 14);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the composable's own result rather than Unit; flags is only null-checked.
     */
    private Object smartActions(Composer composer, Integer flags) {
        TextClassification classification = (TextClassification) this.receiver;
        flags.getClass();
        return TextClassificationComposables.smartActions(classification, composer);
    }

    /**
     * Like smartActions, this returns the delegate's result, and flags is only null-checked.
     */
    private Object actionTitle(Composer composer, Integer flags) {
        RemoteAction action = (RemoteAction) this.receiver;
        flags.getClass();
        return TextClassificationComposables.actionTitle(action, composer);
    }

    /**
     * flags is only null-checked; the skeleton always receives changed flags derived from 1.
     */
    private Object renderSkeleton(Composer composer, Integer flags) {
        SkeletonView skeleton = (SkeletonView) this.receiver;
        flags.getClass();
        skeleton.content(ComposeFlags.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }

    /**
     * Starts makeAction only when no earlier job exists or the earlier one is no longer active, so
     * calls made while a job is running are dropped rather than queued.
     */
    private Object onMakeAction(int firstValue, int secondValue) {
        ActionFragment fragment = (ActionFragment) this.receiver;
        ActionFragmentCompanion companion = ActionFragment.Companion;
        ActionViewModel viewModel = fragment.getViewModel();
        JobRef actionJob = viewModel.actionJob;
        if (actionJob == null || !actionJob.isActive()) {
            ScopeRef scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            // The job name is the view model's fully qualified class name with .makeAction
            // appended.
            String name = ActionViewModel.class.getName().concat(".makeAction");
            DispatcherRef dispatcher = viewModel.dispatchers.io();
            // The new job is stored back in actionJob, which the guard above checks on the next
            // call. It runs on the io dispatcher, and the four exception classes and an
            // ActionErrorHandler are passed to launchWithRetry.
            viewModel.actionJob = Launchers.launchWithRetry(scope, name, 5, 5L,
                    Lists.listOf(new Class[]{RetryableServerException.class, RetryableNetworkException.class, RetryableTimeoutException.class, RetryableConnectionException.class}),
                    new MakeActionTask(viewModel, firstValue, secondValue, null), null, dispatcher, new ActionErrorHandler(viewModel, 0), null, 592);
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes raw arguments and casts them itself, then keeps a fixed order of remembered slots:
     * side-effect handler, lifecycle effect, then click callback. Compose matches these slots by
     * position, so that order must stay the same on every composition.
     */
    private Object renderTimeIsEndScreen(Object first, Object second) {
        TimeIsEndFragment fragment = (TimeIsEndFragment) this.receiver;
        LazyRef viewModelLazy = fragment.viewModelLazy;
        Composer composer = (Composer) first;
        // Unboxing throws NullPointerException when second is null.
        int flags = (Integer) second;
        TimeIsEndFragmentCompanion companion = TimeIsEndFragment.Companion;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            StateHandle state = ((StateViewModel) viewModelLazy.getValue()).collectState(composer);
            StateViewModel viewModel = (StateViewModel) viewModelLazy.getValue();
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            if (fragmentChanged || remembered == empty) {
                MethodReference reference = new MethodReference(1, fragment, TimeIsEndFragment.class, "handleSideEffect",
                        "handleSideEffect(Lcom/evvelio/lock/impl/presentation/model/TimeIsEndSideEffect;)V",
                        0, 4);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            Function1 handler = (Function1) (FunctionRef) remembered;
            // The lifecycle owner comes from the current composition local. It is both an input to
            // the effect's change check and the object passed to launchedEffect.
            LifecycleOwnerRef owner = (LifecycleOwnerRef) composer.consume(LocalLifecycleOwners.current);
            androidx.lifecycle.Lifecycle.State minState = androidx.lifecycle.Lifecycle.State.DESTROYED;
            StateHandle handlerState = androidx.compose.runtime.d.k(handler, composer);
            // As in renderSearchScreen, all four checks run on every composition; here the
            // lifecycle owner takes the fragment's place among them.
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(owner) | composer.changedInt(3) | composer.changed(handlerState);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                effect = new LifecycleEffectTask(viewModel, owner, handlerState, null, 3);
                composer.updateRememberedValue(effect);
            }
            Coroutines.launchedEffect(composer, owner, (Function2) effect);
            boolean fragmentChangedAgain = composer.changedInstance(fragment);
            Object onClick = composer.rememberedValue();
            // The click callback is rebuilt only for a new fragment instance, so recompositions
            // pass the same Function0 to TimeIsEndScreen.
            if (fragmentChangedAgain || onClick == empty) {
                onClick = new TimeIsEndCallback(fragment, 1);
                composer.updateRememberedValue(onClick);
            }
            TimeIsEndScreen.content(state, (Function0) onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the full-info screen for tournamentId on the MAIN tab through the router for
     * RouterKey.main, and calls release on that key only after the command loop has finished.
     */
    private Object openTournament(long tournamentId, String name) {
        TournamentOpener opener = (TournamentOpener) this.receiver;
        name.getClass();
        // The receiver must be a TournamentsViewModel despite its declared TournamentOpener type.
        TournamentsViewModel viewModel = (TournamentsViewModel) opener;
        viewModel.getClass();
        RouterHolder routerHolder = viewModel.routerHolder;
        RouterKey key = RouterKey.main;
        routerHolder.getClass();
        key.getClass();
        AppRouter router = routerHolder.routerFor(key);
        // Unlike the other navigation paths in this class, the command list here is a fresh empty
        // CopyOnWriteArrayList rather than one built from the router.
        CopyOnWriteArrayList commands = new CopyOnWriteArrayList<>();
        TournamentsScreens$TournamentsFullInfoScreen screen = TournamentScreenFactory.fullInfo(viewModel.screens, tournamentId, name, TournamentTab.MAIN, false);
        ScreenCommand command = new ScreenCommand(screen);
        CommandType type = CommandTypes.forward;
        commands.add(new EventEntry(EventNames.INSTANCE, command));
        for (RouterCommand routerCommand : (CopyOnWriteArrayList<EventEntry>) commands) {
            router.processCommand(routerCommand.name, routerCommand.command);
        }
        routerHolder.release(key);
        return Unit.INSTANCE;
    }

    /**
     * Wires the side effects the same way as renderSearchScreen, then adds a disposable effect
     * before the themed content, again in a fixed slot order.
     */
    private Object renderTournamentsList(Composer composer, int flags) {
        TournamentsListFragment fragment = (TournamentsListFragment) this.receiver;
        TournamentsListFragmentCompanion companion = TournamentsListFragment.Companion;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            StateHandle state = fragment.getViewModel().collectState(composer);
            StateViewModel viewModel = fragment.getViewModel();
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            if (fragmentChanged || remembered == empty) {
                MethodReference reference = new MethodReference(1, fragment, TournamentsListFragment.class, "handleSideEffect",
                        "handleSideEffect(Lcom/evvelio/aggregator/impl/tournaments/presentation/tournaments_list/models/TournamentsListSideEffect;)V",
                        0, 8);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            Function1 handler = (Function1) (FunctionRef) remembered;
            androidx.lifecycle.Lifecycle.State minState = androidx.lifecycle.Lifecycle.State.DESTROYED;
            StateHandle handlerState = androidx.compose.runtime.d.k(handler, composer);
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(fragment) | composer.changedInt(3) | composer.changed(handlerState);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                SideEffectCollector collector = new SideEffectCollector(viewModel, fragment, handlerState, null, 13);
                composer.updateRememberedValue(collector);
                effect = collector;
            }
            Coroutines.launchedEffect(composer, fragment, (Function2) effect);
            // The disposable effect is keyed on the constant Unit, so its key never changes; only
            // the remembered TournamentsListEffect callback is rebuilt when the fragment instance
            // changes.
            Unit effectKey = Unit.INSTANCE;
            boolean fragmentChangedAgain = composer.changedInstance(fragment);
            Object disposable = composer.rememberedValue();
            if (fragmentChangedAgain || disposable == empty) {
                disposable = new TournamentsListEffect(fragment, 0);
                composer.updateRememberedValue(disposable);
            }
            ComposeHelpers.disposableEffect(effectKey, null, (Function1) disposable, composer, 6);
            // ScreenContent captures the fragment and the collected state for the themed content.
            AppTheme.content(ComposeHelpers.rememberLambda(-265303169, new ScreenContent(22, fragment, state), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Splits failures into two paths. SocketTimeoutException, ConnectException and
     * UnknownHostException yield NoConnectionState and start watching connectivity; any other
     * error yields LoadingErrorState carrying the message. Either way, exactly one state is
     * emitted on loadingErrorEvents.
     */
    private Object onConnectionError(Throwable error, String message) {
        LoadingViewModel viewModel = (LoadingViewModel) this.receiver;
        error.getClass();
        message.getClass();
        kotlinx.coroutines.flow.Flow errorEvents = viewModel.loadingErrorEvents;
        Object state;
        if (!(error instanceof SocketTimeoutException) && !(error instanceof ConnectException)
                && !(error instanceof UnknownHostException)) {
            state = new LoadingErrorState(message);
        } else {
            JobRef reconnectJob = viewModel.reconnectJob;
            // Any earlier reconnect job is cancelled before a new one is stored, so repeated
            // network errors leave one connectivity watcher instead of piling them up.
            if (reconnectJob != null) {
                reconnectJob.cancel(null);
            }
            // The connectivity flow passes through FilteredFlow and DistinctFlow before
            // ReconnectAction runs for each value. The job runs in the view model scope combined
            // with the io dispatcher and the view model's exception handler.
            FlowRef connection = viewModel.connectivity.observe();
            FilteredFlow filtered = new FilteredFlow(connection, 15);
            DistinctFlow distinct = new DistinctFlow(filtered, 19);
            ReconnectAction action = new ReconnectAction(1, viewModel, null);
            viewModel.reconnectJob = Flows.launchIn(new OnEachFlow(distinct, action, 3),
                    Contexts.plus(Contexts.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io()), viewModel.exceptionHandler));
            state = NoConnectionState.INSTANCE;
        }
        errorEvents.getClass();
        errorEvents.emit(null, state);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the toggle with the fragment's simple class name as the first argument.
     */
    private Object onItemToggled(long itemId, boolean enabled) {
        ItemToggleFragment fragment = (ItemToggleFragment) this.receiver;
        ItemToggleFragmentCompanion companion = ItemToggleFragment.Companion;
        fragment.getViewModel().onItemToggled(ItemToggleFragment.class.getSimpleName(), itemId, enabled);
        return Unit.INSTANCE;
    }

    /**
     * Branches on the action's ordinal. Any action other than ordinals 0 and 2 tracks analytics
     * and opens the additional status screen for action.statusId. For 0 and 2, a non-empty result
     * launches VerificationLaunchTask, and an empty one opens the base verification screen.
     */
    private Object onVerificationAction(VerificationAction action, String result) {
        VerificationStatusFragment fragment = (VerificationStatusFragment) this.receiver;
        VerificationStatusFragmentCompanion companion = VerificationStatusFragment.Companion;
        action.getClass();
        result.getClass();
        VerificationStatusViewModel viewModel = (VerificationStatusViewModel) fragment.viewModelLazy.getValue();
        AppRouter router = viewModel.router;
        int ordinal = action.ordinal();
        // Ordinals are positions in the enum declaration, so reordering VerificationAction
        // constants changes which branch each action takes.
        if (ordinal != 0 && ordinal != 2) {
            CopyOnWriteArrayList commands = AppUtils.newListenerList(router);
            viewModel.statusAnalytics.track();
            int statusId = action.statusId;
            VerificationStatusScreens$AdditionalVerificationStatusFragmentScreen screen = new VerificationStatusScreens$AdditionalVerificationStatusFragmentScreen(statusId);
            ScreenCommand command = new ScreenCommand(screen);
            CommandType type = CommandTypes.forward;
            commands.add(new EventEntry(EventNames.INSTANCE, command));
            for (RouterCommand routerCommand : (CopyOnWriteArrayList<EventEntry>) commands) {
                router.processCommand(routerCommand.name, routerCommand.command);
            }
        } else if (result.length() > 0) {
            // result is non-empty here. It is passed to VerificationLaunchTask, which runs on
            // dispatcherProvider.current() with a VerificationErrorLogger passed alongside.
            ScopeRef scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            DispatcherRef dispatcher = viewModel.dispatcherProvider.current();
            Launchers.launchCatching(scope, new VerificationErrorLogger(25), null, dispatcher, new VerificationLaunchTask(viewModel, result, null, 2), 10);
        } else {
            // Empty result: a forward command to BaseVerificationFragmentScreen is added to a list
            // built from the router, and each entry is then processed in order.
            CopyOnWriteArrayList commands = AppUtils.newListenerList(router);
            switch (viewModel.verificationConfig.mode) {
                case 0:
                    {
                        Object key = CoroutineKeys.placeholder;
                        break;
                    }
                default:
                    {
                        Object key = CoroutineKeys.placeholder;
                        break;
                    }
            }
            BaseVerificationScreens$BaseVerificationFragmentScreen screen = new BaseVerificationScreens$BaseVerificationFragmentScreen();
            ScreenCommand command = new ScreenCommand(screen);
            CommandType type = CommandTypes.forward;
            commands.add(new EventEntry(EventNames.INSTANCE, command));
            for (RouterCommand routerCommand : (CopyOnWriteArrayList<EventEntry>) commands) {
                router.processCommand(routerCommand.name, routerCommand.command);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores receiver and selector exactly as the two-argument constructor does; here the selector
     * is the last argument.
     */
    public SwitchLambda(Object receiver, int unused, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }
}
