package app.core

import android.app.Activity
import android.os.Looper
import android.view.View
import com.xslots.client.R
import org.galtalin.uikit.components.lottie.LottieView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LottieConfiguratorTest {
    @Test
    fun retryButtonStaysDisabledUntilCountdownEnds() {
        var retries = 0
        val config = LottieConfigurator().createConfig(
            EmptyStateType.ERROR, R.string.data_retrieval_error, R.string.try_again_text, { retries++ }, 10_000L,
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LottieView(activity)
        activity.setContentView(view)
        view.configure(config)
        val button = view.getChildAt(2)

        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(button.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000L))
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(1, retries)
    }
}
