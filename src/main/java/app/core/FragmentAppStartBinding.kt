package app.core

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of fragment_app_start: the root and the no-network and service-unavailable views. */
class FragmentAppStartBinding(
    private val rootView: FrameLayout,
    @JvmField val xNoNetwork: View,
    @JvmField val xServiceUnavailable: View,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentAppStartBinding {
            val noNetwork = view.findViewById<View>(R.id.x_no_network)
                ?: throw NullPointerException("Missing required view with ID: x_no_network")
            val serviceUnavailable = view.findViewById<View>(R.id.x_service_unavailable)
                ?: throw NullPointerException("Missing required view with ID: x_service_unavailable")
            return FragmentAppStartBinding(view as FrameLayout, noNetwork, serviceUnavailable)
        }
    }
}
