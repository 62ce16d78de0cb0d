/*
 * Builds and lays out a VIP cashback card by hand: a round status icon in the top-right corner, a
 * status line, a cashback amount with its label, two label/value rows for experience and
 * coefficient, and a shimmer view over the card. The constructor resolves dimensions and theme
 * colors once and adds the children in code, with the shimmer last. onMeasure sizes each child
 * from the parent width minus fixed paddings. onLayout then stacks the rows, placing each relative
 * to the bottom edge read from the row above. setIsActive and applyBackground share the isActive
 * flag to choose tints.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xslots.client.R;

import java.util.List;

import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class VipCashbackStatusView extends BaseStatusView {
   /**
    * Background tint used while isActive is true.
    */
   public final int activeColor;
   public final ImageView statusIcon;
   public final AppCompatTextView statusText;
   /**
    * Background tint used while inactive. It is also the icon's background tint while active.
    */
   public final int contentColor;
   public final AppCompatTextView cashbackText;
   public final AppCompatTextView cashbackLabel;
   public final AppCompatTextView experienceLabel;
   public final AppCompatTextView experienceText;
   public final AppCompatTextView coefLabel;
   public final AppCompatTextView coefText;
   public final DsShimmerView shimmerView;
   /**
    * The eight content children in constructor order, excluding the shimmer. getContentViews
    * returns this same list.
    */
   public final List contentViews;
   public final int size144;
   public final int size40;
   public final int size48;
   public final int size88;
   public final int space24;
   public final int space12;
   public final int space8;
   public final int space4;
   public final int lineHeight14;
   public final int space2;
   /**
    * Background tint of the status icon while isActive is false.
    */
   public final int inactiveColor;
   /**
    * Equal to size144. It fixes both the shimmer's layout height and the height used in onMeasure.
    */
   public final int shimmerHeight;
   /**
    * Written by setIsActive and read by applyBackground, so a background re-applied later keeps
    * the tint last chosen.
    */
   public boolean isActive;
   /**
    * A scratch rectangle reused by onLayout to read each placed child's bottom edge in this view's
    * coordinates, so a layout pass allocates none.
    */
   public final Rect hitRect;
   public final int bodyGap;
   public final int labelGap;
   public final int lineGap;

   public VipCashbackStatusView(Context context) {
      super(context);
      this.size40 = this.getResources().getDimensionPixelSize(R.dimen.size_40);
      this.size48 = this.getResources().getDimensionPixelSize(R.dimen.size_48);
      this.size88 = this.getResources().getDimensionPixelSize(R.dimen.size_88);
      this.size144 = this.getResources().getDimensionPixelSize(R.dimen.size_144);
      this.space24 = this.getResources().getDimensionPixelSize(R.dimen.space_24);
      this.space12 = this.getResources().getDimensionPixelSize(R.dimen.space_12);
      this.space8 = this.getResources().getDimensionPixelSize(R.dimen.space_8);
      this.space4 = this.getResources().getDimensionPixelSize(R.dimen.space_4);
      this.space2 = this.getResources().getDimensionPixelSize(R.dimen.space_2);
      this.lineHeight14 = this.getResources().getDimensionPixelSize(R.dimen.line_height_14);
      // getDimension returns a float, and the int cast truncates any fraction of a pixel. These
      // three values are used only once, in the applyPadding call on the cashback text.
      int labelDistance = (int)this.getResources().getDimension(R.dimen.text_1);
      int smallText = (int)this.getResources().getDimension(R.dimen.text_14);
      int largeText = (int)this.getResources().getDimension(R.dimen.text_24);
      // All three gaps equal lineHeight14. A label row's bottom therefore sits one line height,
      // plus the fixed spacing, below the row above it.
      this.bodyGap = this.lineHeight14;
      this.labelGap = this.lineHeight14;
      this.lineGap = this.lineHeight14;
      // Stored in final ints, so the colors reflect the context's theme at construction time only.
      this.activeColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundLight60, context);
      this.contentColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackgroundContent, context);
      this.inactiveColor = ThemeAttrs.getThemeAttrData(R.attr.uikitBackground, context);
      this.shimmerHeight = this.size144;
      this.hitRect = new Rect();
      // A fixed 40-by-40 circle. The space4 padding on every side insets the image inside the
      // circle's background.
      ImageView statusIcon = new ImageView(context);
      statusIcon.setId(R.id.aggregatorVipCashbackStatusesIvStatus);
      statusIcon.setLayoutParams(new ViewGroup.LayoutParams(this.size40, this.size40));
      statusIcon.setBackground(context.getDrawable(R.drawable.circle_background));
      statusIcon.setPadding(this.space4, this.space4, this.space4, this.space4);
      this.statusIcon = statusIcon;
      AppCompatTextView statusText = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvStatus, R.style.TextStyle_Caption_Medium_L_TextPrimary);
      // -2 is WRAP_CONTENT for both width and height.
      ImageSrcAppender.configureLayout(-2, -2, statusText, 16, 1);
      ImageSrcAppender.configureText(statusText, TextUtils.TruncateAt.END, 3, false);
      this.statusText = statusText;
      AppCompatTextView cashbackText = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCashback, R.style.TextStyle_Title_Medium_L_TextPrimary);
      // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, but the height is overwritten at once with
      // size_32. onMeasure reads that height back from these layout params.
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -1);
      params.height = cashbackText.getResources().getDimensionPixelSize(R.dimen.size_32);
      cashbackText.setLayoutParams(params);
      // 80 is Gravity.BOTTOM, so the amount sits on the bottom edge of its 32-pixel-dimension box.
      cashbackText.setGravity(80);
      cashbackText.setMaxLines(1);
      cashbackText.setEllipsize(TextUtils.TruncateAt.END);
      // 3 is LAYOUT_DIRECTION_LOCALE, which takes the direction from the current locale rather
      // than from the parent.
      cashbackText.setLayoutDirection(3);
      cashbackText.setIncludeFontPadding(false);
      BaseViewHolderItem.applyPadding(cashbackText, smallText, largeText, labelDistance, 0);
      this.cashbackText = cashbackText;
      AppCompatTextView cashbackLabel = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCashbackLabel, R.style.TextStyle_Caption_Regular_L_Secondary);
      ImageSrcAppender.configureLayout(-2, -2, cashbackLabel, 16, 1);
      ImageSrcAppender.configureText(cashbackLabel, TextUtils.TruncateAt.END, 3, false);
      this.cashbackLabel = cashbackLabel;
      AppCompatTextView experienceLabel = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvExperienceLabel, R.style.TextStyle_Caption_Regular_L_Secondary);
      ImageSrcAppender.configureLayout(-2, -2, experienceLabel, 16, 1);
      ImageSrcAppender.configureText(experienceLabel, TextUtils.TruncateAt.END, 3, false);
      this.experienceLabel = experienceLabel;
      AppCompatTextView experienceText = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvExperience, R.style.TextStyle_Caption_Medium_L_TextPrimary);
      ImageSrcAppender.configureLayout(-2, -2, experienceText, 16, 1);
      ImageSrcAppender.configureText(experienceText, TextUtils.TruncateAt.END, 3, false);
      this.experienceText = experienceText;
      AppCompatTextView coefLabel = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCoefLabel, R.style.TextStyle_Caption_Regular_L_Secondary);
      ImageSrcAppender.configureLayout(-2, -2, coefLabel, 16, 1);
      ImageSrcAppender.configureText(coefLabel, TextUtils.TruncateAt.END, 3, false);
      this.coefLabel = coefLabel;
      AppCompatTextView coefText = ImageSrcAppender.createTextView(context, R.id.aggregatorVipCashbackStatusesTvCoef, R.style.TextStyle_Caption_Medium_L_TextPrimary);
      ImageSrcAppender.configureLayout(-2, -2, coefText, 16, 1);
      ImageSrcAppender.configureText(coefText, TextUtils.TruncateAt.END, 3, false);
      this.coefText = coefText;
      DsShimmerView shimmerView = new DsShimmerView(context, null, 0, 6, null);
      shimmerView.setId(R.id.aggregatorVipCashbackStatusesShimmer);
      // -1 makes the shimmer MATCH_PARENT in width; its height is shimmerHeight.
      shimmerView.setLayoutParams(new FrameLayout.LayoutParams(-1, this.shimmerHeight));
      ViewUtils.roundCorners(shimmerView, shimmerView.getResources().getDimensionPixelSize(R.dimen.radius_16));
      this.shimmerView = shimmerView;
      View[] views = new View[]{(View)this.statusIcon, (View)this.statusText, (View)this.cashbackText, (View)this.cashbackLabel, (View)this.experienceLabel, (View)this.experienceText, (View)this.coefLabel, (View)this.coefText};
      this.contentViews = CollectionUtils.asList(views);
      // Clips children, including the shimmer, to the view's outline, such as the one given by the
      // rounded background.
      this.setClipToOutline(true);
      this.addView((View)this.statusIcon);
      this.addView((View)this.statusText);
      this.addView((View)this.cashbackText);
      this.addView((View)this.cashbackLabel);
      this.addView((View)this.experienceLabel);
      this.addView((View)this.experienceText);
      this.addView((View)this.coefLabel);
      this.addView((View)this.coefText);
      // Added last, the shimmer gets the highest child index and so is drawn above every content
      // child.
      this.addView(this.getShimmerView());
      // Gives the icon a starting image through the same setter that callers use, so the icon is
      // not empty before data arrives.
      this.setStatusDrawableRes(Integer.valueOf(R.drawable.aggregator_bonuses_background_16_content));
   }

   @Override
   public final void applyBackground() {
      this.setBackgroundResource(R.drawable.rounded_background_16);
      // Chooses the tint from isActive. Calling this after setIsActive keeps the same color
      // setIsActive applied.
      ViewUtils.applyBackgroundTint((View)this, this.isActive ? ColorStateList.valueOf(this.activeColor) : ColorStateList.valueOf(this.contentColor));
      super.applyBackground();
   }

   @Override
   public List<View> getContentViews() {
      return this.contentViews;
   }

   @Override
   public DsShimmerView getShimmerView() {
      return this.shimmerView;
   }

   @Override
   public View getView() {
      return (View)this;
   }

   @Override
   public final void onLayout(boolean changed, int l, int t, int r, int b) {
      // The superclass lays out first, and every child is then positioned again explicitly below.
      super.onLayout(changed, l, t, r, b);
      // Pins the icon to the top-right corner. With a width of 360, space12 of 12 and an icon of
      // 40, it spans left 308 to right 348 and top 12 to bottom 52.
      ViewUtils.layoutChild((ViewGroup)this, (View)this.statusIcon, this.getWidth() - this.statusIcon.getMeasuredWidth() - this.space12, this.space12, this.getWidth() - this.space12, this.space12 + this.statusIcon.getMeasuredHeight());
      // Only the bottom edge is fixed, at space12 + lineHeight14, so a status text of several
      // lines grows upward from there.
      ViewUtils.layoutChild((ViewGroup)this, (View)this.statusText, this.space12, this.space12 + this.lineHeight14 - this.statusText.getMeasuredHeight(), this.statusText.getMeasuredWidth() + this.space12, this.space12 + this.lineHeight14);
      // The hit rect gives the placed child's bounds in parent coordinates; its bottom becomes the
      // next row's reference edge.
      this.statusText.getHitRect(this.hitRect);
      int clipBottom = this.hitRect.bottom;
      // This uses the measured height, which is already current on the very first pass.
      ViewUtils.layoutChild((ViewGroup)this, (View)this.cashbackText, this.space12, clipBottom, this.space12 + this.cashbackText.getMeasuredWidth(), clipBottom + this.cashbackText.getMeasuredHeight());
      this.cashbackText.getHitRect(this.hitRect);
      clipBottom = this.hitRect.bottom;
      // The label's bottom sits at the amount's bottom plus space2 plus lineGap, and its top is
      // derived from its measured height.
      ViewUtils.layoutChild((ViewGroup)this, (View)this.cashbackLabel, this.space12, clipBottom + this.space2 + this.lineGap - this.cashbackLabel.getMeasuredHeight(), this.space12 + this.cashbackLabel.getMeasuredWidth(), clipBottom + this.space2 + this.lineGap);
      this.cashbackLabel.getHitRect(this.hitRect);
      clipBottom = this.hitRect.bottom;
      // Gap to the amount's label: space24 plus bodyGap. With values of 24 and 14, the experience
      // label's bottom sits 38 below the cashback label's bottom.
      ViewUtils.layoutChild((ViewGroup)this, (View)this.experienceLabel, this.space12, clipBottom + this.space24 + this.bodyGap - this.experienceLabel.getMeasuredHeight(), this.space12 + this.experienceLabel.getMeasuredWidth(), clipBottom + this.space24 + this.bodyGap);
      // Re-reads the cashback label's bounds so the experience value uses the same bottom edge as
      // its label. The value starts space4 to the right of the label.
      this.cashbackLabel.getHitRect(this.hitRect);
      ViewUtils.layoutChild((ViewGroup)this, (View)this.experienceText, this.space12 + this.space4 + this.experienceLabel.getWidth(), this.hitRect.bottom + this.space24 + this.bodyGap - this.experienceText.getMeasuredHeight(), this.space12 + this.space4 + this.experienceLabel.getWidth() + this.experienceText.getMeasuredWidth(), this.hitRect.bottom + this.space24 + this.bodyGap);
      // The coefficient row is measured from the experience label's bottom, which is also the
      // experience value's bottom.
      this.experienceLabel.getHitRect(this.hitRect);
      clipBottom = this.hitRect.bottom;
      ViewUtils.layoutChild((ViewGroup)this, (View)this.coefLabel, this.space12, clipBottom + this.space2 + this.labelGap - this.coefLabel.getMeasuredHeight(), this.space12 + this.coefLabel.getMeasuredWidth(), clipBottom + this.space2 + this.labelGap);
      // Re-reads the experience label so the coefficient value shares the coefficient label's
      // bottom edge.
      this.experienceLabel.getHitRect(this.hitRect);
      ViewUtils.layoutChild((ViewGroup)this, (View)this.coefText, this.space12 + this.space4 + this.coefLabel.getWidth(), this.hitRect.bottom + this.space2 + this.labelGap - this.coefText.getMeasuredHeight(), this.space12 + this.space4 + this.coefLabel.getWidth() + this.coefText.getMeasuredWidth(), this.hitRect.bottom + this.space2 + this.labelGap);
      // The shimmer is placed at the origin with its measured size, covering the card from the
      // top-left corner.
      ViewUtils.layoutChild((ViewGroup)this, this.getShimmerView(), 0, 0, this.getShimmerView().getMeasuredWidth(), this.getShimmerView().getMeasuredHeight());
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Only the size of the width spec is used. Its mode, and the whole height spec, are ignored
      // because the card height comes from shimmerHeight.
      int maxWidth = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
      // 1073741824 is MeasureSpec.EXACTLY (1 << 30), Integer.MIN_VALUE is AT_MOST, and 0 is
      // UNSPECIFIED.
      this.statusIcon.measure(android.view.View.MeasureSpec.makeMeasureSpec(this.size40, 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(this.size40, 1073741824));
      // Caps the status text at the width left beside the icon. For example, 360 - 24 - 8 - 40
      // gives at most 288, so the text cannot run under the icon.
      this.statusText.measure(android.view.View.MeasureSpec.makeMeasureSpec(maxWidth - this.space12 * 2 - this.space8 - this.statusIcon.getMeasuredWidth(), Integer.MIN_VALUE), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      // The amount takes exactly the width beside the icon and exactly the size_32 height stored
      // in its layout params.
      this.cashbackText.measure(android.view.View.MeasureSpec.makeMeasureSpec(maxWidth - this.space12 * 2 - this.space8 - this.statusIcon.getMeasuredWidth(), 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(this.cashbackText.getLayoutParams().height, 1073741824));
      this.cashbackLabel.measure(android.view.View.MeasureSpec.makeMeasureSpec(maxWidth - this.space12 * 2 - this.space8 - this.statusIcon.getMeasuredWidth(), Integer.MIN_VALUE), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      // The experience label is capped at size48 and must be measured before the value, because
      // the value gets exactly the width left after the label's measured width and space4.
      this.experienceLabel.measure(android.view.View.MeasureSpec.makeMeasureSpec(this.size48, Integer.MIN_VALUE), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      this.experienceText.measure(android.view.View.MeasureSpec.makeMeasureSpec(maxWidth - this.space12 * 2 - this.space4 - this.experienceLabel.getMeasuredWidth(), 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      // The coefficient label is capped at size88 and, like the experience row, is measured before
      // its value, which fills the remaining width.
      this.coefLabel.measure(android.view.View.MeasureSpec.makeMeasureSpec(this.size88, Integer.MIN_VALUE), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      this.coefText.measure(android.view.View.MeasureSpec.makeMeasureSpec(maxWidth - this.space12 * 2 - this.space4 - this.coefLabel.getMeasuredWidth(), 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      // The shimmer fills the full width exactly, with a height of exactly shimmerHeight.
      this.getShimmerView().measure(android.view.View.MeasureSpec.makeMeasureSpec(maxWidth, 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(this.shimmerHeight, 1073741824));
      this.setMeasuredDimension(android.view.View.MeasureSpec.makeMeasureSpec(maxWidth, 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(this.shimmerHeight, 1073741824));
   }

   @Override
   public final void reset() {
      // Drops the current background before the superclass reset runs.
      this.setBackground((Drawable)null);
      super.reset();
   }

   @Override
   public void setCashbackLabelText(String text) {
      this.cashbackLabel.setText(text);
   }

   @Override
   public void setCashbackText(String text) {
      this.cashbackText.setText(text);
   }

   @Override
   public void setCoefLabelText(String text) {
      this.coefLabel.setText(text);
   }

   @Override
   public void setCoefText(String text) {
      this.coefText.setText(text);
   }

   @Override
   public void setData(ViewData data) {
      super.setData(data);
      // Only Slot data changes the icon tint; any other ViewData is handled by the superclass
      // alone.
      if (data instanceof Slot) {
         Slot slot = (Slot)data;
         ImageView statusIcon = this.statusIcon;
         // An UNKNOWN status tints the image with the theme's secondary color, resolved from the
         // icon's context on each call. Any other status removes the tint so the drawable's own
         // colors show.
         if (slot.status == CashbackStatus.UNKNOWN) {
            Context context = statusIcon.getContext();
            statusIcon.setImageTintList(ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context)));
         } else {
            statusIcon.setImageTintList((ColorStateList)null);
         }
      }

   }

   @Override
   public void setExperienceLabelText(String text) {
      this.experienceLabel.setText(text);
   }

   @Override
   public void setExperienceText(String text) {
      this.experienceText.setText(text);
   }

   @Override
   public void setIsActive(boolean isActive) {
      // Stores the flag before tinting so that a later applyBackground chooses the same background
      // tint.
      this.isActive = isActive;
      int iconTintColor = this.contentColor;
      ViewUtils.applyBackgroundTint((View)this, isActive ? ColorStateList.valueOf(this.activeColor) : ColorStateList.valueOf(this.contentColor));
      // An active card gives the icon a contentColor background, and an inactive card gives it
      // inactiveColor.
      ColorStateList v = isActive ? ColorStateList.valueOf(iconTintColor) : ColorStateList.valueOf(this.inactiveColor);
      ViewUtils.applyBackgroundTint(this.statusIcon, v);
   }

   @Override
   public void setStatusDrawable(Drawable drawable) {
      this.statusIcon.setImageDrawable(drawable);
   }

   @Override
   public void setStatusDrawableRes(Integer drawable) {
      // A null resource clears the image; otherwise the Integer is unboxed into a resource id.
      if (drawable == null) {
         this.statusIcon.setImageDrawable((Drawable)null);
      } else {
         this.statusIcon.setImageResource(drawable);
      }

   }

   @Override
   public void setStatusText(String text) {
      this.statusText.setText(text);
   }
}
