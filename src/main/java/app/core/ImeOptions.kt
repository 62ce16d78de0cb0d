/*
 * Immutable keyboard configuration for Compose text input: line mode, capitalization, autocorrect,
 * keyboard type, IME action, platform options and hint locales. Every field has a default, so
 * ImeOptions() equals DEFAULT.
 */
package app.core

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList

data class ImeOptions(

    val singleLine: Boolean = false,

    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,

    val autoCorrect: Boolean = true,

    val keyboardType: KeyboardType = KeyboardType.Text,

    val imeAction: ImeAction = ImeAction.Default,

    val platformImeOptions: PlatformImeOptions? = null,

    val hintLocales: LocaleList = LocaleList.Empty,
) {
    /**
     * Names every field explicitly; as a data class, equals and hashCode still cover all seven.
     */
    override fun toString(): String {
        return "ImeOptions(" +
                "singleLine=$singleLine, " +
                "capitalization=${capitalization}, " +
                "autoCorrect=${autoCorrect}, " +
                "keyboardType=${keyboardType}, " +
                "imeAction=${imeAction}, " +
                "platformImeOptions=$platformImeOptions, " +
                "hintLocales=$hintLocales" +
                ")"
    }

    companion object {

        /**
         * Shared all-defaults instance; use copy() to derive variants.
         */
        val DEFAULT = ImeOptions()
    }
}
