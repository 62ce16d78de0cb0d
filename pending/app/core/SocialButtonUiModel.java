/*
 * UI model for a social button identified only by its title. The item type and the arrow icon are
 * constants shared by all instances.
 */
package app.core;

import com.xslots.client.R;

public final class SocialButtonUiModel implements UiModel {
    public final String title;

    public SocialButtonUiModel(String title) {
        SocialItemType type = SocialItemType.FILL_DATA_ITEM;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SocialButtonUiModel)) return false;
        SocialButtonUiModel model = (SocialButtonUiModel) other;
        return this.title.equals(model.title);
    }

    @Override
    public final int hashCode() {
        // Combines the constant SOCIAL_ITEM type and arrow icon id with the title through
        // HashUtils.combine. Only the title varies, which matches equals.
        return Integer.hashCode(R.drawable.ic_arrow_right) + HashUtils.combine(SocialItemType.SOCIAL_ITEM.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SocialButtonItemUiModel(type=");
        sb.append(SocialItemType.SOCIAL_ITEM);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        return StringBuilders.finish(R.drawable.ic_arrow_right, ")", sb);
    }
}
