/*
 * Builds one object per invoke call from the stored context, chosen by kind. Kinds 1 to 14 build
 * alert text views, check boxes, buttons and separators, in two sets that differ only in tags.
 * Other kinds give RecyclerView layout managers, rotation animations, drawables, theme attribute
 * data, or hidden views for an empty state. Views and layout managers are constructed anew on each
 * call. Every created view except the separators gets a generated id and a string tag naming its
 * role.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xslots.client.R;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld;
import org.galtalin.uikit.components.separator.DsSeparator;
import org.galtalin.uikit.utils.recycerview.CenterViewLayoutManager;
import org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection.adapter.InfinityCarouselLayoutManager;

/** Lazily creates the views, layout managers and resources selected by {@code kind}. */
public final class ViewFactory2 implements Function0 {
   /**
    * Selects the branch in invoke; 0 to 28 are explicit, and any other value builds the hidden
    * empty-state text view.
    */
   public final int kind;
   public final Context context;

   public ViewFactory2(final Context context, final int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new ProviderRegistry(this.context);
         case 1:
            TextView alertTitle = new TextView(this.context);
            alertTitle.setId(ViewUtils.generateId());
            alertTitle.setTag("alertTitleCustom");
            TextAppearances.apply(alertTitle, R.style.TextStyle_Title_Medium_S_TextPrimary);
            // Text alignment 4 is View.TEXT_ALIGNMENT_CENTER, so the title text is centred within
            // the view.
            alertTitle.setTextAlignment(4);
            return alertTitle;
         case 2:
            TextView alertMessage = new TextView(this.context);
            alertMessage.setId(ViewUtils.generateId());
            alertMessage.setTag("alertMessageCustom");
            alertMessage.setTextAlignment(4);
            TextAppearances.apply(alertMessage, R.style.TextStyle_Headline_Regular_Secondary);
            return alertMessage;
         case 3:
            DsCheckBoxOld alertCheckbox = new DsCheckBoxOld(this.context);
            alertCheckbox.setId(ViewUtils.generateId());
            alertCheckbox.setTag("alertCheckboxCustom");
            return alertCheckbox;
         case 4:
            // The checkbox message gets no alignment call, so unlike the title and the message it
            // keeps the default alignment.
            TextView checkboxMessage = new TextView(this.context);
            checkboxMessage.setId(ViewUtils.generateId());
            checkboxMessage.setTag("alertCheckboxMessageCustom");
            TextAppearances.apply(checkboxMessage, R.style.TextStyle_Headline_Regular_Secondary);
            return checkboxMessage;
         case 5:
            DsButton middleButton = new DsButton(this.context);
            middleButton.setId(ViewUtils.generateId());
            middleButton.setTag("middleButtonCustom");
            // The middle and bottom buttons share the secondary style and medium size and differ
            // only in their tag.
            middleButton.setButtonStyle(ButtonStyle.SECONDARY);
            middleButton.setButtonSize(ButtonSize.MEDIUM);
            return middleButton;
         case 6:
            DsButton bottomButton = new DsButton(this.context);
            bottomButton.setId(ViewUtils.generateId());
            bottomButton.setTag("bottomButtonCustom");
            bottomButton.setButtonStyle(ButtonStyle.SECONDARY);
            bottomButton.setButtonSize(ButtonSize.MEDIUM);
            return bottomButton;
         case 7:
            DsSeparator separator = new DsSeparator(this.context, null, 0, 6, null);
            Context separatorContext = this.context;
            // The separator colour is read from the uikitSeparator60 theme attribute through this
            // context, so it follows the active theme.
            separator.setBackgroundColor(ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, separatorContext));
            return separator;
         case 8:
            // Cases 8 to 14 repeat cases 1 to 7 with the same types, styles and alignment; only
            // the tags differ, each ending in Lottie.
            TextView lottieTitle = new TextView(this.context);
            lottieTitle.setId(ViewUtils.generateId());
            lottieTitle.setTag("alertTitleCustomLottie");
            TextAppearances.apply(lottieTitle, R.style.TextStyle_Title_Medium_S_TextPrimary);
            lottieTitle.setTextAlignment(4);
            return lottieTitle;
         case 9:
            TextView lottieMessage = new TextView(this.context);
            lottieMessage.setId(ViewUtils.generateId());
            lottieMessage.setTag("alertMessageCustomLottie");
            lottieMessage.setTextAlignment(4);
            TextAppearances.apply(lottieMessage, R.style.TextStyle_Headline_Regular_Secondary);
            return lottieMessage;
         case 10:
            DsCheckBoxOld lottieCheckbox = new DsCheckBoxOld(this.context);
            lottieCheckbox.setId(ViewUtils.generateId());
            lottieCheckbox.setTag("alertCheckboxCustomLottie");
            return lottieCheckbox;
         case 11:
            TextView lottieCheckboxMessage = new TextView(this.context);
            lottieCheckboxMessage.setId(ViewUtils.generateId());
            lottieCheckboxMessage.setTag("alertCheckboxMessageCustomLottie");
            TextAppearances.apply(lottieCheckboxMessage, R.style.TextStyle_Headline_Regular_Secondary);
            return lottieCheckboxMessage;
         case 12:
            DsButton lottieMiddleButton = new DsButton(this.context);
            lottieMiddleButton.setId(ViewUtils.generateId());
            lottieMiddleButton.setTag("middleButtonCustomLottie");
            lottieMiddleButton.setButtonStyle(ButtonStyle.SECONDARY);
            lottieMiddleButton.setButtonSize(ButtonSize.MEDIUM);
            return lottieMiddleButton;
         case 13:
            DsButton lottieBottomButton = new DsButton(this.context);
            lottieBottomButton.setId(ViewUtils.generateId());
            lottieBottomButton.setTag("bottomButtonCustomLottie");
            lottieBottomButton.setButtonStyle(ButtonStyle.SECONDARY);
            lottieBottomButton.setButtonSize(ButtonSize.MEDIUM);
            return lottieBottomButton;
         case 14:
            DsSeparator lottieSeparator = new DsSeparator(this.context, null, 0, 6, null);
            Context lottieSeparatorContext = this.context;
            lottieSeparator.setBackgroundColor(ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, lottieSeparatorContext));
            return lottieSeparator;
         case 15:
            // This layout manager receives a one-element set that holds the TournamentCardView
            // class.
            return new CenterViewLayoutManager(this.context, SetsKt.setOf(TournamentCardView.class));
         case 16:
            return new InfinityCarouselLayoutManager(this.context);
         case 17:
            return new LinearLayoutManager(this.context);
         case 18:
            // The grid has two spans and orientation 1, which is RecyclerView.VERTICAL, and is not
            // reversed; the FixedSpanLookup with argument 0 decides each item's span.
            GridLayoutManager gridManager = new GridLayoutManager(this.context, 2, 1, false);
            gridManager.setSpanSizeLookup(new FixedSpanLookup(0));
            return gridManager;
         case 19:
            // Cases 19 and 20 load the rotation animation and its rtl variant, and each call
            // inflates a new Animation object.
            return AnimationUtils.loadAnimation(this.context, R.anim.rotation_animation);
         case 20:
            return AnimationUtils.loadAnimation(this.context, R.anim.rotation_animation_rtl);
         case 21:
            return this.context.getDrawable(R.drawable.circle_background);
         case 22:
            Context backgroundContext = this.context;
            // Returns the theme attribute data for uikitBackground itself, not a view.
            return ThemeAttrs.getThemeAttrData(R.attr.uikitBackground, backgroundContext);
         case 23:
            return new ContextHolder(this.context);
         case 24:
            return DrawableUtils.getDrawable(R.drawable.ic_glyph_chevron_up_small_16_secondary, this.context);
         case 25:
            return DrawableUtils.getDrawable(R.drawable.ic_glyph_chevron_down_small_16_secondary, this.context);
         case 26:
            AppCompatTextView counterText = new AppCompatTextView(this.context);
            counterText.setId(ViewUtils.generateId());
            // Text direction 3 is View.TEXT_DIRECTION_LTR, so the counter reads left to right even
            // in right-to-left layouts; it is held to one line with a trailing ellipsis.
            counterText.setTextDirection(3);
            counterText.setTextAlignment(4);
            counterText.setMaxLines(1);
            counterText.setEllipsize(TextUtils.TruncateAt.END);
            TextAppearances.apply(counterText, R.style.TextStyle_Text_Regular_Secondary);
            return counterText;
         case 27:
            AppCompatTextView subtitle = new AppCompatTextView(this.context);
            subtitle.setId(ViewUtils.generateId());
            subtitle.setTag("DsLottieEmpty.SubtitleViewTag");
            // Visibility 8 is View.GONE, so the empty-state subtitle, button and text start hidden
            // and take no layout space until they are made visible.
            subtitle.setVisibility(8);
            subtitle.setTextAlignment(4);
            TextAppearances.apply(subtitle, R.style.TextStyle_Headline_Regular_Secondary);
            return subtitle;
         case 28:
            View emptyButton = new DsButton(this.context);
            emptyButton.setId(ViewUtils.generateId());
            emptyButton.setTag("DsLottieEmpty.DsButtonTag");
            emptyButton.setVisibility(8);
            return emptyButton;
         default:
            AppCompatTextView emptyText = new AppCompatTextView(this.context);
            emptyText.setId(ViewUtils.generateId());
            emptyText.setTag("DsLottieEmpty.DsButtonTag");
            emptyText.setVisibility(8);
            emptyText.setTextAlignment(4);
            TextAppearances.apply(emptyText, R.style.TextStyle_Text_Regular_Secondary);
            return emptyText;
      }
   }
}
