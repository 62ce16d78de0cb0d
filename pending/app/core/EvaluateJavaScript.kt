/*
 * Web game command that asks to run a script in a given web view holder; two commands are equal
 * only when both holder and script match.
 */
package app.core

data class EvaluateJavaScript(val webViewHolder: WebGameHolder?, val script: String) : WebGameCommand {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvaluateJavaScript) return false
        if (this.webViewHolder != other.webViewHolder) return false
        if (this.script != other.script) return false
        return true
    }

    override fun hashCode(): Int {
        val webViewHolderHash = this.webViewHolder?.hashCode() ?: 0
        // The hash is the script hash plus 31 times the holder hash, with a null holder counting
        // as 0; e.g. holder hash 2 and script hash 5 give 67.
        return this.script.hashCode() + (webViewHolderHash * 31)
    }

}
