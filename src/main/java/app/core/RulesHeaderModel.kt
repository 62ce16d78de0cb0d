/*
 * An immutable rules item that holds only a header's text.
 */
package app.core

data class RulesHeaderModel(val text: String) : RulesItem
