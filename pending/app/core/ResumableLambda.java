/*
 * Runs one of many unrelated one-argument callbacks, picked by caseId, from a single Function1
 * object. Each constructor fixes caseId and stores up to four captured objects in captureB through
 * captureE. invoke casts them back to the types its branch expects and combines them with the call
 * argument. Branches cover screen navigation, list binding, text-field filtering, building
 * payloads for a web page, animation ticks, persistent counters and completing capture requests.
 * Any throwable a branch raises reaches the caller unchanged through rethrow. Most branches return
 * Unit.INSTANCE; a few return a handle, a task or null.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Lazy;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.evvelio.gifts.presentation.BonusesChipView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen;
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField;
import org.galtalin.uikit_web_games.game_collection_section.WebGamesGameCollectionSection;

/**
 * The captures carry no fixed meaning: each branch of invoke decides what type captureB..captureE
 * hold, so a constructor and the branch it selects must agree on which field gets which object.
 */
public final class ResumableLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 20 have their own case; any other value runs the
     * default branch.
     */
    public final int caseId;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;
    public final Object captureE;

    /**
     * General constructor. p0..p3 go to captureB..captureE in order and p4 becomes caseId. The
     * typed constructors below fill the fields in a different order, so their field layout must
     * match what their case reads.
     */
    public ResumableLambda(Object p0, Object p1, Object p2, Object p3, int p4) {
        caseId = p4;
        captureB = p0;
        captureC = p1;
        captureD = p2;
        captureE = p3;
    }

    /**
     * Fixes caseId to 15. The intent goes to captureE, the title to captureC and the body to
     * captureD, which is where case 15 reads them.
     */
    public ResumableLambda(MessagingServiceCustomerIOHandler handler, Intent intent, String title, String body) {
        caseId = 15;
        captureB = handler;
        captureE = intent;
        captureC = title;
        captureD = body;
    }

    /**
     * The caller picks caseId. The data object is stored in captureE and the second string in
     * captureD, not in argument order.
     */
    public ResumableLambda(BasePresenter presenter, String firstText, Object data, String secondText, int caseId) {
        this.caseId = caseId;
        captureB = presenter;
        captureC = firstText;
        captureE = data;
        captureD = secondText;
    }

    /**
     * Fixes caseId to 2. maxLength is stored in captureB and allowedChars in captureC, matching
     * the reads in case 2.
     */
    public ResumableLambda(String allowedChars, Integer maxLength, Function1 onValueChange, MutableState state) {
        caseId = 2;
        captureC = allowedChars;
        captureB = maxLength;
        captureD = onValueChange;
        captureE = state;
    }

    /**
     * Fixes caseId to 13. The line-size list, counter, item list and layout config fill
     * captureB..captureE, which case 13 reads as lineSizes, counter3, list3 and flowLayoutConfig.
     */
    public ResumableLambda(ArrayList lineSizes, Counter3 counter, List items, int ignored, LayoutConfig config) {
        caseId = 13;
        captureB = lineSizes;
        captureC = counter;
        captureD = items;
        captureE = config;
    }

    /**
     * Fixes caseId to 17. The view holder is stored in captureD and the section id in captureC.
     */
    public ResumableLambda(WebGamesGameCollectionSection section, AdapterDelegateViewBindingViewHolder holder, String sectionId, Callback2 callback) {
        caseId = 17;
        captureB = section;
        captureD = holder;
        captureC = sectionId;
        captureE = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        // Everything runs inside one try so that rethrow can pass any failure on without wrapping
        // it.
        try {
            int caseId = this.caseId;
            switch (caseId) {
                case 0:
                    AuthResultInProgress authResultInProgress = (AuthResultInProgress) captureE;
                    ScreenRouter screenRouter = (ScreenRouter) p0;
                    // HASH_KEY is read from the view model's repository. A missing entry becomes
                    // an empty string in the next step, so SmsRequest never gets a null hash.
                    String hashKey = (String) ((StartViewModel) captureB).gameRepository.get("HASH_KEY");
                    // Replaces the current screen with the SMS confirmation screen. Its request
                    // combines the two captured strings with the token and session id of the auth
                    // result still in progress.
                    screenRouter.replaceWith(new SendConfirmationSMSScreen(new SmsRequest((String) captureC, authResultInProgress.token, authResultInProgress.sessionId, (String) captureD, hashKey == null ? "" : hashKey)));
                    return Unit.INSTANCE;
                case 1:
                    List list2 = (List) captureB;
                    Function1 onItemClick = (Function1) captureC;
                    Function1 onActionClick = (Function1) captureD;
                    Function1 onBonusClick = (Function1) captureE;
                    ListBinder listBinder = (ListBinder) p0;
                    // The binder is set up with the default config before any items are bound.
                    // Case 4 binds the same way but skips this step.
                    ListBinder.setup(listBinder, DefaultConfig.INSTANCE);
                    // Binds list2.size() entries. ListElementGetter resolves each position from
                    // list2, and CasinoGiftsContent renders it with the item, action and bonus
                    // click callbacks.
                    listBinder.bindItems(list2.size(), null, new ListElementGetter(1, list2), new ComposableBlock(new CasinoGiftsContent(list2, onItemClick, onActionClick, onBonusClick), true, 802480018));
                    return Unit.INSTANCE;
                case 2:
                    String str = (String) captureC;
                    Integer num = (Integer) captureB;
                    Function1 onValueChange = (Function1) captureD;
                    MutableState mutableState = (MutableState) captureE;
                    TextFieldValue value = (TextFieldValue) p0;
                    StyledText styledText = value.annotatedText;
                    String charSequence;
                    // A null allowedChars means no filtering, so the raw text goes straight to
                    // truncation.
                    if (str != null) {
                        String text = styledText.text;
                        StringBuilder stringBuilder = new StringBuilder();
                        int length = text.length();
                        for (int i = 0; i < length; i++) {
                            char c = text.charAt(i);
                            // Keeps each character that passes the StringsKt.F test against the
                            // allowed set and drops the rest, preserving order.
                            if (StringsKt.F(str, c)) {
                                stringBuilder.append(c);
                            }
                        }
                        charSequence = stringBuilder.toString();
                    } else {
                        charSequence = styledText.text;
                    }
                    // The limit is maxLength, or the raw text's own length when maxLength is null.
                    String truncatedText = TextTruncator.truncate(num != null ? num.intValue() : styledText.text.length(), charSequence);
                    // If filtering and truncation changed nothing, the incoming value is stored as
                    // is, selection included.
                    if (!truncatedText.equals(styledText.text)) {
                        String previousText = ((TextFieldValue) mutableState.getValue()).annotatedText.text;
                        String newText = styledText.text;
                        long textSelection = value.selection;
                        // The cursor is recomputed only when the text grew. On a deletion or
                        // same-length edit the incoming selection is kept, apart from the changed
                        // text.
                        if (newText.length() - previousText.length() > 0) {
                            // The cursor is taken from the upper 32 bits of the packed selection
                            // value.
                            int cursor = (int) (textSelection >> 32);
                            int newLength = newText.length();
                            // Move the cursor back for every inserted character that was filtered out
                            for (int k = previousText.length(); k < newLength; k++) {
                                // Example: previous "12", typed "12a3" with the cursor at 4,
                                // result "123". At k=2, 'a' fails the test and the cursor drops to
                                // 3. At k=3, '3' passes and the cursor stays at 3.
                                if (!StringsKt.F(truncatedText, newText.charAt(k))) {
                                    cursor--;
                                }
                            }
                            // Clamps the cursor to 0..truncatedText.length(), because truncation
                            // can leave the adjusted position past the end.
                            int position = RangeUtils.coerceIn(cursor, 0, truncatedText.length());
                            // Packing the same position twice gives a collapsed selection, a caret
                            // with nothing selected.
                            textSelection = TextRanges.pack(position, position);
                        }
                        mutableState.setValue(TextFieldValue.copyOf(value, truncatedText, textSelection, 4));
                    } else {
                        mutableState.setValue(value);
                    }
                    // The callback gets the text now held in state, which is the filtered and
                    // truncated text, not the raw input.
                    onValueChange.invoke(new TextChangedEvent(((TextFieldValue) mutableState.getValue()).annotatedText.text));
                    return Unit.INSTANCE;
                case 3:
                    ChatModelLoader chatModelLoader = (ChatModelLoader) captureB;
                    String str2 = (String) captureC;
                    String str3 = (String) captureD;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) captureE;
                    SessionRequest sessionRequest = (SessionRequest) p0;
                    kotlinx.serialization.json.Json jsonComponentRegistry3 = (kotlinx.serialization.json.Json) chatModelLoader.cache;
                    String sessionId = sessionRequest.sessionId;
                    // Epoch milliseconds for the session payload. The components payload takes its
                    // own timestamp later, so the two can differ slightly.
                    Long timestamp = new Date().getTime();
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) chatModelLoader.registry;
                    // An empty str2 is stored as null in the payload.
                    TimestampedPayload sessionsResponseDto = new TimestampedPayload(timestamp, sessionId, str2.length() != 0 ? str2 : null);
                    // The session payload is turned into JSON with the loader's Json instance,
                    // then encrypted with encryptAes using str3 as the key argument.
                    String sessionAes = ChatModelLoader.encryptAes(jsonComponentRegistry3.encodeToString((SerializationStrategy) TimestampedPayload.Companion.serializer(), sessionsResponseDto), str3);
                    ComponentsDataInfoModel componentsDataInfoModel = new ComponentsDataInfoModel(linkedHashMap, Long.valueOf(new Date().getTime()));
                    // The captured component map is encrypted the same way and with the same key
                    // as the session payload.
                    String aes = ChatModelLoader.encryptAes(jsonComponentRegistry3.encodeToString((SerializationStrategy) ComponentsDataInfoModel.Companion.serializer(), componentsDataInfoModel), str3);
                    // Both ciphertexts are wrapped together with device info in one outer object,
                    // which is serialized as plain JSON.
                    WrappedPayload wrappedPayload = new WrappedPayload(new PayloadData(deviceInfoProvider.getDeviceInfo(), new PayloadParts(aes, sessionAes)));
                    String json = jsonComponentRegistry3.encodeToString((SerializationStrategy) WrappedPayload.Companion.serializer(), wrappedPayload);
                    WebBridge bridge = (WebBridge) chatModelLoader.bridge;
                    // Posts a script that fires a "frameParams" CustomEvent on window, with the
                    // wrapped JSON as the event's init object. The bridge's channel runs the
                    // script, not this call.
                    bridge.channel.post(new ScriptEvaluation(StringUtils.concat("window.dispatchEvent(new CustomEvent(\"frameParams\", ", json, "));")));
                    return Unit.INSTANCE;
                case 4:
                    ArrayList arrayList = (ArrayList) captureB;
                    Function1 onItemClick2 = (Function1) captureC;
                    Function2 onActionClick2 = (Function2) captureD;
                    Function1 onBonusClick2 = (Function1) captureE;
                    ListBinder listBinder2 = (ListBinder) p0;
                    // Same binding as case 1, but with no setup call, an ItemListProvider over the
                    // captured list and a two-argument action callback.
                    listBinder2.bindItems(arrayList.size(), null, new ItemListProvider(1, arrayList), new ComposableBlock(new CasinoGiftsContent(arrayList, onItemClick2, onActionClick2, onBonusClick2), true, 802480018));
                    return Unit.INSTANCE;
                case 5:
                    CollectionState collectionState = (CollectionState) captureB;
                    FrameHolder frameHolder = (FrameHolder) captureC;
                    TextFieldValue textFieldValue3 = (TextFieldValue) captureD;
                    ImeOptions imeOptions = (ImeOptions) captureE;
                    // If the collection is not ready, nothing is wired, but the same IndexedTask
                    // is still returned.
                    if (collectionState.isReady()) {
                        AppHelper arg1 = collectionState.helper;
                        ChatScreenContext arg2 = collectionState.contextA;
                        ChatScreenContext arg3 = collectionState.contextB;
                        // The wrapper starts with a placeholder. The reply lambda is built before
                        // the controller exists, so it reaches the controller through this shared
                        // wrapper, which is filled in after construction.
                        ObjectWrapper frameRef = new ObjectWrapper(0);
                        ReplyBindingLambda replyBindingLambda = new ReplyBindingLambda(arg1, arg2, frameRef);
                        GameEventListener gameEventListener = frameHolder.listener;
                        // The listener gets the text value, IME options, reply lambda and second
                        // context before the controller is created.
                        gameEventListener.onBetPlaced(textFieldValue3, imeOptions, replyBindingLambda, arg3);
                        FrameController controller = new FrameController(frameHolder, gameEventListener);
                        // The new controller is published in three places: the frame holder's
                        // reference, the wrapper read by the reply lambda, and collectionState.
                        frameHolder.controllerRef.set(controller);
                        frameRef.mValue = controller;
                        collectionState.controller = controller;
                    }
                    return new IndexedTask(1);
                case 6:
                    PasswordChangePresenter passwordChangePresenter = (PasswordChangePresenter) captureB;
                    ScreenRouter router = (ScreenRouter) p0;
                    MailRepository mailRepository = passwordChangePresenter.mailRepository;
                    router.replaceWith(new SendConfirmationSMSScreen(new SmsConfirmRequest((String) captureC, (TemporaryToken) captureE, mailRepository.availableActivationTypeList, (String) captureD, mailRepository.navigation)));
                    return Unit.INSTANCE;
                case 7:
                    View view = (View) captureB;
                    View view2 = (View) captureC;
                    CoroutineScopeHolder2 scopeHolder = (CoroutineScopeHolder2) captureD;
                    MutableState mutableState2 = (MutableState) captureE;
                    LayoutListener layoutListener = new LayoutListener(view, view2, scopeHolder, mutableState2);
                    // Registers the global-layout listener, then dispatches a layout event at once
                    // so the listener runs without waiting for the next layout pass.
                    view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    view.getViewTreeObserver().dispatchOnGlobalLayout();
                    // Returns a handle carrying both the view and the listener it registered.
                    return new ListenerHandle(1, view, layoutListener);
                case 8:
                    Function1 function1 = (Function1) captureB;
                    KeyboardController keyboardController = (KeyboardController) captureC;
                    ContentUpdater mContentUpdater = (ContentUpdater) captureD;
                    MutableState mutableState3 = (MutableState) captureE;
                    // The current text goes to the callback before the keyboard is hidden and the
                    // content updater is told to refresh.
                    function1.invoke(((TextFieldValue) mutableState3.getValue()).annotatedText.text);
                    // The keyboard controller may be null; the hide step is then skipped.
                    if (keyboardController != null) {
                        ((KeyboardControllerImpl) keyboardController).hide();
                    }
                    ((UpdateTarget) mContentUpdater).update(8, true, true);
                    return Unit.INSTANCE;
                case 9:
                    CancellationSignal cancellationSignal = (CancellationSignal) captureB;
                    CredentialContext credentialContext = (CredentialContext) captureC;
                    Context context = credentialContext.context;
                    Executor executor = (Executor) captureD;
                    RetryHandler retryHandle = (RetryHandler) captureE;
                    PendingGetCredentialHandle pendingGetCredential = (PendingGetCredentialHandle) p0;
                    Unit unit3;
                    // If the request was cancelled before this callback ran, no activity is
                    // started.
                    if (CancellationChecks.isCancelled(cancellationSignal)) {
                        unit3 = Unit.INSTANCE;
                    } else {
                        // Starts HiddenActivity with the request key stored under BEGIN_SIGN_IN
                        // and the pending intent from the credential handle, so that activity can
                        // run the flow.
                        Intent intent = new Intent(context, (Class<?>) HiddenActivity.class);
                        IntentHelper.addSignInKey(credentialContext.requestKey, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingGetCredential.getPendingIntent());
                        try {
                            // A failure to start the activity is caught here and never reaches
                            // rethrow. A retry task goes to the captured executor, unless the
                            // request was cancelled in the meantime.
                            context.startActivity(intent);
                        } catch (Exception exception) {
                            if (!CancellationChecks.isCancelled(cancellationSignal)) {
                                executor.execute(new RetryTask(retryHandle, 7));
                            }
                        }
                        unit3 = Unit.INSTANCE;
                    }
                    return unit3;
                case 10:
                    BonusViewHolder bonusViewHolder = (BonusViewHolder) captureB;
                    FlexboxLayout flexboxLayout = (FlexboxLayout) captureC;
                    List bonuses = (List) captureD;
                    Function1 mFunction1 = (Function1) captureE;
                    ChipLayoutConfig layoutConfig = bonusViewHolder.layoutConfig;
                    // Spacing and gravity from the holder's config are applied to the flexbox
                    // before its chips are rebuilt.
                    BonusViewHolder.applyLayoutConfig(flexboxLayout, layoutConfig.horizontalSpacing, layoutConfig.verticalSpacing, layoutConfig.gravity);
                    View view3 = bonusViewHolder.root;
                    // Clears the chips already in the flexbox before they are rebuilt, so
                    // repeated binds do not add duplicates.
                    ViewUtils.removeAllChildren(flexboxLayout, null);
                    // Adds one chip per bonus item, in list order. Each chip gets white text, the
                    // holder's layout params and a click handler throttled at the INTERVAL_1000
                    // setting that is given the captured callback and that item.
                    for (BonusItem bonusItem : (Iterable<BonusItem>) bonuses) {
                        BonusesChipView bonusesChipView = new BonusesChipView(Objects.requireNonNull(view3.getContext()), null, 0, 6, null);
                        bonusesChipView.setSimplyText(bonusItem.text, bonusesChipView.getContext().getColor(com.xslots.client.R.color.white), true);
                        bonusesChipView.setLayoutParams(bonusViewHolder.createChipLayoutParams());
                        ClickThrottle.bindClick(bonusesChipView, ClickInterval.INTERVAL_1000, new ChipClickHandler(mFunction1, bonusItem, 1));
                        flexboxLayout.addView(bonusesChipView);
                    }
                    return Unit.INSTANCE;
                case 11:
                    CounterStore counterStore = (CounterStore) captureB;
                    String str4 = (String) captureC;
                    String str5 = (String) captureD;
                    CounterKey counterKey = (CounterKey) captureE;
                    PersistentStore persistentStore = (PersistentStore) p0;
                    Long zero = 0L;
                    // Branches on whether str4 equals the last recorded value, with empty string
                    // as the default when none is stored.
                    if (((String) BaseFragment.readValue(persistentStore, CounterStore.LAST_KEY, "")).equals(str4)) {
                        CounterKey key = counterStore.findCounterKey(persistentStore, str4);
                        // When str4 repeats the last value, the store changes only if an entry
                        // exists for it and that entry's value differs from str5. Then, under a
                        // lock on counterStore, the entry is removed and str4 is added to the set
                        // under counterKey.
                        if (key != null && !key.value.equals(str5)) {
                            synchronized (counterStore) {
                                counterStore.removeEntry(persistentStore, str4);
                                // The stored set is copied before it is changed, and the new copy
                                // is written back, so the set read from the store is not edited.
                                Set set5 = new HashSet((Collection) BaseFragment.readValue(persistentStore, counterKey, new HashSet()));
                                set5.add(str4);
                                persistentStore.put(counterKey, set5);
                            }
                        }
                    } else {
                        // Count of recorded values, with 0 when none is stored.
                        long longValue = (Long) BaseFragment.readValue(persistentStore, CounterStore.COUNT_KEY, zero);
                        // Eviction runs only when the stored count is exactly 29. Example: count
                        // 29, one entry evicted, longValue becomes 28, then 29 is written below,
                        // so the count stays at 29.
                        if (longValue + 1 == 30) {
                            // Evict the smallest stored entry before adding a new one
                            synchronized (counterStore) {
                                // The count is read again inside the lock, so the decrement uses
                                // the value current at eviction time.
                                long longValue2 = (Long) BaseFragment.readValue(persistentStore, CounterStore.COUNT_KEY, zero);
                                String str6 = "";
                                Set set = new HashSet();
                                String str7 = null;
                                for (Map.Entry entry : (Set<Map.Entry>) persistentStore.asMap().entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set set2 = (Set) entry.getValue();
                                        for (String str8 : (Set<String>) set2) {
                                            // Scans the strings in every set-valued entry and
                                            // keeps the one that sorts first by compareTo, along
                                            // with its key and set. The first string seen is taken
                                            // because str7 starts null.
                                            if (str7 == null || str7.compareTo(str8) > 0) {
                                                str6 = ((CounterKey) entry.getKey()).value;
                                                str7 = str8;
                                                set = set2;
                                            }
                                        }
                                    }
                                }
                                Set set3 = new HashSet(set);
                                set3.remove(str7);
                                persistentStore.put(new CounterKey(str6), set3);
                                longValue = longValue2 - 1;
                                persistentStore.write(CounterStore.COUNT_KEY, longValue);
                            }
                        }
                        // New values are added to the set under counterKey. Then the count is
                        // raised by one and str4 becomes the last recorded value.
                        Set set4 = new HashSet((Collection) BaseFragment.readValue(persistentStore, counterKey, new HashSet()));
                        set4.add(str4);
                        persistentStore.put(counterKey, set4);
                        persistentStore.write(CounterStore.COUNT_KEY, longValue + 1);
                        persistentStore.write(CounterStore.LAST_KEY, str4);
                    }
                    // This branch returns null, not Unit.
                    return null;
                case 12:
                    MutableState playTimeState = (MutableState) captureB;
                    FullyDrawnReporterOwner this_owner = (FullyDrawnReporterOwner) captureC;
                    FloatRef draggedDistance = (FloatRef) captureD;
                    BaseScene scene = (BaseScene) captureE;
                    long frameTime = (Long) p0;
                    Lazy lazyValue = (Lazy) playTimeState.getValue();
                    // Play time comes from the lazy value held in state, or falls back to the
                    // frame time when the state holds null.
                    long playTime = lazyValue != null ? ((Number) lazyValue.getValue()).longValue() : frameTime;
                    long startTime = this_owner.startTime;
                    ObjectVector subscribers = this_owner.subscribers;
                    // Long.MIN_VALUE marks "never started". Both that case and a change in the
                    // scale read from the scene's context restart the clock. Each subscriber is
                    // then flagged so it re-bases its own start time on the next update.
                    if (startTime == Long.MIN_VALUE || draggedDistance.value != ButtonTypeMapper.fromContext(scene.getContext())) {
                        this_owner.startTime = frameTime;
                        Object[] content = subscribers.content;
                        int count = subscribers.size;
                        for (int i = 0; i < count; i++) {
                            ((AnimatedFloat) content[i]).isRunning = true;
                        }
                        draggedDistance.value = ButtonTypeMapper.fromContext(scene.getContext());
                    }
                    float f = draggedDistance.value;
                    // A zero scale snaps every subscriber to its spec's initial value and keeps it
                    // flagged. This also avoids dividing by zero below.
                    if (f == 0.0f) {
                        Object[] content2 = subscribers.content;
                        int count2 = subscribers.size;
                        for (int i = 0; i < count2; i++) {
                            AnimatedFloat animatedValue2 = (AnimatedFloat) content2[i];
                            ((kotlinx.coroutines.flow.MutableStateFlow) animatedValue2.valueState).setValue(animatedValue2.animationSpec.initialValue);
                            animatedValue2.isRunning = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale. Example: 1,000,000 elapsed with a
                        // scale of 2 gives j = 500,000.
                        long j = (long) ((playTime - this_owner.startTime) / f);
                        Object[] content3 = subscribers.content;
                        int count3 = subscribers.size;
                        boolean z = true;
                        for (int i = 0; i < count3; i++) {
                            AnimatedFloat animatedValue3 = (AnimatedFloat) content3[i];
                            // Only subscribers not yet finished are updated. Finished ones keep
                            // their last value.
                            if (!animatedValue3.isPending) {
                                MutableState mutableState4 = animatedValue3.owner.state;
                                ((kotlinx.coroutines.flow.MutableStateFlow) mutableState4).setValue(Boolean.FALSE);
                                // The first update after a restart sets the subscriber's start to
                                // j, so its own elapsed time j2 begins at 0.
                                if (animatedValue3.isRunning) {
                                    animatedValue3.isRunning = false;
                                    animatedValue3.startTime = j;
                                }
                                long j2 = j - animatedValue3.startTime;
                                ((kotlinx.coroutines.flow.MutableStateFlow) animatedValue3.valueState).setValue(animatedValue3.animationSpec.getValueFromNanos(j2));
                                // isPending marks that the spec reports the animation finished at
                                // j2.
                                animatedValue3.isPending = animatedValue3.animationSpec.isFinishedFromNanos(j2);
                            }
                            // z stays true only if every subscriber has finished. runningState is
                            // set to its negation, so an empty subscriber list reports not
                            // running.
                            if (!animatedValue3.isPending) {
                                z = false;
                            }
                        }
                        ((kotlinx.coroutines.flow.MutableStateFlow) this_owner.runningState).setValue(Boolean.valueOf(!z));
                    }
                    return Unit.INSTANCE;
                case 13:
                    List lineSizes = (List) captureB;
                    Counter3 counter3 = (Counter3) captureC;
                    List list3 = (List) captureD;
                    LayoutConfig flowLayoutConfig = (LayoutConfig) captureE;
                    MeasureResult measureLambda = (MeasureResult) p0;
                    PackedSizes packedSizes = measureLambda.sizes;
                    // Null sizes count as zero entries, giving a total of 0.
                    int sizeCount = packedSizes != null ? packedSizes.size() : 0;
                    int total = 0;
                    for (int i = 0; i < sizeCount; i++) {
                        Orientation2 mOrientation = flowLayoutConfig.orientation;
                        PackedSizes mSizes = measureLambda.sizes;
                        long packed = mSizes != null ? mSizes.packedAt(i) : 0L;
                        // Vertical layouts add the low half of the packed size, others the high half
                        total += (int) (mOrientation == Orientation2.Vertical ? packed & 4294967295L : packed >> 32);
                    }
                    // The line total is recorded only when a list was captured. The counter below
                    // still advances either way.
                    if (lineSizes != null) {
                        lineSizes.add(Integer.valueOf(total));
                    }
                    // The counter grows by one per call until it equals list3.size(), then stays
                    // there.
                    if (counter3.value != list3.size()) {
                        counter3.value++;
                    }
                    return Unit.INSTANCE;
                case 14:
                    LazyHolder2 lazyHolder = (LazyHolder2) captureB;
                    // Replaces the holder's value with a new binding of the three captured
                    // providers, then returns a task wrapping that holder.
                    lazyHolder.value = new ProviderBinding((ListProvider) captureC, (Dispatcher) captureD, (ConfigProvider) captureE);
                    return new ValueTask(lazyHolder, 8);
                case 15:
                    MessagingServiceCustomerIOHandler mServiceHandler = (MessagingServiceCustomerIOHandler) captureB;
                    Intent intent2 = (Intent) captureE;
                    String str9 = (String) captureC;
                    String str10 = (String) captureD;
                    Bitmap bitmap = (Bitmap) p0;
                    // Sends a notification built from the handler's settings, the captured intent,
                    // title and body, the bitmap given to this callback and the fixed source tag.
                    // The trailing arguments are passed as constants.
                    NotificationSender2.send(
                            mServiceHandler.config.getSettings(),
                            intent2, str9, str10, CloseableUtils.setOf(ShareText.CUSTOMER_IO), bitmap, "CUSTOMER_IO", 0, null, 928);
                    return Unit.INSTANCE;
                case 16:
                    FloatRef floatRef = (FloatRef) captureB;
                    DecayModel decayAnimationSpec = (DecayModel) captureC;
                    ScrollAnimationSpec effect = (ScrollAnimationSpec) captureD;
                    MultiFunction function0 = (MultiFunction) captureE;
                    SliderState sliderState2 = (SliderState) p0;
                    // Change in the slider value since the last recorded value in floatRef.
                    float f2 = ((Number) ((kotlinx.coroutines.flow.MutableStateFlow) sliderState2.valueState).getValue()).floatValue() - floatRef.value;
                    // When f2 fails the EnumValues.isFinite test, a second test on f2 minus the
                    // decay step decides: if that also fails, the slider stops at once; otherwise
                    // f2 is added to the recorded value.
                    if (!EnumValues.isFinite(f2)) {
                        if (!EnumValues.isFinite(f2 - decayAnimationSpec.computeStep(effect, f2))) {
                            sliderState2.stop();
                            return Unit.INSTANCE;
                        }
                        floatRef.value += f2;
                    }
                    // The captured predicate sees the recorded value. A true result stops the
                    // slider.
                    if (((Boolean) function0.invoke(Float.valueOf(floatRef.value))).booleanValue()) {
                        sliderState2.stop();
                    }
                    return Unit.INSTANCE;
                case 17:
                    WebGamesGameCollectionSection section = (WebGamesGameCollectionSection) captureB;
                    AdapterDelegateViewBindingViewHolder bindingHolder = (AdapterDelegateViewBindingViewHolder) captureD;
                    String sectionId = (String) captureC;
                    Callback2 callback = (Callback2) captureE;
                    String category = ((GamesState) bindingHolder.getState()).category;
                    // The content view is created only once per section. Later binds reuse it and
                    // only refresh text, items and listeners.
                    if (section.content == null) {
                        // The category's ordinal picks the view: 0 banner, 1 collection, 2 grid, 3
                        // list. Any other ordinal is reported as an unmatched branch and the
                        // branch returns null.
                        int ordinal = CategoryRegistry.findByValue(category).ordinal();
                        FrameLayout frameLayout;
                        if (ordinal == 0) {
                            frameLayout = new WebGamesBannerView(Objects.requireNonNull(section.getContext()));
                        } else if (ordinal == 1) {
                            frameLayout = new WebGamesCollectionView(Objects.requireNonNull(section.getContext()));
                        } else if (ordinal == 2) {
                            frameLayout = new WebGamesGridView(Objects.requireNonNull(section.getContext()));
                        } else if (ordinal == 3) {
                            frameLayout = new WebGamesListView(Objects.requireNonNull(section.getContext()));
                        } else {
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        }
                        section.content = frameLayout;
                        section.addView(frameLayout);
                    }
                    section.setButtonText(bindingHolder.getString(com.xslots.client.R.string.all_slots));
                    section.setHeaderTitle(bindingHolder.getString(com.xslots.client.R.string.bottom_label_games_slots));
                    section.setItems(((GamesState) bindingHolder.getState()).items);
                    // Two references are built from the same selected index. The button state is
                    // bound only for list and collection views, and only when the first reference
                    // is not empty.
                    DrawableSource drawableRef = new DrawableRef(((GamesState) bindingHolder.getState()).selectedIndex);
                    DrawableRef drawableRef2 = new DrawableRef(((GamesState) bindingHolder.getState()).selectedIndex);
                    FrameLayout frameLayout2 = section.content;
                    if (frameLayout2 instanceof WebGamesListView) {
                        WebGamesListView webGamesListView = (WebGamesListView) frameLayout2;
                        if (!drawableRef.isEmpty()) {
                            ButtonWithText buttonWithText3 = webGamesListView.binding.button;
                            if (buttonWithText3 != null) {
                                buttonWithText3.bindState(drawableRef, drawableRef2);
                            }
                        }
                    } else if (frameLayout2 instanceof WebGamesCollectionView) {
                        WebGamesCollectionView webGamesCollectionView = (WebGamesCollectionView) frameLayout2;
                        if (!drawableRef.isEmpty()) {
                            ButtonWithText buttonWithText2 = webGamesCollectionView.header.button;
                            if (buttonWithText2 != null) {
                                buttonWithText2.bindState(drawableRef, drawableRef2);
                            }
                        }
                    }
                    WebGamesSectionHolder sectionHolder = (WebGamesSectionHolder) bindingHolder.getBinding();
                    // Both the item click and the button click listeners carry the captured
                    // callback and section id. They are set again on every bind.
                    sectionHolder.second.setOnItemClickListener(new ScreenLambda2(25, callback, sectionId));
                    sectionHolder.second.setOnButtonClickListener(new ClickHandler(26, callback, sectionId));
                    return Unit.INSTANCE;
                case 18:
                    CodeClickAction codeAction = (CodeClickAction) captureB;
                    FormatAction formatAction = (FormatAction) captureC;
                    EditorAction editorAction = (EditorAction) captureD;
                    EditorAction editorAction2 = (EditorAction) captureE;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) p0;
                    PhoneFieldsBinding phoneFieldsBinding = (PhoneFieldsBinding) holder.getBinding();
                    // The phone field is reset before it is configured and before its listeners
                    // are attached again, so state from a previous bind does not carry over.
                    phoneFieldsBinding.countryField.reset();
                    DsPhoneTextField countryField = phoneFieldsBinding.countryField;
                    countryField.configure();
                    countryField.setCodeClickListener(new ClickDispatcher(codeAction, 10));
                    countryField.setAfterTextFormattingCallback(new TextFormatCallback(formatAction, holder, 1));
                    countryField.setOnEditorActionListener(new EditorActionHandler(editorAction, holder, editorAction2, 1));
                    // Attach and detach callbacks are registered on the holder, so the holder's
                    // lifecycle can drive further work.
                    holder.setOnAttach(new AttachCallback(holder, 13));
                    holder.setOnDetach(new DetachCallback(holder, holder, 7));
                    return Unit.INSTANCE;
                case 19:
                    StateProvider stateAdapter = (StateProvider) captureB;
                    MutableState firstState = (MutableState) captureC;
                    MutableState secondState = (MutableState) captureD;
                    MutableState thirdState = (MutableState) captureE;
                    // One observer watches all three captured states. It is registered on the
                    // state the adapter provides, and the returned handle keeps the adapter and
                    // observer together.
                    StateObserver stateObserver = new StateObserver(firstState, secondState, thirdState, 2);
                    stateAdapter.provideState().register(stateObserver);
                    return new ListenerHandle(5, stateAdapter, stateObserver);
                case 20:
                    SocialResultDialog dialog = (SocialResultDialog) captureB;
                    Fragment fragment = (Fragment) captureC;
                    ViewGroup viewGroup2 = (ViewGroup) captureD;
                    Function0 action = (Function0) captureE;
                    String message = (String) p0;
                    // The snackbar shows the message passed in, using the dialog's resources, the
                    // fragment and the container view. The captured action runs right after it.
                    SnackbarLauncher.showSnackbar(dialog.resources, new SnackbarModel(LottieValueParser.VECTOR_PARSER, message), fragment, viewGroup2, null, 1012);
                    action.invoke();
                    return Unit.INSTANCE;
                default:
                    CaptureQueue queue = (CaptureQueue) captureB;
                    CompletionSink extractor = (CompletionSink) captureC;
                    CaptureRequest2 task = (CaptureRequest2) captureD;
                    SessionOperations session = (SessionOperations) captureE;
                    Throwable error = (Throwable) p0;
                    // A CaptureError with code 3 does not finish the request here. Instead an
                    // error-handling task is launched in the queue owner's scope, with the queue,
                    // session and request.
                    if (error instanceof CaptureError && ((CaptureError) error).code == 3) {
                        CoroutineLauncher.launch(queue.owner.scope, null, null, new ErrorHandlerTask(queue, session, task, null, 8), 3);
                    } else {
                        SharedMarker completable = task.result;
                        if (error != null) {
                            // A cancellation cancels the request's job. Any other error fails it.
                            // No error completes it with the extractor's completed value.
                            if (error instanceof CancellationException) {
                                ((kotlinx.coroutines.Job) completable).cancel((CancellationException) error);
                            } else {
                                ((CaptureCallbackImpl) completable).fail(error);
                            }
                        } else {
                            ((CaptureCallbackImpl) completable).complete(extractor.getCompleted());
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable e2) {
            // Passes every throwable to the caller unchanged, checked exceptions included, without
            // wrapping it in another exception.
            throw rethrow(e2);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw rethrow(e); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
