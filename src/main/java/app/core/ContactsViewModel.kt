package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The contacts screen's view model (no file held it; written from what [ContactsFragment] shows): the contacts page's
 * HTML in the app's language from [repository]; a failed load gives the error's text.
 */
class ContactsViewModel(
    private val repository: ContactsRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    val html = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            html.value = try {
                withContext(dispatchers.io()) { repository.getContactsHtml() }
            } catch (e: IOException) {
                e.message.orEmpty()
            }
        }
    }
}
