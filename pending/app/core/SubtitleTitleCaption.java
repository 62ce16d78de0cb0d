/*
 * Immutable title content holding title, subtitle and caption text, with no subtitle icon.
 * Equality and hashing cover all three strings. toString also prints color and icon entries the
 * class does not hold, always as null.
 */
package app.core;

public final class SubtitleTitleCaption implements TitleContent {

    public final String titleText;
    public final String subTitleText;
    public final String captionText;

    public SubtitleTitleCaption(String titleText, String subTitleText, String captionText) {
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.captionText = captionText;
    }

    @Override
    public final String getTitleText() {
        return this.titleText;
    }

    @Override
    public final BetConfig getSubtitleIcon() {
        // Always null; this type holds no icon.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        // Calls equals on this object's own fields, so all three must be non-null; hashCode needs
        // the same.
        return this == other || ((other instanceof SubtitleTitleCaption) && this.titleText.equals(((SubtitleTitleCaption)other).titleText) && this.subTitleText.equals(((SubtitleTitleCaption)other).subTitleText) && this.captionText.equals(((SubtitleTitleCaption)other).captionText));
    }

    @Override
    public int hashCode() {
        return Strings.hashWith(Strings.hashWith(this.titleText.hashCode() * 961, 923521, this.subTitleText), 31, this.captionText);
    }

    @Override
    public String toString() {
        return "SubtitleTitleCaption(titleText=" + this.titleText + ", titleColor=null, subTitleText=" + this.subTitleText + ", subTitleColor=null, subtitleIconRes=null, subtitleIconTintColor=null, captionText=" + this.captionText + ", captionColor=null)";
    }
}
