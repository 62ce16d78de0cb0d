package app.core

import javax.inject.Provider

/** Makes the info web page's view model from its parts' providers (the generated factory no file held). */
class InfoWebViewModelProvider(
    private val url: Provider<String>,
    private val dispatchers: Provider<DispatcherProvider>,
    private val connection: Provider<ConnectionObserver>,
    private val router: Provider<AppRouter>,
) : Provider<InfoWebViewModel> {
    override fun get() = InfoWebViewModel(url.get(), dispatchers.get(), connection.get(), router.get())
}
