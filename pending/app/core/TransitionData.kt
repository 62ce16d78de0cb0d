/*
 * Groups optional transition effects, a hold flag and extra effects; all default to none.
 */
package app.core

data class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: ComposeHelper? = null,
    val scale: Scale? = null,
    val veil: Veil? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Any> = emptyMap(),
)
