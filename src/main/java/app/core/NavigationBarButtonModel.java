/*
 * Value model for one navigation bar button. Only the icon id, icon resource and click callback
 * vary; the type is fixed at ACTIVE, and every flag, badge and counter is constant. equals,
 * hashCode and toString are built from those three values plus the constants.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class NavigationBarButtonModel {
    public NavigationBarButtonModel(int res, String slug, Function0 onClick) {
        // The slug argument becomes iconId and the int res becomes iconRes.
        iconId = slug;
        iconRes = res;
        this.onClick = onClick;
    }
    @Override
    public final boolean equals(Object other) {
        // onClick is compared through its own equals, so the result depends on how the callbacks
        // define equality.
        return this == other || ((other instanceof NavigationBarButtonModel) && this.iconId.equals(((NavigationBarButtonModel)other).iconId) && this.iconRes == ((NavigationBarButtonModel)other).iconRes && this.onClick.equals(((NavigationBarButtonModel)other).onClick));
    }
    @Override
    public final int hashCode() {
        // The constant terms are the same for every instance, so equal buttons still hash alike.
        return Boolean.hashCode(false) + DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean((this.onClick.hashCode() + HashHelpers.hashWithInt(this.iconRes, (NavigationButtonType.ACTIVE.hashCode() + this.iconId.hashCode() * 31) * 31, 31)) * 31, 31, true), 28629151, false);
    }
    @Override
    public final String toString() {
        return "NavigationBarButtonModel(iconId=" + this.iconId + ", type=" + NavigationButtonType.ACTIVE + ", iconRes=" + this.iconRes + ", onClick=" + this.onClick + ", isClickable=true, isDisable=false, badgeType=null, counterStyle=null, counter=null, badgeStatus=null, isSearchButton=false)";
    }
    public final Function0 onClick;
    public final int iconRes;
    public final String iconId;

    /** No button the app builds is the search button (toString prints the constant). */
    public final boolean isSearchButton() {
        return false;
    }
}
