/*
 * Records how far a carousel was scrolled on a screen. Its custom hashCode and toString cover the
 * same five properties as the generated equals, so equal events still hash equally.
 */
package app.core

data class CarouselScrolled(
    val collection: Int,
    val maxItemSeen: Int,
    val totalItems: Int,
    val screenName: String,
    val screen: String,
) : AnalyticsEvent2 {

    // Hashed and printed with the screen fields first, unlike the constructor order
    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + screen.hashCode()
        result = 31 * result + collection.hashCode()
        result = 31 * result + maxItemSeen.hashCode()
        result = 31 * result + totalItems.hashCode()
        return result
    }

    override fun toString(): String =
        "CarouselScrolled(screenName=$screenName, screen=$screen, collection=$collection, maxItemSeen=$maxItemSeen, totalItems=$totalItems)"
}
