package app.core

import javax.inject.Provider

/** Makes a new [IntentForwardingViewModel] over the deep-link use case. */
class IntentForwardingViewModelProvider(private val intentProcessor: Provider<HandleDeepLinkUseCase>) : Provider<IntentForwardingViewModel> {
    override fun get(): IntentForwardingViewModel = IntentForwardingViewModel(intentProcessor.get())
}
