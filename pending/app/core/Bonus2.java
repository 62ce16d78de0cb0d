/*
 * Immutable display model for one bonus entry. It holds the GameBonus it comes from, active and
 * selected flags, an image URL and text strings, six colors stored as long values, and a
 * ShadowStyle. equals, hashCode and toString give it value semantics over all these fields, with
 * colors handled by BetConfig.colorEquals and BetConfig.colorToString instead of plain long
 * comparison and printing. The placeholder drawable is a constant, not a field, so it feeds
 * hashCode and toString but cannot make two instances unequal.
 */
package app.core;

import com.xslots.client.R;

public final class Bonus2 implements BonusItem {

    public final GameBonus gameBonus ;

    public final boolean active ;

    public final String bonusImageUrl ;

    public final String bonusDescription ;

    public final String buttonText ;

    public final String availableBonusCount ;

    public final boolean selected ;

    /**
     * Colors are held as long and are compared only through BetConfig.colorEquals in equals.
     */
    public final long bgColor ;

    public final long descriptionColor ;

    public final long counterColor ;

    public final long counterBgColor ;

    public final long buttonColor ;

    public final long selectorBorderColor ;

    public final ShadowStyle shadow ;


    /**
     * No argument is checked. equals and hashCode call methods on gameBonus, each String and
     * shadow, so none of them may be null.
     */
    public Bonus2(GameBonus gameBonus, boolean active, String bonusImageUrl, String bonusDescription, String buttonText, String availableBonusCount, boolean selected, long bgColor, long descriptionColor, long counterColor, long counterBgColor, long buttonColor, long selectorBorderColor, ShadowStyle shadow) {

        this.gameBonus = gameBonus;
        this.active = active;
        this.bonusImageUrl = bonusImageUrl;
        this.bonusDescription = bonusDescription;
        this.buttonText = buttonText;
        this.availableBonusCount = availableBonusCount;
        this.selected = selected;
        this.bgColor = bgColor;
        this.descriptionColor = descriptionColor;
        this.counterColor = counterColor;
        this.counterBgColor = counterBgColor;
        this.buttonColor = buttonColor;
        this.selectorBorderColor = selectorBorderColor;
        this.shadow = shadow;
    }


    /**
     * Compares every field, and the first mismatch ends the chain with false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bonus2)) {
            return false;
        }
        Bonus2 bonus = (Bonus2) obj;
        if (this.gameBonus.equals(bonus.gameBonus) && this.active == bonus.active && this.bonusImageUrl.equals(bonus.bonusImageUrl) && this.bonusDescription.equals(bonus.bonusDescription) && this.buttonText.equals(bonus.buttonText) && this.availableBonusCount.equals(bonus.availableBonusCount) && this.selected == bonus.selected && BetConfig.colorEquals(this.bgColor, bonus.bgColor) && BetConfig.colorEquals(this.descriptionColor, bonus.descriptionColor) && BetConfig.colorEquals(this.counterColor, bonus.counterColor) && BetConfig.colorEquals(this.counterBgColor, bonus.counterBgColor) && BetConfig.colorEquals(this.buttonColor, bonus.buttonColor) && BetConfig.colorEquals(this.selectorBorderColor, bonus.selectorBorderColor) && this.shadow.equals(bonus.shadow)) {
            return true;
        }
        return false;
    }


    /**
     * Folds fields with multiplier 31 in a fixed order: gameBonus, active, bonusImageUrl, the
     * placeholder id, the three texts, selected and then the six colors. The hash of shadow is
     * added last without a multiplier. Reordering changes every hash but not equality.
     */
    public final int hashCode() {
        int i = Strings2.hashBoolean(this.gameBonus.hashCode() * 31, 31, this.active);

        // The placeholder drawable is part of the hash in place of a field.
        int n = BundleHelper.hashLong(BundleHelper.hashLong(BundleHelper.hashLong(BundleHelper.hashLong(BundleHelper.hashLong(BundleHelper.hashLong(Strings2.hashBoolean(
                Strings.hashString(Strings.hashString(Strings.hashString(HashCombiner.hashInt(R.drawable.ic_games_placeholder, Strings.hashString(i, 31, this.bonusImageUrl), 31), 31, this.bonusDescription), 31, this.buttonText), 31, this.availableBonusCount), 31, this.selected), 31, this.bgColor), 31, this.descriptionColor), 31, this.counterColor), 31, this.counterBgColor), 31, this.buttonColor), 31, this.selectorBorderColor);

        return this.shadow.hashCode() + n;
    }


    /**
     * Converts the colors first so the output shows them as BetConfig.colorToString renders them.
     * The output opens with "Bonus(" and labels the constant placeholder as
     * bonusImagePlaceholderRes.
     */
    public final String toString() {
        String bgColorToString = BetConfig.colorToString(this.bgColor);
        String descriptionColorToString = BetConfig.colorToString(this.descriptionColor);
        String counterColorToString = BetConfig.colorToString(this.counterColor);
        String counterBgColorToString = BetConfig.colorToString(this.counterBgColor);
        String buttonColorToString = BetConfig.colorToString(this.buttonColor);
        String selectorBorderColorToString = BetConfig.colorToString(this.selectorBorderColor);


        StringBuilder builder = new StringBuilder();
        builder.append("Bonus(gameBonus=");
        builder.append(this.gameBonus);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", bonusImageUrl=");
        builder.append(this.bonusImageUrl);
        builder.append(", bonusImagePlaceholderRes=");
        builder.append(R.drawable.ic_games_placeholder);
        builder.append(", bonusDescription=");
        builder.append(this.bonusDescription);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(", availableBonusCount=");
        builder.append(this.availableBonusCount);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", bgColor=");
        builder.append(bgColorToString);
        builder.append(", descriptionColor=");
        builder.append(descriptionColorToString);
        builder.append(", counterColor=");
        builder.append(counterColorToString);
        builder.append(", counterBgColor=");
        builder.append(counterBgColorToString);
        builder.append(", buttonColor=");
        builder.append(buttonColorToString);
        builder.append(", selectorBorderColor=");
        builder.append(selectorBorderColorToString);
        builder.append(", shadow=");
        builder.append(shadow);
        builder.append(")");
        return builder.toString();

    }
}
