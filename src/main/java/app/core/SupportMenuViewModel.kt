package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import com.evvelio.rules.impl.navigation.ContactsFragmentScreen
import org.galtalin.callback.impl.navigation.CallbackScreen
import org.galtalin.callback.impl.navigation.CallbackScreenParams
import org.melvorix.slots.navigation.PaymentConsultantFragmentScreen

/**
 * The support menu's view model, written from what `SupportMenuFragment`, `SupportOptionsCollector` (the option list) and
 * `ActionHandler5` (a tapped row) ask of it. The options come from [config] in a fixed order: chat, call-back, contacts,
 * payments consultant.
 */
class SupportMenuViewModel(
    private val router: AppRouter,
    private val config: RemoteConfigModel,
    private val language: () -> String,
    private val isAuthorized: () -> Boolean,
    private val paymentsHidden: Boolean = false,
) : ViewModel() {

    private val screenState = MutableStateFlow<SupportMenuScreenState?>(null)

    @Suppress("UNCHECKED_CAST")
    val uiState: Flow<List<ListItemModel19>?> = screenState.map { it?.menuItems as List<ListItemModel19>? }

    private val commandChannel = Channel<SupportMenuCommand>(Channel.BUFFERED)
    val commands: Flow<SupportMenuCommand> = commandChannel.receiveAsFlow()

    /** Builds the menu's options. */
    fun onScreenOpened() {
        val authorized = isAuthorized()
        val options = buildList {
            if (config.supHelperSiteId.isNotEmpty()) add(SupportOption.SUPPORT_CHAT)
            // Call back is offered only when the current language is not in callBackLanguages, call back is enabled, and
            // the user is authorized.
            if (language() !in config.callBackLanguages && config.hasCallBack && authorized) add(SupportOption.CALL_BACK)
            if (config.showContacts) add(SupportOption.CONTACTS)
            if (config.isNeedVerification && authorized && !paymentsHidden) add(SupportOption.PAYMENTS_CONSULTANT)
        }
        screenState.value = SupportMenuScreenState(options.map { ListItemModel19(it.id, titleOf(it), subtitleOf(it), iconOf(it), 0) })
    }

    fun onLoadFailed(error: Throwable) {
        Log.e("SupportMenuViewModel", "Support menu failed", error)
    }

    fun onBackClicked() {
        commandChannel.trySend(SupportMenuCommand.OnBackClicked)
    }

    /**
     * A tapped row: the chat entry opens the consultant chat (as `ActionHandler5` opens its chat screen, over the menu); the
     * call-back entry replaces the menu by the call-back screen; the contacts entry opens the contacts screen; the payments
     * consultant entry opens the consultant's page (as the first commit's `open/paymentconsultant` link does, over the menu).
     */
    fun onItemClick(item: ListItemModel19, showNavBar: Boolean) {
        if (item.type == SupportOption.SUPPORT_CHAT.id) router.navigateTo(FragmentScreen { ConsultantChatFragment() })
        if (item.type == SupportOption.CALL_BACK.id) router.replaceScreen(CallbackScreen(CallbackScreenParams(showNavBar)))
        if (item.type == SupportOption.CONTACTS.id) router.navigateTo(ContactsFragmentScreen(showNavBar))
        if (item.type == SupportOption.PAYMENTS_CONSULTANT.id) router.navigateTo(PaymentConsultantFragmentScreen())
    }

    private fun titleOf(option: SupportOption) = when (option) {
        SupportOption.SUPPORT_CHAT -> R.string.support_chat_witch_operator
        SupportOption.CALL_BACK -> R.string.call_back
        SupportOption.CONTACTS -> R.string.info_contact
        SupportOption.PAYMENTS_CONSULTANT -> R.string.payments_consultant
        else -> 0
    }

    private fun subtitleOf(option: SupportOption) = when (option) {
        SupportOption.SUPPORT_CHAT -> R.string.support_livetex_sub
        SupportOption.CALL_BACK -> R.string.support_callback_sub
        SupportOption.CONTACTS -> R.string.support_contact_sub
        SupportOption.PAYMENTS_CONSULTANT -> R.string.support_payments_consultant_sub
        else -> 0
    }

    private fun iconOf(option: SupportOption) = when (option) {
        SupportOption.SUPPORT_CHAT -> R.drawable.ic_glyph_chat
        SupportOption.CALL_BACK -> R.drawable.ic_glyph_support
        SupportOption.CONTACTS -> R.drawable.ic_glyph_phone
        SupportOption.PAYMENTS_CONSULTANT -> R.drawable.ic_glyph_wallet
        else -> 0
    }
}
