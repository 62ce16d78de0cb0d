/*
 * Immutable preview snapshot holding a bitmap, a saving degree and two visibility flags.
 */
package app.core

import android.graphics.Bitmap

data class PreviewState(
    val preview: Bitmap,
    val savingDegree: Float,
    val previewVisible: Boolean,
    val temporaryPreviewVisible: Boolean
)
