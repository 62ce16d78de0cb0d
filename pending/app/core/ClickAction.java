/*
 * Packs many unrelated zero-argument callbacks into one Function0: the constructor stores a case
 * number and two objects, and invoke switches on that number, casts the two objects to the types
 * the case expects and runs its action. Most cases return Unit, while the others return a value
 * built from the two objects, such as a map, a state holder, a view, a descriptor or a stack trace
 * list. Cases do not share state with each other, except that case 27 queues a new ClickAction of
 * case 28 and both read the same ObjectWrapper. The caller must pair each case number with objects
 * of matching types, or invoke throws ClassCastException.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.evvelio.crystal.presentation.views.CrystalFieldView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

import org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService;
import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.counter.DsCounter;

public final class ClickAction implements Function0 {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in invoke; any value other than 0 to 28 runs the default bonus-item
     * branch.
     */
    public final int caseId;

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                ChestView chestView = (ChestView)first;
                ChestCallback callback = (ChestCallback)second;
                // Posts a DelayedRunnable built from 20, the view and the callback to run 300 ms
                // later on the view's message queue; invoke returns at once without waiting for
                // it.
                chestView.postDelayed(new DelayedRunnable(20, chestView, callback), 300L);

                return Unit.INSTANCE;
            }
            case 1: {
                LanguageSelectionModel selectionModel = (LanguageSelectionModel)first;
                LanguageItem languageItem = (LanguageItem)second;
                kotlinx.coroutines.flow.MutableStateFlow stateStore = selectionModel.selectionState;
                final String name = languageItem.name;
                final int number = languageItem.id;
                LanguageSelection selection = new LanguageSelection(name, number);
                // getClass serves only as a null check, so a null state field fails here with
                // NullPointerException before any value is set.
                stateStore.getClass();
                // Publishes a fresh LanguageSelection copied from the item's name and id, so later
                // changes to the item do not reach the stored state.
                stateStore.setValue(selection);

                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function1 = (Function1)first;
                final AuthSessionHistoryUiItemModel model = ((AuthSessionHistoryItem)second).item;
                final boolean is_current_app = model.currentApp;
                final String session_id = model.appGuid;
                // The handler receives the session's app guid and whether the session belongs to
                // the current app, read from the item when invoke runs.
                function1.invoke(new OnSessionCloseClick(session_id, is_current_app));
                return Unit.INSTANCE;
            }

            case 3: {
                // Returns a map holding one entry, with first as key and second as value.
                return MapsKt.mapOf(new Pair(first, second));
            }
            case 4: {
                // Looks for the group whose object key or one of whose slots holds the value
                ComposerHolder holder = (ComposerHolder)first;
                Object object = second;

                // The search and the trace both read the composer's slot table, each through its
                // own reader.
                GroupComposer composer = holder.composer;
                GroupTable table = composer.slotTable;
                GroupLocation location = null;
                GroupReader reader = table.openReader();
                try {
                    int next;
                    groups:
                    for (int i = 0; i < table.groupsSize; i = next) {
                        keyCheck: {
                            if (reader.hasObjectKey(i)) {
                                Object associatedKey = reader.groupObjectKey(i);
                                // A key matches only when it is the same reference as the value,
                                // or a WrappedKey whose value field is that same reference; equals
                                // is never called.
                                if (associatedKey != object) {
                                    WrappedKey wrappedKey;
                                    if (associatedKey instanceof WrappedKey) {
                                        wrappedKey = (WrappedKey)associatedKey;
                                    } else {
                                        wrappedKey = null;
                                    }
                                    if ((wrappedKey != null ? wrappedKey.value : null) != object) {
                                        break keyCheck;
                                    }
                                }
                                // A key match records no slot offset, and the plain break below
                                // leaves the whole group loop.
                                location = new GroupLocation(i, null);
                                break;
                            }
                        }
                        final int[] groupData = reader.groups;
                        final int dataStart = GroupSlots.dataIndex(groupData, i);
                        next = i + 1;
                        // The slot count is the next group's data start, read from its record at
                        // next * 5 + 4, minus this group's data start; the last group runs to
                        // slotsSize instead. Example: dataStart 12 and a next-group entry of 17
                        // give 5 slots.
                        final int slotCount = (next < reader.groupsSize ? groupData[next * 5 + 4] : reader.slotsSize) - dataStart;
                        for (int l = 0; l < slotCount; l++) {
                            Object slot = reader.groupGet(i, l);
                            if (slot != object) {
                                WrappedKey wrappedKey;
                                if (slot instanceof WrappedKey) {
                                    wrappedKey = (WrappedKey)slot;
                                } else {
                                    wrappedKey = null;
                                }
                                if ((wrappedKey != null ? wrappedKey.value : null) != object) {
                                    continue;
                                }
                            }
                            // A slot match keeps the slot offset so the trace can point at that
                            // slot and not only at the group.
                            location = new GroupLocation(i, Integer.valueOf(l));
                            break groups;
                        }
                    }
                } finally {
                    // Closing in finally releases the reader even when a lookup throws.
                    reader.close();
                }

                List list;
                if (location != null) {
                    int group = location.group;
                    Integer dataOffset = location.dataOffset;
                    final GroupReader reader2 = table.openReader();
                    ArrayList trace;
                    try {
                        // The trace is built from the found group and its optional slot offset,
                        // which is null for a key match.
                        trace = StackTraceBuilder.build(reader2, group, dataOffset);
                    } finally {
                        reader2.close();
                    }

                    // The composer's parent stack trace is appended after the local entries, so
                    // the innermost entries come first.
                    list = CollectionsKt.plus(trace, composer.parentStackTrace());
                } else {
                    // No match yields an empty list rather than null, so the returned state always
                    // carries a list.
                    list = EmptyItems.INSTANCE;
                }

                return new ItemListState2(list, composer.collectingSourceInfo);
            }
            case 5: {
                // Argument order is swapped here: second is the function and first the initial
                // value.
                return new ObservableState((Function1)second, first);
            }
            case 6: {
                Lazy lazyValue = (Lazy)first;
                final Function1 function12 = (Function1)second;
                // getValue forces the Lazy to initialize at once, and the Lazy itself is kept on
                // the state as its source.
                final ObservableState observableState = new ObservableState(function12, lazyValue.getValue());
                observableState.source = lazyValue;

                return observableState;
            }
            case 7: {
                ((Function1)first).invoke(((ObjectWrapper)(Object)second).value);
                return Unit.INSTANCE;
            }
            case 8: {
                return CrystalFieldView.startShiftAnimation((CrystalFieldView)first, (LinkedHashMap)second);
            }
            case 9: {
                final ClickThrottle interval_100 = ClickThrottle.INTERVAL_100;
                final Function0 click_action = (Function0)first;
                final ClickTimestamp click_timestamp = (ClickTimestamp)second;

                // Ignores clicks that come within 200 ms of the previous one
                final long now = SystemClock.uptimeMillis();
                // A zero timestamp means no earlier click, so the first click always runs; after
                // that the gap must be strictly over 200 ms of uptime, which does not jump with
                // wall-clock changes. Example: last click 1000 and now 1200 gives 200 and is
                // dropped, while now 1201 runs.
                if (click_timestamp.getLastClick() == 0L || now - click_timestamp.getLastClick() > 200L) {
                    // The timestamp is stored before the action runs, so a click raised inside the
                    // action is throttled too, and an action that throws still counts as a click.
                    click_timestamp.setLastClick(now);
                    click_action.invoke();
                }

                return Unit.INSTANCE;
            }
            case 10: {
               final TimelineSource this_ = ((TimelineSource)first);
               final Function0 timestampProvider = (Function0)second;
               // The provider is called on each invoke, so the point used is the one current at
               // that moment; the result is packed into a long through LocaleTagMapper.
               final long timestamp = LocaleTagMapper.toPacked(this_.getTimestamp((TimelinePoint)timestampProvider.invoke()));

                return new TimestampHolder2(timestamp);
            }
            case 11: {
                final StatusListenerHolder holder = (StatusListenerHolder)first;
                final BubbleStatus status = (BubbleStatus)second;
                kotlin.jvm.functions.Function1<BubbleStatus, Unit> status_changed = holder.onStatusChanged;
                // The listener is read from the holder when invoke runs, so a listener replaced
                // later is the one that gets the status.
                status_changed.invoke(status);

                return Unit.INSTANCE;
            }
            case 12: {
                final DominoControls controls = (DominoControls)first;
                final DominoFragment dominoFragment = (DominoFragment)second;

                KProperty[] properties = DominoFragment.delegates;
                Button btnOk = (Button)controls.binding.btnOk;
                // The OK button is disabled before any check is attempted, even when a running
                // check means no new one starts; this branch does not enable it again.
                btnOk.setEnabled(false);
                DominoGameViewModel viewModel = dominoFragment.getViewModel();
                final LaunchedJob checkJob = viewModel.checkJob;
                // A new check starts only when none exists or the previous job is no longer
                // active, so a tap during a running check launches nothing.
                if (checkJob == null || !checkJob.isActive()) {
                    kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    CoroutineContext c2 = viewModel.dispatchers.background();
                    // Launches SpinCoroutine in the view model scope on the background dispatcher,
                    // with handleGameError bound as the error handler, and stores the job so the
                    // next tap can see it is active.
                    viewModel.checkJob = CoroutineLauncher2.launch(viewModelScope, new FunctionReferenceAdapter(1, viewModel, DominoGameViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 18), null, c2, new SpinCoroutine(viewModel, null, 1), 10);
                }

                return Unit.INSTANCE;
            }
            case 13: {
                final Function0 startGame = (Function0)first;
                final DominoGameViewModel viewModel = (DominoGameViewModel)second;

                // The game starts before the STARTED event is emitted, so observers of the event
                // see a game that has already started.
                startGame.invoke();
                viewModel.emitEvent(DominoEvent.STARTED);

                return Unit.INSTANCE;
            }
            case 14: {
                final Function1 status_changed_2 = (Function1)first;
                final String s = ((TextItem)second).text;
                status_changed_2.invoke(s);

                return Unit.INSTANCE;
            }
            case 15: {
                final Context context = (Context)first;
                final ViewGroup viewGroup = (DsButton)second;

                final int n = DsButton.DEFAULT_STYLE;
                // Creates a plain text view, adds it as the last child of the button and tags it
                // so it can be found by tag later.
                final View v = new AppCompatTextView(context);
                viewGroup.addView(v);
                v.setTag((Object)"DsButtonTextView");

                return v;
            }
            case 16: {
                final ActionHost host = (ActionHost)first;
                final Function0 action = (Function0)second;

                // Used only as a null check on the host; the action then runs with no further use
                // of it.
                host.getClass();
                action.invoke();

                return Unit.INSTANCE;
            }
            case 17: {
                return DsCounter.createAccordionImageView((Context)first, (DsCounter)second);
            }
            case 18: {
                final ClickGuard guard = (ClickGuard)first;
                final Function0 function0_bubble = (Function0)second;

                // The action runs only while the guard is enabled; a null action is skipped rather
                // than throwing.
                if (guard.enabled && function0_bubble != null) {
                     function0_bubble.invoke();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                final SnackbarAction snackbarAction = (SnackbarAction)first;
                final BaseTransientBottomBar snackbar = (ActionSnackbar)second;
                ((SnackbarCallbackAction)snackbarAction).onAction.invoke();
                snackbar.b(3);
                return Unit.INSTANCE;
            }
            case 20: {
                final EnumValuesSerializer serializer = (EnumValuesSerializer)first;
                final String serialName = (String)second;
                EnumTypeDescriptor enumDescriptor = (EnumTypeDescriptor)serializer.descriptor;
                // A descriptor is built only when the serializer holds none: one element per enum
                // constant, in declaration order, named by name() and added with false.
                if (enumDescriptor == null) {
                    final Enum[] enumValues = (Enum[])serializer.values;
                    final int length = enumValues.length;
                    enumDescriptor = new EnumTypeDescriptor(serialName, length);
                    for (final Enum enum1 :  enumValues) {
                        enumDescriptor.addElement(enum1.name(), false);
                    }
                }

                return enumDescriptor;
            }
            case 21: {
                final Function0 invokeAnimation = (Function0)first;
                final RotationState rotationState = (RotationState)second;
                // Adds a full turn each time, so the stored rotation keeps growing (0, 360, 720)
                // instead of wrapping, and the animation is started after the new value is set.
                rotationState.setRotation(rotationState.getRotation() + 360.0F);
                invokeAnimation.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                final ObjectWrapper objectWrapper = (ObjectWrapper)first;
                final ThemeInput themeInput = (ThemeInput)second;

                // Overwrites any earlier value in the wrapper with the theme resolved against the
                // defaults.
                objectWrapper.value = CoroutineUtils.resolve(themeInput, ThemeDefaults.defaults);
                return Unit.INSTANCE;
            }
            case 23: {
                final CashbackGamesFragment cashback_games_fragment = (CashbackGamesFragment)first;
                final CashbackGame game = (CashbackGame)second;

                final ComponentTimer componentTimer = CashbackGamesFragment.componentTimer;
                // Selection is handed to the view model; the fragment itself keeps no state about
                // the chosen game.
                cashback_games_fragment.getViewModel().onGameSelected(game);
                return Unit.INSTANCE;
            }
            case 24: {
                return GoogleMessagingService.forwardMessage((GoogleMessagingService)first, (HashMap)second);
            }
            case 25: {
                final String requestKey = (String)(Object)first;
                final HomeSlotsFragment homeSlotsFragment = (HomeSlotsFragment)second;
                final DominoBoneCompanion companion = HomeSlotsFragment.Companion;
                // Only the five listed keys act; any other key falls through and returns Unit with
                // no effect, and a null key throws NullPointerException from the string switch.
                switch (requestKey) {
                    case "SUPPORT_REQUEST_KEY": {
                            final HomeSlotsViewModel homeSlotsViewModel = homeSlotsFragment.getViewModel();
                            final AppRouter commandProcessor = homeSlotsViewModel.userRepository;
                            // Each branch adds one EventEntry for its screen to the router's
                            // pending list and then passes every entry on that list, in order, to
                            // processCommand.
                            final CopyOnWriteArrayList list = BundleHelper.pendingCommands(commandProcessor);
                            // The support key opens the support screen from the view model's
                            // provider.
                            final ScreenCommandFactory screenCommandFactory = new ScreenCommandFactory(((SupportScreenProvider)homeSlotsViewModel.supportScreens).getScreen());
                            final RuleEvent event = EventNames.event;
                            list.add(new EventEntry(event, screenCommandFactory));
                            // A CopyOnWriteArrayList iterator walks a snapshot, so entries added
                            // while commands run are not visited in this pass.
                            final Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                final EventEntry eventEntry = (EventEntry)iterator.next();
                                commandProcessor.processCommand(eventEntry.name, eventEntry.command);
                            }
                            break;
                        }
                    case "ACCOUNT_REQUEST_KEY": {
                            final HomeSlotsViewModel viewModel2 = homeSlotsFragment.getViewModel();
                            final AppRouter commandProcessor2 = viewModel2.userRepository;
                            final CopyOnWriteArrayList list2 = BundleHelper.pendingCommands(commandProcessor2);
                            // The account key builds its screen from the banner click handler
                            // rather than the cache.
                            final ScreenCommandFactory screenCommandFactory2 = new ScreenCommandFactory(AccountScreenFactory.create(viewModel2.bannerClickHandler));
                            final RuleEvent event2 = EventNames.event;
                            list2.add(new EventEntry(event2, screenCommandFactory2));
                            final Iterator iterator2 = list2.iterator();
                            while (iterator2.hasNext()) {
                                final EventEntry eventEntry2 = (EventEntry)iterator2.next();
                                commandProcessor2.processCommand(eventEntry2.name, eventEntry2.command);
                            }
                            break;
                        }
                    case "EMAIL_REQUEST_KEY": {
                            final HomeSlotsViewModel viewModel3 = homeSlotsFragment.getViewModel();
                            final AppRouter commandProcessor3 = viewModel3.userRepository;
                            final CopyOnWriteArrayList list3 = BundleHelper.pendingCommands(commandProcessor3);
                            // The email, user info and profile keys all build their screen the
                            // same way, from the view model's cache.
                            final ScreenCommandFactory screenCommandFactory3 = new ScreenCommandFactory(ScreenFactory.create(viewModel3.cache));
                            final RuleEvent event3 = EventNames.event;
                            list3.add(new EventEntry(event3, screenCommandFactory3));
                            final Iterator iterator3 = list3.iterator();
                            while (iterator3.hasNext()) {
                                final EventEntry eventEntry3 = (EventEntry)iterator3.next();
                                commandProcessor3.processCommand(eventEntry3.name, eventEntry3.command);
                            }
                            break;
                        }
                    case "USER_INFO_REQUEST_KEY": {
                            final HomeSlotsViewModel viewModel4 = homeSlotsFragment.getViewModel();
                            final AppRouter commandProcessor4 = viewModel4.userRepository;
                            final CopyOnWriteArrayList list4 = BundleHelper.pendingCommands(commandProcessor4);
                            final ScreenCommandFactory screenCommandFactory4 = new ScreenCommandFactory(ScreenFactory.create(viewModel4.cache));
                            final RuleEvent event4 = EventNames.event;
                            list4.add(new EventEntry(event4, screenCommandFactory4));
                            final Iterator iterator4 = list4.iterator();
                            while (iterator4.hasNext()) {
                                final EventEntry eventEntry4 = (EventEntry)iterator4.next();
                                commandProcessor4.processCommand(eventEntry4.name, eventEntry4.command);
                            }
                            break;
                        }
                    case "PROFILE_REQUEST_KEY": {
                            final HomeSlotsViewModel viewModel6 = homeSlotsFragment.getViewModel();
                            final AppRouter commandProcessor5 = viewModel6.userRepository;
                            final CopyOnWriteArrayList list5 = BundleHelper.pendingCommands(commandProcessor5);
                            final ScreenCommandFactory screenCommandFactory6 = new ScreenCommandFactory(ScreenFactory.create(viewModel6.cache));
                            final RuleEvent event6 = EventNames.event;
                            list5.add(new EventEntry(event6, screenCommandFactory6));
                            final Iterator iterator6 = list5.iterator();
                            while (iterator6.hasNext()) {
                                final EventEntry eventEntry6 = (EventEntry)iterator6.next();
                                commandProcessor5.processCommand(eventEntry6.name, eventEntry6.command);
                            }
                            break;
                        }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final Http2Stream http2Stream = (Http2Stream)second;
                final Http2Connection http2Connection = (Http2Connection)first;
                try {
                    // Lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException)null;
                    }
                    // Hands the new stream to the connection's a_3 object inside the try, so an
                    // IOException does not escape invoke.
                    http2Connection.a_3.c(http2Stream);
                } catch (final IOException anIOException) {
                    // On failure, a message naming the connection is passed to Platform together
                    // with the cause.
                    Platform.a_3.j(4, "Http2Connection.Listener failure for " + http2Connection.c, anIOException);

                    final ErrorCode error_code = ErrorCode.PROTOCOL_ERROR;
                    try {
                        if (false) {
                            throw (IOException)null;
                        }
                        // The stream is then given PROTOCOL_ERROR and the cause; an IOException
                        // from this second step is swallowed, so invoke still returns Unit.
                        http2Stream.e(error_code, anIOException);
                    } catch (final IOException ex) {}
                }

                return Unit.INSTANCE;
            }
            case 27: {
                final Http2Connection.ReaderRunnable reader_runnable = (Http2Connection.ReaderRunnable)first;
                final Settings other = (Settings)second;
                // The wrapper carries the merged settings to the case 28 task queued below.
                final ObjectWrapper settings_wrapper = new ObjectWrapper(0);
                final Http2Connection http2Connection = reader_runnable.this$0;
                Http2Stream[] array = null;
                final long delta;
                final Object x = http2Connection.x;
                // The two locks are taken in this order, and the call on x after the inner block
                // still runs under the outer lock.
                synchronized (x) {
                    synchronized (http2Connection) {
                        // Merges the current peer settings with the received ones
                        final Settings s = http2Connection.s;
                        Settings settings = new Settings();
                        s.getClass();
                        // Both loops walk the 10 slots, where bit i of field a marks slot i as
                        // set; the received settings are copied second, so they win slot by slot.
                        // Example: current slots 1 and 4 and received slots 4 and 7 give a merge
                        // with 1, 4 and 7, slot 4 taken from the received settings.
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & s.a) != 0x0) {
                                settings.b(i, s.b[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & other.a) != 0x0) {
                                settings.b(i, other.b[i]);
                            }
                        }
                        settings_wrapper.value = settings;
                        // The change in a() from old to new settings, taken as long so the
                        // difference of two ints cannot overflow.
                        delta = (long)settings.a() - s.a();
                        // Open streams are copied to an array only when the value changed, so they
                        // can be adjusted after the locks are released.
                        if (delta != 0L && !http2Connection.b.isEmpty()) {
                            array = (Http2Stream[])http2Connection.b.values().toArray(new Http2Stream[0]);
                        }
                        settings = (Settings)settings_wrapper.value;
                        settings.getClass();
                        http2Connection.s = settings;
                        // Queues a ClickAction of case 28 that shares the wrapper, labelled with
                        // the connection name plus onSettings and with delay 0, instead of running
                        // it here under the locks.
                        TaskQueue.b(http2Connection.j, http2Connection.c + " onSettings", 0L, new ClickAction(28, http2Connection, settings_wrapper), 6);
                    }
                    try {
                        http2Connection.x.c((Settings)settings_wrapper.value);
                    } catch (final IOException anIOException2) {
                        final ErrorCode protocol_error = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.c(protocol_error, protocol_error, anIOException2);
                    }
                }
                // Each stream's field e is shifted by delta under that stream's own lock; waiters
                // are woken with notifyAll only when delta is positive.
                if (array != null) {
                    for (final Http2Stream http2Stream2 : array) {
                        synchronized (http2Stream2) {
                            http2Stream2.e += delta;
                            if (delta > 0L) {
                                http2Stream2.notifyAll();
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 28: {
                final Http2Connection http2Connection2 = (Http2Connection)first;
                final ObjectWrapper settings_wrapper2 = (ObjectWrapper)second;
                // Runs from the task queue after case 27 has stored the merged settings, passing
                // the connection and those settings to its a_3 object.
                http2Connection2.a_3.a(http2Connection2, (Settings)settings_wrapper2.value);
                return Unit.INSTANCE;
            }
            default: {
                // Every case number without its own branch lands here.
                final BonusViewHolder2 bonusViewHolder2 = (BonusViewHolder2)first;
                final ClickPayload clickPayload = (ClickPayload)second;
                final Function2 function2 = (Function2)bonusViewHolder2.itemListener;
                final RuleContent ruleContent = clickPayload.content;
                String s3 = ruleContent.description;
                // An empty description falls back to the title, and the boolean tells the listener
                // whether a description exists. Example: description "" and title "Bonus" give
                // ("Bonus", false).
                if (s3.length() == 0) {
                    s3 = ruleContent.title;
                }
                function2.invoke(s3, ruleContent.description.length() > 0);
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Stores the case number and both objects as given; nothing is checked, so a type mismatch
     * shows up only when invoke casts them.
     */
    public ClickAction(final int caseId, final Object first, final Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }
    
    /**
     * Shortcut for the throttled click, case 9; the getClass call only forces ClickThrottle to
     * load and fails if the constant is null.
     */
    public ClickAction(final Function0 first, final ClickTimestamp second) {
        this.caseId = 9;
        ClickThrottle.INTERVAL_100.getClass();
        this.first = first;
        this.second = second;
    }
}
