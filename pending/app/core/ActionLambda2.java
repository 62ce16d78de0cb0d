/*
 * Turns each call of a one-argument Kotlin function into one of many small handlers, chosen by the
 * integer selector fixed at construction, with the shared target object cast to the type that
 * handler expects. Many handlers pass a Throwable to a view model's error handler or reset state.
 * Others bind click listeners and bind callbacks in adapter view holders, write Compose
 * MutableState, navigate with a router, start loading work, or build a border drawing. Selector
 * and target must be paired by whoever constructs the instance, because a mismatch only surfaces
 * as a ClassCastException when invoke runs.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.xslots.client.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.Request;

import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams;
import org.galtalin.security.api.presentation.models.SendEmailIntention;
import org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen;

/**
 * Holds only two final fields and no other state, so one instance can be invoked any number of
 * times and always runs the same handler against the same target.
 */
public final class ActionLambda2
implements Function1 {
    /**
     * Chooses the handler in invoke: values 0 to 28 reach their own cases, and any other value,
     * negative or larger, falls to the default printError branch.
     */
    public final int selector;
    /**
     * Receiver of the selected handler; its runtime type must be the class that handler casts it
     * to, such as CaptchaViewModel for selector 4 or AttachHelper for selector 0.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second, which is the reverse of the field order
     * above.
     */
    public ActionLambda2(Object object, int n) {
        this.selector = n;
        this.target = object;
    }

    /**
     * The argument is cast to the selected handler's parameter type, so a caller passing, say, a
     * String where a Throwable is expected gets a ClassCastException rather than a silent no-op.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            // The default sits first but Java still checks every case label, so it is reached only
            // for selectors with no case of their own.
            default: {
                return this.printError((Throwable)object);
            }
            case 28: {
                return this.deliverSelectedItem((SelectedItem)object);
            }
            case 27: {
                return this.onNewItemsError((Throwable)object);
            }
            case 26: {
                return this.onVisibilityChanged((Boolean)object);
            }
            case 25: {
                return this.resetState((Throwable)object);
            }
            case 24: {
                return this.isOwnedBy((ItemEntry)object);
            }
            case 23: {
                return this.showSendRatingError((Throwable)object);
            }
            case 22: {
                return this.bindSettingsCell((AdapterDelegateViewBindingViewHolder)object);
            }
            case 21: {
                return this.headerValue((String)object);
            }
            case 20: {
                return this.cancelJob((Throwable)object);
            }
            case 19: {
                return this.buildBorder((StrokeStyler)object);
            }
            case 18: {
                return this.onBonusListError((Throwable)object);
            }
            case 17: {
                return this.onFlowStateError((Throwable)object);
            }
            case 16: {
                return this.onLoadBonusesError((Throwable)object);
            }
            case 15: {
                return this.onViewModelError((Throwable)object);
            }
            case 14: {
                return this.onAuthorizeError((Throwable)object);
            }
            case 13: {
                return this.onAccountCheckError((Throwable)object);
            }
            case 12: {
                return this.onPhoneAction((PhoneAction)object);
            }
            case 11: {
                return this.openConfirmEmailScreen((AppRouter)object);
            }
            case 10: {
                return this.onEmailChanged((Editable)object);
            }
            case 9: {
                return this.onRefillClick((View)object);
            }
            case 8: {
                return this.createStatusSetter((EmptyHolder5)object);
            }
            case 7: {
                return this.createListSetter((EmptyHolder5)object);
            }
            case 6: {
                return this.enableBoth((CallbackHolder2)object);
            }
            case 5: {
                return this.onEventError((Throwable)object);
            }
            case 3: {
                return this.bindAuthEntry((AdapterDelegateViewBindingViewHolder)object);
            }
            case 4: {
                return this.onCaptchaResult((CaptchaResult)object);
            }
            case 2: {
                return this.bindLoginEntry((AdapterDelegateViewBindingViewHolder)object);
            }
            case 1: {
                return this.bindAttachedImage((AdapterDelegateViewBindingViewHolder)object);
            }
            // Case 0 has no body and is the last label, so it leaves the switch and reaches the
            // applyAttributes call below, the same way any selector ends up there if none of the
            // returns above fired.
            case 0: 
        }
        return this.applyAttributes((TypedArray)object);
    }

    /**
     * Wires the holder once: the click listener is built from ClickHandler variant 4 with the
     * target and this holder, so a click can look up the holder's current item, while per-item
     * binding is deferred to the callback registered through bind.
     */
    private final Unit bindAttachedImage(AdapterDelegateViewBindingViewHolder bindingHolder) {
        ErrorHandlerFunction errorHandlerFunction = (ErrorHandlerFunction)this.target;
        ((AttachedImageBinding)bindingHolder.getBinding()).button.setOnClickListener(new ClickHandler(4, (Object)errorHandlerFunction, bindingHolder));
        bindingHolder.bind(new AdapterBindingDelegate(bindingHolder, 1));
        return Unit.INSTANCE;
    }

    /**
     * Same wiring as bindAttachedImage but for the login button, using ViewClickBinder.bindClick
     * with DispatchLambda3 variant 12 and bind callback variant 2.
     */
    private final Unit bindLoginEntry(AdapterDelegateViewBindingViewHolder bindingHolder) {
        LoginClickHandler loginClickHandler = (LoginClickHandler)this.target;
        ViewClickBinder.bindClick(((LoginAuthEntryPointBinding)bindingHolder.getBinding()).loginButton, new DispatchLambda3(12, (Object)loginClickHandler, bindingHolder));
        bindingHolder.bind(new AdapterBindingDelegate(bindingHolder, 2));
        return Unit.INSTANCE;
    }

    /**
     * Auth entry counterpart of bindLoginEntry, using DispatchLambda3 variant 13 and bind callback
     * variant 3.
     */
    private final Unit bindAuthEntry(AdapterDelegateViewBindingViewHolder bindingHolder) {
        CallbackDispatcher4 callbackDispatcher4 = (CallbackDispatcher4)this.target;
        ViewClickBinder.bindClick(((AuthEntryPointBinding)bindingHolder.getBinding()).entryButton, new DispatchLambda3(13, (Object)callbackDispatcher4, bindingHolder));
        bindingHolder.bind(new AdapterBindingDelegate(bindingHolder, 3));
        return Unit.INSTANCE;
    }

    /**
     * Only reports the error; unlike the handlers below it passes no fallback lambda to the error
     * handler.
     */
    private final Unit onAccountCheckError(Throwable throwable) {
        ((AccountCheckViewModel)this.target).errorHandler.report(throwable);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the result in a new SwitchLambda2 on every call, so writing it to captchaState always
     * stores a fresh value for observers of that state.
     */
    private final Unit onCaptchaResult(CaptchaResult captchaResult) {
        CaptchaViewModel captchaViewModel = (CaptchaViewModel)this.target;
        MutableState captchaState = captchaViewModel.captchaState;
        SwitchLambda2 switchLambda2 = new SwitchLambda2(captchaResult);
        captchaState.setValue(switchLambda2);
        return Unit.INSTANCE;
    }

    /**
     * Gives the error handler DefaultErrorLambda variant 26 as the second argument of handleError.
     */
    private final Unit onEventError(Throwable throwable) {
        ((EventViewModel)this.target).errorHandler.handleError(throwable, new DefaultErrorLambda(26, (byte) 0));
        return Unit.INSTANCE;
    }

    /**
     * Same shape as onEventError, with ErrorHandlerFunction2 variant 10 as the second handleError
     * argument.
     */
    private final Unit onViewModelError(Throwable throwable) {
        ((ViewModelBase2)this.target).errorHandler.handleError(throwable, new ErrorHandlerFunction2(10, (byte) 0));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the action unchanged to the fragment's view model, so any handling lives in its
     * actionHandler.
     */
    private final Unit onPhoneAction(PhoneAction phoneAction) {
        BindPhoneNumberFragment bindPhoneNumberFragment = (BindPhoneNumberFragment)this.target;
        bindPhoneNumberFragment.getViewModel().actionHandler.handle(phoneAction);
        return Unit.INSTANCE;
    }

    /**
     * Reads styled attributes into an AttachHelper; the current radius is passed as the default,
     * so an attribute missing from the array leaves the radius unchanged.
     */
    private final Unit applyAttributes(TypedArray typedArray) {
        AttachHelper attachHelper = (AttachHelper)this.target;
        int n = attachHelper.radius;
        View view = attachHelper.view;
        attachHelper.radius = typedArray.getDimensionPixelOffset(34, n);
        // A null color means the attribute is absent, and the background is then left untouched.
        Number color = AppComponentHolder.getColorOrNull(typedArray, 2);
        if (color != null) {
            int n2 = color.intValue();
            Drawable drawable = view.getBackground();
            GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable)drawable : null;
            if (gradientDrawable != null) {
                // mutate() gives this view its own drawable state before the color change, so
                // other views sharing the same background resource keep their color.
                gradientDrawable.mutate();
                gradientDrawable.setColor(n2);
            }
        }
        // When attaching is enabled, attaches right away if the view is already in a window;
        // otherwise registers an AttachListener so the work happens once the view is attached.
        if (attachHelper.attachEnabled) {
            if (view.isAttachedToWindow()) {
                ViewParent parent = view.getParent();
                // The grandparent becomes null when there is no parent or when it is not a View,
                // and attachParent receives that null as is.
                ViewParent grandParent = parent != null ? parent.getParent() : null;
                AttachHelper.attachParent(attachHelper, grandParent instanceof View ? (View)grandParent : null, (View)attachHelper.parentRef.get());
            } else {
                view.addOnAttachStateChangeListener(new AttachListener(view, attachHelper, 0));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores its argument and returns a SetterLambda variant 3 bound to the target list.
     */
    private final SetterLambda createListSetter(EmptyHolder5 emptyHolder5) {
        return new SetterLambda((AbstractList2)this.target, 3);
    }

    /**
     * Ignores its argument and returns a SetterLambda variant 4 bound to the target status
     * handler.
     */
    private final SetterLambda createStatusSetter(EmptyHolder5 emptyHolder5) {
        return new SetterLambda((StatusHandler)this.target, 4);
    }

    /**
     * Turns both toggles active before returning, so the ZipLambda built from the callback holder
     * and group starts with both sides enabled.
     */
    private final ZipLambda enableBoth(CallbackHolder2 callbackHolder2) {
        ToggleGroup toggleGroup = (ToggleGroup)this.target;
        toggleGroup.first.setActive(true);
        toggleGroup.second.setActive(true);
        return new ZipLambda(callbackHolder2, toggleGroup, 0);
    }

    /**
     * Settings cell wiring: ClickHandler variant 10 on the container and bind callback variant 5,
     * following the pattern of bindAttachedImage.
     */
    private final Unit bindSettingsCell(AdapterDelegateViewBindingViewHolder bindingHolder) {
        BasicHandler basicHandler = (BasicHandler)this.target;
        ((SettingsCellBinding2)bindingHolder.getBinding()).container.setOnClickListener(new ClickHandler(10, (Object)basicHandler, bindingHolder));
        bindingHolder.bind(new AdapterBindingDelegate(bindingHolder, 5));
        return Unit.INSTANCE;
    }

    /**
     * Cancels the job held by the ContextHolder with no cause, whatever throwable arrived.
     */
    private final Unit cancelJob(Throwable throwable) {
        ((kotlinx.coroutines.Job)((ContextHolder)this.target).job).cancel(null);
        return Unit.INSTANCE;
    }

    /**
     * Returns the value the request lookup gives for the given name, substituting an empty string
     * for null so callers never receive null.
     */
    private final String headerValue(String name) {
        String value = ((Request)this.target).c_2.a(name);
        return value != null ? value : "";
    }

    /**
     * Ignores the throwable's details and sends a RatingError carrying the localized "try later"
     * text fetched from the resource manager.
     */
    private final Unit showSendRatingError(Throwable throwable) {
        RatingViewModel ratingViewModel = (RatingViewModel)this.target;
        String message = ratingViewModel.resourceManager.getString(R.string.error_send_operator_rating_try_later);
        ratingViewModel.sendEvent(new RatingError(message));
        return Unit.INSTANCE;
    }

    /**
     * Compares with ==, so an entry counts as owned only when it references this exact OwnerKey
     * instance, not an equal one.
     */
    private final Boolean isOwnedBy(ItemEntry itemEntry) {
        OwnerKey ownerKey = (OwnerKey)this.target;
        return itemEntry.owner == ownerKey;
    }

    /**
     * Sets the loading state to false whatever the error, so the loading indicator stops on
     * failure.
     */
    private final Unit resetState(Throwable throwable) {
        ((LoadingController)this.target).state.setValue(false);
        return Unit.INSTANCE;
    }

    /**
     * Acts only on false: a hidden result leaves the screen through the router, while true does
     * nothing.
     */
    private final Unit onVisibilityChanged(Boolean visible) {
        ResultFragment resultFragment = (ResultFragment)this.target;
        boolean booleanValue = visible;
        if (!booleanValue) {
            resultFragment.getViewModel().router.exit();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the selected item back as a fragment result: the item goes into a one-entry Bundle
     * under RESULT_ON_ITEM_SELECTED_LISTENER_KEY and is passed with the dialog's request key, then
     * PostLambda variant 19 is posted on the P0 view when it is non-null.
     */
    private final Unit deliverSelectedItem(SelectedItem selectedItem) {
        SelectorDialog selectorDialog = (SelectorDialog)this.target;
        Pair[] pairs = new Pair[1];
        String requestKey = selectorDialog.requestKeyDelegate.getValue(selectorDialog, SelectorDialog.PROPERTIES[4]);
        pairs[0] = new Pair<>("RESULT_ON_ITEM_SELECTED_LISTENER_KEY", selectedItem);
        Bundle bundle = BundleUtils.bundleOf(pairs);
        selectorDialog.t().i0(requestKey, bundle);
        View view = selectorDialog.P0;
        if (view != null) {
            view.post(new PostLambda(selectorDialog, 19));
        }
        return Unit.INSTANCE;
    }

    /**
     * Prints the stack trace to standard error; the target is cast first, so a target that is not
     * a LoggingViewModel still fails here.
     */
    private final Unit printError(Throwable throwable) {
        LoggingViewModel loggingViewModel = (LoggingViewModel)this.target;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    /**
     * Error fallback for the bonus list is ErrorHandlerFunction2 variant 12.
     */
    private final Unit onBonusListError(Throwable throwable) {
        ((BonusesViewModel)this.target).errorHandler.handleError(throwable, new ErrorHandlerFunction2(12, (byte) 0));
        return Unit.INSTANCE;
    }

    /**
     * The fallback ErrorMessageLambda variant 27 receives the same target, so the message it
     * builds can use that object's state.
     */
    private final Unit onFlowStateError(Throwable throwable) {
        ((BaseStatus)this.target).errorHandler.handleError(throwable, new ErrorMessageLambda((BaseStatus)this.target, 27));
        return Unit.INSTANCE;
    }

    /**
     * Same as onFlowStateError with the casino gifts view model and ErrorMessageLambda variant 26.
     */
    private final Unit onLoadBonusesError(Throwable throwable) {
        ((CasinoGiftsViewModel)this.target).errorHandler.handleError(throwable, new ErrorMessageLambda((CasinoGiftsViewModel)this.target, 26));
        return Unit.INSTANCE;
    }

    /**
     * Same pattern with the authorize view model and ErrorMessageLambda variant 23.
     */
    private final Unit onAuthorizeError(Throwable throwable) {
        ((AuthorizeViewModel)this.target).errorHandler.handleError(throwable, new ErrorMessageLambda((AuthorizeViewModel)this.target, 23));
        return Unit.INSTANCE;
    }

    /**
     * Error fallback for new game items is ErrorHandlerFunction2 variant 25.
     */
    private final Unit onNewItemsError(Throwable throwable) {
        ((GamesViewModel)this.target).errorHandler.handleError(throwable, new ErrorHandlerFunction2(25, (byte) 0));
        return Unit.INSTANCE;
    }

    /**
     * Disables the confirm button first, then finds the snapped card, its adapter position and the
     * matching balance item, returning early when any of these is missing.
     */
    private final Unit onRefillClick(View view) {
        RefillAccountDialog refillAccountDialog = (RefillAccountDialog)this.target;
        refillAccountDialog.getBinding().confirmButton.setEnabled(false);
        View snapView = refillAccountDialog.snapHelper.d(refillAccountDialog.getBinding().recyclerView.getLayoutManager());
        if (snapView == null) return Unit.INSTANCE;
        RecyclerView recyclerView = refillAccountDialog.getBinding().recyclerView;
        // -1 means the view has no position and becomes null, which ends the handler.
        int n = RecyclerView.M(snapView);
        Integer position = n != -1 ? Integer.valueOf(n) : null;
        if (position == null) return Unit.INSTANCE;
        int index = position.intValue();
        CountryPickerViewModel countryPickerViewModel = refillAccountDialog.getViewModel();
        // A null item ends the handler, for example when the list holds fewer entries than the
        // position.
        BalanceItemUiModel balanceItemUiModel = (BalanceItemUiModel)CollectionsKt.M(index, countryPickerViewModel.items);
        if (balanceItemUiModel == null) return Unit.INSTANCE;
        // Example: rate 2.0 and amount 60 give 120; against an item with hasLimit and limit 100
        // that exceeds the limit, so ScrollReset is emitted and nothing loads.
        double d = countryPickerViewModel.rate * countryPickerViewModel.amount;
        if (balanceItemUiModel.hasLimit && d > balanceItemUiModel.limit) {
            countryPickerViewModel.emitEvent(ScrollReset.INSTANCE);
            return Unit.INSTANCE;
        }
        // Emits Loading(true) before launching, so the UI shows progress while the Loader for the
        // chosen item runs in the view model scope on the io dispatcher.
        countryPickerViewModel.emitEvent(new Loading(true));
        Scope scope = ViewModelKt.getViewModelScope(countryPickerViewModel);
        CoroutineContext coroutineContext = countryPickerViewModel.dispatchers.io();
        CoroutineLauncher.launch(scope, new Action2(countryPickerViewModel, 2), null, coroutineContext, new Loader(countryPickerViewModel, balanceItemUiModel, null, 3), 10);
        return Unit.INSTANCE;
    }

    /**
     * Builds a Bind intention from the email currently in state and the source in the screen
     * params, then navigates to the confirmation screen with it.
     */
    private final Unit openConfirmEmailScreen(AppRouter router) {
        BindEmailViewModelState viewModel = (BindEmailViewModelState)this.target;
        SendEmailIntention fragmentResultListenerKey2 = new SendEmailIntention.Bind(((EmailState)viewModel.state.getValue()).email, viewModel.params.source);
        router.navigateTo(new SendConfirmationEmailScreen(new ConfirmSendEmailScreenParams.BindEmail(fragmentResultListenerKey2)));
        return Unit.INSTANCE;
    }

    /**
     * Stores the entered email three ways, in order: in saved state, in the UI state (with a flag
     * that is true only for a non-empty email), and finally as an EmailEvent sent to listeners.
     */
    private final Unit onEmailChanged(Editable editable) {
        BindEmailViewModelState viewModel = (BindEmailViewModelState)((BindEmailFragment)this.target).viewModelLazy.getValue();
        // The empty string is the fallback when the text or its processed form comes back null.
        String email = "";
        String text = editable.toString();
        if (text != null) {
            String trimmed = StringsKt.h0(text).toString();
            if (trimmed != null) {
                email = trimmed;
            }
        }
        // Saved under the key entered_email, which is passed as the second argument after the
        // value.
        viewModel.savedState.put(email, "entered_email");
        MutableState mutableState = viewModel.state;
        Object current;
        // retries until the state update is applied without a concurrent change
        while (!mutableState.compareAndSet(current = mutableState.getValue(), EmailState.copy((EmailState)current, email, email.length() > 0, false, 9))) {}
        viewModel.events.send(EmailEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Builds the border drawing for a node. It returns EmptyDraw when density times width is
     * negative or the size has no area. Otherwise it uses one pixel when the width is zero and the
     * ceiling of width times density when it is not, capped at half the smaller side rounded up.
     * Example: density 2.75 and width 1.5 give 4.125, rounded up to 5. With a 100 by 8 size the
     * cap is ceil(4) = 4, so min is 4 and half is 2.
     */
    private final DrawResult buildBorder(StrokeStyler styler) {
        BorderNode node = (BorderNode)this.target;
        float width = node.width;
        DrawResult result;
        if (styler.getDensity() * width >= 0.0F && SizeUtils.minDimension(styler.scope.getSize()) > 0.0F) {
            float strokePx;
            if (DpUtils.isEqual(node.width, 0.0F)) {
                strokePx = 1.0F;
            } else {
                float nodeWidth = node.width;
                strokePx = (float)Math.ceil(styler.getDensity() * nodeWidth);
            }
            float min = Math.min(strokePx, (float)Math.ceil(SizeUtils.minDimension(styler.scope.getSize()) / 2.0F));
            float half = min / 2.0F;
            // Packs two floats into one long, x in the high 32 bits and y in the low 32 bits; here
            // both are half, giving the stroke-centred top-left offset (2, 2) in the example.
            long topLeft = (long)Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
            // Inset size shrinks each side by the full stroke, so 100 by 8 with min 4 becomes 96
            // by 4; a stroke centred on that inset rectangle reaches exactly to the outer edges.
            float insetWidth = Float.intBitsToFloat((int)(styler.scope.getSize() >> 32)) - min;
            float insetHeight = Float.intBitsToFloat((int)(styler.scope.getSize() & 0xffffffffL)) - min;
            long insetSize = (long)Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
            float doubleStroke = min * 2.0F;
            boolean fill;
            // Fills instead of stroking when twice the stroke exceeds the smaller side; the
            // example gives 8, which is not above 8, so it still strokes.
            if (doubleStroke > SizeUtils.minDimension(styler.scope.getSize())) {
                fill = true;
            } else {
                fill = false;
            }
            Outline outline = node.shape.createOutline(styler.scope.getSize(), styler.scope.getLayoutDirection(), styler);
            // For an arbitrary path outline, a fill draws the path directly; otherwise the border
            // is drawn into a cached offscreen image and that image is drawn.
            if (outline instanceof GenericOutline) {
                SolidBrush brush = node.brush;
                GenericOutline genericOutline = (GenericOutline)outline;
                Path outlinePath = genericOutline.path;
                if (fill) {
                    result = styler.drawWith(new PathDrawLambda(8, genericOutline, brush));
                } else {
                    int hasTint;
                    TintFilter tintFilter;
                    // A tint filter exists only when there is a brush, using its color with alpha
                    // forced to 1, and hasTint records that choice for the image format check
                    // below.
                    if (brush != null) {
                        long color = ColorUtils.withAlpha(1.0F, brush.color);
                        tintFilter = new TintFilter(5, color);
                        hasTint = 1;
                    } else {
                        tintFilter = null;
                        hasTint = 0;
                    }
                    BoundsRect bounds = outlinePath.getBounds();
                    float top = bounds.top;
                    float left = bounds.left;
                    // The cache is created lazily and kept on the node, so its path, image, canvas
                    // and draw scope are reused across calls.
                    if (node.cache == null) {
                        node.cache = new BorderCache();
                    }
                    BorderCache cache = node.cache;
                    Path path = cache.path;
                    if (path == null) {
                        path = PathFactory.create();
                        cache.path = path;
                    }
                    // The cached path is reset and refilled with the outline's bounding rectangle,
                    // then combined with the outline path using op mode 0.
                    path.reset();
                    Path.addRect(path, bounds);
                    path.op(path, outlinePath, 0);
                    ValueHolder imageHolder = new ValueHolder(0);
                    // Bounds size is packed like the offsets above, width in the high 32 bits and
                    // height in the low 32 bits, each rounded up to whole pixels.
                    int boundsWidth = (int)(float)Math.ceil(bounds.right - left);
                    long boundsSize = (int)(float)Math.ceil(bounds.bottom - top) & 0xffffffffL | (long)boundsWidth << 32;
                    BorderCache borderCache = node.cache;
                    AndroidImage image = borderCache.image;
                    CanvasWrapper canvas = borderCache.canvas;
                    BitmapFormat format;
                    // formatMatches ends as 1 when the cached image's format value is 0, or when
                    // that value equals hasTint; with no cached image it is 0.
                    if (image != null) {
                        Bitmap.Config config = image.bitmap.getConfig();
                        int formatValue = BitmapConfigs.toFormat(config);
                        format = new BitmapFormat(formatValue);
                    } else {
                        format = null;
                    }
                    int formatMatches;
                    if (format == null || format.value != 0) {
                        BitmapFormat currentFormat;
                        if (image != null) {
                            Bitmap.Config config = image.bitmap.getConfig();
                            int formatValue = BitmapConfigs.toFormat(config);
                            currentFormat = new BitmapFormat(formatValue);
                        } else {
                            currentFormat = null;
                        }
                        if (currentFormat == null || hasTint != currentFormat.value) {
                            formatMatches = 0;
                        } else {
                            formatMatches = 1;
                        }
                    } else {
                        formatMatches = 1;
                    }
                    // the cached image is reused only when it is large enough and has a matching format
                    reuse: {
                        // When reuse fails, the new image takes the rounded-up bounds size and the
                        // hasTint format, and both the image and its new canvas replace the cache
                        // entries.
                        if (image != null && canvas != null) {
                            float intBitsToFloat = Float.intBitsToFloat((int)(styler.scope.getSize() >> 32));
                            Bitmap bitmap = image.bitmap;
                            if (!(intBitsToFloat > bitmap.getWidth())
                                    && !(Float.intBitsToFloat((int)(styler.scope.getSize() & 0xffffffffL))
                                    > bitmap.getHeight()) && formatMatches != 0) {
                                break reuse;
                            }
                        }
                        image = ImageFactory.create((int)(boundsSize >> 32), (int)(boundsSize & 0xffffffffL), hasTint);
                        borderCache.image = image;
                        canvas = CanvasFactory.create(image);
                        borderCache.canvas = canvas;
                    }
                    // The draw scope is also created once and cached with the image.
                    CanvasDrawScope canvasDrawScope = borderCache.drawScope;
                    if (canvasDrawScope == null) {
                        canvasDrawScope = new CanvasDrawScope();
                        borderCache.drawScope = canvasDrawScope;
                    }
                    DrawContext drawContext = canvasDrawScope.drawContext;
                    DrawParams drawParams = canvasDrawScope.drawParams;
                    long size = IntSizeUtils.toSize(boundsSize);
                    LayoutDir layoutDirection = styler.scope.getLayoutDirection();
                    DrawingScope scope = canvasDrawScope;
                    // The scope's density, layout direction, canvas and size are saved and
                    // replaced so that drawing goes to the offscreen canvas; they are put back
                    // after canvas.restore so the scope looks as it did before the call.
                    DensityProvider previousDensity = drawParams.density;
                    LayoutDir previousLayoutDirection = drawParams.layoutDirection;
                    DrawCanvas previousCanvas = drawParams.canvas;
                    long previousSize = drawParams.size;
                    drawParams.density = styler;
                    drawParams.layoutDirection = layoutDirection;
                    drawParams.canvas = canvas;
                    drawParams.size = size;
                    canvas.save();
                    // A BASE_COLOR rectangle covering the full image size is drawn before the
                    // border itself.
                    DrawingScope.drawRectDefault(scope, ColorUtils.BASE_COLOR, 0L, size, 0.0F, 58);
                    // Translating by minus the bounds origin maps the path's top-left corner to
                    // the image origin, so a path starting at (10, 20) draws at (0, 0).
                    float translateX = -left;
                    float translateY = -top;
                    ((DrawTransform)drawContext.transform).translate(translateX, translateY);
                    try {
                        // The stroke is doubleStroke wide and centred on the outline path.
                        DrawingScope.drawPathDefault(scope, genericOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                        // The scale adds one pixel per axis around the centre; for example, a
                        // width of 100 gives 101 / 100 = 1.01.
                        float scaleX = (Float.intBitsToFloat((int)(scope.getSize() >> 32)) + 1.0F)
                                / Float.intBitsToFloat((int)(scope.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) + 1.0F)
                                / Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL));
                        long center = scope.getCenter();
                        long savedSize = drawContext.getSize();
                        // The save, together with restoring in finally, limits the scale to this
                        // one path draw and puts the size back even if drawing throws.
                        drawContext.getCanvas().save();
                        try {
                            ((DrawTransform)drawContext.transform).scale(scaleX, scaleY, center);
                            DrawingScope.drawPathDefault(scope, path, brush, 0.0F, null, 28);
                        } finally {
                            drawContext.getCanvas().restore();
                            drawContext.setSize(savedSize);
                        }
                    } finally {
                        ((DrawTransform)drawContext.transform).translate(-translateX, -translateY);
                    }
                    // Matches the save made before the drawing began.
                    canvas.restore();
                    drawParams.density = previousDensity;
                    drawParams.layoutDirection = previousLayoutDirection;
                    drawParams.canvas = previousCanvas;
                    drawParams.size = previousSize;
                    // Prepares the bitmap for drawing before it is handed on; the holder carries
                    // the image to CachedBorderDraw, which uses the bounds, the packed size and
                    // the tint filter.
                    image.bitmap.prepareToDraw();
                    imageHolder.value = image;
                    result = styler.drawWith(new CachedBorderDraw(bounds, imageHolder, boundsSize, tintFilter, 0));
                }
            } else if (outline instanceof RoundedOutline) {
                // Rounded outlines that isSimple accepts are drawn by RoundedBorderDraw, which
                // receives only the top-left radius along with the stroke values computed above.
                SolidBrush brush = node.brush;
                RoundedRect rect = ((RoundedOutline)outline).rect;
                if (ViewClickBinder.isSimple(rect)) {
                    long cornerRadius = rect.topLeftRadius;
                    StrokeStyle strokeStyle = new StrokeStyle(min, 0.0F, 0, 0, 30);
                    result = styler.drawWith(new RoundedBorderDraw(fill, brush, cornerRadius, half, min, topLeft, insetSize, strokeStyle));
                } else {
                    // Other rounded rectangles use the cached path filled with the outer rounded
                    // rectangle; when stroking, a freshly created inner rounded rectangle, inset
                    // by min with radii adjusted by insetRadius, is combined with it using op mode
                    // 0.
                    if (node.cache == null) {
                        node.cache = new BorderCache();
                    }
                    BorderCache cache = node.cache;
                    Path path = cache.path;
                    if (path == null) {
                        path = PathFactory.create();
                        cache.path = path;
                    }
                    path.reset();
                    Path.addRoundRect(path, rect);
                    if (!fill) {
                        Path innerPath = PathFactory.create();
                        float innerWidth = rect.right - rect.left - min;
                        float innerHeight = rect.bottom - rect.top - min;
                        long topLeftRadius = ViewClickBinder.insetRadius(min, rect.topLeftRadius);
                        long topRightRadius = ViewClickBinder.insetRadius(min, rect.topRightRadius);
                        long bottomLeftRadius = ViewClickBinder.insetRadius(min, rect.bottomLeftRadius);
                        long bottomRightRadius = ViewClickBinder.insetRadius(min, rect.bottomRightRadius);
                        Path.addRoundRect(innerPath, new RoundedRect(min, min, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                        path.op(path, innerPath, 0);
                    }
                    result = styler.drawWith(new PathDrawLambda(7, path, brush));
                }
            } else if (outline instanceof RectOutline) {
                // For a plain rectangle a fill covers the full size from the origin; a stroke of
                // width min goes at offset (half, half) with the inset size, which in the example
                // is (2, 2) and 96 by 4, covering 0 to 100 by 0 to 8.
                SolidBrush brush = node.brush;
                long offset = fill ? 0L : topLeft;
                long rectSize = fill ? styler.scope.getSize() : insetSize;
                DrawStyle drawStyle = fill ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0F, 0, 0, 30);
                result = styler.drawWith(new RectBorderDraw(brush, offset, rectSize, drawStyle));
            } else {
                Failures.unexpectedBranch();
                result = null;
            }
        } else {
            // Reached when density times width is negative or the smaller side is not positive.
            result = styler.drawWith(new EmptyDraw(7));
        }
        return result;
    }
}
