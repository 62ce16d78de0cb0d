package app.core

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic

/** The view binding of `fragment_web_browser` (no file held it): the navigation bar, the web view and the progress. */
class FragmentWebBrowserBinding(
    private val rootView: LinearLayout,
    val navigationBar: DsNavigationBarBasic,
    val webView: WebView,
    val progressLayout: ProgressLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The included progress layout. */
    class ProgressLayout(val progressBar: ProgressBar)

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentWebBrowserBinding(
            view as LinearLayout, view.findViewById(R.id.navigationBar)!!, view.findViewById(R.id.webView)!!,
            ProgressLayout(view.findViewById(R.id.progressBar)!!),
        )
    }
}
