package app.core

/** Model of the deep-link entry activity: hands each incoming intent to [intentProcessor]. */
class IntentForwardingViewModel(@JvmField val intentProcessor: HandleDeepLinkUseCase) : BaseViewModel()
