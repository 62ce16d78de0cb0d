package app.core

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.melvorix.app_start.impl.presentation.SplashScreenView

/** Binding of fragment_app_start: the root, the no-network and service-unavailable views and the splash. */
class FragmentAppStartBinding internal constructor(
    private val rootView: FrameLayout,
    @JvmField val xNoNetwork: View,
    @JvmField val xServiceUnavailable: View,
    @JvmField internal val splashView: SplashScreenView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentAppStartBinding {
            val noNetwork = view.findViewById<View>(R.id.x_no_network)
                ?: throw NullPointerException("Missing required view with ID: x_no_network")
            val serviceUnavailable = view.findViewById<View>(R.id.x_service_unavailable)
                ?: throw NullPointerException("Missing required view with ID: x_service_unavailable")
            val splashView = view.findViewById<SplashScreenView>(R.id.splash_view)
                ?: throw NullPointerException("Missing required view with ID: splash_view")
            return FragmentAppStartBinding(view as FrameLayout, noNetwork, serviceUnavailable, splashView)
        }
    }
}
