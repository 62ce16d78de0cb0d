/*
 * Holds an ordered list of multi-stage models, any of which may be null.
 */
package app.core

data class BlockStagesModel(
    val items: List<MultiStageModel?>,
)
