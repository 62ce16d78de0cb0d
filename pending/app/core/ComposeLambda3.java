/*
 * Implements one three-argument function object whose behaviour is chosen by the integer id fixed
 * at construction. Most ids render a piece of Compose UI from the two captured values plus a
 * receiver scope, a composer and change flags. Other ids compute a pager snap offset, store a
 * picked date in profile edit state, build animated-colour or press-tracking modifiers, apply a
 * font span, forward an undelivered element to a callback, or decrypt a message. invoke switches
 * on id, casts first and second to the types that branch expects, and either runs the branch
 * inline or hands its three arguments to a private helper. Every composable branch follows one
 * slot pattern: read rememberedValue, build a value when it is the EMPTY marker or a key changed,
 * and store it with updateRememberedValue, keeping the same read order on every pass. Any
 * throwable, checked ones included, leaves invoke unchanged through rethrow$.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Typeface;
import android.text.Spannable;
import android.util.Base64;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.xslots.client.R;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import org.galtalin.personal.impl.presentation.edit.ProfileEditFragment;
import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel;
import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel$UiState;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModel;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable;
import org.galtalin.uikit.compose.color.ThemeColors;

/**
 * Instances hold no mutable state of their own. The same object can be invoked on every
 * recomposition, and everything that must survive between calls is kept in composer slots.
 */
public final class ComposeLambda3 implements TriFunction {
    /**
     * Branch selector read by invoke. Ids 0–19 and every id above 25 run inline, and all ids above
     * 25 reach the exit-dialog default branch. Ids 20–25 go to the private helpers.
     */
    public final int id;
    /**
     * First captured value. Its type depends on id: for id 7 it is a MessageCryptoHandler, for id
     * 20 a DefaultPagerState. A wrong pairing fails at the cast inside the branch, not here.
     */
    public final Object first;
    /**
     * Second captured value. Like first, it is cast per branch: for id 7 it is the key alias
     * String, for id 21 the DatePickerRequest.
     */
    public final Object second;

    /**
     * Builds the id-10 variant. The text goes into second and the colour state into first,
     * matching the casts in case 10. Passing them the other way round would throw
     * ClassCastException on the first composition.
     */
    public ComposeLambda3(String text, ObservableState colorState) {
        id = 10;
        this.second = text;
        this.first = colorState;
    }

    /**
     * Picks which of the two candidate offsets the pager settles on and returns it as a boxed
     * Float. The choice uses the fling velocity when it is large enough, and otherwise the current
     * page offset and scroll direction. The result is always lowerArg or upperArg unchanged, never
     * a blend of the two.
     */
    private final Object snapTargetOffset(Object velocityArg, Object lowerArg, Object upperArg) {
        PagerStateBase pagerState = (DefaultPagerState) this.first;
        LayoutDirectionType layoutDirection = (LayoutDirectionType) this.second;
        float velocity = (Float) velocityArg;
        float lowerBound = (Float) lowerArg;
        float upperBound = (Float) upperArg;
        // forward starts from the pager's own reading of the velocity sign. It is flipped below
        // only for horizontal layouts whose direction is not Ltr.
        boolean forward = ComposeHelpers.isScrollingForward(pagerState, velocity);
        LayoutOrientation orientation = pagerState.layoutInfo().orientation;
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        int flingDirection = 0;
        // Horizontal right-to-left layouts mirror the scroll direction
        if (orientation != vertical && layoutDirection != LayoutDirectionType.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        // A zero page size happens before the first layout. It is mapped to an offset of 0 pages,
        // which avoids a division by zero and an infinite or NaN offset.
        int pageSize = pagerState.layoutInfo().pageSize;
        float pageOffset;
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            // The offset is in pages, so 1350 px with a 500 px page gives 2.7.
            pageOffset = ComposeHelpers.currentPageOffsetPx(pagerState) / pageSize;
        }
        // The int cast truncates toward zero, keeping the sign of the offset: 2.7 gives 0.7 and
        // -1.3 gives -0.3. The later checks therefore compare abs(fraction).
        float fraction = pageOffset - (int) pageOffset;
        ScreenDensity density = pagerState.density;
        // 0: below the fling threshold, 1: positive fling, 2: negative fling
        if (!(Math.abs(velocity) < density.dpToPx(400.0F))) {
            if (velocity > 0.0F) {
                flingDirection = 1;
            } else {
                flingDirection = 2;
            }
        }
        // Slow release: the position decides. Past half a page, moving forward snaps to upperBound
        // and otherwise keeps lowerBound.
        if (flingDirection == 0) {
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                float absOffset = Math.abs(pageOffset);
                ScreenDensity thresholdDensity = pagerState.density;
                SnapPosition snapPosition = SnapPositions.START;
                // The positional threshold is in pages: min(56 converted by density, half a page)
                // divided by the page size. With a 1000 px page and 56 converting to 112 px, it is
                // 0.112 pages. Below it, the bound of smaller magnitude wins and ties go to
                // upperBound: offset 0.05 with bounds -30 and 970 keeps -30.
                if (absOffset >= Math.abs(Math.min(thresholdDensity.dpToPx(56.0F), pagerState.pageSizePx() / 2.0F) / pagerState.pageSizePx()) ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (flingDirection != 1) {
            if (flingDirection != 2) {
                lowerBound = 0.0F;
            }
        } else {
            lowerBound = upperBound;
        }
        return lowerBound;
    }

    /**
     * Handles a date picked for the profile field named by the captured request. In loaded state
     * it writes the date as "yyyy-MM-dd" into a copy of that field's item and publishes a new
     * Loaded state. In any other state it asks the view model to reload and drops the date. Always
     * returns Unit.
     */
    private final Object onDateSelected(Object yearArg, Object monthArg, Object dayArg) {
        ProfileEditFragment fragment = (ProfileEditFragment) this.first;
        DatePickerRequest request = (DatePickerRequest) this.second;
        int year = (Integer) yearArg;
        int month = (Integer) monthArg;
        int day = (Integer) dayArg;
        ProfileEditFragmentCompanion companion = ProfileEditFragment.COMPANION;
        ProfileEditViewModel viewModel = fragment.getViewModel();
        ProfileFieldKey key = request.key;
        // getClass() on a null key throws NullPointerException here, before any state is read or
        // written.
        key.getClass();
        ProfileEditViewModel$UiState state = viewModel.getState();
        if (!(state instanceof ProfileEditViewModel$UiState.Loaded)) {
            // The picked date is not kept. After the reload the user has to pick it again.
            viewModel.sendEvent(ReloadEvent.INSTANCE);
        } else {
            // GregorianCalendar months are zero-based, so the picker must pass month 0 for
            // January. Year 1990, month 4, day 7 formats as "1990-05-07".
            Date time = new GregorianCalendar(year, month, day).getTime();
            time.getClass();
            Locale locale = Locale.US;
            locale.getClass();
            // Locale.US keeps the digits ASCII whatever the device locale, so the stored string
            // always has the same shape.
            String formatted = new SimpleDateFormat("yyyy-MM-dd", locale).format(time);
            formatted.getClass();
            ProfileEditViewModel$UiState.Loaded loaded = (ProfileEditViewModel$UiState.Loaded) state;
            Map items = loaded.items;
            Object item = items.get(key);
            ProfileEditUiModel model;
            // A key that is absent, or mapped to something that is not a ProfileEditUiModel,
            // leaves model null. The state is then set again unchanged.
            if (item instanceof ProfileEditUiModel) {
                model = (ProfileEditUiModel) item;
            } else {
                model = null;
            }
            if (model != null) {
                // The cast assumes every ProfileEditUiModel stored under a date key is the
                // clickable variant. Any other subtype throws ClassCastException here.
                ProfileEditUiModelItemClickable clickable = ProfileEditUiModelItemClickable.copy$default((ProfileEditUiModelItemClickable) model,
                        0, formatted, false, false, "", 91);
                // The loaded map is copied rather than changed in place, and a new Loaded wraps
                // the copy. Putting onto an existing key of a LinkedHashMap keeps its position, so
                // the field order on screen does not change.
                Map map = new LinkedHashMap<>(items);
                map.put(key, clickable);
                loaded = new ProfileEditViewModel$UiState.Loaded(map);
            }
            viewModel.setState(loaded);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a modifier whose colour animates toward the value produced by targetColor. It
     * remembers a state object derived from targetColor and an animatable seeded from that state's
     * current colour. A launched effect hands both to a CoroutineLambda, and the result is
     * modifierFactory applied to a reader lambda over the animation state. The incoming modifier
     * is not chained onto the result.
     */
    private final Object animatedColorModifier(Object modifierArg, Object composerArg, Object changedArg) {
        Function0 targetColor = (Function0) this.first;
        Function1 modifierFactory = (Function1) this.second;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The replace-group key and the matching composer.end(false) at the end bracket every slot
        // read below. Leaving the method between them would unbalance the composer's groups.
        composer.startReplaceGroup(759876635);
        Object derived = composer.rememberedValue();
        SlotMarker empty = ComposerSlots.EMPTY;
        if (derived == empty) {
            // Created once per slot lifetime. Later recompositions reuse the same object even if a
            // different targetColor instance is passed in.
            derived = androidx.compose.runtime.d.d(targetColor);
            composer.updateRememberedValue(derived);
        }
        ObservableState colorState = (ObservableState) derived;
        Object animatable = composer.rememberedValue();
        if (animatable == empty) {
            // The animatable starts at the colour the state holds on first composition. Later
            // colour changes reach it only through the effect launched below.
            long initial = ((ColorValue) colorState.getValue()).value;
            ColorValue initialColor = new ColorValue(initial);
            ColorConverter converter = ColorAnimationDefaults.CONVERTER;
            long threshold = ColorAnimationDefaults.THRESHOLD;
            ColorValue thresholdColor = new ColorValue(threshold);
            animatable = new ColorAnimatable(initialColor, converter, thresholdColor, 8);
            composer.updateRememberedValue(animatable);
        }
        ColorAnimatable colorAnimatable = (ColorAnimatable) animatable;
        Unit unit = Unit.INSTANCE;
        boolean animatableChanged = composer.changedInstance(colorAnimatable);
        Object effect = composer.rememberedValue();
        // The effect lambda is rebuilt only when the animatable instance changes. The launch
        // itself is keyed on the constant Unit.INSTANCE.
        if (animatableChanged || effect == empty) {
            effect = new CoroutineLambda(colorState, colorAnimatable, null, 26);
            composer.updateRememberedValue(effect);
        }
        ComposeCommon.launchedEffect(composer, unit, (Function2) effect);
        AnimationStateHolder animationState = colorAnimatable.state;
        boolean stateChanged = composer.changed(animationState);
        Object reader = composer.rememberedValue();
        // The reader is rebuilt when the animation state object changes. modifierFactory gets a
        // Function0 that reads from that state, not a colour value.
        if (stateChanged || reader == empty) {
            reader = new StateReaderLambda(animationState, 3);
            composer.updateRememberedValue(reader);
        }
        Modifier result = (Modifier) modifierFactory.invoke((Function0) reader);
        composer.end(false);
        return result;
    }

    /**
     * Resolves the style's font family, weight, style and synthesis to a Typeface and attaches it
     * as a span over start to end on the captured Spannable. Missing weight becomes NORMAL,
     * missing style becomes 0 and missing synthesis becomes 65535 before the resolver is called.
     */
    private final Object applyFontSpan(Object styleArg, Object startArg, Object endArg) {
        Spannable spannable = (Spannable) this.first;
        TypefaceHolder holder = (TypefaceHolder) this.second;
        TextSpanStyle style = (TextSpanStyle) styleArg;
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        FontFamilyValue fontFamily = style.fontFamily;
        FontWeightValue styleWeight = style.fontWeight;
        FontWeightValue weight = styleWeight == null ? FontWeightValue.NORMAL : styleWeight;
        FontStyleValue fontStyle = style.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue synthesis = style.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        TypefaceResolver resolver = (TypefaceResolver) holder.resolver;
        ResolvedTypeface resolved = ((FontFamilyResolver) resolver.fontFamilyResolver).resolve(fontFamily, weight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not an ImmutableResolvedTypeface is pushed as the new head of
        // resolver.tracker, linked to the previous head, and the typeface is read from that new
        // tracker. An immutable result supplies its value directly. Either way a null typeface
        // throws at getClass().
        if (!(resolved instanceof ImmutableResolvedTypeface)) {
            TypefaceTracker previous = resolver.tracker;
            Object current = (resolver.tracker = new TypefaceTracker(resolved, previous)).typeface;
            current.getClass();
            typeface = (Typeface) current;
        } else {
            Object value = ((ImmutableResolvedTypeface) resolved).value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range
        // does not take on the typeface.
        spannable.setSpan(new TypefaceSpanCompat(typeface, 2), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Renders the result screen's body once its state is a LoadedScreenState, wrapped in the app
     * theme. Any other state renders nothing, but still opens and closes a replace group with its
     * own key, so switching between the two cases replaces the group instead of mixing their
     * slots.
     */
    private final Object resultContent(Object scopeArg, Object composerArg, Object changedArg) {
        ObservableState screenState = (ObservableState) this.first;
        ResultFragment fragment = (ResultFragment) this.second;
        ColumnContentScope scope = (ColumnContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int screenId = ResultFragment.SCREEN_ID;
        scope.getClass();
        // The body runs only when shouldExecute returns true. Otherwise skipToGroupEnd keeps what
        // the previous composition emitted.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ScreenState value = (ScreenState) screenState.getValue();
            LoadedScreenState loaded;
            if (value instanceof LoadedScreenState) {
                loaded = (LoadedScreenState) value;
            } else {
                loaded = null;
            }
            if (loaded == null) {
                composer.startReplaceGroup(-1431110406);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1431110405);
                // ContentLambda 14 captures the loaded state and the fragment. rememberLambda
                // keeps it in a slot under its own key across recompositions.
                ThemeWrapper.themed(ComposableLambdas.rememberLambda(1378414789, new ContentLambda(14, loaded, fragment), composer), composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a pointerInput modifier that reports presses to the interaction tracker and forwards
     * gestures to the latest callbacks. The remembered coroutine scope and press state persist
     * across recompositions. The disposable effect and the handler are rebuilt whenever the
     * tracker changes. The modifier argument is not used: the result always starts from
     * Modifier.Companion.
     */
    private final Object pressInteractionModifier(Object modifierArg, Object composerArg, Object changedArg) {
        GestureCallbacks callbacks = (GestureCallbacks) this.first;
        InteractionTracker interactions = (InteractionTracker) this.second;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        composer.startReplaceGroup(-102778667);
        Object scopeValue = composer.rememberedValue();
        SlotMarker empty = ComposerSlots.EMPTY;
        if (scopeValue == empty) {
            scopeValue = ComposeCommon.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeValue);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        Object pressValue = composer.rememberedValue();
        if (pressValue == empty) {
            // The press-interaction holder starts at null and lives as long as this slot. It is
            // shared by the disposable effect and the gesture handler, so both see the same
            // current press.
            pressValue = androidx.compose.runtime.d.j(null);
            composer.updateRememberedValue(pressValue);
        }
        MutableObservableState pressInteraction = (MutableObservableState) pressValue;
        // Callbacks are wrapped on every composition rather than captured directly. This lets the
        // handler reach the newest callbacks through currentCallbacks while keeping its own
        // identity.
        MutableObservableState currentCallbacks = androidx.compose.runtime.d.k(callbacks, composer);
        boolean interactionsChanged = composer.changed(interactions);
        Object disposable = composer.rememberedValue();
        // The disposable effect is keyed on interactions. Swapping trackers disposes the old
        // effect before a new one starts, with the same press holder.
        if (interactionsChanged || disposable == empty) {
            disposable = new StateLambda(21, pressInteraction, interactions);
            composer.updateRememberedValue(disposable);
        }
        ComposeCommon.disposableEffect(interactions, (Function1) disposable, composer);
        // Non-short-circuit | makes all three changed checks run on every composition. The
        // composer records each check, so skipping one would shift later slot comparisons.
        boolean invalid = composer.changedInstance(scope) | composer.changed(interactions) | composer.changed(currentCallbacks);
        Object handlerValue = composer.rememberedValue();
        if (invalid || handlerValue == empty) {
            handlerValue = new PressGestureHandler(scope, pressInteraction, interactions, currentCallbacks);
            composer.updateRememberedValue(handlerValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        // The interactions key also restarts pointer input when the tracker changes, so a handler
        // built for the old tracker does not keep running.
        Modifier result = PointerInputModifiers.pointerInput(Modifier.Companion, interactions, handler);
        composer.end(false);
        return result;
    }

    /**
     * Dispatches on id. For composable ids the three parameters are receiver scope, Composer and
     * the Integer change flags. For id 7 they are three Base64 strings, for id 12 a Throwable, an
     * unused Composer slot and a CoroutineContext, and for ids 20–25 whatever the matching helper
     * casts them to.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        try {
            int lambdaId = this.id;
            // Flag value 4 is ORed into changed when the composer reports the scope as changed.
            // Otherwise 2 is used, as in cases 0, 8 and 9.
            int changedFlag = 4;
            VerticalArrangement topArrangement = Arrangements.TOP;
            Modifier emptyModifier = Modifier.Companion;
            SecretKeySpec keySpec = null;
            Object result = null;
            SlotMarker empty = ComposerSlots.EMPTY;
            // Always false. It is the value given to shouldExecute when the masked flags equal the
            // skip pattern.
            boolean fallback = false;
            Object captured2 = this.second;
            Object captured1 = this.first;
            switch (lambdaId) {
                case 0:
                    {
                        ViewFactory viewFactory = (ViewFactory) captured1;
                        String text = (String) captured2;
                        PaddingScope scope = (PaddingScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        // Only when the caller left bits 1–2 (mask 6) clear is the scope compared
                        // here. A changed scope adds 4 and an unchanged one adds 2. With flags 16
                        // and an unchanged scope, changed becomes 18, so the 0x13 test below
                        // yields false.
                        if ((changed & 6) == 0) {
                            changed |= !composer.changed(scope) ? 2 : changedFlag;
                        }
                        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                            Modifier paddedModifier = ModifierExtensions.insetPadding(SizeModifiers.FILL_MAX_SIZE, scope);
                            Object contentValue = composer.rememberedValue();
                            if (contentValue == empty) {
                                contentValue = SharedLambdas.DEFAULT_CONTENT;
                                composer.updateRememberedValue(contentValue);
                            }
                            // The default content is stored once in the slot. Later compositions
                            // read the same function back instead of reaching SharedLambdas again.
                            TriFunction content = (TriFunction) (ReferencedFunction) contentValue;
                            // Non-short-circuit | makes both changed checks run on every pass,
                            // which keeps the composer's recorded comparisons aligned from one
                            // composition to the next.
                            boolean invalid = composer.changedInstance(viewFactory) | composer.changed(text);
                            Object update = composer.rememberedValue();
                            if (invalid || update == empty) {
                                update = new PairedLambda(23, viewFactory, text);
                                composer.updateRememberedValue(update);
                            }
                            EmbeddedViews.viewHost(content, paddedModifier, (Function1) update, composer, 6, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        PageContent page = (PageContent) captured1;
                        Function1 function = (Function1) captured2;
                        BoxContentScope scope = (BoxContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        // Cases 1, 4, 5, 10, 19 and the default use mask 0x11 without touching
                        // bits 1–2, so their scope never takes part in skipping.
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                            // The page is cast to UrlPageContent without a check. Any other
                            // PageContent subtype throws ClassCastException here.
                            UrlPageContent urlPage = (UrlPageContent) page;
                            WebViewContent.WebPage(fillModifier, urlPage.url, urlPage.headers, function, composer, 6);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        AccountFragment fragment = (AccountFragment) captured1;
                        ObservableState uiState = (ObservableState) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        AccountFragmentCompanion companion = AccountFragment.COMPANION;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            // uiState is read twice, for header and footer. Both must come from
                            // the same AccountUiState value for the header and footer to stay
                            // consistent.
                            CellModel header = ((AccountUiState) uiState.getValue()).header;
                            CellModel footer = ((AccountUiState) uiState.getValue()).footer;
                            ActionHandler handler = (ActionHandler) fragment.viewModel.getValue();
                            boolean handlerChanged = composer.changedInstance(handler);
                            Object onAction = composer.rememberedValue();
                            // The onAction reference is rebuilt only when the view model instance
                            // changes. That keeps the function passed to AccountCells stable
                            // across recompositions.
                            if (handlerChanged || onAction == empty) {
                                ActionReference reference = new ActionReference(1, handler, ActionHandler.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 3);
                                composer.updateRememberedValue(reference);
                                onAction = reference;
                            }
                            AccountCells.Content(header, footer, (Function1) (ReferencedFunction) onAction, composer, 0);
                            Spacing spacing = Dimens.DEFAULT;
                            LayoutHelpers.divider(null, 16.0F, 0L, composer, 0, 5);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ObservableState uiState = (ObservableState) captured1;
                        SlotActionsFragment fragment = (SlotActionsFragment) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        SlotActionsFragmentCompanion companion = SlotActionsFragment.COMPANION;
                        scope.getClass();
                        // Builds one list cell per slot action, then a separator, a cancel cell
                        // and a bottom spacer.
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            composer.startReplaceGroup(-705117698);
                            // The replace group opened just above wraps the whole loop. The
                            // composer.end(false) after the loop closes it.
                            Iterator iterator = ((SlotActionsUiState) uiState.getValue()).items.listIterator(0);
                            int index = 0;
                            Modifier rowModifier;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                rowModifier = Modifier.Companion;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // The index can only turn negative by overflowing int after
                                // Integer.MAX_VALUE items. throwIndexOverflow reports that, and
                                // the throw null after it is never reached.
                                if (index < 0) {
                                    CollectionErrors.throwIndexOverflow();
                                    throw null;
                                }
                                SlotAction action = (SlotAction) next;
                                // The movable-group key joins the action's string form with its
                                // index, for example an action printing "A" at index 2 gives "A2".
                                // Each item's slots stay tied to its key even when the list
                                // changes.
                                composer.startMovableGroup(-1529591211, "" + action + index);
                                String title = action.title;
                                CellPosition position = action.position;
                                // The theme colours are looked up for every item. All items share
                                // the primary text colour.
                                long textColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).getTextPrimary_0d7_KjU();
                                ColorBox color = new ColorBox(textColor);
                                TitleText titleText = new TitleText(title, color);
                                IconBadge badge = action.badge;
                                DrawableIcon icon = action.icon;
                                Integer placeholder = R.drawable.ic_circle_placeholder;
                                CellIcon cellIcon = new CellIcon(placeholder, icon, null, null, badge, 218);
                                String subtitleText = action.subtitle;
                                Subtitle subtitle;
                                // Without a subtitle the cell has none. Otherwise subtitle and
                                // subtitleSuffix are joined with a space, so "5" and "spins"
                                // become "5 spins".
                                if (subtitleText != null) {
                                    String joined = Strings.join3(subtitleText, " ", action.subtitleSuffix);
                                    subtitle = new Subtitle(joined, null);
                                } else {
                                    subtitle = null;
                                }
                                CellModel cell = new CellModel(titleText, cellIcon, subtitle, null, position, false, 440);
                                boolean invalid = composer.changedInstance(fragment) | composer.changedInstance(action);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new ClickLambda(9, fragment, action);
                                    composer.updateRememberedValue(onClick);
                                }
                                ModifierExtensions.ListCell(rowModifier, cell, false, (Function0) onClick, null, composer, 390, 232);
                                // Only Top and Middle cells get a short separator below them.
                                // Other positions emit an empty group with a different key, so the
                                // slots of the two branches do not mix.
                                if (position != CellPosition.Middle && position != CellPosition.Top) {
                                    composer.startReplaceGroup(-171009098);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-171118652);
                                    Separators.Separator(null, SeparatorStyle.SHORT, null, 0L, composer, 48, 13);
                                    composer.end(false);
                                }
                                composer.end(false);
                                index = nextIndex;
                            }
                            composer.end(false);
                            // This separator always follows the list, even when items is empty.
                            Separators.Separator(null, SeparatorStyle.SHORT, null, 0L, composer, 48, 13);
                            String cancelText = ResourceStrings.stringResource(R.string.cancel_slots, composer);
                            long cancelColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).getTextPrimary_0d7_KjU();
                            ColorBox cancelColorBox = new ColorBox(cancelColor);
                            TitleText cancelTitle = new TitleText(cancelText, cancelColorBox);
                            Integer background = R.drawable.circle_base_900;
                            DrawableIcon closeIcon = new DrawableIcon(R.drawable.ic_close_white);
                            CellIcon cancelIcon = new CellIcon(background, closeIcon, null, null, null, 250);
                            CellPosition single = CellPosition.Single;
                            CellModel cancelCell = new CellModel(cancelTitle, cancelIcon, null, null, single, false, 444);
                            boolean fragmentChanged = composer.changedInstance(fragment);
                            Object onCancel = composer.rememberedValue();
                            if (fragmentChanged || onCancel == empty) {
                                onCancel = new CancelLambda(fragment, 1);
                                composer.updateRememberedValue(onCancel);
                            }
                            // The cancel cell is built as a Single-position cell with the close
                            // icon on a round background. Its click lambda is rebuilt only when
                            // the fragment instance changes.
                            ModifierExtensions.ListCell(rowModifier, cancelCell, false, (Function0) onCancel, null, composer, 390, 232);
                            Spacing spacing = Dimens.DEFAULT;
                            Spacers.spacer(composer, SizeModifiers.height(rowModifier, 16.0F));
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        ObservableState visibility = (ObservableState) captured1;
                        ComposableBlock content = (ComposableBlock) captured2;
                        AnimatedScope scope = (AnimatedScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            // Visible runs the caller's content inside its own group, and hidden
                            // opens an empty group with another key. Toggling visibility replaces
                            // the group instead of reusing the content's slots.
                            if (((VisibilityUiState) visibility.getValue()).visible) {
                                composer.startReplaceGroup(456613508);
                                content.invoke(composer, 0);
                            } else {
                                composer.startReplaceGroup(1270131277);
                            }
                            composer.end(false);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        BannerModel banner = (BannerModel) captured1;
                        Function0 function = (Function0) captured2;
                        RowContentScope scope = (RowContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            ComposeCommon.BannerBlock(0, composer, null, function, banner.content);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        NotificationSettingsFragment fragment = (NotificationSettingsFragment) captured1;
                        ObservableState uiState = (ObservableState) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        NotificationSettingsFragmentCompanion companion = NotificationSettingsFragment.COMPANION;
                        scope.getClass();
                        // Emits a Column layout node by hand. The padding, navigation-bar insets
                        // and vertical scroll are set on the node's modifier.
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            Spacing spacing = Dimens.DEFAULT;
                            Modifier scrollModifier = LayoutHelpers.verticalScroll(InsetModifiers.windowInsetsPadding(ModifierExtensions.padding(Modifier.Companion, 0.0F, 24.0F, 0.0F, 0.0F, 13), WindowInsetsHelper.navigationBars(composer), null),
                                    LayoutHelpers.rememberScrollState(composer), true);
                            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(topArrangement, Alignments.HORIZONTAL_START, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMapValue localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = LayoutNodes.materializeModifier(composer, scrollModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                            // On first insertion a node is created. Later compositions reuse the
                            // existing node and update only the properties passed to
                            // NodeUpdater.set below.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                            NodeUpdater.set(composer, localMap, NodeSetters.SET_RESOLVED_LOCALS);
                            // The compound key hash is stored on the node as its composite key,
                            // using the hash of the composer's key at this point.
                            NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                            NodeUpdater.init(composer, NodeSetters.APPLY_ON_ATTACH);
                            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                            // getViewModel is called once per reference. Each reference is rebuilt
                            // only when that returned instance changes.
                            NotificationSettingsViewModel typeViewModel = fragment.getViewModel();
                            boolean typeChanged = composer.changedInstance(typeViewModel);
                            Object onTypeSelected = composer.rememberedValue();
                            if (typeChanged || onTypeSelected == empty) {
                                onTypeSelected = new ChipReference(1, typeViewModel, NotificationSettingsViewModel.class, "onTypeChipSelected",
                                        "onTypeChipSelected(Lorg/galtalin/authenticator/impl/util/NotificationType;)V",
                                        0, 27);
                                composer.updateRememberedValue(onTypeSelected);
                            }
                            ReferencedFunction typeReference = (ReferencedFunction) onTypeSelected;
                            NotificationSettingsViewModel periodViewModel = fragment.getViewModel();
                            boolean periodChanged = composer.changedInstance(periodViewModel);
                            Object onPeriodSelected = composer.rememberedValue();
                            if (periodChanged || onPeriodSelected == empty) {
                                onPeriodSelected = new ChipReference(1, periodViewModel, NotificationSettingsViewModel.class, "onPeriodChipSelected",
                                        "onPeriodChipSelected(Lorg/galtalin/authenticator/impl/util/NotificationPeriod;)V",
                                        0, 28);
                                composer.updateRememberedValue(onPeriodSelected);
                            }
                            ReferencedFunction periodReference = (ReferencedFunction) onPeriodSelected;
                            NotificationSettingsViewModel clearViewModel = fragment.getViewModel();
                            boolean clearChanged = composer.changedInstance(clearViewModel);
                            Object onClear = composer.rememberedValue();
                            if (clearChanged || onClear == empty) {
                                onClear = new CommandReference(0, clearViewModel, NotificationSettingsViewModel.class, "clearSettings", "clearSettings()V", 0, 9);
                                composer.updateRememberedValue(onClear);
                            }
                            ReferencedFunction clearReference = (ReferencedFunction) onClear;
                            NotificationSettingsViewModel saveViewModel = fragment.getViewModel();
                            boolean saveChanged = composer.changedInstance(saveViewModel);
                            Object onSave = composer.rememberedValue();
                            if (saveChanged || onSave == empty) {
                                onSave = new CommandReference(0, saveViewModel, NotificationSettingsViewModel.class, "saveSettings", "saveSettings()V", 0, 10);
                                composer.updateRememberedValue(onSave);
                            }
                            ReferencedFunction saveReference = (ReferencedFunction) onSave;
                            // The save reference is passed before the clear reference. The
                            // screen's parameters take them in that order even though they are
                            // built the other way round.
                            NotificationSettingsScreen.Content(uiState, (Function1) typeReference, (Function1) periodReference, (Function0) saveReference, (Function0) clearReference, composer, 6);
                            // end(true) closes the node opened by startReusableNode. end(false)
                            // elsewhere closes replace groups, and mixing the two would unbalance
                            // the composer.
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        MessageCryptoHandler handler = (MessageCryptoHandler) captured1;
                        String alias = (String) captured2;
                        // Here receiver, composerArg and flagsArg are three Base64 strings: the
                        // peer's X.509 EC public key, the IV and the ciphertext. The branch
                        // returns the plaintext as a UTF-8 String.
                        String publicKeyBase64 = (String) receiver;
                        String ivBase64 = (String) composerArg;
                        String cipherTextBase64 = (String) flagsArg;
                        com.appsflyer.internal.e.g(publicKeyBase64, ivBase64, cipherTextBase64);
                        KeyStoreHolder holder = handler.keyStoreHolder;
                        alias.getClass();
                        EcKeyStore store = (EcKeyStore) holder.store;
                        store.getClass();
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException before any key work starts.
                        byte[] publicKeyBytes = Base64.decode(publicKeyBase64, 0);
                        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
                        // Parsing the public key happens outside the try below. A bad key spec
                        // propagates as the KeyFactory exception, not as "Key agreement failed".
                        PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(publicKeySpec);
                        KeyPairManager manager = (KeyPairManager) store.keyManager.getValue();
                        publicKey.getClass();
                        manager.getClass();
                        // Derive the AES key from an ECDH shared secret hashed with SHA-256
                        try {
                            // A missing key pair or private key is not an exception here. keySpec
                            // stays null, and the check after the try reports it.
                            KeyPair pair = manager.getKeyPair(alias);
                            if (pair != null) {
                                PrivateKey privateKey = pair.getPrivate();
                                if (privateKey != null) {
                                    KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                                    agreement.init(privateKey);
                                    agreement.doPhase(publicKey, true);
                                    byte[] sharedSecret = agreement.generateSecret();
                                    // Hashing the shared secret with SHA-256 yields 32 bytes, so
                                    // the SecretKeySpec is an AES-256 key whatever the curve's
                                    // secret length.
                                    byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(sharedSecret);
                                    keySpec = new SecretKeySpec(keyBytes, "AES");
                                    result = keySpec;
                                }
                            }
                        } catch (Exception e) {
                            throw new IllegalStateException("Key agreement failed", e);
                        }
                        // This throw sits outside the try, so it surfaces as this message instead
                        // of being wrapped as a key agreement failure.
                        if (keySpec == null) {
                            throw new IllegalStateException("No key pair stored for alias");
                        }
                        byte[] ivBytes = Base64.decode(ivBase64, 0);
                        // AES in CBC mode needs a 16-byte IV. Any other length makes cipher.init
                        // throw InvalidAlgorithmParameterException.
                        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        // Mode 2 is Cipher.DECRYPT_MODE.
                        cipher.init(2, keySpec, ivSpec);
                        // A wrong key or corrupted ciphertext normally fails the PKCS5 padding
                        // check here with BadPaddingException. That checked exception leaves
                        // invoke through rethrow$.
                        byte[] plainBytes = cipher.doFinal(Base64.decode(cipherTextBase64, 0));
                        plainBytes.getClass();
                        Charset charset = Charsets.UTF_8;
                        return new String(plainBytes, charset);
                    }
                case 8:
                    {
                        PullRefreshState refreshState = (PullRefreshState) captured1;
                        ObservableState refreshing = (MutableObservableState) captured2;
                        BoxContentScope scope = (BoxContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        if ((changed & 6) == 0) {
                            changed |= !composer.changed(scope) ? 2 : changedFlag;
                        }
                        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                            PullRefreshIndicatorDefaults indicator = PullRefreshIndicatorDefaults.INSTANCE;
                            // The refreshing flag comes straight from the boolean state in case 8.
                            // Case 9 reads it from the isRefreshing field of its UI state.
                            boolean isRefreshing = (Boolean) refreshing.getValue();
                            ThemeColorsLocal colorsLocal = ThemeLocals.COLORS;
                            long backgroundColor = ((ThemeColors) composer.consume(colorsLocal)).getBackgroundContent_0d7_KjU();
                            long secondaryColor = ((ThemeColors) composer.consume(colorsLocal)).getSecondary_0d7_KjU();
                            // The indicator is centred in the box and drawn in the theme's
                            // background-content and secondary colours.
                            indicator.Indicator(refreshState, isRefreshing, scope.align(emptyModifier, Alignments.BOX_CENTER), backgroundColor, secondaryColor,
                                    0.0F, composer, 1572864, 32);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ObservableState uiState = (ObservableState) captured1;
                        PullRefreshState refreshState = (PullRefreshState) captured2;
                        BoxContentScope scope = (BoxContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        if ((changed & 6) == 0) {
                            changed |= !composer.changed(scope) ? 2 : changedFlag;
                        }
                        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                            PullRefreshIndicatorDefaults indicator = PullRefreshIndicatorDefaults.INSTANCE;
                            boolean isRefreshing = ((RefreshableUiState) uiState.getValue()).isRefreshing;
                            ThemeColorsLocal colorsLocal = ThemeLocals.COLORS;
                            long backgroundColor = ((ThemeColors) composer.consume(colorsLocal)).getBackgroundContent_0d7_KjU();
                            long secondaryColor = ((ThemeColors) composer.consume(colorsLocal)).getSecondary_0d7_KjU();
                            indicator.Indicator(refreshState, isRefreshing, scope.align(emptyModifier, Alignments.BOX_CENTER), backgroundColor, secondaryColor, 0.0F, composer,
                                    1572864, 32);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        String text = (String) captured2;
                        ObservableState colorState = (ObservableState) captured1;
                        VisibilityScope scope = (VisibilityScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        // Shows the captured text in a medium-weight body style. Its colour is
                        // read from colorState on every composition that runs the body.
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                            FontWeightSpec fontWeight = FontWeights.MEDIUM;
                            long fontSize = Dimens.BODY_SIZE;
                            long lineHeight = Dimens.LINE_HEIGHT;
                            TextStyleSpec textStyle = new TextStyleSpec(0L, fontSize, null, fontWeight, 0L, 0, lineHeight, 16646109);
                            TextComponents.Text(text, null, ((ColorBox) colorState.getValue()).value, null, 0L, null, null, null, 0L, null, 0L, 2,
                                    false, 1, 0, textStyle, composer, 0, 24960, 110586);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        InfoSheetFragment fragment = (InfoSheetFragment) captured1;
                        ObservableState uiState = (ObservableState) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        InfoSheetFragmentCompanion companion = InfoSheetFragment.COMPANION;
                        scope.getClass();
                        // Shows the sheet's single action row followed by a divider. The dismiss
                        // lambda is rebuilt only when the fragment instance changes.
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            CellModel cell = ((InfoSheetUiState) uiState.getValue()).cell;
                            boolean fragmentChanged = composer.changedInstance(fragment);
                            Object onClick = composer.rememberedValue();
                            if (fragmentChanged || onClick == empty) {
                                onClick = new DismissLambda(fragment, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            ComposeHelpers.ActionRow(cell, (Function0) onClick, composer, 0);
                            Spacing spacing = Dimens.DEFAULT;
                            LayoutHelpers.divider(null, 16.0F, 0L, composer, 0, 5);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        // Not a composable branch. receiver is the cause and is not used, second
                        // is the element, and flagsArg is the CoroutineContext passed on to
                        // callUndeliveredElement.
                        Function1 onUndelivered = (Function1) captured1;
                        Throwable cause = (Throwable) receiver;
                        CallbackUtils.callUndeliveredElement(onUndelivered, captured2, (CoroutineContext) flagsArg);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        ObservableState uiState = (ObservableState) captured1;
                        SettingsFragment fragment = (SettingsFragment) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        SettingsFragmentCompanion companion = SettingsFragment.COMPANION;
                        scope.getClass();
                        // Emits a scrolling Column node with navigation-bar insets. Inside it come
                        // the status-bar spacer, the settings items, the switch row and an 8
                        // divider, in that order.
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            Modifier scrollModifier = LayoutHelpers.verticalScroll(InsetModifiers.windowInsetsPadding(emptyModifier, WindowInsetsHelper.navigationBars(composer), null), LayoutHelpers.rememberScrollState(composer), true);
                            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(topArrangement, Alignments.HORIZONTAL_START, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMapValue localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = LayoutNodes.materializeModifier(composer, scrollModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                            NodeUpdater.set(composer, localMap, NodeSetters.SET_RESOLVED_LOCALS);
                            NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                            NodeUpdater.init(composer, NodeSetters.APPLY_ON_ATTACH);
                            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                            Spacers.statusBarSpacer(0, composer);
                            ActionHandler listHandler = fragment.getViewModel();
                            boolean listHandlerChanged = composer.changedInstance(listHandler);
                            Object onListAction = composer.rememberedValue();
                            if (listHandlerChanged || onListAction == empty) {
                                // Both handler references target the same onAction method, but
                                // each has its own slot, so they are rebuilt independently when
                                // their view model instance changes.
                                HandlerReference reference = new HandlerReference(1, listHandler, ActionHandler.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 21);
                                composer.updateRememberedValue(reference);
                                onListAction = reference;
                            }
                            SettingsList.Items(uiState, (Function1) (ReferencedFunction) onListAction, composer, 0);
                            // Only switchChecked is passed by value. SettingsList.Items receives
                            // the whole uiState.
                            boolean switchChecked = ((SettingsUiState) uiState.getValue()).switchChecked;
                            ActionHandler switchHandler = fragment.getViewModel();
                            boolean switchHandlerChanged = composer.changedInstance(switchHandler);
                            Object onSwitchAction = composer.rememberedValue();
                            if (switchHandlerChanged || onSwitchAction == empty) {
                                HandlerReference reference = new HandlerReference(1, switchHandler, ActionHandler.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 22);
                                composer.updateRememberedValue(reference);
                                onSwitchAction = reference;
                            }
                            SettingsSwitches.SwitchRow(switchChecked, (Function1) (ReferencedFunction) onSwitchAction, composer, 0);
                            Spacing spacing = Dimens.DEFAULT;
                            LayoutHelpers.divider(null, 8.0F, 0L, composer, 0, 5);
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        WalletFragment fragment = (WalletFragment) captured1;
                        ObservableState uiState = (ObservableState) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        WalletFragmentCompanion companion = WalletFragment.COMPANION;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            WalletUiState value = (WalletUiState) uiState.getValue();
                            // Loading renders nothing but still opens and closes its own group. A
                            // state that is neither loading nor content throws from
                            // unexpectedState instead of rendering.
                            if (value instanceof WalletLoadingState) {
                                composer.startReplaceGroup(2105406889);
                                composer.end(false);
                            } else {
                                if (!(value instanceof WalletContentState)) {
                                    throw ComposeErrors.unexpectedState(2105403781, composer, false);
                                }
                                composer.startReplaceGroup(843196532);
                                WalletContentState content = (WalletContentState) value;
                                boolean addAccountEnabled = content.addAccountEnabled;
                                WalletViewModel paymentViewModel = fragment.getViewModel();
                                boolean paymentChanged = composer.changedInstance(paymentViewModel);
                                Object onPayment = composer.rememberedValue();
                                if (paymentChanged || onPayment == empty) {
                                    HandlerReference reference = new HandlerReference(1, paymentViewModel, WalletViewModel.class, "openPaymentActivityClick",
                                            "openPaymentActivityClick(Ljava/lang/String;)V", 0, 27);
                                    composer.updateRememberedValue(reference);
                                    onPayment = reference;
                                }
                                Function1 paymentClick = (Function1) (ReferencedFunction) onPayment;
                                WalletViewModel accountViewModel = fragment.getViewModel();
                                boolean accountChanged = composer.changedInstance(accountViewModel);
                                Object onAddAccount = composer.rememberedValue();
                                if (accountChanged || onAddAccount == empty) {
                                    CommandReference reference = new CommandReference(0, accountViewModel, WalletViewModel.class, "addAccountClick", "addAccountClick()V", 0, 21);
                                    composer.updateRememberedValue(reference);
                                    onAddAccount = reference;
                                }
                                // Header gets the enabled flag and both click references. Accounts
                                // then renders the list from the same content state.
                                fragment.Header(null, addAccountEnabled, paymentClick, (Function0) (ReferencedFunction) onAddAccount, composer, 0);
                                fragment.Accounts(content, composer, 0);
                                composer.end(false);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        Function1 builderBlock = (Function1) captured1;
                        ItemListStyle style = (ItemListStyle) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            // The builder is created once and reused. It is cleared before
                            // builderBlock runs, so entries from the previous composition are not
                            // rendered twice.
                            Object builderValue = composer.rememberedValue();
                            if (builderValue == empty) {
                                builderValue = new ItemListBuilder();
                                composer.updateRememberedValue(builderValue);
                            }
                            ItemListBuilder builder = (ItemListBuilder) builderValue;
                            builder.entries.clear();
                            builderBlock.invoke(builder);
                            builder.Render(style, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        ObservableState uiState = (ObservableState) captured1;
                        DocumentChoiceFragment fragment = (DocumentChoiceFragment) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        DocumentChoiceFragmentCompanion companion = DocumentChoiceFragment.COMPANION;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            DocumentChoiceViewModel viewModel = (DocumentChoiceViewModel) fragment.viewModel.getValue();
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onItemClicked = composer.rememberedValue();
                            if (viewModelChanged || onItemClicked == empty) {
                                ItemReference reference = new ItemReference(1, viewModel, DocumentChoiceViewModel.class, "onItemClicked",
                                        "onItemClicked(Lorg/galtalin/personal/impl/presentation/documentchoice/models/PersonalDocumentRedesignUiModel;)V",
                                        0, 15);
                                composer.updateRememberedValue(reference);
                                onItemClicked = reference;
                            }
                            DocumentChoiceScreen.Content(uiState, (Function1) (ReferencedFunction) onItemClicked, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        LocationChoiceFragment fragment = (LocationChoiceFragment) captured1;
                        BackAction backAction = (BackAction) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        LocationChoiceFragmentCompanion companion = LocationChoiceFragment.COMPANION;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                            // The title resource follows the location type: region or city. Any
                            // other type calls noWhenBranchMatched, and if that returns, invoke
                            // returns null.
                            LocationType type = fragment.getParams().type;
                            int titleRes;
                            if (type instanceof RegionLocation) {
                                titleRes = R.string.auth_picker_region_title;
                            } else {
                                if (!(type instanceof CityLocation)) {
                                    KotlinErrors.noWhenBranchMatched();
                                    return result;
                                }
                                titleRes = R.string.auth_picker_city_title;
                            }
                            // The navigation lambda is created on every composition, unlike the
                            // view model references below, so the toolbar always receives a new
                            // instance.
                            NavigationLambda navigation = new NavigationLambda(backAction, 28);
                            LocationChoiceViewModel searchViewModel = fragment.getViewModel();
                            boolean searchChanged = composer.changedInstance(searchViewModel);
                            Object onSearchChange = composer.rememberedValue();
                            if (searchChanged || onSearchChange == empty) {
                                SearchReference reference = new SearchReference(1, searchViewModel, LocationChoiceViewModel.class, "onSearchChange",
                                        "onSearchChange(Ljava/lang/String;)V", 0, 9);
                                composer.updateRememberedValue(reference);
                                onSearchChange = reference;
                            }
                            Function1 searchChange = (Function1) (ReferencedFunction) onSearchChange;
                            LocationChoiceViewModel imeViewModel = fragment.getViewModel();
                            boolean imeChanged = composer.changedInstance(imeViewModel);
                            Object onImeSearch = composer.rememberedValue();
                            if (imeChanged || onImeSearch == empty) {
                                ImeReference reference = new ImeReference(0, imeViewModel, LocationChoiceViewModel.class, "onImeActionSearch", "onImeActionSearch()V", 0, 10);
                                composer.updateRememberedValue(reference);
                                onImeSearch = reference;
                            }
                            Toolbars.SearchToolbar(titleRes, navigation, searchChange, (Function0) (ReferencedFunction) onImeSearch, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                case 18:
                    {
                        ObservableState uiState = (ObservableState) captured1;
                        LocationChoiceFragment fragment = (LocationChoiceFragment) captured2;
                        ColumnContentScope scope = (ColumnContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        LocationChoiceFragmentCompanion companion = LocationChoiceFragment.COMPANION;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            // The item-click reference is rebuilt only when the view model
                            // instance changes, which keeps the function passed to LocationList
                            // stable otherwise.
                            LocationChoiceViewModel viewModel = fragment.getViewModel();
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onItemClicked = composer.rememberedValue();
                            if (viewModelChanged || onItemClicked == empty) {
                                SearchReference reference = new SearchReference(1, viewModel, LocationChoiceViewModel.class, "onItemClicked",
                                        "onItemClicked(Lorg/galtalin/personal/impl/presentation/locationchoice/models/PersonalLocationRedesignUiModel$Item;)V",
                                        0, 10);
                                composer.updateRememberedValue(reference);
                                onItemClicked = reference;
                            }
                            LocationScreens.LocationList(uiState, (Function1) (ReferencedFunction) onItemClicked, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        PromoCardModel card = (PromoCardModel) captured1;
                        Function0 function = (Function0) captured2;
                        VisibilityScope scope = (VisibilityScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                            String buttonTitle = card.action.title;
                            boolean titleChanged = composer.changed(buttonTitle);
                            Object buttonValue = composer.rememberedValue();
                            // The button model is rebuilt only when the action title changes.
                            if (titleChanged || buttonValue == empty) {
                                ButtonStyle style = ButtonStyle.PRIMARY;
                                ButtonSize size = ButtonSize.LARGE;
                                ButtonLabel label = new ButtonLabel(buttonTitle);
                                ButtonModel model = new ButtonModel(style, size, label, true, false);
                                composer.updateRememberedValue(model);
                                buttonValue = model;
                            }
                            ButtonModel button = (ButtonModel) buttonValue;
                            ImageSource image = card.image;
                            Modifier widthModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            Spacing spacing = Dimens.DEFAULT;
                            // The image box fills the width at a fixed required height of 86 and
                            // is aligned to the bottom of the enclosing box.
                            Modifier heightModifier = SizeModifiers.requiredHeight(widthModifier, 86.0F);
                            BoxAlignment alignment = Alignments.BOX_BOTTOM;
                            Modifier alignedModifier = DefaultBoxScope.INSTANCE.align(heightModifier, alignment);
                            boolean functionChanged = composer.changed(function);
                            Object onClick = composer.rememberedValue();
                            // The click wrapper is rebuilt only when the captured function
                            // changes.
                            if (functionChanged || onClick == empty) {
                                onClick = new CallbackLambda(22, function);
                                composer.updateRememberedValue(onClick);
                            }
                            LayoutNodes.ImageBox(alignedModifier, image, null, null, (Function1) onClick, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    // Ids 20–25 pass all three arguments unchanged to helpers, which do their own
                    // casts.
                    return snapTargetOffset(receiver, composerArg, flagsArg);
                case 21:
                    return onDateSelected(receiver, composerArg, flagsArg);
                case 22:
                    return animatedColorModifier(receiver, composerArg, flagsArg);
                case 23:
                    return applyFontSpan(receiver, composerArg, flagsArg);
                case 24:
                    return resultContent(receiver, composerArg, flagsArg);
                case 25:
                    return pressInteractionModifier(receiver, composerArg, flagsArg);
                default:
                    {
                        // Every id above 25 lands here: a centred Column node with one full-width
                        // primary button titled from exit_dialog_title.
                        ObservableState dialogState = (ObservableState) captured1;
                        Function0 function = (Function0) captured2;
                        BoxContentScope scope = (BoxContentScope) receiver;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) flagsArg;
                        scope.getClass();
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                            Modifier widthModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            float horizontalPadding = SpacingTokens.current(composer).horizontal;
                            Spacing spacing = Dimens.DEFAULT;
                            // The horizontal padding comes from the current spacing tokens, and
                            // the vertical padding is 12.
                            Modifier paddedModifier = ModifierExtensions.paddingSymmetric(widthModifier, horizontalPadding, 12.0F);
                            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(topArrangement, Alignments.HORIZONTAL_CENTER, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMapValue localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = LayoutNodes.materializeModifier(composer, paddedModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                            NodeUpdater.set(composer, localMap, NodeSetters.SET_RESOLVED_LOCALS);
                            NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                            NodeUpdater.init(composer, NodeSetters.APPLY_ON_ATTACH);
                            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                            Modifier buttonModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            ButtonStyle style = ButtonStyle.PRIMARY;
                            ButtonSize size = ButtonSize.LARGE;
                            String title = ResourceStrings.stringResource(R.string.exit_dialog_title, composer);
                            ButtonLabel label = new ButtonLabel(title);
                            // The button's loading flag follows the dialog state's loading value
                            // on each composition that runs this body.
                            boolean loading = ((ExitDialogState) dialogState.getValue()).loading;
                            ComposeCommon.PrimaryButton(buttonModifier, new ButtonModel(style, size, label, loading, false), function, composer, 6, 0);
                            // end(true) closes the node opened by startReusableNode above.
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from the switch passes through rethrow$ and leaves unchanged. This
            // includes the checked crypto exceptions of case 7, which invoke does not declare.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * General constructor. id must match the types of first and second as the corresponding branch
     * casts them, since nothing is checked here.
     */
    public ComposeLambda3(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Because T is erased, the cast does nothing at runtime and the original throwable is thrown
     * as is. The RuntimeException return type lets callers write throw rethrow$(e) so the compiler
     * sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
