package app.core

/**
 * Builds a path on the casino server from its segments, joined by "/"
 * ("static", "img" … "5.svg" gives "static/img/…/5.svg"); [builder] holds the path so far.
 * [mask] is the decompiled call's default-argument mask. Written from its callers: no file holds it.
 */
class UrlPathBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    val builder: Any = StringBuilder()

    fun appendPath(segment: String) {
        val path = builder as StringBuilder
        if (path.isNotEmpty()) path.append('/')
        path.append(segment)
    }
}
