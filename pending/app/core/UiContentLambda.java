/*
 * A single three-argument callback class that bundles several unrelated pieces of UI and flow code
 * and chooses among them by kind. Each constructor stores up to three captured objects in first,
 * second and third, and combine casts them back according to kind. The call arguments are usually
 * a scope or padding object, the Composer and the change-flag integer. Kinds 0, 1 and 3 and the
 * default branch emit Compose content and skip their group when the composer reports nothing to
 * redo. Kind 2 reports a captured value to a flow. Each kind's field layout must match between its
 * constructor and its branch, or the casts fail.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.xslots.client.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.compose.color.ThemeColors;

public final class UiContentLambda implements TriFunction {
    /**
     * Selects the combine branch: 0 to 3 have their own cases, and every other value, including 4,
     * runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 captures the statistics view model and a callback; third gets the function and second
     * gets the state.
     */
    public UiContentLambda(StatisticsViewModel statisticsViewModel, Function1 function1, MutableState mutableState) {
        this.kind = 0;
        this.first = statisticsViewModel;
        this.third = function1;
        this.second = mutableState;
    }

    public UiContentLambda(Store store, Function0 function0, Function0 function02) {
        this.kind = 3;
        this.second = store;
        this.first = function0;
        this.third = function02;
    }

    public UiContentLambda(Modifier modifier, BonusContent bonusContent, Function1 function1) {
        this.kind = 4;
        this.first = modifier;
        this.second = bonusContent;
        this.third = function1;
    }

    /**
     * Used when the kind is passed explicitly, for kinds such as 1 and 2 that have no typed
     * constructor. obj2 goes into third and obj3 into second, the reverse of the argument order.
     */
    public UiContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        // modifierCompanion is the empty Modifier that chains start from. componentTimer is the
        // shared object that each rememberedValue result is compared with to detect a slot not yet
        // filled.
        ModifierCompanion modifierCompanion = Modifier.Companion;
        ComponentTimer componentTimer = SharedExecutorHolder.pool;
        switch (this.kind) {
            case 0: {
                StatisticsViewModel statisticsViewModel = (StatisticsViewModel) this.first;
                Function1 function1 = (Function1) this.third;
                Store store = (Store) this.second;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                paddingValues.getClass();
                // When the caller has not said whether paddingValues changed (mask 6 clear), the
                // composer is asked, and the flag value 4 is added for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedValue(paddingValues) ? 4 : 2;
                }
                // The body runs unless shouldRecompose returns false. Its second argument is false
                // only when intValue & 19 equals 18. Example: intValue 18 gives false, and
                // intValue 2 gives true.
                if (composer.shouldRecompose(intValue & 1, (intValue & 19) != 18)) {
                    StatisticsState statisticsState = (StatisticsState) store.getValue();
                    LottieConfig lottieConfig = (LottieConfig) statisticsViewModel.lottieConfigState.getValue();
                    boolean changed = composer.changedInstance(statisticsViewModel);
                    // Each rememberedValue call reads the next remembered slot, so these five
                    // blocks must keep this order. A slot is rebuilt only when the view model
                    // instance changed or the slot still holds the shared marker, so the same
                    // callback objects survive recompositions.
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == componentTimer) {
                        rememberedValue = new FunctionReferenceAdapter(0, statisticsViewModel, StatisticsViewModel.class, "onSwipeRefreshed", "onSwipeRefreshed()V", 0, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    FunctionReference functionReference = (FunctionReference) rememberedValue;
                    boolean changed2 = composer.changedInstance(statisticsViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == componentTimer) {
                        rememberedValue2 = new WebAppCallbackHandler(1, statisticsViewModel, StatisticsViewModel.class, "confirm", "confirm(Lorg/galtalin/authenticator/impl/ui/fragments/authenticator/models/AuthenticatorActiveUiItem;)V", 0, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    FunctionReference functionReference2 = (FunctionReference) rememberedValue2;
                    boolean changed3 = composer.changedInstance(statisticsViewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == componentTimer) {
                        rememberedValue3 = new WebAppCallbackHandler(1, statisticsViewModel, StatisticsViewModel.class, "decline", "decline(Lorg/galtalin/authenticator/impl/ui/fragments/authenticator/models/AuthenticatorActiveUiItem;)V", 0, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    FunctionReference functionReference3 = (FunctionReference) rememberedValue3;
                    boolean changed4 = composer.changedInstance(statisticsViewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == componentTimer) {
                        rememberedValue4 = new WebAppCallbackHandler(1, statisticsViewModel, StatisticsViewModel.class, "onRemoveFilterClick", "onRemoveFilterClick(Lorg/galtalin/authenticator/impl/domain/models/notifications/FilterItem;)V", 0, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    FunctionReference functionReference4 = (FunctionReference) rememberedValue4;
                    boolean changed5 = composer.changedInstance(statisticsViewModel);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == componentTimer) {
                        rememberedValue5 = new FunctionReferenceAdapter(0, statisticsViewModel, StatisticsViewModel.class, "onBackToBets", "onBackToBets()V", 0, 16);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    FunctionReference functionReference5 = (FunctionReference) rememberedValue5;
                    // Renders the statistics screen at full size over the theme background, with
                    // the padding applied. It passes the current state, the lottie config and the
                    // remembered callbacks, with the captured function1 between the decline and
                    // remove-filter callbacks.
                    StatisticsScreenKt.render(SizeModifiers.fillMaxSize(LifecycleKt.background(modifierCompanion, ((ThemeColors) composer.consume(LoggerHolder.themeLocal)).getBackground_0d7_KjU(), AppComponentHolder.backgroundColor), paddingValues), statisticsState, lottieConfig, (Function0) functionReference, (Function1) functionReference2, (Function1) functionReference3, function1, (Function1) functionReference4, (Function0) functionReference5, composer, 0);
                } else {
                    // skipCurrentGroup keeps what the previous composition emitted for this group.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.first;
                PermissionState permissionState = (PermissionState) this.third;
                Store store = (Store) this.second;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                visibilityScope.getClass();
                // Kind 1 has no parameter flag to fill in, so only bit 0 and the 17/16 mask
                // decide; the visibility scope is only null-checked.
                if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    // Shows the captured text with the config from the store's current BetConfig
                    // and the captured permission state; the remaining arguments are fixed.
                    TextField.text(text, null, ((BetConfig) store.getValue()).config, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, permissionState, composer, 0, 24960, 110586);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                kotlinx.coroutines.flow.Flow flowSource = (kotlinx.coroutines.flow.Flow) this.third;
                ParallelTaskRunner parallelTaskRunner = (ParallelTaskRunner) this.second;
                Throwable throwable = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                Object value = this.first;
                // Kind 2 emits no UI. It reports first through flowSource.flow on the runner's
                // dispatcher, unless first is the CoroutineUtils.IGNORE marker.
                if (value != CoroutineUtils.IGNORE) {
                    CoroutineReporter.report(flowSource.flow, value, parallelTaskRunner.dispatcher);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Store store = (Store) this.second;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.third;
                ValueTransformer2 valueTransformer2 = (ValueTransformer2) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                valueTransformer2.getClass();
                if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    // Builds a row that fills the full width, padded by the current horizontal
                    // spacing and 12, with children arranged from the start and centred
                    // horizontally.
                    Modifier fillFraction = FillModifiers.fillFraction(modifierCompanion, 1.0f);
                    float horizontalPadding = SpacingTokens.current(composer).horizontal;
                    DpValue dpValue = Dimens.spacing24;
                    Modifier padded = SizeModifiers.paddingSymmetric(fillFraction, horizontalPadding, 12.0f);
                    HorizontalAlignment horizontal = Alignments.CenterHorizontally;
                    MeasurePolicy rowMeasure = Layouts.rowMeasure(Arrangements.start, horizontal, composer, 48);
                    int cachedHashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeNodes.COMPANION.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    // A node is created only while the composer is inserting new content;
                    // otherwise the existing node is reused. The setters below then push the
                    // measure policy, locals, key hash and modifier onto it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(composer, rowMeasure, NodeSetters.setMeasurePolicy);
                    ComposerUpdaters.set(composer, currentCompositionLocalMap, NodeSetters.setLocals);
                    ComposerUpdaters.set(composer, cachedHashCode, NodeSetters.setKeyHash);
                    ComposerUpdaters.update(composer, NodeSetters.keyHashCheck);
                    ComposerUpdaters.set(composer, materialized, NodeSetters.setModifier);
                    // The two branches open groups with different keys, so toggling showContinue
                    // replaces the continue button instead of matching it against the login button
                    // that follows. The empty group keeps the group structure the same in both
                    // cases.
                    if (((LoginButtonsState) store.getValue()).showContinue) {
                        composer.startReplaceableGroup(-672521585);
                        // The continue button uses the store's enabled flag and calls function0
                        // when clicked.
                        DSButtons.button(SizeModifiers.paddingEdges(FillModifiers.fillFraction(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7),
                                new ButtonConfig(ButtonColors.DEFAULT, ButtonSize.LARGE, new ButtonText(StringResources.get(R.string.continue_unauthoraze, composer)),
                                ((LoginButtonsState) store.getValue()).enabled, false), function0, composer, 0, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-671662451);
                        composer.endReplaceableGroup(false);
                    }
                    // The login button is always shown. It is coloured from the current theme,
                    // enabled by the same store flag, and calls function02.
                    DSButtons.button(FillModifiers.fillFraction(modifierCompanion, 1.0f),
                            new ButtonConfig(new ButtonColorSet(AppTheme.current().colors.getPrimary_0d7_KjU(),
                            AppTheme.current().colors.getPrimaryForeground_0d7_KjU(), AppTheme.current().colors.getSecondary20_0d7_KjU(),
                            AppTheme.current().colors.getSecondary40_0d7_KjU()), ButtonSize.LARGE,
                            new ButtonText(StringResources.get(R.string.make_login, composer)), ((LoginButtonsState) store.getValue()).enabled, false), function02,
                            composer, 6, 0);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.first;
                BonusContent bonusContent = (BonusContent) this.second;
                Function1 function1 = (Function1) this.third;
                ValueTransformer2 valueTransformer2 = (ValueTransformer2) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                valueTransformer2.getClass();
                if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    // The bitwise | makes both change checks run, since each one takes its own
                    // comparison slot. The item callback is rebuilt when the bonusContent instance
                    // or the function1 value changes.
                    boolean changed = composer.changedInstance(bonusContent) | composer.changedValue(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == componentTimer) {
                        rememberedValue = new ContentCallback(7, bonusContent, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Emits a lazy column on the captured modifier, whose items come from the
                    // remembered ContentCallback.
                    ListLayouts.lazyColumn(modifier, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 510);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
