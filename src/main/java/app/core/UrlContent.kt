/*
 * Loader event carrying a URL that equals another only when the URLs match; its text form is
 * labelled Content, not the class name.
 */
package app.core

class UrlContent(
    val url: String
) : LoaderEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlContent) return false
        
        if (url != other.url) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        return url.hashCode()
    }
    
    override fun toString(): String {
        return "Content(url=$url)"
    }
}
