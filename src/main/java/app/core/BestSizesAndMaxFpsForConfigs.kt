package app.core

import android.util.Size

/**
 * Data class to hold best sizes and max fps values.
 */
data class BestSizesAndMaxFpsForConfigs(
    val bestSizes: List<Size>,
    val bestSizesForStreamUseCase: List<Size>?,
    val maxFpsForBestSizes: Int,
    val maxFpsForStreamUseCase: Int,
    val maxFpsForAllSizes: Int,
)
