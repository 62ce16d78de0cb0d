/*
 * Cashback card view that inflates its layout, binds its required children and then repaints
 * itself from a request state. setState picks one of four painters or the loading shimmer. Each
 * painter hides the shimmer, writes a subtitle from a label and the model's data, and decides
 * whether the amount or the counter text is shown and which label and enabled state the button
 * gets. The two click callbacks are replaceable fields, and amountShown records whether the last
 * painted state displays an amount.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xslots.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit_aggregator.aggregatorcashbackamount.CustomCurrencyEllipsizeTextView;

public final class CashbackAmountView2 extends FrameLayout {

    /**
     * Set only when every required child is found; otherwise the constructor fails before
     * returning.
     */
    public final ItemViewBinding viewBinding;
    /**
     * Both click callbacks start as placeholder suppliers and are replaced through the two
     * setters, which reject null.
     */
    public Function0 getClickListener = new DefaultValueSupplier(7);
    public Function0 requestClickListener = new DefaultValueSupplier(6);
    /**
     * True after the available and unavailable states, false after the two request states; showing
     * the shimmer leaves it unchanged.
     */
    public boolean amountShown;

    public CashbackAmountView2(Context context) {
        super(context, null, 0);

        LayoutInflater.from(context).inflate(R.layout.accent_icon_cashback_amount_view, this);

        // Each lookup first stores its id in i, so when a child is missing the error names that
        // resource; for example, if only the button is found, the message names the content
        // container.
        int i = R.id.btnCashBack;
        DsButton button = (DsButton) ViewFinder.findChildViewById(this, R.id.btnCashBack);
        if (button != null) {
            i = R.id.content;
            ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(this, R.id.content);
            if (container != null) {
                i = R.id.dateTv;
                TextView counter = (TextView) ViewFinder.findChildViewById(this, R.id.dateTv);
                if (counter != null) {
                    i = R.id.ivGlyphHistory;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(this, R.id.ivGlyphHistory);
                    if (imageView != null) {
                        i = R.id.shimmer;
                        DsShimmerView shimmer = (DsShimmerView) ViewFinder.findChildViewById(this, R.id.shimmer);
                        if (shimmer != null) {
                            i = R.id.tvAmountCurrency;
                            CustomCurrencyEllipsizeTextView amount = (CustomCurrencyEllipsizeTextView) ViewFinder.findChildViewById(this, R.id.tvAmountCurrency);
                            if (amount != null) {
                                i = R.id.tvTitleCashback;
                                TextView title = (TextView) ViewFinder.findChildViewById(this, R.id.tvTitleCashback);
                                if (title != null) {
                                    this.viewBinding = new ItemViewBinding(this, button, container, counter, shimmer, amount, title);
                                    // Taps on the button go through a listener throttled by
                                    // ClickThrottle.INTERVAL_500, so rapid repeat taps are
                                    // filtered.
                                    ViewClickBinder.setDebouncedClickListener(button, ClickThrottle.INTERVAL_500, new SwitchedLambda(this, 6));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child lookup returned null; i still holds that child's id.
        BindingErrors.fail("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    public static Unit defaultClickAction() {
        return getOnClickListener$lambda$0();
    }

    private static final Unit getOnClickListener$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Amount can be collected: the amount is shown with the currency as its ellipsis suffix, the
     * counter is hidden and the button is enabled with the get label and no loading.
     */
    private final void setAvailableState(CashbackUiModel model) {
        showShimmer(false);
        this.amountShown = true;

        // Subtitle is the available-from label, one space, then the model's data.
        String subtitle = HashCombiner.join(model.labelCashbackAvailableFrom, " ", model.data);
        ItemViewBinding binding = this.viewBinding;

        TextView titleView = (TextView) binding.titleView;
        titleView.setVisibility(0);
        titleView.setText(subtitle);

        CustomCurrencyEllipsizeTextView actionView = (CustomCurrencyEllipsizeTextView) binding.actionView;
        actionView.setVisibility(0);
        actionView.setText(model.amount);
        // A new layout is requested after the amount text changes, and the ellipsis suffix is then
        // set to three dots, a space and the currency.
        actionView.requestLayout();
        actionView.setEllipsisValue("... ".concat(model.currency));

        DsButton secondaryView = (DsButton) binding.secondaryView;
        secondaryView.setEnabled(true);

        TextView counterView = (TextView) binding.counterView;
        counterView.setVisibility(8);

        secondaryView.j(model.buttonLabelGet);
        secondaryView.setEnabled(true);
        secondaryView.setLoading(false);
    }

    public final DsButton getButton() {
        return (DsButton) this.viewBinding.secondaryView;
    }

    /**
     * Replaces the action for the get button; a null listener is rejected by the getClass call.
     */
    public final void setButtonGetOnClickListener(Function0<Unit> listener) {
        listener.getClass();
        this.getClickListener = listener;
    }

    public final void setButtonRequestOnClickListener(Function0<Unit> listener) {
        listener.getClass();
        this.requestClickListener = listener;
    }

    /**
     * Cashback can be requested: the counter shows the model's title, the amount is hidden and the
     * button is enabled with the request label.
     */
    private final void setRequestAvailableState(CashbackUiModel model) {
        showShimmer(false);
        this.amountShown = false;

        String subtitle = HashCombiner.join(model.labelCashbackAvailableFrom, " ", model.data);
        ItemViewBinding binding = this.viewBinding;

        TextView titleView = (TextView) binding.titleView;
        titleView.setVisibility(0);
        titleView.setText(subtitle);

        TextView counterView = (TextView) binding.counterView;
        counterView.setVisibility(0);
        counterView.setText(model.title);

        DsButton secondaryView = (DsButton) binding.secondaryView;
        secondaryView.setEnabled(true);

        secondaryView.j(model.buttonLabelRequest);
        secondaryView.setLoading(false);

        ((CustomCurrencyEllipsizeTextView) binding.actionView).setVisibility(8);
    }

    /**
     * Same as the request-available state except that the subtitle uses the available-via label.
     */
    private final void setRequestUnavailableState(CashbackUiModel model) {
        showShimmer(false);
        this.amountShown = false;

        String subtitle = HashCombiner.join(model.labelCashbackAvailableVia, " ", model.data);
        ItemViewBinding binding = this.viewBinding;

        TextView titleView = (TextView) binding.titleView;
        titleView.setVisibility(0);
        titleView.setText(subtitle);

        TextView counterView = (TextView) binding.counterView;
        counterView.setVisibility(0);
        counterView.setText(model.title);

        DsButton secondaryView = (DsButton) binding.secondaryView;
        secondaryView.setEnabled(true);

        secondaryView.j(model.buttonLabelRequest);
        secondaryView.setLoading(false);

        ((CustomCurrencyEllipsizeTextView) binding.actionView).setVisibility(8);
    }

    /**
     * Dispatches on the concrete state type; a null state throws at getClass, and a type outside
     * the five known ones goes to ErrorReporter.unreachable.
     */
    public final void setState(RequestState state) {
        state.getClass();

        if (state instanceof RequestAvailableState) {
            setRequestAvailableState(((RequestAvailableState) state).dsCashbackUiModel);
        } else if (state instanceof AvailableState) {
            setAvailableState(((AvailableState) state).dsCashbackUiModel);
        } else if (state instanceof UnavailableState) {
            setUnavailableState(((UnavailableState) state).dsCashbackUiModel);
        } else if (state instanceof RequestUnavailableState) {
            setRequestUnavailableState(((RequestUnavailableState) state).dsCashbackUiModel);
        } else if (state instanceof LoadingState) {
            // Loading only swaps in the shimmer and leaves the last painted texts and amountShown
            // as they were.
            showShimmer(true);
        } else {
            ErrorReporter.unreachable();
        }
    }

    /**
     * The amount is shown under the available-via subtitle, but the button carries the get label
     * and is disabled, so it cannot be tapped.
     */
    private final void setUnavailableState(CashbackUiModel model) {
        showShimmer(false);
        this.amountShown = true;

        String subtitle = HashCombiner.join(model.labelCashbackAvailableVia, " ", model.data);
        ItemViewBinding binding = this.viewBinding;

        TextView titleView = (TextView) binding.titleView;
        titleView.setVisibility(0);
        titleView.setText(subtitle);

        CustomCurrencyEllipsizeTextView actionView = (CustomCurrencyEllipsizeTextView) binding.actionView;
        actionView.setVisibility(0);
        actionView.setText(model.amount);
        actionView.requestLayout();
        actionView.setEllipsisValue("... ".concat(model.currency));

        TextView counterView = (TextView) binding.counterView;
        counterView.setVisibility(8);

        DsButton secondaryView = (DsButton) binding.secondaryView;
        secondaryView.j(model.buttonLabelGet);
        secondaryView.setEnabled(false);
        secondaryView.setLoading(false);
    }

    /**
     * Shimmer and content are never visible together: true sets the content container to GONE (8)
     * and the shimmer to VISIBLE (0), and false does the reverse.
     */
    public final void showShimmer(boolean shown) {
        ItemViewBinding binding = this.viewBinding;

        ((ConstraintLayout) binding.container).setVisibility(shown ? 8 : 0);
        ((DsShimmerView) binding.subtitleView).setVisibility(shown ? 0 : 8);
    }
}
