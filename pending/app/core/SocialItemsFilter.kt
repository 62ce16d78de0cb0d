/*
 * Loads items and keeps their types in order, dropping SOCIAL only when isSocialEnabled is false.
 * Every other type is kept.
 */
package app.core

class SocialItemsFilter(
    private val source: ClassDescriptor
) {
    suspend fun filterSocialItems(isSocialEnabled: Boolean): List<RegistrationType> {
        val items = source.loadItems().map { it.type }
        return items.filter { type ->
            when {
                type == RegistrationType.SOCIAL && !isSocialEnabled -> false
                type != RegistrationType.SOCIAL -> true
                else -> true
            }
        }
    }
}
