/*
 * Renders a cashback card in one of five states: a button, a date line, a subtitle and a loading
 * shimmer. The constructor inflates the layout and looks up every child view, failing if any is
 * missing, and binds a throttled click on the button. setState picks a private renderer by the
 * state's concrete type. Each renderer hides the shimmer, fills both text views, restyles and
 * relabels the button, and sets the available flag. Callers may swap the two click callbacks at
 * any time through the setters.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xslots.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class AccentCashbackView extends FrameLayout {
    public final ViewBinding3 binding;
    /**
     * Set true by the available and unavailable renderers and false by both request renderers; a
     * LoadingState leaves it unchanged.
     */
    public boolean available;
    /**
     * Both callbacks start as DefaultValueSupplier instances and are replaced only through the two
     * setters below.
     */
    public Function0 requestClickListener;
    public Function0 getClickListener;

    public AccentCashbackView(Context context) {
        super(context, null, 0);

        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.accent_button_cashback_amount_view, this);

        // i always holds the ID being looked up, so if a lookup returns null the error message
        // names that view's resource.
        int i = R.id.btnCashBack;
        DsButton btnCashBack = (DsButton) ViewBindingUtils.findChildViewById(this, R.id.btnCashBack);
        if (btnCashBack != null) {
            i = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindingUtils.findChildViewById(this, R.id.content);
            if (content != null) {
                i = R.id.dateTv;
                TextView dateTv = (TextView) ViewBindingUtils.findChildViewById(this, R.id.dateTv);
                if (dateTv != null) {
                    i = R.id.shimmer;
                    DsShimmerView shimmer = (DsShimmerView) ViewBindingUtils.findChildViewById(this, R.id.shimmer);
                    if (shimmer != null) {
                        i = R.id.tvSubTitle;
                        TextView tvSubTitle = (TextView) ViewBindingUtils.findChildViewById(this, R.id.tvSubTitle);
                        if (tvSubTitle != null) {
                            // The binding is created only after all five lookups succeed, so every
                            // later cast of its fields relies on this layout.
                            binding = new ViewBinding3(this, btnCashBack, content, dateTv, shimmer, tvSubTitle);

                            this.requestClickListener = new DefaultValueSupplier(4);
                            this.getClickListener = new DefaultValueSupplier(5);

                            // The click is bound with ClickThrottle.INTERVAL_500, and its handler
                            // is a SwitchedLambda built from this view with selector 5.
                            ViewClickBinder.bindClick(btnCashBack, ClickThrottle.INTERVAL_500, new SwitchedLambda(this, 5));
                            return;
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; getResourceName turns the failing ID in i into a
        // readable resource name.
        ExceptionCreator.raise("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Returns Unit.INSTANCE through the private lambda body and has no other effect.
     */
    public static Unit defaultOnClickListener() {
        return getOnClickListener$lambda$0();
    }

    private static final Unit getOnClickListener$lambda$0() {
        return Unit.INSTANCE;
    }

    private final void setAvailableState(CashbackUiModel state) {
        // Hides the shimmer and shows the content before the texts change, so a state arriving
        // after LoadingState is visible at once.
        setLoadingState(false);
        AccentCashbackView.this.available = true;
        String dateText = HashCombiner.join(state.labelAvailableFrom, " ", state.data);
        // For example, label "Get", amount 10 and currency "USD" give "Get 10 USD".
        String buttonText = state.buttonLabelGetCashback + " " + state.amount + " " + state.currency;
        ((TextView) binding.valueView).setText(state.subTitle);
        ((TextView) binding.titleView).setText(dateText);
        DsButton btn = (DsButton) binding.primaryView;
        btn.setEnabled(true);
        btn.setButtonStyle(ButtonStyle.PRIMARY);
        btn.f();
        btn.setLoading(false);
        btn.j("");
        btn.j(buttonText);
        btn.requestLayout();
        btn.setLoading(false);
    }

    /**
     * Same texts as the available state, but the button uses the secondary style with the request
     * label and the flag is cleared.
     */
    private final void setRequestAvailableState(CashbackUiModel state) {
        setLoadingState(false);
        AccentCashbackView.this.available = false;
        String dateText = HashCombiner.join(state.labelAvailableFrom, " ", state.data);
        ((TextView) binding.valueView).setText(state.subTitle);
        ((TextView) binding.titleView).setText(dateText);
        DsButton btn = (DsButton) binding.primaryView;
        btn.setButtonStyle(ButtonStyle.SECONDARY);
        btn.f();
        btn.setEnabled(true);
        btn.j(state.buttonLabelRequestCashback);
        btn.setLoading(false);
    }

    /**
     * Same as the request-available renderer, except that the date line is built from
     * labelAvailableVia instead of labelAvailableFrom.
     */
    private final void setRequestUnavailableState(CashbackUiModel state) {
        setLoadingState(false);
        AccentCashbackView.this.available = false;
        String dateText = HashCombiner.join(state.labelAvailableVia, " ", state.data);
        ((TextView) binding.valueView).setText(state.subTitle);
        ((TextView) binding.titleView).setText(dateText);
        DsButton btn = (DsButton) binding.primaryView;
        btn.setButtonStyle(ButtonStyle.SECONDARY);
        btn.f();
        btn.setEnabled(true);
        btn.j(state.buttonLabelRequestCashback);
        btn.setLoading(false);
    }

    /**
     * Shows the primary style and the amount label like the available state, but the button is
     * disabled and the date line uses labelAvailableVia.
     */
    private final void setUnavailableState(CashbackUiModel state) {
        setLoadingState(false);
        AccentCashbackView.this.available = true;
        String dateText = HashCombiner.join(state.labelAvailableVia, " ", state.data);
        String buttonText = state.buttonLabelGetCashback + " " + state.amount + " " + state.currency;
        ((TextView) binding.valueView).setText(state.subTitle);
        ((TextView) binding.titleView).setText(dateText);
        DsButton btn = (DsButton) binding.primaryView;
        btn.setButtonStyle(ButtonStyle.PRIMARY);
        btn.f();
        btn.j(buttonText);
        btn.setEnabled(false);
        btn.setLoading(false);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE: isLoading true shows the shimmer and hides the
     * content, and false does the reverse.
     */
    public final void setLoadingState(boolean isLoading) {
        ((LinearLayout) binding.secondaryView).setVisibility(!isLoading ? 0 : 8);
        ((DsShimmerView) binding.extraView).setVisibility(isLoading ? 0 : 8);
    }

    public final DsButton getButton() {
        return (DsButton) binding.primaryView;
    }

    public final void setButtonGetOnClickListener(Function0<Unit> onClickListener) {
        // getClass() throws NullPointerException on a null argument, so a null callback never
        // replaces the current one.
        onClickListener.getClass();
        this.getClickListener = onClickListener;
    }

    public final void setButtonRequestOnClickListener(Function0<Unit> onClickListener) {
        onClickListener.getClass();
        this.requestClickListener = onClickListener;
    }

    /**
     * Checks the concrete state type in a fixed order. LoadingState only shows the shimmer and
     * keeps the old texts. Any other type goes to BranchErrors.noMatch().
     */
    public final void setState(RequestState state) {
        state.getClass();
        if (state instanceof RequestAvailableState) {
            setRequestAvailableState(((RequestAvailableState) state).dsCashbackUiModel);
            return;
        }
        if (state instanceof AvailableState) {
            setAvailableState(((AvailableState) state).dsCashbackUiModel);
            return;
        }
        if (state instanceof UnavailableState) {
            setUnavailableState(((UnavailableState) state).dsCashbackUiModel);
            return;
        }
        if (state instanceof RequestUnavailableState) {
            setRequestUnavailableState(((RequestUnavailableState) state).dsCashbackUiModel);
            return;
        }
        if (state instanceof LoadingState) {
            setLoadingState(true);
        } else {
            BranchErrors.noMatch();
        }
    }
}
