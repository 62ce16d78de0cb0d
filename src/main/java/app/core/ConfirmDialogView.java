/*
 * Builds a confirmation dialog view by hand: a scrollable content area, a positive button under
 * it, and up to two optional buttons, divided by thin separators. setModel decides which children
 * exist, onMeasure sizes them and stores the title-area and button heights, and onLayout stacks
 * the children using those stored heights, so a model must be set and measured before layout. The
 * optional buttons and separators are created lazily on first access and reused across models. The
 * total height is capped at maxHeight, with the scroll view absorbing the shortfall.
 */
package app.core;

import kotlin.LazyKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.xslots.client.R;

import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld;
import org.galtalin.uikit.components.dialog.DialogFields;
import org.galtalin.uikit.components.separator.DsSeparator;

public final class ConfirmDialogView extends FrameLayout implements DialogView2 {
    public final kotlin.Lazy bottomSeparatorLazy;
    public final DialogContentView contentView;
    /**
     * Horizontal inset for content and buttons, and the gap above the scroll view.
     */
    public final int largeSpace;
    public final int lineSize;
    /**
     * Upper bound on the measured height; taller content scrolls.
     */
    public final int maxHeight;
    /**
     * Starts as an empty INFO model so the text getters return empty strings before setModel is
     * called.
     */
    public DialogFields model;
    public final kotlin.Lazy middleSeparatorLazy;
    public final kotlin.Lazy negativeButtonLazy;
    /**
     * Height of the first optional button slot including smallSpace above and below; written by
     * onMeasure, read by onLayout and layoutButton.
     */
    public int firstButtonHeight;
    public final kotlin.Lazy neutralButtonLazy;
    /**
     * Height of the second slot, nonzero only when both optional buttons are shown.
     */
    public int secondButtonHeight;
    public final TextView positiveButton;
    public final NestedScrollView scrollView;
    public final int smallSpace;
    public final kotlin.Lazy topSeparatorLazy;
    /**
     * Positive button height plus smallSpace on each side.
     */
    public int titleAreaHeight;

    public ConfirmDialogView(Context context) {
        super(context, null, 0);
        this.model = new DialogFields(null, null, "", null, null, null, null, null, DialogType.INFO, false);
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.setId(ViewUtils.generateViewId());
        this.scrollView = scrollView;
        DialogContentView contentView = new DialogContentView(context);
        contentView.setId(ViewUtils.generateViewId());
        this.contentView = contentView;
        TextView positiveButton = new TextView(context);
        positiveButton.setId(ViewUtils.generateViewId());
        positiveButton.setTag("topButton");
        androidx.core.widget.TextViewCompat.setTextAppearance(positiveButton, R.style.TextStyle_Headline_Medium_Primary);
        positiveButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        positiveButton.setMaxLines(2);
        positiveButton.setEllipsize(TextUtils.TruncateAt.END);
        this.positiveButton = positiveButton;
        // Nothing is built here; the first getter call creates the view, and that same instance
        // serves every later model.
        this.topSeparatorLazy = LazyKt.lazy(() -> newSeparator(context));
        this.neutralButtonLazy = LazyKt.lazy(() -> newButton(context, "bottomButton"));
        this.negativeButtonLazy = LazyKt.lazy(() -> newButton(context, "middleButton"));
        this.middleSeparatorLazy = LazyKt.lazy(() -> newSeparator(context));
        this.bottomSeparatorLazy = LazyKt.lazy(() -> newSeparator(context));
        // Pixel sizes are read once from resources at construction.
        this.smallSpace = getResources().getDimensionPixelSize(R.dimen.space_12);
        this.largeSpace = getResources().getDimensionPixelSize(R.dimen.space_16);
        this.lineSize = getResources().getDimensionPixelSize(R.dimen.size_1);
        this.maxHeight = getResources().getDimensionPixelSize(R.dimen.size_512);
    }

    /** A secondary button: text styled like the positive one. */
    private static TextView newButton(Context context, String tag) {
        TextView button = new TextView(context);
        button.setId(ViewUtils.generateViewId());
        button.setTag(tag);
        androidx.core.widget.TextViewCompat.setTextAppearance(button, R.style.TextStyle_Headline_Medium_Primary);
        button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        button.setMaxLines(2);
        button.setEllipsize(TextUtils.TruncateAt.END);
        return button;
    }

    private static DsSeparator newSeparator(Context context) {
        DsSeparator separator = new DsSeparator(context);
        // The separator colour comes from a theme attribute resolved against the given context.
        separator.setBackgroundColor(ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, context));
        return separator;
    }

    private final DsSeparator getBottomSeparator() {
        return (DsSeparator) this.bottomSeparatorLazy.getValue();
    }

    private final DsSeparator getMiddleSeparator() {
        return (DsSeparator) this.middleSeparatorLazy.getValue();
    }

    private final TextView getNegativeButtonView() {
        return (TextView) this.negativeButtonLazy.getValue();
    }

    private final TextView getNeutralButtonView() {
        return (TextView) this.neutralButtonLazy.getValue();
    }

    private final DsSeparator getTopSeparator() {
        return (DsSeparator) this.topSeparatorLazy.getValue();
    }

    /**
     * Places a single optional button below the positive button, using firstButtonHeight
     * whichever button it is, with the middle separator on its top edge.
     */
    public final void layoutButton(TextView button) {
        // The slot starts smallSpace below the positive button's bottom, which is exactly where
        // the title area ends.
        int top = this.positiveButton.getBottom() + this.smallSpace;
        int bottom = this.firstButtonHeight + top;
        // Example: with smallSpace 12 and 40-pixel button text, firstButtonHeight is 64, so the
        // button spans top+12 to top+52 and the slot ends at top+64.
        ViewUtils.layoutChild(this, button, this.largeSpace, top + this.smallSpace, getMeasuredWidth() - this.largeSpace, bottom - this.smallSpace);
        // The middle separator lies on the slot's top edge, lineSize thick, across the full width.
        ViewUtils.layoutChild(this, getMiddleSeparator(), 0, top, getMeasuredWidth(), this.lineSize + top);
    }

    @Override
    public DsCheckBoxOld getChecker() {
        return this.contentView.getChecker();
    }

    public String getCheckerText() {
        String text;
        CharSequence checkerText = this.model.checkerText;
        // A null CharSequence yields an empty string rather than null.
        return (checkerText == null || (text = checkerText.toString()) == null) ? "" : text;
    }

    public String getMessage() {
        String text;
        CharSequence message = this.model.message;
        return (message == null || (text = message.toString()) == null) ? "" : text;
    }

    @Override
    public View getNegativeButton() {
        return getNegativeButtonView();
    }

    @Override
    public View getNeutralButton() {
        return getNeutralButtonView();
    }

    @Override
    public View getPositiveButton() {
        return this.positiveButton;
    }

    public String getTitle() {
        String text;
        CharSequence title = this.model.title;
        return (title == null || (text = title.toString()) == null) ? "" : text;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        NestedScrollView nestedScrollView = this.scrollView;
        // The right edge is the scroll view's measured width plus the left inset, so it keeps
        // exactly its measured width.
        int measuredWidth = nestedScrollView.getMeasuredWidth() + this.largeSpace;
        int inset = this.largeSpace;
        ViewUtils.layoutChild(this, nestedScrollView, inset, inset, measuredWidth, inset + nestedScrollView.getMeasuredHeight());
        // These bounds bracket the title area below the scroll view, each trimmed by smallSpace,
        // leaving the positive button its measured height.
        int positiveBottom = nestedScrollView.getBottom() + this.titleAreaHeight;
        int positiveTop = nestedScrollView.getBottom() + this.smallSpace;
        ViewUtils.layoutChild(this, this.positiveButton, this.largeSpace, positiveTop, getMeasuredWidth() - this.largeSpace, positiveBottom - this.smallSpace);
        ViewUtils.layoutChild(this, getTopSeparator(), 0, nestedScrollView.getBottom(), getMeasuredWidth(), nestedScrollView.getBottom() + this.lineSize);
        // Uses the same emptiness tests as setModel, so only buttons that were added get
        // positioned.
        boolean noNegative = TextUtils.isEmpty(this.model.negativeText);
        boolean noNeutral = TextUtils.isEmpty(this.model.neutralText);
        // With both buttons the neutral one takes the first slot, and the negative one
        // goes below it after the bottom separator.
        if (!noNegative && !noNeutral) {
            layoutButton(getNeutralButtonView());
            TextView negativeButtonView = getNegativeButtonView();
            // The negative slot begins where the neutral slot ends, and the bottom separator marks
            // that boundary.
            int negativeTop = this.positiveButton.getBottom() + this.smallSpace + this.firstButtonHeight;
            int negativeBottom = this.secondButtonHeight + negativeTop;
            ViewUtils.layoutChild(this, negativeButtonView, this.largeSpace, negativeTop + this.smallSpace, getMeasuredWidth() - this.largeSpace, negativeBottom - this.smallSpace);
            ViewUtils.layoutChild(this, getBottomSeparator(), 0, negativeTop, getMeasuredWidth(), negativeTop + this.lineSize);
        } else if (!noNegative) {
            layoutButton(getNegativeButtonView());
        } else if (!noNeutral) {
            layoutButton(getNeutralButtonView());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Children get the width minus largeSpace on both sides, exactly; heightSpec lets buttons
        // grow at most to the full height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width - this.largeSpace * 2, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        // The content view gets the parent's own height spec, so its natural height decides
        // whether scrolling is needed.
        this.contentView.measure(widthSpec, heightMeasureSpec);
        this.positiveButton.measure(widthSpec, heightSpec);
        // The positive button always counts, even when its text is empty.
        this.titleAreaHeight = this.positiveButton.getMeasuredHeight() + (this.smallSpace * 2);
        this.firstButtonHeight = 0;
        this.secondButtonHeight = 0;
        boolean noNegative = TextUtils.isEmpty(this.model.negativeText);
        boolean noNeutral = TextUtils.isEmpty(this.model.neutralText);
        if (!noNeutral && !noNegative) {
            getNeutralButtonView().measure(widthSpec, heightSpec);
            this.firstButtonHeight = (this.smallSpace * 2) + getNeutralButtonView().getMeasuredHeight();
            getNegativeButtonView().measure(widthSpec, heightSpec);
            this.secondButtonHeight = (this.smallSpace * 2) + getNegativeButtonView().getMeasuredHeight();
        } else if (!noNeutral) {
            getNeutralButtonView().measure(widthSpec, heightSpec);
            this.firstButtonHeight = (this.smallSpace * 2) + getNeutralButtonView().getMeasuredHeight();
        } else if (!noNegative) {
            getNegativeButtonView().measure(widthSpec, heightSpec);
            this.firstButtonHeight = (this.smallSpace * 2) + getNegativeButtonView().getMeasuredHeight();
        }
        // Button heights are reset to zero above, so only buttons of the current model count here.
        int buttonsHeight = this.titleAreaHeight + this.firstButtonHeight + this.secondButtonHeight;
        // Example: with largeSpace 16, content 500, buttons 200 and maxHeight 600, 716 exceeds
        // 600, so the scroll view gets exactly 384 and the dialog is 600 tall.
        if (this.contentView.getMeasuredHeight() + this.largeSpace + buttonsHeight > this.maxHeight) {
            this.scrollView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(this.maxHeight - buttonsHeight - this.largeSpace, View.MeasureSpec.EXACTLY));
            setMeasuredDimension(width, this.maxHeight);
            return;
        }
        // Otherwise the scroll view is exactly as tall as its content and the dialog wraps
        // everything.
        this.scrollView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(this.contentView.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        setMeasuredDimension(width, this.contentView.getMeasuredHeight() + this.largeSpace + buttonsHeight);
    }

    @Override
    public void setModel(DialogFields dialogFields) {
        this.model = dialogFields;
        // Every child is detached first so a new model keeps no button from the previous one; the
        // lazy views are re-added as needed.
        removeAllViews();
        this.scrollView.removeAllViews();
        CharSequence title = dialogFields.title;
        CharSequence negativeText = dialogFields.negativeText;
        CharSequence neutralText = dialogFields.neutralText;
        CharSequence checkerText = dialogFields.checkerText;
        this.contentView.bind(title, dialogFields.message, checkerText);
        this.scrollView.addView(this.contentView);
        addView(this.scrollView);
        this.positiveButton.setText(dialogFields.positiveText);
        addView(this.positiveButton);
        // The top separator is added for every model, so its lazy is always created.
        addView(getTopSeparator());
        boolean noNegative = TextUtils.isEmpty(negativeText);
        boolean noNeutral = TextUtils.isEmpty(neutralText);
        if (!noNegative) {
            getNegativeButtonView().setText(negativeText);
            addView(getNegativeButtonView());
        }
        // The bottom separator is only needed to divide two optional buttons.
        if (!noNegative && !noNeutral) {
            addView(getBottomSeparator());
        }
        if (!noNeutral) {
            getNeutralButtonView().setText(neutralText);
            addView(getNeutralButtonView());
        }
        // The middle separator tops the first optional slot, so any single optional button needs
        // it.
        if (!noNegative || !noNeutral) {
            addView(getMiddleSeparator());
        }
    }
}
