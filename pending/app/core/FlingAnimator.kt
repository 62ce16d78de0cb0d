/*
 * Moves an offset held in Compose state through a frame-timed scroll in three phases: linear
 * acceleration up to a speed cap, a 0.8 second cruise, then a constant deceleration that stops on
 * a step of itemSize counted from maxOffset. The offset only decreases during a run. The
 * isAnimating flag makes overlapping calls return at once. The finally block invokes the
 * SwitchTask and clears the flag however the run ends, cancellation included.
 */
package app.core

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.floor
import kotlin.math.min

class FlingAnimator(initialOffset: Int, private val scope: SwitchTask) {
    private val offset: MutableDoubleState = mutableDoubleStateOf(initialOffset.toDouble())
    private val isAnimating: MutableState<Boolean> = mutableStateOf(false)

    suspend fun runDecay(maxOffset: Int, itemSize: Int) {
        // A zero itemSize would divide by zero in the snap calculation, so the call returns
        // without animating.
        if (isAnimating.value || itemSize == 0) return
        isAnimating.value = true

        try {
            // 1. 加速阶段
            val accelPower = 10.0
            val maxVelocity = 15.0  // 最大速度

            var velocity = 0.0
            var lastTime = CoroutineUtils.awaitFrameNanos(DelayFunction(21)) as Long

            // 加速阶段
            while (velocity < maxVelocity) {
                val currentTime = CoroutineUtils.awaitFrameNanos(DelayFunction(21)) as Long
                var deltaTime = (currentTime - lastTime) / 1_000_000_000.0

                // Each step is capped at 50 ms so a stalled frame cannot make the offset jump; at
                // 60 fps a step is about 0.0167 s.
                if (deltaTime > 0.05) deltaTime = 0.05

                // The min clamp makes velocity land exactly on 15, which ends the loop; at 10
                // units/s² this takes about 1.5 s of step time.
                velocity = min(maxVelocity, velocity + accelPower * deltaTime)
                offset.doubleValue = offset.doubleValue - velocity * deltaTime
                lastTime = currentTime
            }

            // 2. 恒速阶段 (0.8s)
            var remainingTime = 0.8  // 秒

            while (remainingTime > 0) {
                val currentTime = CoroutineUtils.awaitFrameNanos(DelayFunction(21)) as Long
                var deltaTime = (currentTime - lastTime) / 1_000_000_000.0

                if (deltaTime > 0.05) deltaTime = 0.05

                remainingTime -= deltaTime
                offset.doubleValue = offset.doubleValue - velocity * deltaTime
                lastTime = currentTime
            }

            // 3. 减速阶段（吸附）
            val startOffset = offset.doubleValue
            val startVelocity = velocity

            // 目标吸附位置计算
            val snapOffset = startOffset - (startVelocity * startVelocity / (2 * 12.0))
            // floor rounds down to the itemSize grid anchored at maxOffset, so the target is at or
            // below snapOffset; with maxOffset 0, itemSize 4 and startOffset 0, -9.375 becomes
            // -12.
            val targetSnap = maxOffset + floor((snapOffset - maxOffset) / itemSize) * itemSize

            // 减速参数计算
            val decelDistance = startOffset - targetSnap
            // The acceleration is v²/2d and the duration is 2d/v, so velocity reaches zero exactly
            // at targetSnap; with d 12 and v 15 that gives 9.375 and 1.6 s.
            val decelAcceleration = (startVelocity * startVelocity) / (2 * decelDistance)
            val decelDuration = (2 * decelDistance) / startVelocity

            // 执行减速
            val decelStartTime = CoroutineUtils.awaitFrameNanos(DelayFunction(21)) as Long
            var decelLastTime = decelStartTime
            var elapsedTime = 0.0

            while (elapsedTime < decelDuration) {
                val currentTime = CoroutineUtils.awaitFrameNanos(DelayFunction(21)) as Long
                var deltaTime = (currentTime - decelLastTime) / 1_000_000_000.0

                if (deltaTime > 0.05) deltaTime = 0.05

                elapsedTime += deltaTime

                // 应用运动公式
                val progress = min(elapsedTime, decelDuration)
                val distance = startVelocity * progress -
                        0.5 * decelAcceleration * progress * progress

                offset.doubleValue = startOffset - distance
                decelLastTime = currentTime
            }
        } finally {
            scope.invoke()
            isAnimating.value = false
        }
    }
}
