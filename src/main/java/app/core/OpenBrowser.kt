/*
 * Data class holding a single URL string, with equality and copy from its one field.
 */
package app.core

data class OpenBrowser(val url: String)
