package app.core

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.galtalin.picker.api.presentation.PickerParams
import org.galtalin.picker.impl.presentation.PickerEvent
import org.galtalin.picker.impl.presentation.PickerUiState

/** The picker's state: the [items] it offers, the search [query], and the id already chosen. */
data class PickerState(val items: List<PickerModel>, val query: String, val selectedId: Int?)

/** Holds the picker's state; null until the picker has its items. */
class PickerStore(val state: MutableStateFlow<PickerState?>)

/** Hands a clicked choice to the picker's view model. */
fun interface PickerEventHandler {
    fun onEvent(model: PickerModel)
}

/**
 * The picker sheet's view model, written from `PickerDialogFragment`'s calls: it offers the opener's
 * choices ([PickerDataSource]) filtered by the typed search, and gives the clicked one back to the
 * opener through [navigator] under the result key of its [params] (the country's
 * `KEY_PICKER_COUNTRY_ID_REQUEST` and the city's `KEY_PICKER_MODEL_REQUEST`, the keys the registration
 * form reads; the other kinds' the sheet's [requestKey]), then closes.
 */
class PickerViewModel(
    private val params: PickerParams,
    dataSource: PickerDataSource,
    var navigator: PickerNavigator,
    private val requestKey: String,
) : ViewModel() {

    val store = PickerStore(MutableStateFlow(PickerState(dataSource.items.value, "", params.selectedId)))

    val events = MutableStateFlow<PickerEvent?>(null)

    /** The sheet wraps its content; the choices are those whose name holds the query, case aside. */
    fun toUiState(state: PickerState) =
        PickerUiState(ViewGroup.LayoutParams.WRAP_CONTENT, state.items.filter { it.name.contains(state.query.trim(), ignoreCase = true) })

    fun onSearchStringChanged(query: String) = store.state.update { it?.copy(query = query) }

    fun onBackPressed() = navigator.close()

    fun onClosePressed() = navigator.close()

    /** The typed amount of an amount picker; a country picker takes no amount, so nothing changes. */
    fun checkBuy(@Suppress("UNUSED_PARAMETER") amount: Int?) = Unit

    /** A clicked choice goes back to the opener, and the sheet closes. */
    fun handleEffect(model: PickerModel) {
        val key = when (params) {
            is PickerParams.Country -> "KEY_PICKER_COUNTRY_ID_REQUEST"
            is PickerParams.City -> "KEY_PICKER_MODEL_REQUEST"
            else -> requestKey
        }
        navigator.sendResult(key, bundleOf(PICKER_MODEL_KEY to model))
        navigator.close()
    }
}

/** Makes the picker's [PickerViewModel]. */
class PickerViewModelFactory(
    private val params: PickerParams,
    private val dataSource: PickerDataSource,
    private val navigator: PickerNavigator,
    private val requestKey: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PickerViewModel(params, dataSource, navigator, requestKey) as T
}
