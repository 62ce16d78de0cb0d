package app.core

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of fragment_geo_blocked: the message, the action buttons, the content and the loading views. */
class FragmentGeoBlockedBinding private constructor(
    private val rootView: View,
    @JvmField val messageText: TextView,
    @JvmField val optionButton: View,
    @JvmField val caseButton: View,
    @JvmField val demoLoginButton: View,
    @JvmField val backHomeButton: View,
    @JvmField val secondaryButton: View,
    @JvmField val contentView: View,
    @JvmField val progressView: View,
    @JvmField val loadingText: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentGeoBlockedBinding {
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceEntryName(id))
            return FragmentGeoBlockedBinding(
                view, find(R.id.message_text), find(R.id.option_button), find(R.id.case_button),
                find(R.id.demo_login_button), find(R.id.back_home_button), find(R.id.secondary_button),
                find(R.id.content_view), find(R.id.progress_view), find(R.id.loading_text),
            )
        }
    }
}
