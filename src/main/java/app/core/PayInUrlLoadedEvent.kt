/*
 * Carries a URL and a map of extra headers as a value: equality covers both fields, and toString
 * labels it OnPayInUrlLoaded.
 */
package app.core

class PayInUrlLoadedEvent(
    val url: String,
    val extraHeaders: Map<*, *>
) : PushCode {
override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val that: PayInUrlLoadedEvent
        if (other !is PayInUrlLoadedEvent) {
            return false
        }
        that = other
        if (this.url != that.url) {
            return false
        }
        if (this.extraHeaders != that.extraHeaders) {
            return false
        }
        return true
    }

override fun hashCode(): Int {
        // Two-field fold: the url hash times 31 plus the map's hash. An empty header map hashes to
        // 0, which leaves url.hashCode() * 31.
        val result = this.url.hashCode() * 31
        return result + this.extraHeaders.hashCode()
    }

override fun toString(): String {
        return "OnPayInUrlLoaded(url=" + this.url + ", extraHeaders=" + this.extraHeaders + ")"
    }
}
