/*
 * Custom cashback card that inflates its layout, binds the child views and redraws itself from a
 * RequestState. setState picks one of four content states or the shimmer loading state; each
 * content state first hides the shimmer, then fills a date line whose value part is bold, and
 * shows either the amount with subtitle or the title with arrow hint. The button gets a debounced
 * click handler in the constructor, the two click actions are no-ops until replaced through the
 * setters, and isAvailable records which kind of content state was drawn last.
 */
package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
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

public final class CashbackAmountView extends FrameLayout {
    /**
     * Holds the looked-up children; it is assigned only when every required view was found.
     */
    public final AccentArrowCashbackAmountViewBinding binding;
    public Function0 buttonGetAction;
    public Function0 buttonRequestAction;
    /**
     * True after the available and unavailable states, false after the two request states; the
     * loading state leaves it unchanged.
     */
    public boolean isAvailable;

    public CashbackAmountView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.accent_arrow_cashback_amount_view, this);
        // i always holds the ID of the view being looked up, so the error below names the first
        // one that is missing.
        int i = R.id.btnCashBack;
        DsButton btnCashBack = (DsButton) ViewFinder.findChildViewById(this, R.id.btnCashBack);
        if (btnCashBack != null) {
            i = R.id.containerLabel;
            // containerLabel must exist for construction to succeed, but it is not kept in the
            // binding.
            if ((FrameLayout) ViewFinder.findChildViewById(this, R.id.containerLabel) != null) {
                i = R.id.content;
                ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(this, R.id.content);
                if (content != null) {
                    i = R.id.dateTv;
                    TextView dateTv = (TextView) ViewFinder.findChildViewById(this, R.id.dateTv);
                    if (dateTv != null) {
                        i = R.id.ivArrowHint;
                        ImageView ivArrowHint = (ImageView) ViewFinder.findChildViewById(this, R.id.ivArrowHint);
                        if (ivArrowHint != null) {
                            i = R.id.shimmer;
                            DsShimmerView shimmer = (DsShimmerView) ViewFinder.findChildViewById(this, R.id.shimmer);
                            if (shimmer != null) {
                                i = R.id.tvAmountCurrency;
                                CustomCurrencyEllipsizeTextView tvAmountCurrency = (CustomCurrencyEllipsizeTextView) ViewFinder.findChildViewById(this, R.id.tvAmountCurrency);
                                if (tvAmountCurrency != null) {
                                    i = R.id.tvSubTitle;
                                    TextView tvSubTitle = (TextView) ViewFinder.findChildViewById(this, R.id.tvSubTitle);
                                    if (tvSubTitle != null) {
                                        i = R.id.tvTitleCashback;
                                        TextView tvTitleCashback = (TextView) ViewFinder.findChildViewById(this, R.id.tvTitleCashback);
                                        if (tvTitleCashback != null) {
                                            this.binding = new AccentArrowCashbackAmountViewBinding(this, btnCashBack, content, dateTv, ivArrowHint, shimmer, tvAmountCurrency, tvSubTitle, tvTitleCashback);
                                            this.buttonRequestAction = DefaultRequestAction.INSTANCE;
                                            this.buttonGetAction = DefaultGetAction.INSTANCE;
                                            // The click handler is attached after the binding and
                                            // both default actions exist, and goes through the
                                            // debouncing binder so rapid repeat taps are
                                            // throttled.
                                            ViewClickBinder.setDebouncedClick(btnCashBack, ClickThrottle.INTERVAL_500, new SwitchedLambda(this, 4));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the error names the missing view's resource, and
        // the following throw stops construction so the view never exists half bound.
        ViewErrorReporter.reportMissingView("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Static no-op that returns Unit.INSTANCE through returnUnit.
     */
    public static Unit onClick() {
        return returnUnit();
    }

    /**
     * Draws the state where the cashback can be taken: date line, amount with currency ellipsis
     * and subtitle visible, title and arrow gone, button enabled and given buttonLabelGet.
     */
    private final void setAvailableState(CashbackUiModel cashbackUiModel) {
        // Turning loading off first shows the content and hides the shimmer, so the state is
        // visible even if the last call was LoadingState.
        setLoadingState(false);
        this.isAvailable = true;
        AccentArrowCashbackAmountViewBinding views = this.binding;
        ((TextView) views.dateTv).setVisibility(0);
        TextView dateTv = (TextView) views.dateTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(cashbackUiModel.labelAvailable);
        spannableStringBuilder.append(" ");
        // Style 1 is bold and flag 17 makes the span inclusive at its start and exclusive at its
        // end, so only the appended data is bold. For a 9-character label the space puts start at
        // 10, and 5 characters of data bold the range 10 to 15.
        StyleSpan span = new StyleSpan(1);
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(cashbackUiModel.data);
        spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), 17);
        dateTv.setText(new SpannedString(spannableStringBuilder));
        CustomCurrencyEllipsizeTextView tvAmountCurrency = (CustomCurrencyEllipsizeTextView) views.tvAmountCurrency;
        tvAmountCurrency.setVisibility(0);
        tvAmountCurrency.setText(cashbackUiModel.amount);
        tvAmountCurrency.requestLayout();
        // The ellipsis value is three dots, a space and the currency, for example "... USD" for
        // currency "USD".
        tvAmountCurrency.setEllipsisValue("... ".concat(cashbackUiModel.currency));
        DsButton btnCashBack = (DsButton) views.btnCashBack;
        btnCashBack.setEnabled(true);
        TextView tvSubTitle = (TextView) views.tvSubTitle;
        tvSubTitle.setVisibility(0);
        tvSubTitle.setText(cashbackUiModel.subTitle);
        ((TextView) views.tvTitleCashback).setVisibility(8);
        views.ivArrowHint.setVisibility(8);
        // buttonLabelGet goes to the button's j here, while both request states pass
        // buttonLabelRequest instead.
        btnCashBack.j(cashbackUiModel.buttonLabelGet);
        btnCashBack.setEnabled(true);
        btnCashBack.setLoading(false);
        // Only this state asks the whole view for a new layout after updating.
        requestLayout();
    }

    /**
     * Draws the state where a cashback request can be made: date line with labelAvailable, title
     * and arrow hint visible, amount and subtitle gone, button enabled with the request label.
     */
    private final void setRequestAvailableState(CashbackUiModel cashbackUiModel) {
        setLoadingState(false);
        // Request states clear isAvailable, unlike the two amount states.
        this.isAvailable = false;
        AccentArrowCashbackAmountViewBinding views = this.binding;
        ((TextView) views.dateTv).setVisibility(0);
        TextView dateTv = (TextView) views.dateTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(cashbackUiModel.labelAvailable);
        spannableStringBuilder.append(" ");
        StyleSpan span = new StyleSpan(1);
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(cashbackUiModel.data);
        spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), 17);
        dateTv.setText(new SpannedString(spannableStringBuilder));
        TextView tvTitleCashback = (TextView) views.tvTitleCashback;
        tvTitleCashback.setVisibility(0);
        tvTitleCashback.setText(cashbackUiModel.title);
        views.ivArrowHint.setVisibility(0);
        DsButton dsButton = (DsButton) views.btnCashBack;
        dsButton.setEnabled(true);
        dsButton.j(cashbackUiModel.buttonLabelRequest);
        dsButton.setLoading(false);
        ((CustomCurrencyEllipsizeTextView) views.tvAmountCurrency).setVisibility(8);
        ((TextView) views.tvSubTitle).setVisibility(8);
    }

    /**
     * Same layout as the request-available state, differing only in using labelAvailableVia for
     * the date line.
     */
    private final void setRequestUnavailableState(CashbackUiModel cashbackUiModel) {
        setLoadingState(false);
        this.isAvailable = false;
        AccentArrowCashbackAmountViewBinding views = this.binding;
        ((TextView) views.dateTv).setVisibility(0);
        TextView dateTv = (TextView) views.dateTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(cashbackUiModel.labelAvailableVia);
        spannableStringBuilder.append(" ");
        StyleSpan span = new StyleSpan(1);
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(cashbackUiModel.data);
        spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), 17);
        dateTv.setText(new SpannedString(spannableStringBuilder));
        TextView tvTitleCashback = (TextView) views.tvTitleCashback;
        tvTitleCashback.setVisibility(0);
        tvTitleCashback.setText(cashbackUiModel.title);
        views.ivArrowHint.setVisibility(0);
        DsButton dsButton = (DsButton) views.btnCashBack;
        dsButton.setEnabled(true);
        dsButton.j(cashbackUiModel.buttonLabelRequest);
        dsButton.setLoading(false);
        ((CustomCurrencyEllipsizeTextView) views.tvAmountCurrency).setVisibility(8);
        ((TextView) views.tvSubTitle).setVisibility(8);
    }

    /**
     * Shows the amount like the available state but with labelAvailableVia and the button
     * disabled; isAvailable is still set to true and no extra layout pass is requested.
     */
    private final void setUnavailableState(CashbackUiModel cashbackUiModel) {
        setLoadingState(false);
        this.isAvailable = true;
        AccentArrowCashbackAmountViewBinding views = this.binding;
        ((TextView) views.dateTv).setVisibility(0);
        TextView dateTv = (TextView) views.dateTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(cashbackUiModel.labelAvailableVia);
        spannableStringBuilder.append(" ");
        StyleSpan span = new StyleSpan(1);
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(cashbackUiModel.data);
        spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), 17);
        dateTv.setText(new SpannedString(spannableStringBuilder));
        CustomCurrencyEllipsizeTextView tvAmountCurrency = (CustomCurrencyEllipsizeTextView) views.tvAmountCurrency;
        tvAmountCurrency.setVisibility(0);
        tvAmountCurrency.setText(cashbackUiModel.amount);
        tvAmountCurrency.requestLayout();
        tvAmountCurrency.setEllipsisValue("... ".concat(cashbackUiModel.currency));
        TextView tvSubTitle = (TextView) views.tvSubTitle;
        tvSubTitle.setText(cashbackUiModel.subTitle);
        tvSubTitle.setVisibility(0);
        ((TextView) views.tvTitleCashback).setVisibility(8);
        views.ivArrowHint.setVisibility(8);
        DsButton dsButton = (DsButton) views.btnCashBack;
        dsButton.j(cashbackUiModel.buttonLabelGet);
        // The button keeps the get label but cannot be tapped in this state.
        dsButton.setEnabled(false);
        dsButton.setLoading(false);
    }

    /**
     * Exposes the cashback button from the binding so callers can adjust it directly.
     */
    public final DsButton getButton() {
        return (DsButton) this.binding.btnCashBack;
    }

    /**
     * Replaces the action stored for the get case; a later call overwrites an earlier one.
     */
    public final void setButtonGetOnClickListener(Function0<Unit> listener) {
        this.buttonGetAction = listener;
    }

    public final void setButtonRequestOnClickListener(Function0<Unit> listener) {
        this.buttonRequestAction = listener;
    }

    /**
     * Visibility 8 is GONE and 0 is VISIBLE, so exactly one of content and shimmer is shown; true
     * shows only the shimmer.
     */
    public final void setLoadingState(boolean isLoading) {
        AccentArrowCashbackAmountViewBinding views = this.binding;
        ((ConstraintLayout) views.content).setVisibility(isLoading ? 8 : 0);
        ((DsShimmerView) views.shimmer).setVisibility(isLoading ? 0 : 8);
    }

    /**
     * The order of the instanceof checks decides which handler runs; any other RequestState,
     * including null, goes to ErrorReporter.reportUnexpectedState. LoadingState only toggles the
     * shimmer and leaves the previously drawn content and isAvailable as they were.
     */
    public final void setState(RequestState requestState) {
        if (requestState instanceof RequestAvailableState) {
            setRequestAvailableState(((RequestAvailableState) requestState).dsCashbackUiModel);
        } else if (requestState instanceof AvailableState) {
            setAvailableState(((AvailableState) requestState).dsCashbackUiModel);
        } else if (requestState instanceof UnavailableState) {
            setUnavailableState(((UnavailableState) requestState).dsCashbackUiModel);
        } else if (requestState instanceof RequestUnavailableState) {
            setRequestUnavailableState(((RequestUnavailableState) requestState).dsCashbackUiModel);
        } else if (requestState instanceof LoadingState) {
            setLoadingState(true);
        } else {
            ErrorReporter.reportUnexpectedState();
        }
    }

    private static final Unit returnUnit() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for buttonRequestAction, used until setButtonRequestOnClickListener replaces
     * it.
     */
    static final class DefaultRequestAction implements Function0<Unit> {
        public static final DefaultRequestAction INSTANCE = new DefaultRequestAction();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * No-op default for buttonGetAction, used until setButtonGetOnClickListener replaces it.
     */
    static final class DefaultGetAction implements Function0<Unit> {
        public static final DefaultGetAction INSTANCE = new DefaultGetAction();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

}
