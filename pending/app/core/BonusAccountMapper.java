/*
 * Turns a BonusAccountState into a BonusAccountUiState made of a title, a description and a
 * CardState. All strings come from the injected ResourceProvider, and all colours come from
 * ThemeHolder.colors. With no account, the card has empty title and subtitle, no icon, and an
 * empty description. For the Slots singleton or a Games account, it builds a nested formatted
 * description and an icon card whose title names where the user can navigate. Any other account
 * kind is reported through ErrorReporter, and the mapper then returns null, so callers must handle
 * a null result.
 */
package app.core;

import com.evvelio.wallet.presentation.model.BonusAccountUiModel;
import com.xslots.client.R;

import java.util.Locale;

import org.galtalin.uikit.compose.color.ThemeColors;

public final class BonusAccountMapper implements UiMapper {
    /**
     * Source of every localized string used by invoke(), despite the field's name.
     */
    public final ResourceProvider presenter;

    public BonusAccountMapper(ResourceProvider resourceProvider) {
        this.presenter = resourceProvider;
    }

    @Override // app.core.UiMapper
	public final Object invoke(Object obj) {
        ResourceProvider resourceProvider = this.presenter;
        BonusAccountState state = (BonusAccountState) obj;
        String string;
        String string2;
        CardState cardState;
        int iconRes;
        Integer boxedIconRes;
        BackgroundType backgroundType2;
        // No account: the title is still the generic bonus account string, but the card gets no
        // BackgroundIcon (null) and the description is "".
        if (state.account == null) {
            string = resourceProvider.getString(R.string.bonus_account);
            BackgroundType backgroundType = BackgroundType.BACKGROUND;
            TitleSubtitle titleSubtitle = new TitleSubtitle("", null, "", 58);
            long secondary = ThemeHolder.colors.getSecondary_0d7_KjU();
            cardState = new CardState(titleSubtitle, null, new TextStyle(new ColorPalette2(secondary)), backgroundType, LabelMode.Single, false, 424);
            string2 = "";
        }
        else {
            BonusAccountUiModel.Slots slots = BonusAccountUiModel.Slots.INSTANCE;
            BonusAccountUiModel bonusAccountUiModel = state.account;
            String string3;
            if (bonusAccountUiModel.equals(slots)) {
                Object[] array = new Object[1];
                Object[] array2 = new Object[1];
                // The slots label is lower-cased with Locale.ROOT so the result does not depend on
                // the device locale. It is then wrapped twice: first in bonuses_account_mask, then
                // in bonus_account_description_mask.
                array2[0] = resourceProvider.getString(R.string.cases_slots).toLowerCase(Locale.ROOT);
                array[0] = resourceProvider.getString(R.string.bonuses_account_mask, array2);
                string3 = resourceProvider.getString(R.string.bonus_account_description_mask, array);
            }
            else {
                // Only Slots and Games are handled; any other subtype is reported and the whole
                // mapping yields null.
                if (!(bonusAccountUiModel instanceof BonusAccountUiModel.Games)) {
                    ErrorReporter.report();
                    return null;
                }
                // The Games branch formats the game's own name through bonus_account_mask, a
                // different resource from the Slots branch's bonuses_account_mask, and does not
                // lower-case it.
                string3 = resourceProvider.getString(R.string.bonus_account_description_mask, resourceProvider.getString(R.string.bonus_account_mask, ((BonusAccountUiModel.Games) bonusAccountUiModel).game));
            }
            string = resourceProvider.getString(R.string.bonus_account);
            IconTextInfo iconTextInfo;
            // The same type dispatch is repeated to pick the card's icon, title and subtitle, with
            // the same fallback of reporting and returning null.
            if (bonusAccountUiModel.equals(slots)) {
                // Slots cards use the cards glyph and a "navigate to" title built from the slots
                // label; Games cards use the games glyph and the games tab label.
                final String string4 = resourceProvider.getString(R.string.navigate_to, resourceProvider.getString(R.string.cases_slots));
                iconTextInfo = new IconTextInfo(R.drawable.ic_glyph_cards, string4, resourceProvider.getString(R.string.uses_bonus_account));
            }
            else {
                if (!(bonusAccountUiModel instanceof BonusAccountUiModel.Games)) {
                    ErrorReporter.report();
                    return null;
                }
                final String string5 = resourceProvider.getString(R.string.navigate_to, resourceProvider.getString(R.string.bottom_label_games_slots));
                iconTextInfo = new IconTextInfo(R.drawable.ic_glyph_games, string5, resourceProvider.getString(R.string.uses_bonus_account));
            }
            backgroundType2 = BackgroundType.BACKGROUND;
            iconRes = iconTextInfo.iconRes;
            boxedIconRes = iconRes;
            ThemeColors colors = ThemeHolder.colors;
            // The icon is tinted with the theme background colour and drawn over a
            // primary-coloured ColorBackground; the same resource id is passed both boxed and as a
            // DrawableRef.
            BackgroundIcon backgroundIcon = new BackgroundIcon(boxedIconRes, new DrawableRef(iconRes), new ColorPalette2(colors.getBackground_0d7_KjU()), null, new ColorBackground(new ColorPalette2(colors.getPrimary_0d7_KjU())), 210);
            string2 = string3;
            cardState = new CardState(new TitleSubtitle(iconTextInfo.title, null, iconTextInfo.subtitle, 58), backgroundIcon, new TextStyle(new ColorPalette2(colors.getSecondary_0d7_KjU())), backgroundType2, LabelMode.Single, false, 424);
        }
        return new BonusAccountUiState(string, string2, cardState);
    }
}
