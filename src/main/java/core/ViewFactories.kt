package core

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Views' shared animations. */
object ViewFactories {
    /** One turn of an icon about its centre, backwards for right-to-left layouts. */
    @JvmStatic
    fun createAnimation(context: Context, rtl: Boolean): Animation {
        val duration = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        return RotateAnimation(0f, if (rtl) -360f else 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
        }
    }
}
