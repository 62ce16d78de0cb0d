/*
 * Applies wheel-of-fortune effects to the owning fragment's views and dialogs. collectWheelEffect
 * either resets the wheel's rotation, spins it to the angle tied to a prize, or passes an end
 * angle to the wheel view. collectDialogEffect opens info dialogs through the owner's
 * actionDialogManager. Each spin builds a fresh rotation animator and keeps it in the wheel view's
 * spinAnimator; that stored animator is how a second spin effect gets ignored while one is still
 * running. Neither function suspends in its own body, so each effect is applied immediately on the
 * calling coroutine.
 */
package app.core

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.xslots.client.R
import java.util.Objects
import java.util.Random
import org.galtalin.bonus_games.impl.wheel_of_fortune.presentation.views.WheelView
import org.galtalin.uikit.components.dialog.DialogFields

class WheelEffectsCollector(private val owner: WheelOfFortuneFragment) {

    suspend fun collectWheelEffect(effect: WheelEffect) {
        when (effect) {
            is ResetWheelEffect -> {
                // Only the rotation value is set; a spin animator that is still running is not
                // cancelled here.
                owner.binding.wheelView.rotation = 0.0f
            }

            is SpinWheelEffect -> {
                // Angle of the sector that matches the won prize
                val endDegree =
                    when (effect.prize) {
                        0 -> {
                            // Random().nextInt() and 1 is either 0 or 1, and abs leaves it
                            // unchanged, so prize 0 lands on 20 * 9 = 180 or 20 * 15 = 300 with
                            // even odds.
                            20 * (if (kotlin.math.abs(Random().nextInt() and 1) == 1) 9 else 15)
                        }

                        25 -> {
                            260
                        }

                        50 -> {
                            240
                        }

                        100 -> {
                            // Uses the same coin flip, so prize 100 lands on 200 or 320.
                            20 * (if (kotlin.math.abs(Random().nextInt() and 1) == 1) 10 else 16)
                        }

                        500 -> {
                            140
                        }

                        1000 -> {
                            120
                        }

                        3000 -> {
                            80
                        }

                        5000 -> {
                            40
                        }

                        10000 -> {
                            20
                        }

                        100000 -> {
                            340
                        }

                        250000 -> {
                            60
                        }

                        500000 -> {
                            160
                        }

                        1000000 -> {
                            280
                        }

                        else -> {
                            // Any prize not listed falls back to 180, which is also one of the two
                            // angles used for prize 0.
                            180
                        }
                    }.toFloat()
                owner.binding.wheelView.run {
                    val value =
                        spinAnimator
                    // A spin that is still running is not restarted
                    if (value?.isRunning != true) {
                        // Rotation always starts from 0 and ends at 719 - endDegree degrees:
                        // endDegree 20 gives 699 and endDegree 340 gives 379, so every spin turns
                        // more than one full circle.
                        val animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0.0f, 360.0f - endDegree + 359.0f).apply {
                            // The ranges are tested from the longest duration down and the first
                            // match wins; an angle that falls in none of them spins for 2000 ms.
                            duration = if (endDegree in WheelView.LONGEST_SPIN_RANGE) {
                                3000L
                            } else if (endDegree in WheelView.LONGER_SPIN_RANGE) {
                                2800L
                            } else if (endDegree in WheelView.LONG_SPIN_RANGE) {
                                2600L
                            } else if (endDegree in WheelView.SHORT_SPIN_RANGE) {
                                2400L
                            } else if (endDegree in WheelView.SHORTER_SPIN_RANGE) {
                                2200L
                            } else {
                                2000L
                            }
                            interpolator = DecelerateInterpolator()
                            repeatCount = 0
                            // this@run is the wheel view, so the wheel view itself is told when
                            // the spin begins and when it ends.
                            addListener(
                                AnimatorListenerImpl(
                                    onAnimationStart = { this@run.onSpinStarted() },
                                    onAnimationEnd = { this@run.onSpinFinished() },
                                )
                            )
                        }
                        // Stored before start, so the isRunning check above blocks any new spin
                        // until this one ends.
                        spinAnimator = animator
                        animator.start()
                    }
                }
            }

            is SetWheelEndDegreeEffect -> {
                val endDegree = effect.endDegree
                owner.binding.wheelView.run {
                    // Passes the angle through unchanged, without starting an animation.
                    setWheelEndDegree(endDegree)
                }
            }
        }
    }

    suspend fun collectDialogEffect(effect: WheelDialogEffect) {
        when (effect) {
            is NoDialogEffect -> {
            }

            is ExtraBonusDialogEffect -> {
                // extraBonus fills the second format argument, after the app name.
                val messageText = effect.extraBonus
                owner.actionDialogManager.createAndShow(
                    DialogFields(
                        title = owner.getString(R.string.wheel_extra_bonus_title),
                        message = owner.getString(
                            R.string.wheel_extra_bonus_message_all,
                            owner.getString(R.string.app_name),
                            messageText
                        ),
                        positiveText = Objects.requireNonNull(owner.getString(R.string.ok)),
                        requestKey = "EXTRA_BONUS_DIALOG",
                        alertType = DialogType.INFO
                    ), owner.childFragmentManager
                )
            }

            is FreebieDialogEffect -> {
                // Uses the same EXTRA_BONUS_DIALOG request key as the extra-bonus dialog, so a
                // single result listener would receive the answers from both.
                owner.actionDialogManager.createAndShow(
                    DialogFields(
                        title = owner.getString(R.string.wheel_freebie_title),
                        message = owner.getString(
                            R.string.wheel_freebie_message,
                            owner.getString(R.string.app_name)
                        ),
                        positiveText = Objects.requireNonNull(owner.getString(R.string.ok)),
                        requestKey = "EXTRA_BONUS_DIALOG",
                        alertType = DialogType.INFO
                    ), owner.childFragmentManager
                )
            }
        }
    }
}
