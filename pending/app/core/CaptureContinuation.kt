package app.core

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend steps used by the capture pipeline and the views around it.
 */
object CaptureContinuation {

    private const val TAG = "CXCP"

    /**
     * Publishes a start or end padding when the first display cutout sits near the
     * left or right edge of the row below [nivoRecyclerTopPadding], and an empty
     * padding otherwise.
     */
    suspend fun updateCaptureBounds(
        view: View,
        width: Int,
        nivoRecyclerTopPadding: Int,
        dsFusionFinder: androidx.compose.ui.unit.Density,
        captureBounds: MutableState<EdgePadding>,
    ) {
        val insets = WindowInsetsHelper.getInsets(view) ?: return
        val windowInsets = insets.impl.getDisplayCutout() ?: return

        // Cutout bounding rects are only read from API 28 on; earlier devices get an empty list
        // and the method returns without publishing.
        val displayCutouts = if (Build.VERSION.SDK_INT >= 28) {
            CutoutBoundsHelper.getBoundingRects(windowInsets.platformCutout)
        } else {
            Collections.emptyList<Rect>()
        }

        val cutout = displayCutouts?.firstOrNull() ?: return
        val cutoutCenterX = cutout.width() / 2 + cutout.left

        // Each side zone is a quarter of the width; with width 1080 the left zone is 0..270 and
        // the right zone 810..1080.
        val edgeThreshold = width / 4

        val cutoutCenterY = cutout.height() / 2 + cutout.top

        // Bottom of the 56dp row that starts at nivoRecyclerTopPadding, in pixels.
        val dockThreshold = dsFusionFinder.density * 56.0f + nivoRecyclerTopPadding

        // Both bounds are inclusive, so a cutout centred exactly on the row's top or bottom still
        // counts as on the row.
        val cutoutOnExpectedRow = nivoRecyclerTopPadding <= cutoutCenterY &&
            cutoutCenterY <= dockThreshold.toInt()

        // The left check wins when both zones overlap, which only happens for very small widths;
        // the padding is the cutout width converted back from pixels by density.
        captureBounds.value = if (cutoutCenterX in 0..edgeThreshold && cutoutOnExpectedRow) {
            EdgePadding(start = cutout.width() / dsFusionFinder.density)
        } else if (
            width - edgeThreshold <= cutoutCenterX && cutoutCenterX <= width && cutoutOnExpectedRow
        ) {
            EdgePadding(end = cutout.width() / dsFusionFinder.density)
        } else {
            EdgePadding()
        }
    }

    /** Waits for the post-capture tasks, then unlocks 3A on a freshly acquired session. */
    suspend fun releaseAeLock(
        action: List<*>,
        sessionHolder: kotlin.Lazy<CaptureSession>,
        sequenceId: Int,
    ) {
        if (CameraLog.isDebugEnabled(TAG)) {
            Log.d(TAG, "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
        }
        PipelineRunner.awaitAll(action)
        if (CameraLog.isDebugEnabled(TAG)) {
            Log.d(TAG, "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
        }

        if (CameraLog.isDebugEnabled(TAG)) {
            Log.d(TAG, "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A")
        }
        // The session is acquired only after all post-capture tasks finish, and use closes it even
        // if unlocking throws.
        sessionHolder.value.acquire().use { closeable ->
            if (CameraLog.isDebugEnabled(TAG)) {
                Log.d(TAG, "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
            }
            // Passes true only for the first sequence, so the unlock differs for sequence 0 from
            // later ones.
            closeable.unlock3A(sequenceId == 0)
            if (CameraLog.isDebugEnabled(TAG)) {
                Log.d(TAG, "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
            }
        }
    }

    /**
     * Collects the source at index [i] into [collector]; the last of the parallel
     * collections to finish closes the collector.
     */
    suspend fun runCaptures(
        kPromise2: Array<out DataSource<*>>,
        i: Int,
        atomicInteger: AtomicInteger,
        collector: StateCollector2<*>,
    ) {
        try {
            kPromise2[i].collect(IndexedCollector(collector, i, 0))
        } finally {
            // Runs whether the collection finishes normally or fails, so the counter reaches zero
            // once every source has ended and the collector is closed exactly once.
            if (atomicInteger.decrementAndGet() == 0) {
                collector.close(null)
            }
        }
    }

    /** Keeps polling [coroutineScope] until a poll reports that it is done. */
    suspend fun pollTarget(
        preProcessor: kotlinx.coroutines.Job,
        attr: FlowSource,
        capacity: Int,
        coroutineScope: CoroutineScope,
    ) {
        var maxMessages = Int.MAX_VALUE
        while (true) {
            // Only ACTIVE with an inactive job limits a poll to capacity; every other case polls
            // without a message limit.
            maxMessages = when (attr) {
                FlowSource.ACTIVE -> {
                    if (preProcessor.isActive) Int.MAX_VALUE else capacity
                }
                else -> Int.MAX_VALUE
            }
            // Unlimited polls run until done, while limited polls go through the timeout path.
            val floatValue = if (maxMessages == Int.MAX_VALUE) {
                CardViewUtils.runUntil(PollTask(coroutineScope, maxMessages, 0))
            } else {
                CoroutineUtils.runWithTimeout(PollTask(coroutineScope, maxMessages, 1))
            }
            // A false result means the poll is done and ends the loop; true polls again with a
            // freshly chosen limit.
            if (!floatValue) {
                return
            }
        }
    }

    suspend fun applyExposure(
        ait: BelkartSource,
        cameraSource: RegistrationViewModel,
        i: Int,
        dir: List<*>,
    ) {
        RegistrationViewModel.submitRegistrationStep(
            cameraSource,
            dir,
            ait.value,
            i,
            cameraSource.dependencies.config.enabled,
        )
    }
}
