package app.core

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The call-order screen's graph, made by `OrderCallFragment` from its [OrderCallDependencies]; it provides the screen's
 * [CallViewModel] (reduced: of the dependencies it reads the call-back repository, the resources and the captchas).
 */
@Suppress("UNUSED_PARAMETER")
class OrderCallComponent(
    userManager: Any, tokenRefresher: Any, serviceGenerator: ServiceGenerator, phoneFormat: Any, requestParamsProvider: Any,
    codeSender: Any, countryRepository: Any, resourceProvider: ResourceProvider, phoneValidator: Any, analytics: Any,
    stateHolder: CaptchaRepositoryImpl, appSettings: AppSettings, geoInteractor: Any, callUseCase: CallbackRepository, userInfoSource: Any,
    snackbarLauncher: SnackbarLauncher, errorMapper: Any, languageLoader: Any, resultHandler: Any, connectionObserver: Any,
    appConfig: Any,
) {
    val viewModelProvider: Provider<ViewModel> = Provider { CallViewModel(callUseCase, object : DispatcherProvider {}, resourceProvider, stateHolder) }
}
