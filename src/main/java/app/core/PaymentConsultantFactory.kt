package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes [PaymentConsultantViewModel] from the Application's root graph (in place of its generated provider), on the [router] that shows the page. */
class PaymentConsultantFactory(private val graph: AppComponent, private val router: AppRouter) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentConsultantViewModel(
        router, graph.serviceGenerator.getService(PaymentConsultantApi::class), graph.userSession,
        { graph.preferences.getString("COUNTRY_CODE", "").orEmpty() }, { graph.appSettings.language },
    ) as T
}
