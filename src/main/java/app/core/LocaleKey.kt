/*
 * Wraps a Locale so that equality, hashing and text all use its BCP 47 language tag. Two distinct
 * Locale objects with the same tag count as equal keys.
 */
package app.core

import java.util.Locale

data class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleKey) {
            return false
        }
        return if (this === other) true else locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
