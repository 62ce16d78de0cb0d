/*
 * Header content value with a label and optional style, colour, icon, button style and counter;
 * tag, tag style, tint flag and button icon are fixed body constants. hashCode and toString are
 * hand-written to fold in those constants plus fixed iconTint, placeHolder and showBadge values,
 * while equals stays the generated one over the six constructor properties.
 */
package app.core

data class LabelData(
    override val label: String,
    override val headerStyle: ThemeContract = ThemeModel(),
    override val labelColor: BetConfig? = null,
    override val icon: DrawableRef? = null,
    override val buttonStyle: LabelContract? = null,
    override val counterValue: Int? = null,
) : HeaderContent {
    /**
     * Declared in the body, so these four are left out of the generated equals, copy and
     * componentN functions.
     */
    override val tag: CharSequence? = null
    override val tagStyle: TagStyle? = null
    override val shouldTintIcon: Boolean = true
    override val buttonIconResId: Int? = null

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + headerStyle.hashCode()
        result = 31 * result + (labelColor?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        // iconTint и placeHolder всегда null, showBadge всегда false
        result = 31 * 31 * 31 * result + false.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (tagStyle?.hashCode() ?: 0)
        result = 31 * result + shouldTintIcon.hashCode()
        result = 31 * result + (buttonStyle?.hashCode() ?: 0)
        result = 31 * result + (buttonIconResId?.hashCode() ?: 0)
        result = 31 * result + (counterValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Data(label=$label, headerStyle=$headerStyle, labelColor=$labelColor, icon=$icon" +
            ", iconTint=null, placeHolder=null, showBadge=false, tag=$tag, tagStyle=$tagStyle" +
            ", shouldTintIcon=$shouldTintIcon, buttonStyle=$buttonStyle" +
            ", buttonIconResId=$buttonIconResId, counterValue=$counterValue)"
}
