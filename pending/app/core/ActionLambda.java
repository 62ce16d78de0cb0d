/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance holds a
 * target object and an integer classId. invoke casts the target and its argument to the types that
 * case expects, then runs that case's work. The cases cover cell-game clicks, error recovery in
 * view models, chip and tag styling, loader animation, edit-command log lines, Firebase auth and
 * session recovery, and bonus, banner and game-list clicks. Most cases return Unit.INSTANCE. Case
 * 5 returns a chip, case 14 a string, case 18 session data and case 21 a resolved value, and case
 * 25 can return null.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzx;
import com.evvelio.eastern_nights.presentation.views.EasternNightsCellGameView;
import com.evvelio.eastern_nights.presentation.views.EasternNightsGameView;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.core.presentation.bonuses.views.GamesBonusButtonViewNew;
import org.galtalin.dragons_gold.presentation.views.DragonsGoldCellGameView;
import org.galtalin.dragons_gold.presentation.views.DragonsGoldGameView;
import org.galtalin.uikit.components.chips.DsChip;
import org.galtalin.uikit.components.chips.DsChips;
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty;
import org.galtalin.uikit.components.tag.DsTag;

/**
 * Shared single-argument callback; {@code classId} selects which behaviour runs on the captured target.
 */
public final class ActionLambda implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and any other value falls to
     * the default banner handler, so a wrong id casts the target to the wrong type and throws
     * ClassCastException.
     */
    public final int classId;
    /**
     * The receiver captured at construction; its runtime type must match the cast made by the case
     * that classId selects.
     */
    public final Object target;

    // Formats edit commands for logging, marking the captured command with " > ".
    public ActionLambda(EditCommand target, EditCommandMarker marker) {
        // Fixes the id to 14 so that invoke formats edit commands; the marker argument is not kept
        // in any field.
        this.classId = 14;
        this.target = target;
    }

    /**
     * Callers must pass the argument type the chosen case casts p0 to: a View, Throwable,
     * Drawable, Context, Integer, view holder and so on.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only case 8 reads this flag; it starts true and is cleared when progress is not
        // positive.
        boolean z = true;
        // Only case 9 uses this, to hold the background when it is a GradientDrawable; otherwise
        // it stays null and the stroke step is skipped.
        Object obj = null;
        Object target = this.target;
        switch (this.classId) {
            case 0:
                DominoGameViewModel dominoGameViewModel = (DominoGameViewModel) target;
                AppDispatchers dominoDispatchers = dominoGameViewModel.dispatchers;
                // Starts a reset coroutine in the view-model scope on the main dispatcher, with
                // its own error handler.
                CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(dominoGameViewModel), DominoResetErrorHandler.INSTANCE, null, dominoDispatchers.main(), new DominoResetCoroutine(dominoGameViewModel, null, 0), 10);
                ShowUnfinishedGameDialogCommand dominoCommand = new ShowUnfinishedGameDialogCommand(false);
                // After the reset launch, a second coroutine queues a
                // ShowUnfinishedGameDialogCommand built with false, also on the main dispatcher.
                CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(dominoGameViewModel), DominoCommandErrorHandler.INSTANCE, null, dominoDispatchers.main(), new EventsRegistrationCoroutine(dominoGameViewModel, dominoCommand, null, 12), 10);
                return Unit.INSTANCE;
            case 1:
                CellClickCallback cellClickCallback = (CellClickCallback) target;
                View it = (View) p0;
                int dragonsGoldCellValue = DragonsGoldCellGameView.DEFAULT_VALUE;
                // The view argument is ignored; the click only forwards to the captured callback.
                cellClickCallback.invoke();
                return Unit.INSTANCE;
            case 2:
                DragonsGoldGameView dragonsGoldGameView = (DragonsGoldGameView) target;
                View view = (View) p0;
                int dragonsGoldState = DragonsGoldGameView.INITIAL_STATE;
                GameCellView cellView = (GameCellView) view;
                // Only a cell in the game's current row reacts; clicks on other rows do nothing.
                if (dragonsGoldGameView.currentRow == cellView.getRow()) {
                    // The step callback runs only when ready is true, because && short-circuits.
                    // Its Boolean result decides whether the move is accepted.
                    if (dragonsGoldGameView.ready && (Boolean) dragonsGoldGameView.onTakingGameStep.invoke(cellView.getColumn())) {
                        // The row index is used as is, but the column is shifted down by one, so a
                        // cell in column 3 marks index 2 of that row's list.
                        GameCellView.applyDrawable(com.xslots.client.R.drawable.dragons_gold_arrow_cell, (GameCellView) ((List) dragonsGoldGameView.cellRows.get(cellView.getRow())).get(cellView.getColumn() - 1));
                        // Remembers the accepted cell on the view after its drawable has been
                        // applied.
                        dragonsGoldGameView.cellHelper = cellView;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                MoveCellViewModel moveCellViewModel = (MoveCellViewModel) target;
                Throwable th = (Throwable) p0;
                // Failure path, in this order: launch the reset coroutine, send the dialog command
                // directly, then pass the throwable to handleError.
                CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(moveCellViewModel), MoveCellErrorHandler.INSTANCE, null, moveCellViewModel.dispatchers.main(), new MoveCellResetCoroutine(moveCellViewModel, null, 0), 10);
                moveCellViewModel.sendCommand(new ShowUnfinishedGameDialogCommand(false));
                moveCellViewModel.handleError(th);
                return Unit.INSTANCE;
            case 4:
                DsChip dsChip = (DsChip) target;
                Drawable result = (Drawable) p0;
                int chipFlags = DsChip.DEFAULT_FLAGS;
                // Tints the loaded icon drawable with the chip's iconTint list.
                result.setTintList(dsChip.iconTint);
                return Unit.INSTANCE;
            case 5:
                DsChipFactory chipFactory = (DsChipFactory) target;
                Context context = (Context) p0;
                // Builds a chip for the given context and styles it from the captured factory. The
                // chip itself is the return value, unlike in most cases.
                DsChip dsChip2 = new DsChip(context);
                dsChip2.setStyle(chipFactory);
                return dsChip2;
            case 6:
                ChipsRecyclerView chipsRecyclerView = (ChipsRecyclerView) target;
                int intValue = ((Integer) p0).intValue();
                // Defers the work to the view's UI-thread queue, carrying the integer argument,
                // instead of running it inside this call.
                chipsRecyclerView.post(new ViewRunnable(chipsRecyclerView, intValue, 4));
                return Unit.INSTANCE;
            case 7:
                DsLottieEmpty dsLottieEmpty = (DsLottieEmpty) target;
                Throwable it2 = (Throwable) p0;
                // The throwable is ignored; only the stored countdown reference is cleared.
                dsLottieEmpty.countdown = null;
                return Unit.INSTANCE;
            case 8:
                AnimatedLoader animatedLoader = (AnimatedLoader) target;
                ProgressValue progress = (ProgressValue) p0;
                // Running means a fraction strictly above zero. A value of 0.0 or below gives
                // false, and because the comparison is negated, NaN also gives false.
                if (!(progress.fraction() > 0.0F)) {
                    z = false;
                }
                // Acts only when the state changes, so repeated progress on the same side of zero
                // does nothing.
                if (z != animatedLoader.running) {
                    animatedLoader.running = z;
                    // Starting stamps lastFrameTime with the wall clock and then asks for
                    // playback. Stopping cancels any frame job and drops the reference.
                    if (z) {
                        animatedLoader.lastFrameTime = System.currentTimeMillis();
                        animatedLoader.startPlaybackIfNeeded();
                    } else {
                        kotlinx.coroutines.Job cancellableJob = animatedLoader.frameJob;
                        if (cancellableJob != null) {
                            cancellableJob.cancel(null);
                        }
                        // Cleared even when no job was held, so the field is null after every
                        // stop.
                        animatedLoader.frameJob = null;
                    }
                }
                return Unit.INSTANCE;
            case 9:
                DsTag dsTag = (DsTag) target;
                TypedArray typedArray = (TypedArray) p0;
                int tagStyleId = DsTag.STYLE_ID;
                Drawable background = dsTag.getBackground();
                // Keeps any background the tag already has and only uses attribute index 0 when
                // none is set. setBackground is called either way.
                if (background == null) {
                    background = typedArray.getDrawable(0);
                }
                dsTag.setBackground(background);
                // Index 5 is read as an optional color; when it is absent, the whole stroke step
                // is skipped.
                Number strokeColor = AttributeUtils.getColorOrNull(typedArray, 5);
                if (strokeColor != null) {
                    int intValue2 = strokeColor.intValue();
                    Drawable background2 = dsTag.getBackground();
                    // The stroke is applied only to GradientDrawable backgrounds; other drawable
                    // types are left as they are.
                    if (background2 instanceof GradientDrawable) {
                        obj = (GradientDrawable) background2;
                    }
                    GradientDrawable gradientDrawable = (GradientDrawable) obj;
                    if (gradientDrawable != null) {
                        // mutate comes first so that setStroke does not change drawable state
                        // shared with other views loaded from the same resource.
                        gradientDrawable.mutate();
                        gradientDrawable.setStroke(typedArray.getResources().getDimensionPixelSize(com.xslots.client.R.dimen.size_1), intValue2);
                    }
                }
                // Start and end padding come from indices 2 and 3, defaulting to 0, while top and
                // bottom keep their current values.
                dsTag.setPaddingRelative(typedArray.getDimensionPixelOffset(2, 0), dsTag.getPaddingTop(), typedArray.getDimensionPixelOffset(3, 0), dsTag.getPaddingBottom());
                // The minimum height comes from index 1, or 0 when it is absent.
                dsTag.setMinHeight(typedArray.getDimensionPixelSize(1, 0));
                return Unit.INSTANCE;
            case 10:
                SpinningLoader spinningLoader = (SpinningLoader) target;
                ProgressValue result2 = (ProgressValue) p0;
                // Unlike case 8, this only switches the spinner on. Progress at or below zero
                // leaves running as it was.
                if (result2.fraction() > 0.0F) {
                    spinningLoader.running = true;
                    spinningLoader.lastFrameTime = System.currentTimeMillis();
                    spinningLoader.startPlaybackIfNeeded();
                }
                return Unit.INSTANCE;
            case 11:
                ClickCallback clickCallback = (ClickCallback) target;
                View view2 = (View) p0;
                int easternNightsCellValue = EasternNightsCellGameView.DEFAULT_VALUE;
                // Works like case 1 for the other game: the view is ignored and only the callback
                // runs.
                clickCallback.invoke();
                return Unit.INSTANCE;
            case 12:
                EasternNightsGameView easternNightsGameView = (EasternNightsGameView) target;
                View view3 = (View) p0;
                int easternNightsState = EasternNightsGameView.INITIAL_STATE;
                GameCellView cellView2 = (GameCellView) view3;
                // Same rule as case 2: current row only, the ready flag checked before the step
                // callback, and the column shifted by one when picking the cell to mark.
                if (easternNightsGameView.currentRow == cellView2.getRow()) {
                    if (easternNightsGameView.ready && (Boolean) easternNightsGameView.onTakingGameStep.invoke(cellView2.getColumn())) {
                        GameCellView.applyDrawable(com.xslots.client.R.drawable.eastern_nights_arrow_active_cell, (GameCellView) ((List) easternNightsGameView.cellRows.get(cellView2.getRow())).get(cellView2.getColumn() - 1));
                        easternNightsGameView.cellHelper = cellView2;
                    }
                }
                return Unit.INSTANCE;
            case 13:
                GameViewModel9 gameViewModel = (GameViewModel9) target;
                Throwable it3 = (Throwable) p0;
                AppDispatchers dispatcherSource = gameViewModel.dispatcherSource;
                // Failure path, in this order: reset coroutine, dialog command coroutine, idle
                // screen state, then reportError with the throwable.
                CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(gameViewModel), CellGameErrorHandler.INSTANCE, null, dispatcherSource.main(), new CellGameResetCoroutine(gameViewModel, null, 0), 10);
                ShowUnfinishedGameDialogCommand dialogCommand = new ShowUnfinishedGameDialogCommand(false);
                CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(gameViewModel), CellGameCommandErrorHandler.INSTANCE, null, dispatcherSource.main(), new EventsRegistrationCoroutine(gameViewModel, dialogCommand, null, 20), 10);
                gameViewModel.screenState.setValue(IdleScreenState.INSTANCE);
                gameViewModel.reportError(it3);
                return Unit.INSTANCE;
            case 14:
                EditCommand current = (EditCommand) target;
                EditCommand other = (EditCommand) p0;
                // The three-character prefix keeps log lines aligned: " > " for the captured
                // command and three spaces for the others. The test is reference identity, not
                // equals.
                String str = current == other ? " > " : "   ";
                String description;
                // Text commands log the text length instead of the text itself. For "abc" the
                // builder holds CommitTextCommand(text.length=3, newCursorPosition= before the
                // cursor value is added.
                if (other instanceof CommitTextCommand) {
                    StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) other;
                    sb.append(commitTextCommand.annotatedText.text.length());
                    sb.append(", newCursorPosition=");
                    description = ResourceKeyMapper.appendAndBuild(sb, commitTextCommand.newCursorPosition, ')');
                } else if (other instanceof SetComposingTextCommand) {
                    StringBuilder sb2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) other;
                    sb2.append(setComposingTextCommand.annotatedText.text.length());
                    sb2.append(", newCursorPosition=");
                    description = ResourceKeyMapper.appendAndBuild(sb2, setComposingTextCommand.newCursorPosition, ')');
                } else if (other instanceof SetSelectionCommand) {
                    // Selection, the two delete-surrounding types and composing-region commands
                    // rely on their own toString.
                    description = other.toString();
                } else if (other instanceof DeleteSurroundingTextCommand) {
                    description = other.toString();
                } else if (other instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = other.toString();
                } else if (other instanceof SetComposingRegionCommand) {
                    description = other.toString();
                } else if (other instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (other instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other subtype is named through Kotlin reflection. An anonymous class has
                    // no simple name and is shown as {anonymous EditCommand}.
                    Class commandClass = other.getClass();
                    String simpleName = KotlinReflection.FACTORY.getKotlinClass(commandClass).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                // Returns prefix plus description; for example, " > DeleteAllCommand()" when the
                // argument is the captured command and that command is a DeleteAllCommand.
                return str.concat(description);
            case 15:
                ErrorReportingViewModel errorReportingViewModel = (ErrorReportingViewModel) target;
                Throwable it4 = (Throwable) p0;
                // Hands the throwable to the view model's error handler together with a
                // BindingFunction built with 15.
                errorReportingViewModel.errorHandler.handleError(it4, new BindingFunction(15));
                return Unit.INSTANCE;
            case 16:
                ChipClickAction chipClickAction = (ChipClickAction) target;
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) p0;
                // Sets up each holder: a binder that updates the chips when data is bound, and a
                // chip click listener that forwards to the captured action.
                DsChips chips = ((ChipsItemBinding) holder.getBinding()).chips;
                holder.setBinder(new FilterChipsUpdater(new HolderFunction(holder, 4), chips, holder, holder, chips));
                chips.setOnChipClickListener(new ScreenLambda2(5, holder, chipClickAction));
                return Unit.INSTANCE;
            case 17:
                AuthFlowPresenter authFlowPresenter = (AuthFlowPresenter) target;
                AuthResult authResult = (AuthResult) p0;
                AuthFlowCompanion authFlowCompanion = AuthFlowPresenter.Companion;
                zzad user = ((zzx) authResult).a_3;
                // With no user in the result, nothing is requested and the call just returns Unit.
                if (user != null) {
                    // Fetch the user's token before continuing the auth flow.
                    Task task = FirebaseAuth.getInstance(FirebaseAppResolver.forName(user.c)).d(user, false);
                    // The success listener carries the presenter, result and user, so the flow
                    // continues only once the task succeeds; no failure listener is attached here.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(authFlowPresenter, authResult, user, 27);
                    task.addOnSuccessListener(new SuccessListenerAdapter(actionDispatcher, 28));
                }
                return Unit.INSTANCE;
            case 18:
                SessionDataSerializer sessionDataSerializer = (SessionDataSerializer) target;
                DataCorruptionException ex = (DataCorruptionException) p0;
                // A corrupted session store is logged as a warning rather than thrown, and its
                // contents are replaced.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                // The replacement holds a newly generated session, and its other two fields are
                // null.
                return new SessionData(sessionDataSerializer.sessionGenerator.generateNewSession(null), null, null);
            case 19:
                ErrorHandlingViewModel errorHandlingViewModel = (ErrorHandlingViewModel) target;
                Throwable it6 = (Throwable) p0;
                // Same pattern as case 15, with a BindingFunction built with 28.
                errorHandlingViewModel.errorHandler.handleError(it6, new BindingFunction(28));
                return Unit.INSTANCE;
            case 20:
                Subscriber subscriber = (Subscriber) target;
                CanvasSink canvasSink = (CanvasSink) p0;
                // Releases entries 0 to size minus one of items; slots at or beyond size are not
                // touched.
                Object[] objArr = subscriber.items;
                int length = subscriber.size;
                for (int i2 = 0; i2 < length; i2++) {
                    ((MeasureResult) objArr[i2]).release();
                }
                return Unit.INSTANCE;
            case 21:
                ScreenArgs screenArgs = (ScreenArgs) target;
                TypefaceRequest it7 = (TypefaceRequest) p0;
                // Copies the request with its first field set to null and the other four kept,
                // resolves the copy, and returns its value.
                return screenArgs.resolve(new TypefaceRequest(null, it7.fontWeight, it7.fontStyle, it7.fontSynthesis, it7.resourceLoaderCacheKey)).getValue();
            case 22:
                BonusSlotsViewHolder bonusSlotsViewHolder = (BonusSlotsViewHolder) target;
                View it8 = (View) p0;
                // Any click on the view requests the DEPOSIT action with 0 as the second argument.
                bonusSlotsViewHolder.onReplenishClick.invoke(GameListAction.DEPOSIT, 0);
                return Unit.INSTANCE;
            case 23:
                LotteryStateHolder lotteryStateHolder = (LotteryStateHolder) target;
                Throwable it9 = (Throwable) p0;
                // Hands the throwable to the settings object's handleError with a
                // MultiCaseFunction2 built with 0.
                lotteryStateHolder.settings.handleError(it9, new MultiCaseFunction2(0));
                return Unit.INSTANCE;
            case 24:
                GamesBonusButtonViewNew gamesBonusButtonView = (GamesBonusButtonViewNew) target;
                View it10 = (View) p0;
                int bonusButtonIndex = GamesBonusButtonViewNew.DEFAULT_INDEX;
                // Flips the flag before notifying, so the pool callback receives the new active
                // state along with the current bonus state.
                gamesBonusButtonView.isActive = !gamesBonusButtonView.isActive;
                gamesBonusButtonView.pool.invoke(Boolean.valueOf(gamesBonusButtonView.isActive), gamesBonusButtonView.bonusState);
                return Unit.INSTANCE;
            case 25:
                OneXGamesBonusesFragment bonusesFragment = (OneXGamesBonusesFragment) target;
                GameItemModelBase gameItemModelBase = (GameItemModelBase) p0;
                OneXGamesBonusesCompanion bonusesCompanion = OneXGamesBonusesFragment.Companion;
                BonusesViewModel viewModel = bonusesFragment.getViewModel();
                // The fragment's simple class name serves as the screen name in click analytics.
                String screenName = OneXGamesBonusesFragment.class.getSimpleName();
                AppDispatchers bonusDispatchers = viewModel.dispatchers;
                // Two item kinds are handled here; any other item reports an unexpected branch and
                // returns null.
                if (gameItemModelBase instanceof BonusStatusModel) {
                    BonusGameNameModel bonusGameNameModel = ((BonusStatusModel) gameItemModelBase).bonusGame;
                    long j = bonusGameNameModel.bonusModel.id;
                    BonusType3 bonusType3 = bonusGameNameModel.type;
                    // Web games get a fresh session id for analytics.
                    String str3 = bonusType3 instanceof OneXGamesTypeWeb ? UUID.randomUUID().toString() : "";
                    // A bonus id of 0 skips both analytics calls and the launch.
                    if (j != 0L) {
                        GamesPromoAnalytics gamesPromoAnalytics = viewModel.promoAnalytics;
                        // The cast to int keeps only the low 32 bits of the id.
                        int i3 = (int) j;
                        String w = AnalyticsNames.toAnalyticsName(viewModel.screenSource);
                        TabType tab = viewModel.tab;
                        // Tab ordinal 0 maps to GAMES and 1 to BONUSES. Any other tab reports an
                        // unexpected branch and returns null before anything is logged.
                        int ordinal = tab.ordinal();
                        PromoScreenType screenType;
                        if (ordinal == 0) {
                            screenType = PromoScreenType.GAMES;
                        } else if (ordinal == 1) {
                            screenType = PromoScreenType.BONUSES;
                        } else {
                            ErrorReporter.reportUnexpectedBranch();
                            return null;
                        }
                        // Both analytics calls get the same id and session string, so a web game's
                        // two events share one UUID.
                        gamesPromoAnalytics.logBonusActivated(i3, w, screenType, str3);
                        viewModel.bonusesAnalytics.logBonusClick(i3, screenName, AnalyticsNames.toAnalyticsName(viewModel.screenSource), "bonuses", str3);
                        // The value computed from the bonus type goes to a launch coroutine that
                        // runs on the io dispatcher.
                        long fileSize = SharedUtils.getFileSize(bonusType3);
                        CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(viewModel), BonusErrorHandler.INSTANCE, null, bonusDispatchers.io(), new BonusLaunchCoroutine(viewModel, fileSize, bonusType3, bonusGameNameModel, null, 3), 10);
                    }
                } else if (gameItemModelBase instanceof GameForCraftingBonusesModel) {
                    OneXGamesPromoType promoType = ((GameForCraftingBonusesModel) gameItemModelBase).oneXGamesPromoType;
                    BonusesAnalytics bonusesAnalytics = viewModel.bonusesAnalytics;
                    String lowerCase = promoType.name().toLowerCase(Locale.ROOT);
                    ScreenDestination destination = ScreenDestination.OneXBonuses;
                    // Every promo click is logged, but only LUCKY_WHEEL navigates and starts a
                    // coroutine; other promo types stop after logging.
                    bonusesAnalytics.logPromoClick(screenName, lowerCase, "bonuses");
                    if (promoType == OneXGamesPromoType.LUCKY_WHEEL) {
                        viewModel.router.navigateTo(destination);
                        // Errors from the lucky-wheel coroutine are routed to the view model's
                        // handleError through the reference handler.
                        CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(viewModel), new WebAppCallbackHandler(1, viewModel, BonusesViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 12), null, bonusDispatchers.io(), new LuckyWheelCoroutine(viewModel, null, 0), 10);
                    }
                } else {
                    ErrorReporter.reportUnexpectedBranch();
                    return null;
                }
                return Unit.INSTANCE;
            case 26:
                GamesByProviderFragment gamesByProviderFragment = (GamesByProviderFragment) target;
                int it11 = ((Integer) p0).intValue();
                GamesByProviderCompanion providerCompanion = GamesByProviderFragment.Companion;
                // Reloads only for a positive count; zero or a negative count leaves the list as
                // it is.
                if (it11 > 0) {
                    gamesByProviderFragment.getViewModel().reload();
                }
                return Unit.INSTANCE;
            case 27:
                WebAppCallbackHandler callbackHandler = (WebAppCallbackHandler) target;
                AdapterDelegateViewBindingViewHolder viewHolder = (AdapterDelegateViewBindingViewHolder) p0;
                TextView subtitle = ((TextViewsHolder) viewHolder.getBinding()).subtitle;
                // The subtitle's click handler captures the callback handler and the holder; the
                // binder is set afterwards.
                ViewClickBinder.bindClick(subtitle, new SwitchFunction1(9, callbackHandler, viewHolder));
                viewHolder.setBinder(new HolderBinder(viewHolder, viewHolder, 2));
                return Unit.INSTANCE;
            case 28:
                GamesFavoriteFragment gamesFavoriteFragment = (GamesFavoriteFragment) target;
                GameItem it12 = (GameItem) p0;
                GamesFavoriteCompanion favoriteCompanion = GamesFavoriteFragment.Companion;
                ErrorStateViewModel viewModel2 = gamesFavoriteFragment.getViewModel();
                ListenerRegistration pendingTask = viewModel2.pendingTask;
                // Cancels any earlier result listener before registering a new one, so at most one
                // listener per view model is held.
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                viewModel2.pendingTask = ResultListeners.register(viewModel2.resources, "TECH_WORKS_RESULT_KEY_BUNDLE_KEY", new MaintenanceHandler(viewModel2, 1));
                // The clicked game is saved only after the listener is in place.
                viewModel2.savedState.save(it12);
                return Unit.INSTANCE;
            default:
                GamesMainFragment gamesMainFragment = (GamesMainFragment) target;
                BannerModel bannerModel = (BannerModel) p0;
                GamesMainComponentProvider gamesMainComponentProvider = GamesMainFragment.Companion;
                GamesMainViewModel viewModel3 = gamesMainFragment.getViewModel();
                // One-X game banners go through a coroutine in the view-model scope; every other
                // action type opens the game directly.
                if (bannerModel.actionType == ActionType.ACTION_ONE_X_GAME) {
                    CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(viewModel3), new BannerErrorHandler(viewModel3, 3), null, null, new BannerCoroutine(viewModel3, bannerModel, null, 6), 14);
                } else {
                    viewModel3.openGame(bannerModel);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the id picks the case in invoke, and the target must have the type that
     * case casts to.
     */
    public ActionLambda(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
