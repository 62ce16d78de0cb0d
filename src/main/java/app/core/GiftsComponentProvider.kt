package app.core

/** The Application as the gifts and bonuses screen reads it. */
interface GiftsComponentProvider {
    fun giftsComponent(): GiftsComponent
}
