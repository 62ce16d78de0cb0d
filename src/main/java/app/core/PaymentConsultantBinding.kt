package app.core

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.xslots.client.R

/** The view binding of `payment_consultant_fragment` (no file held it): the root, the toolbar and the web view. */
class PaymentConsultantBinding(
    val rootLayout: LinearLayout,
    val toolbar: MaterialToolbar,
    val webViewContainer: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View) = PaymentConsultantBinding(
            view as LinearLayout, view.findViewById<MaterialToolbar>(R.id.toolbar)!!, view.findViewById<WebView>(R.id.webViewContainer)!!,
        )
    }
}
