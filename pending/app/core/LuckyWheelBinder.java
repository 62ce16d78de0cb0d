/*
 * Binds an inflated lucky-wheel fragment view into a FragmentLuckyWheelBinding. Required children
 * are looked up by ID in a fixed order, and the lookup stops at the first one that is missing. The
 * shared BINDER instance is the function handed to callers. Most found views become constructor
 * arguments of the binding. A few are only checked for presence, so the layout must contain them
 * even though the binding keeps no reference to them. A missing view ends in BindingErrors.fail
 * with that view's resource name.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.lucky_wheel.presentation.views.LuckyWheelTimerView;
import org.galtalin.lucky_wheel.presentation.views.LuckyWheelView;

/**
 * Behaves as a reference to the binding's one-argument bind function. FunctionReferenceImpl
 * supplies the arity, owner class, name and signature details that make instances compare and
 * print as that function.
 */
public final class LuckyWheelBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * One instance is shared by all callers. The arguments give arity 1, FragmentLuckyWheelBinding
     * as owner, the name "bind" and its JVM signature, which takes a View and returns the binding.
     */
    public static final LuckyWheelBinder BINDER = new LuckyWheelBinder(1, FragmentLuckyWheelBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/lucky_wheel/databinding/FragmentLuckyWheelBinding;", 0);

    /**
     * All values go straight to FunctionReferenceImpl; this class adds no state.
     */
    public LuckyWheelBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws NullPointerException before any lookup.
        view.getClass();
        // i always holds the ID of the view currently being sought. It is reassigned before each
        // lookup, so when a check fails i names exactly that view for the error message.
        int i = R.id.btnBonusInfo;
        // A null from ViewFinder.findView is treated as a missing view. A view of the wrong type
        // throws ClassCastException here instead of reaching the error message.
        Button button = (Button) ViewFinder.findView(view, R.id.btnBonusInfo);
        if (button != null) {
            i = R.id.btnPrizesContinue;
            Button button2 = (Button) ViewFinder.findView(view, R.id.btnPrizesContinue);
            if (button2 != null) {
                i = R.id.btnResultActivate;
                Button button3 = (Button) ViewFinder.findView(view, R.id.btnResultActivate);
                if (button3 != null) {
                    i = R.id.btnResultContinue;
                    Button button4 = (Button) ViewFinder.findView(view, R.id.btnResultContinue);
                    if (button4 != null) {
                        i = R.id.btnResultSpin;
                        Button button5 = (Button) ViewFinder.findView(view, R.id.btnResultSpin);
                        if (button5 != null) {
                            i = R.id.btnSpin;
                            Button button6 = (Button) ViewFinder.findView(view, R.id.btnSpin);
                            if (button6 != null) {
                                i = R.id.btnSpinAll;
                                Button button7 = (Button) ViewFinder.findView(view, R.id.btnSpinAll);
                                if (button7 != null) {
                                    i = R.id.containerPrizes;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.containerPrizes);
                                    if (constraintLayout != null) {
                                        i = R.id.containerResult;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(view, R.id.containerResult);
                                        if (constraintLayout2 != null) {
                                            i = R.id.gradientBottom;
                                            // gradientBottom is only required to exist; no
                                            // reference is kept and it is not passed to the
                                            // binding.
                                            if (ViewFinder.findView(view, R.id.gradientBottom) != null) {
                                                i = R.id.imbLightBack;
                                                // imbLightBack is likewise checked for presence
                                                // only.
                                                if ((ImageView) ViewFinder.findView(view, R.id.imbLightBack) != null) {
                                                    i = R.id.imvBonus;
                                                    ImageView imageView2 = (ImageView) ViewFinder.findView(view, R.id.imvBonus);
                                                    if (imageView2 != null) {
                                                        i = R.id.rvPrizes;
                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.rvPrizes);
                                                        if (recyclerView != null) {
                                                            i = R.id.timerContainerMain;
                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.timerContainerMain);
                                                            if (linearLayout != null) {
                                                                i = R.id.timerContainerResult;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(view, R.id.timerContainerResult);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.tvBonusDescription;
                                                                    TextView textView = (TextView) ViewFinder.findView(view, R.id.tvBonusDescription);
                                                                    if (textView != null) {
                                                                        i = R.id.tvResultTimer;
                                                                        // Both timer views, tvResultTimer and then tvTimer,
                                                                        // are passed to the binding in that order.
                                                                        LuckyWheelTimerView luckyWheelTimerView = (LuckyWheelTimerView) ViewFinder.findView(view, R.id.tvResultTimer);
                                                                        if (luckyWheelTimerView != null) {
                                                                            i = R.id.tvResultTimerLabel;
                                                                            // tvResultTimerLabel is checked for presence only.
                                                                            if ((TextView) ViewFinder.findView(view, R.id.tvResultTimerLabel) != null) {
                                                                                i = R.id.tvTimer;
                                                                                LuckyWheelTimerView luckyWheelTimerView2 = (LuckyWheelTimerView) ViewFinder.findView(view, R.id.tvTimer);
                                                                                if (luckyWheelTimerView2 != null) {
                                                                                    i = R.id.tvTimerLabel;
                                                                                    // tvTimerLabel is checked for presence only.
                                                                                    if ((TextView) ViewFinder.findView(view, R.id.tvTimerLabel) != null) {
                                                                                        i = R.id.tvWinTitle;
                                                                                        TextView textView4 = (TextView) ViewFinder.findView(view, R.id.tvWinTitle);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.wheelView;
                                                                                            LuckyWheelView luckyWheelView = (LuckyWheelView) ViewFinder.findView(view, R.id.wheelView);
                                                                                            if (luckyWheelView != null) {
                                                                                                // The root view itself is cast to ConstraintLayout
                                                                                                // and passed first. Of the 22 children looked up, 18
                                                                                                // are passed after it, giving 19 arguments in the
                                                                                                // binding constructor's order.
                                                                                                return new FragmentLuckyWheelBinding((ConstraintLayout) view, button, button2, button3, button4, button5, button6, button7, constraintLayout, constraintLayout2, imageView2, recyclerView, linearLayout, linearLayout2, textView, luckyWheelTimerView, luckyWheelTimerView2, textView4, luckyWheelView);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name, so the message ends
        // with something like id/btnSpin. That name always exists because i only ever holds IDs
        // used above.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if BindingErrors.fail returns normally; the caller then receives null
        // instead of a binding.
        return null;
    }
}
