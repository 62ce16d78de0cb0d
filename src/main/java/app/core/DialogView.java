/*
 * Builds a dialog from a scroll view that holds the lottie, title, message and check-box content,
 * a positive button, up to two optional secondary buttons, and a separator under the scroll area
 * once the dialog reaches its height cap. setModel rebuilds the child list from DialogFields.
 * onMeasure chooses side-by-side or stacked buttons and sizes the scroll area so content plus
 * buttons fit under maxHeight. onLayout then places the children using the layout type and button
 * heights stored during measure, so it depends on a measure pass running first. The two secondary
 * buttons and the separator are created lazily on first access.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.xslots.client.R;

import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld;
import org.galtalin.uikit.components.dialog.DialogFields;
import org.galtalin.uikit.components.dialog.utils.ActionDialogButtonStyle;
import org.galtalin.uikit.components.separator.DsSeparator;

public final class DialogView extends FrameLayout implements DialogView2 {

    /**
     * setModel binds this view and places it as the only child of scrollView.
     */
    public final DialogContentView contentView;

    /**
     * space_16 is the side inset of the content and buttons; it also serves as the bottom margin
     * under the buttons.
     */
    public final int horizontalPadding;
    /**
     * space_12 is the gap between the scroll area and the first button, between stacked buttons,
     * and between side-by-side buttons.
     */
    public final int verticalPadding;
    /**
     * onMeasure chooses this value and onLayout reads it.
     */
    public ButtonLayout layoutType;
    /**
     * Caps the measured height; when the dialog's measured height equals it, onLayout also places
     * the separator.
     */
    public final int maxHeight;
    public DialogFields model;
    public final kotlin.Lazy negativeButton$delegate;
    /**
     * In the stacked layout this is the negative button's height plus verticalPadding, or 0 when
     * there is no negative text.
     */
    public int negativeButtonHeight;
    public final kotlin.Lazy neutralButton$delegate;
    /**
     * In the stacked layout this is the neutral button's height plus both paddings, or
     * horizontalPadding alone, so it also carries the bottom margin.
     */
    public int neutralButtonHeight;
    public final DsButton positiveButton;
    public final NestedScrollView scrollView;
    public final kotlin.Lazy separator$delegate;
    /**
     * size_1 is the separator's thickness.
     */
    public final int separatorHeight;
    /**
     * This is the positive button's measured height plus verticalPadding, the first row of the
     * stacked layout.
     */
    public int topButtonHeight;

    // The secondary buttons and the separator, as the merged view factory builds them.
    private static DsButton newButton(Context context, String tag) {
        // Every call makes a new button with a new id; each lazy delegate calls it at most once,
        // so a button keeps its id for the life of this view.
        DsButton button = new DsButton(context);
        button.setId(ViewUtils.generateId());
        button.setTag(tag);
        button.setButtonStyle(ButtonStyle.SECONDARY);
        button.setButtonSize(ButtonSize.MEDIUM);
        return button;
    }

    private static DsSeparator newSeparator(Context context) {
        DsSeparator separator = new DsSeparator(context);
        // The separator's colour is read from the theme attribute uikitSeparator60.
        separator.setBackgroundColor(ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, context));
        return separator;
    }

    private final DsButton getNegativeDsButton() {
        // The first call creates the button through the lazy delegate; later calls return the same
        // instance.
        return (DsButton) negativeButton$delegate.getValue();
    }

    private final DsButton getNeutralDsButton() {
        return (DsButton) neutralButton$delegate.getValue();
    }

    private final DsSeparator getSeparator() {
        return (DsSeparator) separator$delegate.getValue();
    }

    @Override
    public DsCheckBoxOld getChecker() {
        // The check box belongs to the content view, so this simply forwards to it.
        return this.contentView.getChecker();
    }

    @Override
    public View getPositiveButton() {
        return this.positiveButton;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        NestedScrollView scrollView = this.scrollView;
        int scrollWidth = scrollView.getMeasuredWidth();
        int horizontalPadding = this.horizontalPadding;
        // The scroll view sits at horizontalPadding from the left edge and at the top, at its
        // measured size.
        ViewUtils.layoutChild(this, scrollView, horizontalPadding, 0, scrollWidth + horizontalPadding, scrollView.getMeasuredHeight());
        View positiveButton = this.positiveButton;
        int verticalPadding = this.verticalPadding;
        switch (this.layoutType) {
            case TWO_HORIZONTAL_BUTTONS: {
                // Example: width 360, horizontalPadding 16 and verticalPadding 12 give buttonWidth
                // (360 - 32 - 12) / 2 = 158. The secondary button spans 16 to 174 and the positive
                // button spans 186 to 344.
                int buttonTop = scrollView.getBottom() + verticalPadding;
                int buttonBottom = positiveButton.getMeasuredHeight() + buttonTop;
                int buttonWidth = (getMeasuredWidth() - horizontalPadding * 2 - verticalPadding) / 2;
                CharSequence negativeText = this.model.negativeText;
                // Only one secondary button exists in this layout, so the negative one is checked
                // first and the neutral one is the fallback.
                if (negativeText != null && negativeText.length() != 0) {
                    DsButton negativeButton = getNegativeDsButton();
                    int negativeLeft = this.horizontalPadding;
                    ViewUtils.layoutChild(this, negativeButton, negativeLeft, buttonTop, negativeLeft + buttonWidth, buttonBottom);
                } else {
                    CharSequence neutralText = this.model.neutralText;
                    if (neutralText != null && neutralText.length() != 0) {
                        DsButton neutralButton = getNeutralDsButton();
                        int neutralLeft = this.horizontalPadding;
                        ViewUtils.layoutChild(this, neutralButton, neutralLeft, buttonTop, neutralLeft + buttonWidth, buttonBottom);
                    }
                }
                ViewUtils.layoutChild(this, positiveButton, buttonWidth + horizontalPadding + verticalPadding, buttonTop, getMeasuredWidth() - horizontalPadding, buttonBottom);
                break;
            }
            default: {
                int buttonTop = scrollView.getBottom() + verticalPadding;
                int buttonBottom = positiveButton.getMeasuredHeight() + buttonTop;
                // The second row's bottom reuses the positive button's measured height, not the
                // secondary button's own height.
                int secondButtonBottom = positiveButton.getMeasuredHeight() + (buttonBottom + verticalPadding);
                CharSequence negativeText = this.model.negativeText;
                if (negativeText != null && negativeText.length() != 0) {
                    CharSequence neutralText = this.model.neutralText;
                    if (neutralText != null && neutralText.length() != 0) {
                        // With both secondary texts present, the order from top to bottom is
                        // positive, neutral, negative, each spanning the content width and
                        // separated by verticalPadding.
                        int positiveTop = scrollView.getBottom() + verticalPadding;
                        int positiveBottom = positiveButton.getMeasuredHeight() + positiveTop;
                        int neutralTop = positiveBottom + verticalPadding;
                        int neutralBottom = positiveButton.getMeasuredHeight() + neutralTop;
                        int negativeTop = verticalPadding + neutralBottom;
                        int negativeBottom = getNegativeDsButton().getMeasuredHeight() + negativeTop;
                        ViewUtils.layoutChild(this, positiveButton, this.horizontalPadding, positiveTop, getMeasuredWidth() - horizontalPadding, positiveBottom);
                        ViewUtils.layoutChild(this, getNeutralDsButton(), this.horizontalPadding, neutralTop, getMeasuredWidth() - horizontalPadding, neutralBottom);
                        ViewUtils.layoutChild(this, getNegativeDsButton(), this.horizontalPadding, negativeTop, getMeasuredWidth() - horizontalPadding, negativeBottom);
                        break;
                    }
                }
                CharSequence negativeLabel = this.model.negativeText;
                if (negativeLabel != null && negativeLabel.length() != 0) {
                    ViewUtils.layoutChild(this, positiveButton, this.horizontalPadding, buttonTop, getMeasuredWidth() - horizontalPadding, buttonBottom);
                    DsButton negativeButton = getNegativeDsButton();
                    // The top comes from positiveButton.getBottom(), which is valid only because
                    // the positive button was laid out on the line above.
                    ViewUtils.layoutChild(this, negativeButton, this.horizontalPadding, positiveButton.getBottom() + verticalPadding, getMeasuredWidth() - horizontalPadding, secondButtonBottom);
                    break;
                }
                CharSequence neutralLabel = this.model.neutralText;
                if (neutralLabel != null && neutralLabel.length() != 0) {
                    ViewUtils.layoutChild(this, positiveButton, this.horizontalPadding, buttonTop, getMeasuredWidth() - horizontalPadding, buttonBottom);
                    DsButton neutralButton = getNeutralDsButton();
                    ViewUtils.layoutChild(this, neutralButton, this.horizontalPadding, positiveButton.getBottom() + verticalPadding, getMeasuredWidth() - horizontalPadding, secondButtonBottom);
                    break;
                }
                // With no secondary text, only the positive button is placed, across the full
                // content width.
                ViewUtils.layoutChild(this, positiveButton, this.horizontalPadding, buttonTop, getMeasuredWidth() - horizontalPadding, buttonBottom);
                break;
            }
        }
        // This holds when onMeasure capped the height, and also when the uncapped height happens
        // to equal maxHeight exactly.
        if (getMeasuredHeight() == this.maxHeight) {
            DsSeparator separator = getSeparator();
            // The separator spans the full width, including the side paddings, and starts at the
            // scroll view's bottom edge.
            ViewUtils.layoutChild(this, separator, 0, scrollView.getBottom(), getMeasuredWidth(), scrollView.getBottom() + this.separatorHeight);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used, so the dialog always takes the full width it is
        // offered, whatever the mode.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int horizontalPadding = this.horizontalPadding;
        int contentWidth = size - (horizontalPadding * 2);
        // The content is forced to exactly the width left after both horizontal paddings.
        int contentWidthSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY);
        int verticalPadding = this.verticalPadding;
        // Example: width 360 gives contentWidth 328 and halfWidth (328 - 12) / 2 = 158.
        int halfWidth = (contentWidth - verticalPadding) / 2;
        DsButton positiveButton = this.positiveButton;
        // All three labels are tested, even for buttons the model does not show, and calling the
        // getters creates the secondary buttons here if nothing has created them yet.
        boolean labelTooWide = positiveButton.isLabelWiderThan(halfWidth) || getNegativeDsButton().isLabelWiderThan(halfWidth) || getNeutralDsButton().isLabelWiderThan(halfWidth);
        // Buttons sit side by side only when exactly one secondary button is present and every label fits half the width
        CharSequence negativeText = this.model.negativeText;
        CharSequence neutralText;
        ButtonLayout measuredLayout;
        // The neutral text is read only when the negative text is non-empty, because of
        // short-circuit evaluation.
        if ((negativeText == null || negativeText.length() == 0 || (neutralText = this.model.neutralText) == null || neutralText.length() == 0) && !labelTooWide) {
            CharSequence negativeLabel = this.model.negativeText;
            CharSequence neutralLabel = this.model.neutralText;
            // With no secondary text, the stacked layout is used even when the label fits, so a
            // lone positive button spans the full content width.
            if ((negativeLabel == null || negativeLabel.length() == 0) && (neutralLabel == null || neutralLabel.length() == 0)) {
                measuredLayout = ButtonLayout.VERTICAL_BUTTONS;
            } else {
                measuredLayout = ButtonLayout.TWO_HORIZONTAL_BUTTONS;
            }
        } else {
            measuredLayout = ButtonLayout.VERTICAL_BUTTONS;
        }
        this.layoutType = measuredLayout;
        DialogContentView contentView = this.contentView;
        // The content gets the parent's height spec unchanged; its measured height decides whether
        // scrolling is needed.
        contentView.measure(contentWidthSpec, heightMeasureSpec);
        int halfWidthSpec = View.MeasureSpec.makeMeasureSpec(halfWidth, View.MeasureSpec.EXACTLY);
        switch (this.layoutType) {
            case TWO_HORIZONTAL_BUTTONS: {
                // MeasureSpec.UNSPECIFIED with size 0, which lets each button
                // pick its own height.
                int unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // Only the positive button and the one secondary button in use are measured here;
                // a button outside the layout keeps whatever size it was given before.
                positiveButton.measure(halfWidthSpec, unspecifiedHeightSpec);
                CharSequence negativeLabel = this.model.negativeText;
                if (negativeLabel != null && negativeLabel.length() != 0) {
                    getNegativeDsButton().measure(halfWidthSpec, unspecifiedHeightSpec);
                    break;
                }
                CharSequence neutralLabel = this.model.neutralText;
                if (neutralLabel != null && neutralLabel.length() != 0) {
                    getNeutralDsButton().measure(halfWidthSpec, unspecifiedHeightSpec);
                }
                break;
            }
            default: {
                int unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                positiveButton.measure(contentWidthSpec, unspecifiedHeightSpec);
                this.topButtonHeight = positiveButton.getMeasuredHeight() + verticalPadding;
                CharSequence negativeLabel = this.model.negativeText;
                this.negativeButtonHeight = 0;
                if (negativeLabel != null && negativeLabel.length() != 0) {
                    getNegativeDsButton().measure(contentWidthSpec, unspecifiedHeightSpec);
                    // negativeButtonHeight is reset above and only set to a button height when
                    // negative text exists.
                    this.negativeButtonHeight = getNegativeDsButton().getMeasuredHeight() + verticalPadding;
                }
                CharSequence neutralLabel = this.model.neutralText;
                if (neutralLabel != null && neutralLabel.length() != 0) {
                    getNeutralDsButton().measure(contentWidthSpec, unspecifiedHeightSpec);
                    // The neutral row adds horizontalPadding as the dialog's bottom margin,
                    // because the neutral button is the last row when present.
                    this.neutralButtonHeight = getNeutralDsButton().getMeasuredHeight() + verticalPadding + horizontalPadding;
                    break;
                }
                // Without a neutral button, only the bottom margin remains in neutralButtonHeight.
                this.neutralButtonHeight = horizontalPadding;
                break;
            }
        }
        int buttonsHeight;
        int bottomSpace = horizontalPadding;
        switch (this.layoutType) {
            case TWO_HORIZONTAL_BUTTONS:
                // The side-by-side layout reserves one button row plus the gap above it, with
                // horizontalPadding below.
                buttonsHeight = positiveButton.getMeasuredHeight() + verticalPadding;
                break;
            default:
                buttonsHeight = this.topButtonHeight + this.negativeButtonHeight;
                bottomSpace = this.neutralButtonHeight;
                break;
        }
        // Example: stacked layout, button height 48, verticalPadding 12, horizontalPadding 16,
        // negative only: 60 + 60 + 16 = 136 reserved. Content of 300 gives a measured height of
        // 436.
        int reservedHeight = buttonsHeight + bottomSpace;
        int measuredHeight = contentView.getMeasuredHeight() + reservedHeight;
        NestedScrollView scrollView = this.scrollView;
        int maxHeight = this.maxHeight;
        // When the total is over the cap, the scroll view gets exactly the height left after the
        // buttons, and its content scrolls inside it.
        if (measuredHeight > maxHeight) {
            scrollView.measure(contentWidthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight - reservedHeight, View.MeasureSpec.EXACTLY));
            setMeasuredDimension(size, maxHeight);
            return;
        }
        // Below the cap, the scroll view is exactly as tall as the content, so nothing scrolls.
        scrollView.measure(contentWidthSpec, View.MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        setMeasuredDimension(size, measuredHeight);
    }

    @Override
    public void setModel(DialogFields dialogFields) {
        this.model = dialogFields;
        // Every child is removed and only the children the new model needs are added back, so a
        // button whose text is now empty is no longer a child.
        removeAllViews();
        NestedScrollView scrollView = this.scrollView;
        // The content view must leave its old parent first, because ViewGroup.addView throws for a
        // child that already has a parent.
        scrollView.removeAllViews();
        int lottieAnimation = dialogFields.lottieAnimation;
        CharSequence neutralText = dialogFields.neutralText;
        CharSequence negativeText = dialogFields.negativeText;
        CharSequence title = dialogFields.title;
        CharSequence message = dialogFields.message;
        CharSequence checkerText = dialogFields.checkerText;
        DialogContentView contentView = this.contentView;
        contentView.bind(lottieAnimation, title, message, checkerText);
        scrollView.addView(contentView);
        addView(scrollView);
        CharSequence positiveText = dialogFields.positiveText;
        DsButton positiveButton = this.positiveButton;
        positiveButton.setButtonLabel(positiveText);
        ActionDialogButtonStyle buttonStyle = dialogFields.buttonStyle;
        Number positiveStyle;
        // The style comes from buttonStyle.positive when both are present, otherwise the default
        // style applies; the negative and neutral buttons follow the same rule.
        if (buttonStyle != null && (positiveStyle = buttonStyle.positive) != null) {
            positiveButton.applyStyle(positiveStyle.intValue());
        } else {
            positiveButton.applyDefaultStyle();
        }
        addView(positiveButton);
        // The separator is always a child, but onLayout places it only when the dialog is at
        // maxHeight.
        addView(getSeparator());
        // Null or empty text means the negative button is not added; the neutral button below
        // follows the same rule.
        if (negativeText != null && negativeText.length() != 0) {
            getNegativeDsButton().setButtonLabel(negativeText);
            Number negativeStyle;
            if (buttonStyle != null && (negativeStyle = buttonStyle.negative) != null) {
                getNegativeDsButton().applyStyle(negativeStyle.intValue());
            } else {
                getNegativeDsButton().applyDefaultStyle();
            }
            addView(getNegativeDsButton());
        }
        if (neutralText != null && neutralText.length() != 0) {
            getNeutralDsButton().setButtonLabel(neutralText);
            Number neutralStyle;
            if (buttonStyle != null && (neutralStyle = buttonStyle.neutral) != null) {
                getNeutralDsButton().applyStyle(neutralStyle.intValue());
            } else {
                getNeutralDsButton().applyDefaultStyle();
            }
            addView(getNeutralDsButton());
        }
    }

    public DialogView(Context context) {
        super(context, null, 0);
        // A default model lets onMeasure and onLayout read model fields before setModel is first
        // called.
        this.model = new DialogFields(null, null, "", null, null, null, null, null, DialogType.INFO, false);
        this.horizontalPadding = getResources().getDimensionPixelSize(R.dimen.space_16);
        this.verticalPadding = getResources().getDimensionPixelSize(R.dimen.space_12);
        this.separatorHeight = getResources().getDimensionPixelSize(R.dimen.size_1);
        // size_512 is the height cap applied in onMeasure.
        this.maxHeight = getResources().getDimensionPixelSize(R.dimen.size_512);
        // layoutType stays TWO_HORIZONTAL_BUTTONS until the first onMeasure replaces it.
        this.layoutType = ButtonLayout.TWO_HORIZONTAL_BUTTONS;
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.setId(ViewUtils.generateViewId());
        this.scrollView = scrollView;
        DialogContentView contentView = new DialogContentView(context);
        contentView.setId(ViewUtils.generateViewId());
        this.contentView = contentView;
        DsButton positiveButton = new DsButton(context);
        positiveButton.setId(ViewUtils.generateViewId());
        // Each button gets a distinct tag, so callers can find the positive, negative and neutral
        // buttons by tag.
        positiveButton.setTag("topButtonCustomLottie");
        positiveButton.setButtonStyle(ButtonStyle.SECONDARY);
        positiveButton.setButtonSize(ButtonSize.MEDIUM);
        this.positiveButton = positiveButton;
        // The button is created on the first call of getNegativeDsButton rather than here, and the
        // neutral button and separator below work the same way.
        this.negativeButton$delegate = kotlin.LazyKt.lazy(() -> newButton(context, "middleButtonCustomLottie"));
        this.neutralButton$delegate = kotlin.LazyKt.lazy(() -> newButton(context, "bottomButtonCustomLottie"));
        this.separator$delegate = kotlin.LazyKt.lazy(() -> newSeparator(context));
    }

    public String getCheckerText() {
        // A null text yields an empty string, and any other CharSequence is turned into a String;
        // getMessage and getTitle follow the same rule.
        CharSequence checkerText = this.model.checkerText;
        if (checkerText != null) {
            String text = checkerText.toString();
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    public String getMessage() {
        CharSequence message = this.model.message;
        if (message != null) {
            String text = message.toString();
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    @Override
    public View getNegativeButton() {
        // This creates the button if it does not exist yet, even when the current model has no
        // negative text and the button is not a child.
        return getNegativeDsButton();
    }

    @Override
    public View getNeutralButton() {
        return getNeutralDsButton();
    }

    public String getTitle() {
        CharSequence title = this.model.title;
        if (title != null) {
            String text = title.toString();
            if (text != null) {
                return text;
            }
        }
        return "";
    }
}
