/*
 * Groups the value, cell and supporting-text styles, keyboard and IME settings, state flags,
 * label, placeholder and input limits of a basic text field into one immutable value. Equality,
 * hashing and text form are written out by hand over all seventeen properties, so a property added
 * to the constructor must also be added to all three, or models that differ only in it will
 * compare equal.
 */
package app.core

internal data class TextFieldBasicUiModel(
    val value: String,
    val textFieldCellLeftStyle: TextFieldLeftCellStyle,
    val textFieldCellRightStyle: TextFieldRightCellStyle,
    val supportingTextStyle: SupportingTextStyle,
    val keyboardActions: KeyboardActionsSpec,
    val imeAction: Int,
    val enabled: Boolean,
    val error: Boolean,
    val loading: Boolean,
    val textFieldStyle: TextFieldStyle,
    val labelText: String,
    val placeholderText: String,
    val useArtificialRtl: Boolean,
    val disableTopLabel: Boolean,
    val capitalization: Int,
    val allowedSymbols: String?,
    val maxLength: Int?
) {

    /**
     * Two models are equal only when all seventeen properties match; the same object is equal
     * without comparing anything.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TextFieldBasicUiModel) {
                if (value == other.value && textFieldCellLeftStyle == other.textFieldCellLeftStyle
                    && textFieldCellRightStyle == other.textFieldCellRightStyle
                    && supportingTextStyle == other.supportingTextStyle && keyboardActions == other.keyboardActions
                    && imeAction == other.imeAction && enabled == other.enabled && error == other.error
                    && loading == other.loading && textFieldStyle == other.textFieldStyle
                    && labelText == other.labelText && placeholderText == other.placeholderText
                    && useArtificialRtl == other.useArtificialRtl && disableTopLabel == other.disableTopLabel
                    && capitalization == other.capitalization && allowedSymbols == other.allowedSymbols
                    && maxLength == other.maxLength
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, and Int
        // overflow wraps; the two Int properties add their own value, the Booleans add the
        // standard Boolean hash, and a null allowedSymbols or maxLength adds 0.
        var result = value.hashCode()
        result = result * 31 + textFieldCellLeftStyle.hashCode()
        result = result * 31 + textFieldCellRightStyle.hashCode()
        result = result * 31 + supportingTextStyle.hashCode()
        result = result * 31 + keyboardActions.hashCode()
        result = result * 31 + imeAction
        result = result * 31 + enabled.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + loading.hashCode()
        // The text appearance is always null and adds 0.
        result = result * 31
        result = result * 31 + textFieldStyle.hashCode()
        result = result * 31 + labelText.hashCode()
        result = result * 31 + placeholderText.hashCode()
        result = result * 31 + useArtificialRtl.hashCode()
        result = result * 31 + disableTopLabel.hashCode()
        result = result * 31 + capitalization
        result = result * 31 + (allowedSymbols?.hashCode() ?: 0)
        return result * 31 + (maxLength?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // imeAction and capitalization are printed as the names their describe helpers return
        // rather than as raw numbers, and textAppearance is always printed as null.
        val s: String = ImeActionNames.describe(this.imeAction)
        val s2: String = CapitalizationNames.describe(this.capitalization)
        val stringBuilder: StringBuilder = StringBuilder()
        stringBuilder.append("TextFieldBasicUiModel(value=").append(value).append(", textFieldCellLeftStyle=").append(this.textFieldCellLeftStyle).append(", textFieldCellRightStyle=").append(this.textFieldCellRightStyle).append(", supportingTextStyle=").append(this.supportingTextStyle).append(", keyboardActions=").append(this.keyboardActions).append(", imeAction=").append(s).append(", enabled=").append(this.enabled).append(", error=").append(this.error).append(", loading=").append(this.loading).append(", textAppearance=null, textFieldStyle=").append(this.textFieldStyle).append(", labelText=").append(this.labelText).append(", placeholderText=").append(this.placeholderText).append(", useArtificialRtl=").append(this.useArtificialRtl).append(", disableTopLabel=").append(this.disableTopLabel).append(", capitalization=").append(s2).append(", allowedSymbols=").append(this.allowedSymbols).append(", maxLength=").append(this.maxLength).append(")")
        return stringBuilder.toString()
    }
}
