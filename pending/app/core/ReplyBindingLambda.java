/*
 * A single Function1 whose behavior is fixed by the kind value given at construction: invoke
 * switches on kind, casts the three captured slots and its argument to the types that branch
 * expects, and returns either a built object or Unit. Branches 20 and 21 work as a pair for a
 * received-message list row: 20 runs one-time view setup and registers a new kind-21 instance
 * through onBind, which then calls bindMessageState on every bind to fill sender, reply preview,
 * text, links, buttons and time. Branch 18 turns text-field key commands into cursor moves,
 * selection changes, clipboard calls, edits and undo/redo steps, and branch 19 builds the matching
 * context menu. The other branches create observers, UI states and controllers, route screens and
 * intents, measure how much of a view is on screen, remap annotation ranges and substitute image
 * painter states.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.evvelio.rules.impl.navigation.RulesScreenFactoryImpl$getRulesFragmentScreen$1;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.rules.api.presentation.models.RuleData;
import org.galtalin.security.impl.navigation.impl.PasswordScreenFactoryImpl$getChangePasswordScreen$1;
import org.galtalin.ui_core.viewcomponents.views.FixedSelectionTextView;
import org.galtalin.uikit.components.header.DsHeader;
import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection.DSAggregatorTournamentCardsCollection;

/**
 * Carries up to three captured values in untyped slots whose meaning is set by kind alone, so an
 * instance built with a kind whose branch casts a slot to another type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
public final class ReplyBindingLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 23 each have their own case, and any other value,
     * negative ones included, falls into the default painter-state mapping.
     */
    public final int kind;
    /**
     * First captured value; for kinds 15 and 21 it is the adapter view holder, for 17 the edit
     * processor and for 18 the key command.
     */
    public final Object first;
    /**
     * Declared before second, but both constructors assign the slots by name, so the declaration
     * order has no effect on which value lands where.
     */
    public final Object third;
    /**
     * For kind 9 this slot is the registry key itself and is used without a cast.
     */
    public final Object second;

    /**
     * Shortcut for kind 17 that puts the processor in first, the value callback in third and the
     * wrapper holding the optional controller in second, which are the slots case 17 reads back;
     * passing the same values to the four-argument constructor in parameter order would swap the
     * callback and the wrapper.
     */
    public ReplyBindingLambda(ScrollFlowCollector processor, FieldCallbacks onValueChange, ObjectWrapper sessionRef) {
        kind = 17;
        this.first = processor;
        this.third = onValueChange;
        this.second = sessionRef;
    }

    /**
     * Fills a received-message row from the holder's current item for kind 21; the holder comes
     * from first, the link callback from second and the button callback from third, matching the
     * order case 20 uses when it registers this instance. Returns Unit when done, or null early
     * when the reply type is none of the four known ones, which skips every later step.
     */
    private final Object bindMessageState(Object payloads) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) this.first;
        ErrorHandlerFunction linkCallback = (ErrorHandlerFunction) this.second;
        ErrorHandlerFunction buttonCallback = (ErrorHandlerFunction) this.third;
        ((List) payloads).getClass();
        ReceiveMessageBinding binding = (ReceiveMessageBinding) holder.getBinding();
        binding.senderName.setText(((ReceivedMessageItem) holder.getItem()).sender.name);
        List transformations = ImageLoader.transformations;
        ShapeableImageView avatarImage = binding.avatarImage;
        String avatarUrl = ((ReceivedMessageItem) holder.getItem()).sender.avatarUrl;
        int placeholder = ((ReceivedMessageItem) holder.getItem()).sender.placeholder;
        // The avatar is loaded with exactly one transform and the sender's own placeholder; the
        // last two arguments go to ImageLoader.load as given.
        ImageTransform[] transforms = new ImageTransform[1];
        // Holds View.VISIBLE; it is reused near the end as the shown state of the status icon.
        int visible = 0;
        transforms[0] = DefaultTransform.INSTANCE;
        ImageLoader.load(avatarImage, avatarUrl, placeholder, transforms, null, 236);
        ReceiveMessageBinding messageBinding = (ReceiveMessageBinding) holder.getBinding();
        Group replyGroup = messageBinding.replyGroup;
        ReplyContent replyContent = ((ReceivedMessageItem) holder.getItem()).reply;
        NoReply noReply = NoReply.INSTANCE;
        // 0 and 8 are View.VISIBLE and View.GONE: the reply group appears for any reply other than
        // the NoReply singleton, compared with equals.
        replyGroup.setVisibility(!replyContent.equals(noReply) ? 0 : 8);
        FrameLayout replyContainer = messageBinding.replyContainer;
        ReplyContent reply = ((ReceivedMessageItem) holder.getItem()).reply;
        // Every existing preview is hidden first, iterating over a list copy of the children, so
        // that after the branch below at most one preview, the one matching this reply's type, is
        // visible again; for NoReply all of them stay hidden.
        Iterator childIterator = SequenceUtils.toList(new ChildViewSequence(replyContainer)).iterator();
        while (childIterator.hasNext()) {
            ((View) childIterator.next()).setVisibility(8);
        }
        // Reply previews are reused: a hidden child tagged with the same reply type is shown again.
        if (reply instanceof DocumentReply) {
            DocumentReply documentReply = (DocumentReply) reply;
            Iterator iterator = new ChildViewSequence(replyContainer).iterator();
            Object child;
            // Scans children in order and stops at the first match; when the iterator runs out,
            // child is set to null to mean no reusable view. Example: children [text preview
            // tagged TextReply, document preview tagged DocumentReply] fail once on the text
            // preview and stop on the second child.
            do {
                ChildViewIterator viewIterator = (ChildViewIterator) iterator;
                if (!viewIterator.hasNext()) {
                    child = null;
                    break;
                }
                child = viewIterator.next();
            } while (!(((View) child).getTag() instanceof DocumentReply));
            View existing = (View) child;
            ReplyMediaBinding mediaBinding;
            if (existing != null) {
                // A reused view has to be shown again because the loop above hid every child.
                existing.setVisibility(0);
                mediaBinding = ReplyMediaBinding.fromDocumentView(existing);
            } else {
                // A new view is inflated without a parent and added to the container below, so the
                // next search of this container finds it by its tag.
                mediaBinding = ReplyMediaBinding.fromDocumentView(LayoutInflater.from(replyContainer.getContext())
                        .inflate(com.xslots.client.R.layout.view_reply_document_message, null, false));
                View root = mediaBinding.root;
                ShapeableImageView preview = mediaBinding.preview;
                // The preview's shape model is rebuilt with an 8 dp value only when the view is
                // first created; a reused view keeps the model set here, so this work is not
                // repeated per bind.
                ShapeAppearanceModel.Builder builder = preview.getShapeAppearanceModel().toBuilder();
                builder.c(DialogExtensions.dpToPx(8));
                preview.setShapeAppearanceModel(builder.build());
                root.setTag(documentReply);
                replyContainer.addView(root);
            }
            mediaBinding.title.setText(documentReply.title);
            mediaBinding.subtitle.setText(documentReply.subtitle);
            // The marker is set on every bind, since a reused view still carries whatever state
            // the previous reply left on it.
            mediaBinding.marker.setVisibility(documentReply.showMarker ? 0 : 8);
        } else if (reply instanceof ImageReply) {
            ImageReply imageReply = (ImageReply) reply;
            Iterator iterator = new ChildViewSequence(replyContainer).iterator();
            Object child;
            do {
                ChildViewIterator viewIterator = (ChildViewIterator) iterator;
                if (!viewIterator.hasNext()) {
                    child = null;
                    break;
                }
                child = viewIterator.next();
            } while (!(((View) child).getTag() instanceof ImageReply));
            View existing = (View) child;
            ReplyMediaBinding mediaBinding;
            if (existing != null) {
                existing.setVisibility(0);
                mediaBinding = ReplyMediaBinding.fromImageView(existing);
            } else {
                mediaBinding = ReplyMediaBinding.fromImageView(LayoutInflater.from(replyContainer.getContext())
                        .inflate(com.xslots.client.R.layout.view_reply_image_message, null, false));
                View root = mediaBinding.root;
                ShapeableImageView preview = mediaBinding.preview;
                ShapeAppearanceModel.Builder builder = preview.getShapeAppearanceModel().toBuilder();
                builder.c(DialogExtensions.dpToPx(8));
                preview.setShapeAppearanceModel(builder.build());
                root.setTag(imageReply);
                replyContainer.addView(root);
            }
            mediaBinding.title.setText(imageReply.title);
            mediaBinding.subtitle.setText(imageReply.subtitle);
            mediaBinding.marker.setVisibility(imageReply.showMarker ? 0 : 8);
            List imageTransformations = ImageLoader.transformations;
            // The image is requested again on every bind, with no transforms and the reply's own
            // placeholder, because a reused preview may still show the previous reply's image.
            ImageLoader.loadImage(mediaBinding.preview, imageReply.imageUrl, new ImageTransform[0], imageReply.placeholder);
        } else if (reply instanceof TextReply) {
            TextReply textReply = (TextReply) reply;
            Iterator iterator = new ChildViewSequence(replyContainer).iterator();
            Object child;
            do {
                ChildViewIterator viewIterator = (ChildViewIterator) iterator;
                if (!viewIterator.hasNext()) {
                    child = null;
                    break;
                }
                child = viewIterator.next();
            } while (!(((View) child).getTag() instanceof TextReply));
            View existing = (View) child;
            ReplyTextBinding textBinding;
            if (existing != null) {
                existing.setVisibility(0);
                textBinding = ReplyTextBinding.bind(existing);
            } else {
                textBinding = ReplyTextBinding.bind(LayoutInflater.from(replyContainer.getContext())
                        .inflate(com.xslots.client.R.layout.view_reply_text_message, null, false));
                View root = textBinding.root;
                root.setTag(textReply);
                replyContainer.addView(root);
            }
            textBinding.title.setText(textReply.title);
            textBinding.subtitle.setText(textReply.subtitle);
            textBinding.marker.setVisibility(textReply.showMarker ? 0 : 8);
        } else if (!reply.equals(noReply)) {
            ErrorReporter.unreachable();
            return null;
        }
        FixedSelectionTextView messageText = messageBinding.messageText;
        TextView linksText = messageBinding.linksText;
        // The text is set even when hasText is false, so the hidden view never keeps the previous
        // item's text.
        messageText.setVisibility(((ReceivedMessageItem) holder.getItem()).hasText ? 0 : 8);
        messageText.setText(((ReceivedMessageItem) holder.getItem()).text);
        // One ClickableMovementMethod is created lazily and kept in the static instance field,
        // then shared by both text views of every row.
        ClickableMovementMethod movementMethod = ClickableMovementMethod.instance;
        if (movementMethod == null) {
            movementMethod = new ClickableMovementMethod();
            ClickableMovementMethod.instance = movementMethod;
        }
        messageText.setMovementMethod(movementMethod);
        linksText.setVisibility(((ReceivedMessageItem) holder.getItem()).hasLinks ? 0 : 8);
        ReceivedMessageItem linksItem = (ReceivedMessageItem) holder.getItem();
        // Links are joined into one spannable text, one line per link, with a LinkClickSpan
        // covering exactly each title's characters so a tap on a title reaches linkCallback with
        // that link. Example: titles "Terms" and "Help" give "Terms\nHelp" with spans over 0..5
        // and 6..10.
        SpannableStringBuilder linksBuilder = new SpannableStringBuilder();
        Iterator linkIterator = linksItem.links.iterator();
        int linkIndex = 0;
        while (linkIterator.hasNext()) {
            Object next = linkIterator.next();
            int nextLinkIndex = linkIndex + 1;
            // The index only turns negative after int overflow, which throws through
            // CollectionChecks before any further span is added.
            if (linkIndex < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            MessageLink link = (MessageLink) next;
            // The separator goes before every link except the first, so there is no trailing
            // newline.
            if (linkIndex != 0) {
                linksBuilder.append("\n");
            }
            SpannableString linkText = new SpannableString(link.title);
            linkText.setSpan(new LinkClickSpan(linkCallback, link), 0, linkText.length(), 33);
            linksBuilder.append(linkText);
            linkIndex = nextLinkIndex;
        }
        linksText.setText(linksBuilder);
        ClickableMovementMethod linksMovementMethod = ClickableMovementMethod.instance;
        if (linksMovementMethod == null) {
            linksMovementMethod = new ClickableMovementMethod();
            ClickableMovementMethod.instance = linksMovementMethod;
        }
        linksText.setMovementMethod(linksMovementMethod);
        LinearLayout buttonsContainer = messageBinding.buttonsContainer;
        ReceivedMessageItem buttonsItem = (ReceivedMessageItem) holder.getItem();
        // The buttons are rebuilt from scratch, so the container is emptied first; without this a
        // recycled row would keep the previous item's buttons next to the new ones. With no
        // buttons the container is hidden.
        buttonsContainer.removeAllViews();
        List buttons = buttonsItem.buttons;
        buttonsContainer.setVisibility(!buttons.isEmpty() ? 0 : 8);
        Iterator buttonIterator = buttons.iterator();
        int buttonIndex = 0;
        while (buttonIterator.hasNext()) {
            Object next = buttonIterator.next();
            int nextButtonIndex = buttonIndex + 1;
            if (buttonIndex < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            MessageButton messageButton = (MessageButton) next;
            MaterialButton button = new MaterialButton(buttonsContainer.getContext());
            button.setTextAppearance(com.xslots.client.R.style.TextAppearance_Headline_Medium);
            // Width -1 is match-parent and the height is 40 dp. Every button except the last gets
            // an 8 dp bottom margin, so with three buttons only indices 0 and 1 get one.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, DialogExtensions.dpToPx(40));
            if (buttonIndex < buttons.size() - 1) {
                params.setMargins(0, 0, 0, DialogExtensions.dpToPx(8));
            }
            button.setLayoutParams(params);
            // The button is created from a plain context, so its look is set field by field here:
            // no letter spacing, no vertical insets, 16 sp text, one line ending in an ellipsis.
            button.setLetterSpacing(0.0F);
            button.setInsetTop(0);
            button.setInsetBottom(0);
            button.setTextSize(16.0F);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            String title = messageButton.title;
            title.getClass();
            // Long titles are cut to 24 characters plus an ellipsis.
            if (title.length() > 27) {
                // The threshold and the cut differ: a title of up to 27 characters stays whole,
                // while a 30-character title becomes its first 24 characters plus "...", 27
                // characters in all.
                title = title.substring(0, 24).concat("...");
            }
            button.setText(title);
            TypedValue typedValue = ThemeAttrs.typedValue;
            Context context = buttonsContainer.getContext();
            context.getClass();
            // Foreground and background colors are resolved from the container's theme attributes
            // on each bind; the background goes in as a single-color tint list.
            button.setTextColor(ThemeAttrs.resolveColor(context, com.xslots.client.R.attr.uikitSecondaryButtonForeground, false));
            button.setStateListAnimator(null);
            Context backgroundContext = buttonsContainer.getContext();
            backgroundContext.getClass();
            button.setBackgroundTintList(ColorStateList.valueOf(ThemeAttrs.resolveColor(backgroundContext,
                    com.xslots.client.R.attr.uikitSecondaryButtonBackground, false)));
            button.setCornerRadius(DialogExtensions.dpToPx(10));
            // The listener captures the button callback and this button's model, so each button
            // reports its own entry.
            button.setOnClickListener(new ItemClickListener(5, buttonCallback, messageButton));
            buttonsContainer.addView(button);
            buttonIndex = nextButtonIndex;
        }
        // Uses the VISIBLE value kept in visible when showStatus is true, GONE otherwise.
        messageBinding.statusIcon.setVisibility(!((ReceivedMessageItem) holder.getItem()).showStatus ? 8 : visible);
        TextView timeText = messageBinding.timeText;
        // The 24-hour choice is read from the device setting through the row's context at every
        // bind, so a changed setting shows on the next rebind; the time comes from the item's date
        // in milliseconds with the UNIVERSAL time-zone mode.
        boolean is24HourFormat = DateFormat.is24HourFormat(holder.itemView.getContext());
        long time = ((ReceivedMessageItem) holder.getItem()).date.getTime();
        timeText.setText(DateFormatter.formatTime(is24HourFormat, new TimeValue(time), TimeZoneMode.UNIVERSAL));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object result = null;
        boolean flag = false;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Registers an observer built from the listener, a fresh ObjectWrapper and the
            // function, then returns an entry holding the same provider, observer and wrapper; the
            // scope argument is only cast.
            case 0:
                {
                    StateProvider provider = (StateProvider) first;
                    PrimaryListener listener = (PrimaryListener) second;
                    Function1 function = (Function1) third;
                    EmptyHolder5 scope = (EmptyHolder5) argument;
                    // The same wrapper object goes to both the observer and the returned entry.
                    ObjectWrapper holderRef = new ObjectWrapper(0);
                    StateObserverAdapter observer = new StateObserverAdapter(listener, holderRef, function, 0);
                    provider.registry().add(observer);
                    return new DisposableEntry(provider, observer, holderRef, 0);
                }
            // Same as case 0 except for the listener type and the tag 1 passed to both the adapter
            // and the entry.
            case 1:
                {
                    StateProvider provider = (StateProvider) first;
                    SecondaryListener listener = (SecondaryListener) second;
                    Function1 function = (Function1) third;
                    EmptyHolder5 scope = (EmptyHolder5) argument;
                    ObjectWrapper holderRef = new ObjectWrapper(0);
                    StateObserverAdapter observer = new StateObserverAdapter(listener, holderRef, function, 1);
                    provider.registry().add(observer);
                    return new DisposableEntry(provider, observer, holderRef, 1);
                }
            case 2:
                // Forwards to LottieView.handleClick with the clicked view as the last argument
                // and returns its result unchanged.
                return LottieView.handleClick((Function0) first, (LottieView) second, (LottieConfig) third, (View) argument);
            case 3:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) first;
                    ButtonModelFactory buttonModelFactory = (ButtonModelFactory) second;
                    ValueWrapper5 valueWrapper = (ValueWrapper5) third;
                    ((MainTasksState) argument).getClass();
                    return new MainTasksUiState(resourceProvider, buttonModelFactory, valueWrapper);
                }
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    SwipeController controller = (SwipeController) second;
                    Function0 onComplete = (Function0) third;
                    // Unboxing the target value means a null argument throws NullPointerException
                    // before anything is launched. The animation runs in a coroutine launched on
                    // the captured scope, and the completion handler is given the controller and
                    // onComplete.
                    float floatValue = (Float) argument;
                    Launcher.launch(scope, null, null, new AnimateBlock(controller, floatValue, null, 2), 3)
                            .invokeOnCompletion(new CompletionCallback(controller, onComplete, 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RetryLoader retryLoader = (RetryLoader) first;
                    List list = (List) second;
                    Function1 function = (Function1) third;
                    Throwable error = (Throwable) argument;
                    error.getClass();
                    // A null error throws before the handler runs; otherwise the error goes to the
                    // loader's error handler together with a ComposeContentLambda built from the
                    // loader, list and function.
                    retryLoader.errorHandler.handle(error, new ComposeContentLambda(retryLoader, list, function, 28));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    BonusGameViewModel bonusGameViewModel = (BonusGameViewModel) first;
                    String ruleId = (String) second;
                    Map params = (Map) third;
                    ScreenRouter screenRouter = (ScreenRouter) argument;
                    RulesScreenFactory rulesScreenFactory = bonusGameViewModel.rulesScreenFactory;
                    // Rule data is built from the captured rule id and parameters; the factory is
                    // only null-checked, and the rules screen object is created directly with the
                    // rules title string and replaces the current screen.
                    RuleData data = new RuleData(ruleId, params, "", 8);
                    rulesScreenFactory.getClass();
                    screenRouter.replaceWith(new RulesScreenFactoryImpl$getRulesFragmentScreen$1(data, com.xslots.client.R.string.rules));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordInputViewModel viewModel = (org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordInputViewModel) first;
                    String password = (String) second;
                    CheckCurrentPasswordModel checkCurrentPasswordModel = (CheckCurrentPasswordModel) third;
                    ScreenRouter screenRouter = (ScreenRouter) argument;
                    PasswordScreenFactory passwordScreenFactory = viewModel.passwordScreenFactory;
                    List requirements = checkCurrentPasswordModel.requirements;
                    NavigationSource navigationSource = viewModel.navigationSource;
                    // All four values are null-checked before navigation, so a missing password,
                    // requirement list or source throws instead of opening the change-password
                    // screen.
                    passwordScreenFactory.getClass();
                    password.getClass();
                    requirements.getClass();
                    navigationSource.getClass();
                    screenRouter.replaceWith(new PasswordScreenFactoryImpl$getChangePasswordScreen$1(password, requirements, navigationSource));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Fragment fragment = (Fragment) first;
                    FragmentDependencies dependencies = (FragmentDependencies) second;
                    AppRouter appRouter = (AppRouter) third;
                    IntentAction intentAction = (IntentAction) argument;
                    // Handles one of four intent action types and, once any of them completes,
                    // sends IntentHandled to the router; an unknown type calls
                    // ErrorReporter.unreachable and returns null without sending it.
                    intentAction.getClass();
                    if (intentAction instanceof TextAction) {
                        String text = ((TextAction) intentAction).text;
                        Context context = fragment.r();
                        // When the fragment's r() returns null the text is dropped, but
                        // IntentHandled is still sent below.
                        if (context != null) {
                            ResultUnwrapKt.handleText(context, text);
                        }
                    } else if (intentAction instanceof SendDialAction) {
                        Uri uri = ((SendDialAction) intentAction).uri;
                        fragment.i0(new Intent("android.intent.action.DIAL", uri));
                    } else if (intentAction instanceof SendIntentAction) {
                        String value = ((SendIntentAction) intentAction).value;
                        SnackbarLauncher snackbarLauncher = dependencies.snackbarLauncher;
                        FloatFormatter.openWith(fragment.Z(), snackbarLauncher, value);
                    } else {
                        if (!(intentAction instanceof OpenLinkAction)) {
                            ErrorReporter.unreachable();
                            return result;
                        }
                        String url = ((OpenLinkAction) intentAction).url;
                        SnackbarLauncher snackbarLauncher = dependencies.snackbarLauncher;
                        // Any exception from parsing the link or dispatching the VIEW intent is
                        // caught; a warning snackbar with intent_app_not_installed is shown only
                        // when the fragment's B() returns true, and otherwise the failure passes
                        // without feedback.
                        try {
                            fragment.i0(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            if (fragment.B()) {
                                SnackbarLauncher.showSnackbar(snackbarLauncher,
                                        new SnackbarModel(SnackbarAlertStyle.WARNING,
                                        Objects.requireNonNull(fragment.v(com.xslots.client.R.string.intent_app_not_installed))), fragment, null, null, 1020);
                            }
                        }
                    }
                    appRouter.send(IntentHandled.INSTANCE);
                    result = Unit.INSTANCE;
                    return result;
                }
            case 9:
                {
                    // Registers entry under the key held in second: the key is first removed from
                    // pending, then stored, and the returned entry pairs registry, key and entry.
                    // A key already present goes to throwIllegalArgument with the key and message
                    // parts; if that call returns, nothing is stored and null is returned.
                    StateRegistry registry = (StateRegistry) first;
                    RegistryEntry entry = (RegistryEntry) third;
                    EmptyHolder5 scope = (EmptyHolder5) argument;
                    ValueMap valueMap = registry.entries;
                    if (!valueMap.containsKey(second)) {
                        registry.pending.remove(second);
                        valueMap.put(second, entry);
                        result = new DisposableEntry(registry, second, entry, 2);
                    } else {
                        ErrorLogger2.throwIllegalArgument(second, " was used multiple times ", "Key ");
                    }
                    return result;
                }
            case 10:
                {
                    ScheduleOptions scheduleOptions = (ScheduleOptions) first;
                    ErrorLogger2 adjustment = (ErrorLogger2) second;
                    BoolRef boolRef = (BoolRef) third;
                    LayerInfo layerInfo = (LayerInfo) argument;
                    long position = layerInfo.position;
                    TextFieldManager manager = (TextFieldManager) scheduleOptions.state;
                    // The cursor is placed at the pointer position only when the field is focused,
                    // holds text, and has a layout result with a layout; otherwise the event stays
                    // unconsumed and boolRef keeps its value.
                    if (manager.isFocused() && manager.value().annotated.text.length() != 0) {
                        TextLayoutHolder layoutResult = manager.layoutResult;
                        if (layoutResult != null && layoutResult.layout() != null) {
                            scheduleOptions.placeCursor(manager.value(), position, false, adjustment);
                            flag = true;
                        }
                    }
                    if (flag) {
                        layerInfo.consume();
                        boolRef.value = true;
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Function0 function = (Function0) first;
                    Function0 function1 = (Function0) second;
                    Function1 function2 = (Function1) third;
                    SwipeConfig config = (SwipeConfig) argument;
                    // The swipe config from the argument goes in third position and the Function1
                    // from the third slot goes last, so the slot order and the constructor order
                    // differ.
                    return new SwipeController(function, function1, config, function2);
                }
            case 12:
                {
                    View view = (View) first;
                    VisibilityState fullyVisible = (VisibilityState) second;
                    VisibilityState barelyVisible = (VisibilityState) third;
                    LayoutPosition coordinates = (LayoutPosition) argument;
                    coordinates.getClass();
                    boolean attached = coordinates.isAttached();
                    // Share of the laid-out area that is actually visible on screen.
                    float visibleFraction = 0.0F;
                    if (attached) {
                        // Size is packed in one long: the high 32 bits are the width and the low
                        // 32 bits the height. Detached, zero-sized or entirely off-screen content
                        // keeps the fraction at 0.
                        int width = (int) (coordinates.size() >> 32);
                        int height = (int) (0xffffffffL & coordinates.size());
                        if (width > 0 && height > 0) {
                            Rect rect = new Rect();
                            if (view.getGlobalVisibleRect(rect)) {
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                // The view's globally visible rectangle is turned into view-local
                                // coordinates by subtracting its screen position, then intersected
                                // with the content bounds within the root; negative overlaps
                                // become 0 and the ratio to width times height is clamped to 0..1.
                                // Example: a 200 by 100 node with bounds 0,0,200,100 and local
                                // visible rect 0,50 to 200,100 overlaps 200 by 50, giving 10000 /
                                // 20000 = 0.5.
                                int left = rect.left;
                                int screenX = location[0];
                                int top = rect.top;
                                int screenY = location[1];
                                int visibleTop = top - screenY;
                                int visibleRight = rect.right - screenX;
                                int visibleBottom = rect.bottom - screenY;
                                BoundsRect bounds = CoordinateUtils.rootOf(coordinates).boundsOf(coordinates, true);
                                float overlapWidth = Math.min(bounds.right, visibleRight) - Math.max(bounds.left, left - screenX);
                                float clampedWidth = overlapWidth < 0.0F ? 0.0F : overlapWidth;
                                float overlapHeight = Math.min(bounds.bottom, visibleBottom) - Math.max(bounds.top, visibleTop);
                                visibleFraction = RangesKt.coerceIn(clampedWidth * (overlapHeight < 0.0F ? 0.0F : overlapHeight) / ((float) width * height), 0.0F, 1.0F);
                            }
                        }
                    }
                    // 0.95 and above counts as fully visible and 0.1 and below as barely visible,
                    // so 0.5 sets both to false and a detached node gives fully false, barely
                    // true; flag is still false here and only supplies the false case.
                    fullyVisible.setValue(visibleFraction >= 0.95F);
                    barelyVisible.setValue(visibleFraction <= 0.1F ? true : flag);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SocialResultDialog socialResultDialog = (SocialResultDialog) first;
                    Fragment fragment = (Fragment) second;
                    ViewGroup container = (ViewGroup) third;
                    String message = (String) argument;
                    message.getClass();
                    // Shows the argument as a default-style snackbar under the captured fragment
                    // and container; a null message throws before anything is shown.
                    SnackbarLauncher.showSnackbar(socialResultDialog.snackbarLauncher, new SnackbarModel(SnackbarStyle.DEFAULT, message), fragment, container, null, 1012);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    List list = (List) first;
                    Function2 function = (Function2) second;
                    Function1 function1 = (Function1) third;
                    ListBinder listBinder = (ListBinder) argument;
                    listBinder.getClass();
                    // The list size is read once here, so the item count matches the list as it is
                    // at this call; keys come from a KeyProvider over the same list and each
                    // item's content from a builder holding the list and both functions.
                    int size = list.size();
                    KeyProvider keyProvider = new KeyProvider(15, list);
                    ComposableBuilder builder = new ComposableBuilder(list, function, function1, 1);
                    listBinder.items(size, null, keyProvider, new ContentLambda(builder, true, 802480018));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Binds a task-list row: payloads are only null-checked, both header texts
                    // come from string resources, and the Compose content is replaced on each bind
                    // with a callback holding the achievements, holder and click handler.
                    AdapterDelegateViewBindingViewHolder bindingHolder = (AdapterDelegateViewBindingViewHolder) first;
                    TaskAchievements achievements = (TaskAchievements) second;
                    TaskClickHandler clickHandler = (TaskClickHandler) third;
                    ((List) argument).getClass();
                    ((TasksListBinding) bindingHolder.getBinding()).header.setButtonLabel(bindingHolder.getString(com.xslots.client.R.string.all_slots));
                    TasksListBinding tasksListBinding = (TasksListBinding) bindingHolder.getBinding();
                    tasksListBinding.header.setLabel(bindingHolder.getString(com.xslots.client.R.string.achievements_slots));
                    DsHeader dsHeader = tasksListBinding.header;
                    // The icon comes from the item's icon resource and is bound only when the
                    // header has an icon view; the icon tint below is set either way.
                    int iconRes = ((ListItemModel22) bindingHolder.getItem()).iconRes;
                    DrawableRef drawableRef = new DrawableRef(iconRes);
                    ButtonWithTagView buttonWithTagView = dsHeader.iconView;
                    if (buttonWithTagView != null) {
                        buttonWithTagView.bindState(drawableRef, null);
                    }
                    dsHeader.setIconColor(bindingHolder.itemView.getContext().getColor(com.xslots.client.R.color.base_400));
                    ComposeView composeView = tasksListBinding.content;
                    BoundCallback boundCallback = new BoundCallback(achievements, bindingHolder, clickHandler, 13);
                    composeView.setContent(new ContentLambda(boundCallback, true, -908839141));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Maps one annotation range in a pass over a sequence and relies on the shared
                    // BoolRef to carry state between calls: the flag says whether the previous
                    // range equalled existingAnnotation. A TextStyleSpan range right after it with
                    // the same start and end is swapped for replacement, or for a default
                    // TextStyleSpan when replacement is null; every other range comes back
                    // unchanged. Example: existing 2..5 then a style 2..5 returns the first as is
                    // and sets the flag, then replaces the second and clears the flag.
                    BoolRef foundExistingAnnotation = (BoolRef) first;
                    AnnotationRange existingAnnotation = (AnnotationRange) second;
                    TextStyleSpan replacement = (TextStyleSpan) third;
                    AnnotationRange range = (AnnotationRange) argument;
                    AnnotationRange updated;
                    if (foundExistingAnnotation.value) {
                        Object item = range.item;
                        int end = range.end;
                        int start = range.start;
                        if (item instanceof TextStyleSpan && start == existingAnnotation.start && end == existingAnnotation.end) {
                            updated = new AnnotationRange(replacement == null
                                    ? new TextStyleSpan(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : replacement, start, end);
                        } else {
                            updated = range;
                        }
                    } else {
                        updated = range;
                    }
                    // The flag is updated after the replacement decision, so it only affects the
                    // next call; ranges must arrive in order for the pairing to work.
                    foundExistingAnnotation.value = existingAnnotation.equals(range);
                    return updated;
                }
            case 17:
                {
                    // Applies the edit commands to get the new field value, hands it to the
                    // controller held by the wrapper when one is set, and only then reports it
                    // through onValueChange, so the controller is updated before the callback
                    // runs.
                    ScrollFlowCollector scrollFlowCollector = (ScrollFlowCollector) first;
                    Function1 onValueChange = (Function1) third;
                    ObjectWrapper objectWrapper = (ObjectWrapper) second;
                    List commands = (List) argument;
                    FrameController controller = (FrameController) objectWrapper.value;
                    FieldValue fieldValue = scrollFlowCollector.applyEdits(commands);
                    if (controller != null) {
                        controller.update(null, fieldValue);
                    }
                    onValueChange.invoke(fieldValue);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    KeyCommand command = (KeyCommand) first;
                    KeyEventHandler handler = (KeyEventHandler) second;
                    BoolRef handled = (BoolRef) third;
                    SelectionEditor editor = (SelectionEditor) argument;
                    // Branches on the command's ordinal, so the case numbers follow the
                    // declaration order of KeyCommand and reordering its constants would change
                    // which action each key performs. Most movement cases first clear the
                    // preferred position and act only on non-empty text.
                    switch (command.ordinal()) {
                        // Moving left with a selection collapses it instead of moving: in
                        // left-to-right text to its lower end, in right-to-left text to its upper
                        // end. Example: selection 3..7 in LTR becomes 3..3; with a collapsed caret
                        // the editor steps one position left.
                        case 0:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                if (SelectionRange.isCollapsed(editor.selection)) {
                                    editor.moveLeft();
                                } else if (editor.isLtr()) {
                                    int start = SelectionRange.minOf(editor.selection);
                                    editor.setSelection(start, start);
                                } else {
                                    int end = SelectionRange.maxOf(editor.selection);
                                    editor.setSelection(end, end);
                                }
                            }
                            return Unit.INSTANCE;
                        // Mirror of case 0: in LTR a 3..7 selection collapses to 7..7, in RTL to
                        // 3..3.
                        case 1:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                if (SelectionRange.isCollapsed(editor.selection)) {
                                    editor.moveRight();
                                } else if (editor.isLtr()) {
                                    int end = SelectionRange.maxOf(editor.selection);
                                    editor.setSelection(end, end);
                                } else {
                                    int start = SelectionRange.minOf(editor.selection);
                                    editor.setSelection(start, start);
                                }
                            }
                            return Unit.INSTANCE;
                        // Word moves follow reading direction: this command goes to the next word
                        // offset in LTR text and the previous one in RTL; a null offset leaves the
                        // selection as it is.
                        case 2:
                            {
                                PreferredPosition preferredPosition = editor.preferredPosition;
                                preferredPosition.value = null;
                                StyledText styledText = editor.styledText;
                                if (styledText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number next = editor.nextWordOffset();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    } else {
                                        editor.preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number previous = editor.previousWordOffset();
                                            if (previous != null) {
                                                int offset = previous.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        // Opposite of case 2: previous word in LTR, next word in RTL.
                        case 3:
                            {
                                PreferredPosition preferredPosition = editor.preferredPosition;
                                preferredPosition.value = null;
                                StyledText styledText = editor.styledText;
                                if (styledText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number previous = editor.previousWordOffset();
                                            if (previous != null) {
                                                int offset = previous.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    } else {
                                        editor.preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number next = editor.nextWordOffset();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        case 4:
                            editor.moveToNextParagraph();
                            return Unit.INSTANCE;
                        case 5:
                            editor.moveToPreviousParagraph();
                            return Unit.INSTANCE;
                        case 6:
                            editor.moveToLineStart();
                            return Unit.INSTANCE;
                        case 7:
                            editor.moveToLineEnd();
                            return Unit.INSTANCE;
                        // Line start versus line end depends on direction: in LTR this goes to the
                        // line start, in RTL to the line end; case 9 is the reverse.
                        case 8:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                } else {
                                    editor.moveToLineEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        case 9:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                } else {
                                    editor.moveToLineStart();
                                }
                            }
                            return Unit.INSTANCE;
                        // Moves one line up through the layout host; with no host or empty text
                        // the selection is kept. Case 11 is the downward step.
                        case 10:
                            if (editor.styledText.text.length() > 0) {
                                ViewModelHost layoutHost = editor.layoutHost;
                                if (layoutHost != null) {
                                    int offset = editor.lineOffset(layoutHost, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            return Unit.INSTANCE;
                        case 11:
                            if (editor.styledText.text.length() > 0) {
                                ViewModelHost layoutHost = editor.layoutHost;
                                if (layoutHost != null) {
                                    int offset = editor.lineOffset(layoutHost, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            return Unit.INSTANCE;
                        // Both ordinals are accepted and change nothing.
                        case 12:
                        case 48:
                            return Unit.INSTANCE;
                        // Page moves need the viewport clamper and are skipped without it; -1
                        // pages up, and case 14 pages down with 1.
                        case 13:
                            if (editor.styledText.text.length() > 0) {
                                ViewportClamper viewportClamper = editor.viewportClamper;
                                if (viewportClamper != null) {
                                    int offset = editor.pageOffset(viewportClamper, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            return Unit.INSTANCE;
                        case 14:
                            if (editor.styledText.text.length() > 0) {
                                ViewportClamper viewportClamper = editor.viewportClamper;
                                if (viewportClamper != null) {
                                    int offset = editor.pageOffset(viewportClamper, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            return Unit.INSTANCE;
                        // Jumps to offset 0 as a collapsed caret; case 16 jumps to the text
                        // length.
                        case 15:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            return Unit.INSTANCE;
                        case 16:
                            {
                                editor.preferredPosition.value = null;
                                StyledText styledText = editor.styledText;
                                if (styledText.text.length() > 0) {
                                    int length = styledText.text.length();
                                    editor.setSelection(length, length);
                                }
                                return Unit.INSTANCE;
                            }
                        // Clipboard commands go straight to the handler's clipboard actions
                        // without checking text or selection here; copy is called with false.
                        case 17:
                            handler.clipboardActions.copy(false);
                            return Unit.INSTANCE;
                        case 18:
                            handler.clipboardActions.paste();
                            return Unit.INSTANCE;
                        case 19:
                            handler.clipboardActions.cut();
                            return Unit.INSTANCE;
                        // Each of these builds an edit list through a different TypeProvider, 2 to
                        // 7, and a null list is skipped without applying anything.
                        case 20:
                            {
                                List edits = editor.buildEdits(new TypeProvider(2));
                                if (edits != null) {
                                    handler.apply(edits);
                                }
                                return Unit.INSTANCE;
                            }
                        case 21:
                            {
                                List edits = editor.buildEdits(new TypeProvider(3));
                                if (edits != null) {
                                    handler.apply(edits);
                                }
                                return Unit.INSTANCE;
                            }
                        case 22:
                            {
                                List edits = editor.buildEdits(new TypeProvider(4));
                                if (edits != null) {
                                    handler.apply(edits);
                                }
                                return Unit.INSTANCE;
                            }
                        case 23:
                            {
                                List edits = editor.buildEdits(new TypeProvider(5));
                                if (edits != null) {
                                    handler.apply(edits);
                                }
                                return Unit.INSTANCE;
                            }
                        case 24:
                            {
                                List edits = editor.buildEdits(new TypeProvider(6));
                                if (edits != null) {
                                    handler.apply(edits);
                                }
                                return Unit.INSTANCE;
                            }
                        case 25:
                            {
                                List edits = editor.buildEdits(new TypeProvider(7));
                                if (edits != null) {
                                    handler.apply(edits);
                                }
                                return Unit.INSTANCE;
                            }
                        // Selects the whole text from 0 to its length; empty text is left alone.
                        case 26:
                            {
                                editor.preferredPosition.value = null;
                                StyledText styledText = editor.styledText;
                                if (styledText.text.length() > 0) {
                                    editor.setSelection(0, styledText.text.length());
                                }
                                return Unit.INSTANCE;
                            }
                        // Selection-extending variants: the same movement as an earlier case
                        // followed by extendSelection. Cases 27 and 28 step left and right
                        // directly, without the collapse rule of cases 0 and 1.
                        case 27:
                            editor.moveLeft();
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 28:
                            editor.moveRight();
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 29:
                            if (editor.styledText.text.length() > 0) {
                                ViewModelHost layoutHost = editor.layoutHost;
                                if (layoutHost != null) {
                                    int offset = editor.lineOffset(layoutHost, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 30:
                            if (editor.styledText.text.length() > 0) {
                                ViewModelHost layoutHost = editor.layoutHost;
                                if (layoutHost != null) {
                                    int offset = editor.lineOffset(layoutHost, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 31:
                            if (editor.styledText.text.length() > 0) {
                                ViewportClamper viewportClamper = editor.viewportClamper;
                                if (viewportClamper != null) {
                                    int offset = editor.pageOffset(viewportClamper, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 32:
                            if (editor.styledText.text.length() > 0) {
                                ViewportClamper viewportClamper = editor.viewportClamper;
                                if (viewportClamper != null) {
                                    int offset = editor.pageOffset(viewportClamper, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 33:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 34:
                            {
                                editor.preferredPosition.value = null;
                                StyledText styledText = editor.styledText;
                                if (styledText.text.length() > 0) {
                                    int length = styledText.text.length();
                                    editor.setSelection(length, length);
                                }
                                editor.extendSelection();
                                return Unit.INSTANCE;
                            }
                        // As in case 3, previous word in LTR and next in RTL, then the selection
                        // is extended; case 36 matches case 2 in the same way.
                        case 35:
                            {
                                PreferredPosition preferredPosition = editor.preferredPosition;
                                preferredPosition.value = null;
                                StyledText styledText = editor.styledText;
                                if (styledText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number previous = editor.previousWordOffset();
                                            if (previous != null) {
                                                int offset = previous.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    } else {
                                        editor.preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number next = editor.nextWordOffset();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    }
                                }
                                editor.extendSelection();
                                return Unit.INSTANCE;
                            }
                        case 36:
                            {
                                PreferredPosition preferredPosition = editor.preferredPosition;
                                preferredPosition.value = null;
                                StyledText styledText = editor.styledText;
                                if (styledText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number next = editor.nextWordOffset();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    } else {
                                        editor.preferredPosition.value = null;
                                        if (styledText.text.length() > 0) {
                                            Number previous = editor.previousWordOffset();
                                            if (previous != null) {
                                                int offset = previous.intValue();
                                                editor.setSelection(offset, offset);
                                            }
                                        }
                                    }
                                }
                                editor.extendSelection();
                                return Unit.INSTANCE;
                            }
                        case 37:
                            editor.moveToNextParagraph();
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 38:
                            editor.moveToPreviousParagraph();
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 39:
                            editor.moveToLineStart();
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 40:
                            editor.moveToLineEnd();
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 41:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                } else {
                                    editor.moveToLineEnd();
                                }
                            }
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        case 42:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                } else {
                                    editor.moveToLineStart();
                                }
                            }
                            editor.extendSelection();
                            return Unit.INSTANCE;
                        // The selection is packed in one long; its low 32 bits are kept as a
                        // collapsed caret. Example: a packed selection whose low half is 9 becomes
                        // 9..9.
                        case 43:
                            editor.preferredPosition.value = null;
                            if (editor.styledText.text.length() > 0) {
                                long selection = editor.selection;
                                int emptyOffset = SelectionRange.EMPTY;
                                int end = (int) (selection & 4294967295L);
                                editor.setSelection(end, end);
                            }
                            return Unit.INSTANCE;
                        case 44:
                            {
                                // Enter inserts a newline in multi-line fields; in a single-line
                                // field it runs the configured IME action through the keyboard
                                // actions, and the outcome goes to handled.
                                if (!handler.singleLine) {
                                    handler.apply(kotlin.collections.a_2.c(new CommitTextCommand("\n", 1)));
                                    return Unit.INSTANCE;
                                }
                                FieldCallbacks callbacks = handler.state.callbacks;
                                int imeAction = handler.imeAction;
                                handled.value = callbacks.owner.keyboardActions.perform(imeAction);
                                return Unit.INSTANCE;
                            }
                        case 45:
                            // Tab inserts a tab character in multi-line fields; in a single-line
                            // field handled becomes false and no edit is made.
                            if (!handler.singleLine) {
                                handler.apply(kotlin.collections.a_2.c(new CommitTextCommand("\t", 1)));
                                return Unit.INSTANCE;
                            }
                            handled.value = false;
                            return Unit.INSTANCE;
                        case 46:
                            {
                                // Undo first records the current value, then pops. A step needs at
                                // least two entries: the top moves to the redo stack, its text
                                // length leaves storedChars and the entry below becomes the value
                                // passed to onValueChange. Example: undo stack C, B, A gives undo
                                // B, A, redo C and the value B; with a single entry nothing
                                // changes and no callback runs.
                                MessageBuffer messageBuffer = handler.undoManager;
                                if (messageBuffer != null) {
                                    messageBuffer.record(FieldValue.copy(editor.value, editor.styledText, editor.selection, 4));
                                }
                                MessageBuffer undoBuffer = handler.undoManager;
                                if (undoBuffer != null) {
                                    DynamicHolder top = undoBuffer.undoStack;
                                    if (top != null) {
                                        DynamicHolder previous = (DynamicHolder) top.next;
                                        if (previous != null) {
                                            undoBuffer.undoStack = previous;
                                            undoBuffer.storedChars -= ((FieldValue) top.value).annotated.text.length();
                                            FieldValue undone = (FieldValue) top.value;
                                            DynamicHolder redoStack = undoBuffer.redoStack;
                                            undoBuffer.redoStack = new DynamicHolder(redoStack, false, undone, 4);
                                            result = (FieldValue) previous.value;
                                        }
                                    }
                                    if (result != null) {
                                        handler.onValueChange.invoke(result);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        case 47:
                            {
                                // Redo pops the newest redo entry, pushes it onto the undo stack,
                                // adds its text length to storedChars and reports it; an empty
                                // redo stack leaves result null and skips the callback. Example:
                                // after the undo above, redo moves C back, giving undo C, B, A.
                                MessageBuffer messageBuffer = handler.undoManager;
                                if (messageBuffer != null) {
                                    DynamicHolder top = messageBuffer.redoStack;
                                    if (top != null) {
                                        messageBuffer.redoStack = (DynamicHolder) top.next;
                                        FieldValue redone = (FieldValue) top.value;
                                        DynamicHolder undoStack = messageBuffer.undoStack;
                                        messageBuffer.undoStack = new DynamicHolder(undoStack, false, redone, 4);
                                        int storedChars = messageBuffer.storedChars;
                                        messageBuffer.storedChars = redone.annotated.text.length() + storedChars;
                                        result = (FieldValue) top.value;
                                    }
                                    if (result != null) {
                                        handler.onValueChange.invoke(result);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        default:
                            // An ordinal with no case calls ErrorReporter.unreachable and returns
                            // null.
                            ErrorReporter.unreachable();
                            return result;
                    }
                }
            case 19:
                {
                    // Builds the text context menu between two separators, adding cut, copy, paste
                    // and select-all in that order, each only when its condition holds, plus
                    // autofill on API 26 and above. Example: a read-only field with all of "hello"
                    // selected and a clipboard shows only copy, since cut and paste need an
                    // editable field and select-all is dropped because the selection length 5
                    // equals the text length.
                    TextFieldManager textFieldManager = (TextFieldManager) first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                    Context context = (Context) third;
                    MenuBuilder menuBuilder = (MenuBuilder) argument;
                    MenuItems items = menuBuilder.items;
                    MenuItems target = menuBuilder.items;
                    EmptyState separator = EmptyState.INSTANCE;
                    items.add(separator);
                    MenuItemType cutType = MenuItemType.Autofill;
                    // Cut needs a non-empty selection, an editable field and a clipboard; its task
                    // runs in a coroutine on the captured scope through LaunchingRunnable, as copy
                    // and paste do.
                    int canCut = !SelectionRange.isCollapsed(textFieldManager.value().selection) && textFieldManager.isEditable() && textFieldManager.clipboard != null ? 1 : 0;
                    ClipboardTask cutTask = new ClipboardTask(textFieldManager, null, 1);
                    LaunchingRunnable cutLauncher = new LaunchingRunnable(12, scope, cutTask);
                    Resources resources = context.getResources();
                    ActionHandler cutHandler = new ActionHandler(cutLauncher, null, 3);
                    if (canCut != 0) {
                        Object cutKey = MenuKeys.CUT;
                        String title = resources.getString(android.R.string.cut);
                        target.add(new ContextMenuEntry(cutKey, title, android.R.attr.actionModeCutDrawable, cutHandler));
                    }
                    MenuItemType copyType = MenuItemType.Autofill;
                    int canCopy = !SelectionRange.isCollapsed(textFieldManager.value().selection) && textFieldManager.clipboard != null ? 1 : 0;
                    ClipboardTask copyTask = new ClipboardTask(textFieldManager, null, 2);
                    LaunchingRunnable copyLauncher = new LaunchingRunnable(12, scope, copyTask);
                    Resources resources1 = context.getResources();
                    ActionHandler copyHandler = new ActionHandler(copyLauncher, null, 3);
                    if (canCopy != 0) {
                        Object copyKey = MenuKeys.COPY;
                        String title = resources1.getString(android.R.string.copy);
                        target.add(new ContextMenuEntry(copyKey, title, android.R.attr.actionModeCopyDrawable, copyHandler));
                    }
                    MenuItemType pasteType = MenuItemType.Autofill;
                    // Paste reads the current value of canPasteState once, so the entry matches
                    // that value at the time the menu is built.
                    int canPaste = textFieldManager.isEditable() && ((Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) textFieldManager.canPasteState).getValue()).booleanValue() && textFieldManager.clipboard != null ? 1 : 0;
                    ClipboardTask pasteTask = new ClipboardTask(textFieldManager, null, 3);
                    LaunchingRunnable pasteLauncher = new LaunchingRunnable(12, scope, pasteTask);
                    Resources resources2 = context.getResources();
                    ActionHandler pasteHandler = new ActionHandler(pasteLauncher, null, 3);
                    if (canPaste != 0) {
                        Object pasteKey = MenuKeys.PASTE;
                        String title = resources2.getString(android.R.string.paste);
                        target.add(new ContextMenuEntry(pasteKey, title, android.R.attr.actionModePasteDrawable, pasteHandler));
                    }
                    MenuItemType selectAllType = MenuItemType.Autofill;
                    // Select all is offered whenever the selection does not already span as many
                    // characters as the text, including a collapsed caret in non-empty text; for
                    // empty text both lengths are 0 and the entry is skipped.
                    int canSelectAll = SelectionRange.length(textFieldManager.value().selection) != textFieldManager.value().annotated.text.length() ? 1 : 0;
                    SelectionCallback selectAllCallback = new SelectionCallback(textFieldManager, 0);
                    SelectionCallback selectAllAction = new SelectionCallback(textFieldManager, 1);
                    Resources resources3 = context.getResources();
                    ActionHandler selectAllHandler = new ActionHandler(selectAllAction, selectAllCallback, 3);
                    if (canSelectAll != 0) {
                        Object selectAllKey = MenuKeys.SELECT_ALL;
                        String title = resources3.getString(android.R.string.selectAll);
                        target.add(new ContextMenuEntry(selectAllKey, title, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        MenuItemType autofillType = MenuItemType.Autofill;
                        // Autofill is offered only for an editable field with a collapsed
                        // selection; its key, title and icon come from the Autofill menu type
                        // instead of android resources.
                        boolean canAutofill = textFieldManager.isEditable() && SelectionRange.isCollapsed(textFieldManager.value().selection) ? true : flag;
                        SelectionCallback autofillCallback = new SelectionCallback(textFieldManager, 2);
                        Resources resources4 = context.getResources();
                        ActionHandler autofillHandler = new ActionHandler(autofillCallback, null, 3);
                        if (canAutofill) {
                            Object autofillKey = autofillType.key;
                            String title = resources4.getString(autofillType.titleRes);
                            int iconAttr = autofillType.iconAttr;
                            target.add(new ContextMenuEntry(autofillKey, title, iconAttr, autofillHandler));
                        }
                    }
                    target.add(separator);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // One-time setup of a received-message row: the bubble background is tinted
                    // from the theme, the reply line is clipped to a 2 dp rounded outline, a
                    // layout callback and the reply click listener are installed, and a kind-21
                    // instance is registered so bindMessageState runs on every bind.
                    CallbackAdapter3 replyClickHandler = (CallbackAdapter3) first;
                    ErrorHandlerFunction linkCallback = (ErrorHandlerFunction) second;
                    ErrorHandlerFunction buttonCallback = (ErrorHandlerFunction) third;
                    AdapterDelegateViewBindingViewHolder bindingHolder = (AdapterDelegateViewBindingViewHolder) argument;
                    bindingHolder.getClass();
                    ReceiveMessageBinding receiveMessageBinding = (ReceiveMessageBinding) bindingHolder.getBinding();
                    Drawable background = receiveMessageBinding.bubble.getBackground();
                    // A bubble without a background drawable is left untinted.
                    if (background != null) {
                        DialogExtensions.applyTintAttr(background, bindingHolder.context, com.xslots.client.R.attr.uikitBackgroundContent);
                    }
                    View replyLine = receiveMessageBinding.replyLine;
                    int radius = DialogExtensions.dpToPx(2);
                    replyLine.setClipToOutline(true);
                    replyLine.setOutlineProvider(new RoundedOutlineProvider(radius, 0));
                    LinearLayout itemView = receiveMessageBinding.root;
                    itemView.getClass();
                    RadiusEliminationHelper.onLayout(itemView, new LayoutCallback(14, itemView, receiveMessageBinding));
                    receiveMessageBinding.replyContainer.setOnClickListener(new ItemClickListener(bindingHolder, replyClickHandler));
                    // The slots must stay holder, link callback, button callback, because
                    // bindMessageState casts second to the link callback and third to the button
                    // callback.
                    bindingHolder.onBind(new ReplyBindingLambda(bindingHolder, linkCallback, buttonCallback, 21));
                    return Unit.INSTANCE;
                }
            case 21:
                return bindMessageState(argument);
            case 22:
                {
                    // Each bind sets the collection's model to the bound item's cards and installs
                    // fresh button and item click listeners over the same actions; payloads are
                    // only null-checked.
                    DSAggregatorTournamentCardsCollection collection = (DSAggregatorTournamentCardsCollection) first;
                    AdapterDelegateViewBindingViewHolder bindingHolder = (AdapterDelegateViewBindingViewHolder) second;
                    TournamentActions actions = (TournamentActions) third;
                    ((List) argument).getClass();
                    collection.setModel(((TournamentsUiModel) bindingHolder.getItem()).cards);
                    collection.setButtonClickListener(new ClickDispatcher(actions, 24));
                    collection.setOnItemClickListener(new SwitchLambda(actions, 25));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) first;
                    PrizeFormatter prizeFormatter = (PrizeFormatter) second;
                    ButtonModelFactory buttonModelFactory = (ButtonModelFactory) third;
                    TournamentsListState2 state = (TournamentsListState2) argument;
                    state.getClass();
                    // The prize formatter's current value is taken at this moment and passed into
                    // the UI state with the list state.
                    return new TournamentsListUiState(state, resourceProvider, prizeFormatter.current(), buttonModelFactory);
                }
            default:
                {
                    // Swaps the image of a loading or error painter state for a configured source:
                    // loading uses loadingSource, errors caused by NullRequestError use
                    // nullRequestSource and other errors use errorSource. A null source keeps the
                    // incoming state, and any other state type is returned unchanged.
                    ImageSource loadingSource = (ImageSource) first;
                    ImageSource nullRequestSource = (ImageSource) second;
                    ImageSource errorSource = (ImageSource) third;
                    PainterState state = (PainterState) argument;
                    if (state instanceof PainterLoading) {
                        if (loadingSource != null) {
                            state = new PainterLoading(loadingSource);
                        } else {
                            state = (PainterLoading) state;
                        }
                    } else if (state instanceof PainterError) {
                        PainterError error = (PainterError) state;
                        state = error;
                        ErrorResult errorResult = error.result;
                        // The error result is kept when the source is swapped, so only the shown
                        // image changes.
                        if (errorResult.throwable instanceof NullRequestError) {
                            if (nullRequestSource != null) {
                                state = new PainterError(nullRequestSource, errorResult);
                            }
                        } else if (errorSource != null) {
                            state = new PainterError(errorSource, errorResult);
                        }
                    }
                    return state;
                }
        }
    }

    /**
     * General constructor used by every kind; the slots are taken in first, second, third order,
     * unlike the kind-17 constructor, which puts its second parameter into third.
     */
    public ReplyBindingLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
