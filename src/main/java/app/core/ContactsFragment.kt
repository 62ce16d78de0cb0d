package app.core

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.filterNotNull
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The contacts screen ([com.evvelio.rules.impl.navigation.ContactsFragmentScreen]): the contacts page's HTML from
 * [ContactsViewModel] as text, its links tappable: a tapped link goes to [ContactsViewModel.onContactClicked], and
 * those it leaves to their apps to the system.
 */
class ContactsFragment : Fragment() {
    /** What the opening screen passes (the support menu's showNavBar), kept in the fragment's arguments. */
    var showContacts: Boolean
        get() = requireArguments().getBoolean(SHOW_CONTACTS_KEY)
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putBoolean(SHOW_CONTACTS_KEY, value) }
        }

    val viewModel: ContactsViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        viewModelFactory { initializer { ContactsViewModel(graph.contactsRepository, graph.dispatchers, FragmentUtils.findRouter(this@ContactsFragment)) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { movementMethod = LinkMovementMethod.getInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.html.filterNotNull().collectWithLifecycle(this) { (view as TextView).text = withLinkHandling(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
    }

    private fun withLinkHandling(page: CharSequence) = SpannableString(page).apply {
        getSpans(0, length, URLSpan::class.java).forEach { span ->
            val handled = object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    if (!viewModel.onContactClicked(url)) super.onClick(widget)
                }
            }
            setSpan(handled, getSpanStart(span), getSpanEnd(span), getSpanFlags(span))
            removeSpan(span)
        }
    }

    private companion object {
        const val SHOW_CONTACTS_KEY = "SHOW_CONTACTS"
    }
}
