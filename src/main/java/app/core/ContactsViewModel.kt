package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evvelio.rules.impl.navigation.InfoWebFragmentScreen

/**
 * The contacts screen's view model (no file held it; written from what [ContactsFragment] shows): the contacts page's
 * HTML in the app's language from [repository]; a failed load gives the error's text. A tapped link goes to
 * [onContactClicked].
 */
class ContactsViewModel(
    private val repository: ContactsRepository,
    private val dispatchers: DispatcherProvider,
    private val router: AppRouter,
) : ViewModel() {
    val html = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            html.value = try {
                withContext(dispatchers.io()) { repository.getContactsHtml() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message.orEmpty()
            }
        }
    }

    /**
     * A tapped link, as the first-commit `SwitchLambda.onContactClicked` sorts it: phone (`tel:`), Telegram, Viber,
     * Facebook, Instagram, Twitter and mail links go to their apps (false: the caller hands them to the system, where
     * the first commit sent its dial, link and e-mail events); any other link opens in the app's info web page. The
     * analytics of each kind and the selected link's event are left out (no file holds their classes).
     */
    fun onContactClicked(link: String): Boolean {
        val external = link.startsWith("tel:") || link.contains("tg://resolve?domain") || link.contains("viber://chat?number") ||
            link.contains("facebook.com") || link.contains("instagram.com") || link.contains("twitter.com") || link.startsWith("mailto")
        if (!external) router.navigateTo(InfoWebFragmentScreen(link))
        return !external
    }
}
