/*
 * Packs fifteen two-argument callbacks into one class: invoke switches on kind and casts the
 * captured first, second and third objects to the types its branch expects. Most branches take the
 * Composer as the first argument and pass it, with the captures and a fixed flags value, to a
 * render function. Kinds 1 and 2 handle focus changes of a bet input field, kind 6 drives a
 * scroll, kind 8 places an item and kind 13 renders a task list with remembered callbacks. The
 * casts are unchecked, so a kind built with captures of other types fails on invoke.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.compose.runtime.Composer;
import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.core.presentation.views.OneXGamesInputEditText;

public final class BoundCallback implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 13 each have a case, and every other value takes the
     * default, which renders an input view.
     */
    public final int kind;
    /**
     * The three captures; their meaning depends on kind and stays fixed for the object's life.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Always builds kind 7, storing the controller adapter as second and the modifier as first,
     * the order case 7 reads them in; the int argument is not used.
     */
    public BoundCallback(ControllerAdapter controllerAdapter, ViewModifier viewModifier, ComposeLambda composeLambda, int i) {
        this.kind = 7;
        this.second = controllerAdapter;
        this.first = viewModifier;
        this.third = composeLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only kinds 8 and 13 read the second argument; every other branch ignores it.
        switch (i) {
            case 0:
                ViewModifier viewModifier = (ViewModifier) first;
                PanelState panelState = (PanelState) second;
                Function1 function1 = (Function1) third;
                Composer composer = (Composer) obj;
                // Each render branch passes a constant through ComposeFlags.update, 7 here and 1,
                // 385 or 3457 in others; the value is fixed per branch, not taken from the caller.
                lnf.g(viewModifier, panelState, function1, composer, ComposeFlags.update(7));
                return Unit.INSTANCE;
            case 1:
                GamesBetFragment gamesBetFragment = (GamesBetFragment) first;
                OneXGamesInputEditText oneXGamesInputEditText = (OneXGamesInputEditText) second;
                ConstraintLayout constraintLayout = (ConstraintLayout) third;
                // In kinds 1 and 2 the first argument is the field's new focus state.
                boolean isFocused = ((Boolean) obj).booleanValue();
                if (!isFocused) {
                    // On losing focus, the text is sent as a bet update only if the fragment has
                    // focusRequested set and the game state is active; the focus move below
                    // happens either way.
                    if (gamesBetFragment.focusRequested) {
                        Editable text = oneXGamesInputEditText.getText();
                        GamesBetViewModel viewModel = gamesBetFragment.getViewModel();
                        String string = String.valueOf(text);
                        if (viewModel.gameState.isActive()) {
                            // Runs BetUpdateCoroutine variant 0 with the text in the view model
                            // scope on the io dispatcher; a failure is passed to the view model's
                            // handleGameError through the reference object.
                            CoroutineLauncher.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new ErrorHandlerReference(1, viewModel, GamesBetViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 16), null, viewModel.dispatchers.io(), new BetUpdateCoroutine(0, viewModel, string, null), 10);
                        }
                    }
                    // Focus moves to the container first, then the field drops its own focus.
                    constraintLayout.requestFocus();
                    oneXGamesInputEditText.clearFocus();
                } else {
                    // Gaining focus does nothing more.
                    GamesBetFragment.companion.getClass();
                }
                return Unit.INSTANCE;
            case 2:
                // Mirrors kind 1 for GameBetFragment, but uses the background dispatcher and
                // BetUpdateCoroutine variant 1.
                GameBetFragment gameBetFragment = (GameBetFragment) first;
                OneXGamesInputEditText oneXGamesInputEditText2 = (OneXGamesInputEditText) second;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) third;
                boolean isFocused2 = ((Boolean) obj).booleanValue();
                if (!isFocused2) {
                    if (gameBetFragment.focusRequested) {
                        Editable text2 = oneXGamesInputEditText2.getText();
                        GameBetViewModel gameBetViewModel = gameBetFragment.getViewModel();
                        String string2 = String.valueOf(text2);
                        if (gameBetViewModel.gameState.isActive()) {
                            CoroutineLauncher.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(gameBetViewModel), new ErrorHandlerReference(1, gameBetViewModel, GameBetViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 25), null, gameBetViewModel.dispatchers.background(), new BetUpdateCoroutine(1, gameBetViewModel, string2, null), 10);
                        }
                    }
                    constraintLayout2.requestFocus();
                    oneXGamesInputEditText2.clearFocus();
                } else {
                    GameBetFragment.companion.getClass();
                }
                return Unit.INSTANCE;
            case 3:
                ResourceProvider resourceProvider = (ResourceProvider) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) third;
                Composer composer2 = (Composer) obj;
                ResourceDialogs.render(resourceProvider, function0, function02, composer2, ComposeFlags.update(7));
                return Unit.INSTANCE;
            case 4:
                ViewModifier viewModifier2 = (ViewModifier) first;
                ActionHandler6 actionHandler6 = (ActionHandler6) second;
                Function2 function2 = (Function2) third;
                Composer composer3 = (Composer) obj;
                ComposeHelper.render(viewModifier2, actionHandler6, function2, composer3, ComposeFlags.update(7));
                return Unit.INSTANCE;
            case 5:
                SelectionState selectionState = (SelectionState) first;
                ResourceProvider resourceProvider2 = (ResourceProvider) second;
                Function1 function12 = (Function1) third;
                Composer composer4 = (Composer) obj;
                SelectionViews.render(selectionState, resourceProvider2, function12, composer4, ComposeFlags.update(1));
                return Unit.INSTANCE;
            case 6:
                // The holder keeps the total already applied, so each call scrolls only by the
                // change since the last one.
                FloatHolder floatHolder = (FloatHolder) first;
                ScrollLogic scrollLogic = (ScrollLogic) second;
                ScrollAnimationSpec scrollAnimationSpec = (ScrollAnimationSpec) third;
                float floatValue = ((Float) obj).floatValue();
                // Example, with direction and conversions taken as identity: holder 10 and input
                // 25 request 15; if the scroller consumes 12, the holder becomes 22, and the next
                // call with input 25 requests the remaining 3.
                long offset = scrollLogic.toOffset(scrollLogic.applyDirection(floatValue - floatHolder.value));
                ScrollLogic scrollerRef = scrollAnimationSpec.scroller;
                float delta = scrollLogic.applyDirection(scrollLogic.toDelta(scrollerRef.scroll(scrollerRef.scope, offset, 1)));
                floatHolder.value += delta;
                return Unit.INSTANCE;
            case 7:
                ControllerAdapter controllerAdapter = (ControllerAdapter) second;
                ViewModifier viewModifier3 = (ViewModifier) first;
                ComposeLambda composeLambda = (ComposeLambda) third;
                Composer composer5 = (Composer) obj;
                ControllerViews.render(controllerAdapter, viewModifier3, composeLambda, composer5, ComposeFlags.update(385));
                return Unit.INSTANCE;
            case 8:
                ItemPlacer itemPlacer = (ItemPlacer) first;
                ValueSupplier valueSupplier = (ValueSupplier) second;
                ValueSupplier valueSupplier2 = (ValueSupplier) third;
                PlacementScope placementScope = (PlacementScope) obj;
                // The placer receives index + 1, so index 0 becomes 1, and both suppliers are read
                // at each call, not at construction.
                int index = ((Integer) obj2).intValue();
                itemPlacer.place(placementScope, index + 1, ((Number) valueSupplier.invoke()).intValue(), ((Number) valueSupplier2.invoke()).intValue());
                return Unit.INSTANCE;
            case 9:
                ArrayList arrayList = (ArrayList) first;
                FlingAnimator flingAnimator = (FlingAnimator) second;
                ComposeLambda composeLambda2 = (ComposeLambda) third;
                Composer composer6 = (Composer) obj;
                CoroutineContextProvider.render(DefaultModifiers.NONE, arrayList, flingAnimator, composeLambda2, composer6, ComposeFlags.update(3457));
                return Unit.INSTANCE;
            case 10:
                TaskUiModel taskUiModel = (TaskUiModel) first;
                Function0 function03 = (Function0) second;
                Function0 function04 = (Function0) third;
                Composer composer7 = (Composer) obj;
                ViewTreeUtils.render(taskUiModel, function03, function04, composer7, ComposeFlags.update(1));
                return Unit.INSTANCE;
            case 11:
                TaskUiModel taskUiModel2 = (TaskUiModel) first;
                Function2 function22 = (Function2) second;
                Function1 function13 = (Function1) third;
                Composer composer8 = (Composer) obj;
                SettingsFlags.render(taskUiModel2, function22, function13, composer8, ComposeFlags.update(1));
                return Unit.INSTANCE;
            case 12:
                ProductTab productTab = (ProductTab) first;
                Function0 function05 = (Function0) second;
                Function0 function06 = (Function0) third;
                Composer composer9 = (Composer) obj;
                ProductTabViews.render(productTab, function05, function06, composer9, ComposeFlags.update(1));
                return Unit.INSTANCE;
            case 13:
                TaskList taskList = (TaskList) first;
                AdapterDelegateViewBindingViewHolder bindingHolder = (AdapterDelegateViewBindingViewHolder) second;
                TasksViewModel tasksViewModel = (TasksViewModel) third;
                Composer composer10 = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // z is true unless the low two bits of the flags are exactly 2; for example flags
                // 2 give false, while 0 or 3 give true. Together with bit 0 it decides, through
                // shouldExecute, whether to render or skip the group.
                if ((changedFlags & 3) != 2) {
                    z = true;
                }
                if (composer10.shouldExecute(1 & changedFlags, z)) {
                    // The tasks come from the list item currently bound to the view holder, read
                    // at each composition.
                    ArrayList tasks = ((ListItemModel22) bindingHolder.getItem()).tasks;
                    // Two remembered slots are read in this fixed order; each callback is rebuilt
                    // only when tasksViewModel changed or its slot is still empty, otherwise the
                    // stored one is reused, so the list gets the same callback objects across
                    // recompositions.
                    boolean changed = composer10.changed(tasksViewModel);
                    Object remembered = composer10.rememberedValue();
                    if (changed || remembered == Slots.EMPTY) {
                        remembered = new SwitchLambda(tasksViewModel, 19);
                        composer10.updateRememberedValue(remembered);
                    }
                    Function2 switchCallback = (Function2) remembered;
                    boolean changed2 = composer10.changed(tasksViewModel);
                    Object remembered2 = composer10.rememberedValue();
                    if (changed2 || remembered2 == Slots.EMPTY) {
                        remembered2 = new ActionHandler5(tasksViewModel, 18);
                        composer10.updateRememberedValue(remembered2);
                    }
                    taskList.render(tasks, switchCallback, (Function1) remembered2, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by any kind outside 0 to 13.
                ViewModifier viewModifier4 = (ViewModifier) first;
                InputState inputState = (InputState) second;
                Function1 function14 = (Function1) third;
                Composer composer11 = (Composer) obj;
                InputViews.render(viewModifier4, inputState, function14, composer11, ComposeFlags.update(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind from the last int, stores the arguments as first, second and third in order, and
     * ignores the int before it.
     */
    public BoundCallback(Object obj, Object obj2, ItemCallback itemCallback, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = itemCallback;
    }

    /**
     * General form: kind comes from the last argument, and the captures are stored in argument
     * order.
     */
    public BoundCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
