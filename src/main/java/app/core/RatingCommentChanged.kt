/*
 * Event carrying edited rating comment text; toString labels it OnRatingCommentChanged.
 */
package app.core

data class RatingCommentChanged(val commentText: String) : SessionMarker {

    override fun toString(): String {
        return "OnRatingCommentChanged(commentText=" + commentText + ")"
    }
}
