/*
 * Wraps a no-argument action as a one-argument function, and an integer selector fixed at
 * construction decides how invoke treats its argument. Many branches cast the argument to the type
 * that branch expects, call getClass on it as a null check, run the action and return Unit.
 * Branches 12 and 24 feed the action's number into a progress range on an AnimatedTarget. Branch 1
 * writes the number into a MotionState, and branches 26 to 28 return the action's own result.
 * Nothing is kept between calls, so each invoke reruns the action.
 */
package app.core;

import android.view.View;

import com.evvelio.cashback.presentation.games.views.CashbackCardTitleView;
import com.evvelio.cashback.presentation.games.views.CashbackCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.account_selection.DsAccountSelection;
import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty;

// Shared one-argument callback; the type selects how the argument is handled before the action runs.
public final class ActionHandler3 implements Function1 {
    /**
     * Branch selector; 0 to 28 have their own cases, and any other value falls to the default
     * branch, which expects a View.
     */
    public final int type;
    /**
     * Only branch 13 checks this for null; the other branches that call it throw
     * NullPointerException if it is null, and branch 14 passes it on uncalled.
     */
    public final Function0 action;

    public ActionHandler3(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Function0 action = this.action;
        switch (type) {
            // The argument must be an Integer: the unboxing throws ClassCastException for any
            // other type and NullPointerException for null. Its value is ignored, and the action
            // runs for any number.
            case 0:
                ((Integer) obj).intValue();
                action.invoke();
                return Unit.INSTANCE;
            // The action must return a Number; its float value becomes the MotionState's new
            // value, and nothing else is done with the argument.
            case 1:
                ((MotionState) obj).setValue(((Number) action.invoke()).floatValue());
                return Unit.INSTANCE;
            // getClass makes a null view throw before the action runs, so the action fires only
            // for a real view.
            case 2:
                View view = (View) obj;
                int i = CashbackCardTitleView.b;
                view.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                View view2 = (View) obj;
                int i2 = CashbackCardView.c;
                view2.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                ((View) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                // No null check here: any LayerInfo, or null, lets the action run.
                LayerInfo it = (LayerInfo) obj;
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                View view3 = (View) obj;
                int i3 = DsAccountSelection.z;
                view3.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                View view4 = (View) obj;
                int i4 = DsAccountSelection.z;
                view4.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                View view5 = (View) obj;
                int i5 = DsBottomBar.t;
                view5.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                View view6 = (View) obj;
                int i6 = DsBottomBar.t;
                view6.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                View view7 = (View) obj;
                int i7 = DsBottomBar.t;
                view7.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                View view8 = (View) obj;
                int i8 = DsLottieEmpty.t;
                view8.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                // The action is called twice when its value is positive: once for the test and
                // once for the range. For example, 0.5 sets progress 0.5 within 0 to 1. Zero,
                // negative values and NaN fail the test, so nothing is set and the action runs
                // only once.
                AnimatedTarget setset = (AnimatedTarget) obj;
                setset.getClass();
                if (((Number) action.invoke()).floatValue() > 0.0f) {
                    AnimationHelper.setProgressRange(setset, new ProgressBarRangeInfo(((Number) action.invoke()).floatValue(), new FloatRange(0.0f, 1.0f)));
                }
                return Unit.INSTANCE;
            case 13:
                ((ViewState2) obj).getClass();
                // A null action makes this branch do nothing beyond the cast and null check of the
                // argument.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                ButtonContainer buttonContainer = (ButtonContainer) obj;
                buttonContainer.getClass();
                // The action does not run now. It is wrapped in a ClickListener built with
                // selector 27 and set on the container's view, so it runs only when that listener
                // fires.
                buttonContainer.view.setButtonOnClickListener(new ClickListener(27, action));
                return Unit.INSTANCE;
            case 15:
                View view9 = (View) obj;
                int i9 = LottieView.W0;
                view9.getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                ((View) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                ((View) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                ((View) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                Throwable e = (Throwable) obj;
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                EventData2 eventData2 = (EventData2) obj;
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                // The action runs only for 0; for example, an argument of 3 returns Unit without
                // calling it.
                if (((Integer) obj).intValue() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                ((ViewComponent) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                ((View) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                AnimatedTarget setset2 = (AnimatedTarget) obj;
                // Called once here. A non-NaN result must be a Float, because the cast on the next
                // line throws ClassCastException for other Number types.
                Object obj2 = action.invoke();
                // NaN progress is treated as zero
                Float fl = (Float) (Float.isNaN(((Number) obj2).floatValue()) ? null : obj2);
                // A valid value passes through unchanged, so 0.75 gives progress 0.75 within the
                // range 0 to 1. No clamping happens here, so 1.5 is passed on as 1.5.
                float v = fl != null ? fl.floatValue() : 0.0f;
                FloatRange floatRange = new FloatRange(0.0f, 1.0f);
                AnimationHelper.setProgressRange(setset2, new ProgressBarRangeInfo(v, floatRange));
                return Unit.INSTANCE;
            case 25:
                ((View) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            // Unlike most branches, this one returns whatever the action returns instead of Unit.
            case 26:
                ((RecyclerView2) obj).getClass();
                return action.invoke();
            // Accepts any non-null argument, whatever its type.
            case 27:
                obj.getClass();
                return action.invoke();
            // The argument must be a Float. The action's number is returned as a boxed float, so
            // an Integer result of 2 comes back as 2.0f.
            case 28:
                ((Float) obj).floatValue();
                return ((Number) action.invoke()).floatValue();
            default:
                ((View) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
