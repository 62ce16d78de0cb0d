package app.core

import android.os.Bundle
import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize

/** One choice of a picker sheet: its [id] and the [name] shown; a chosen one goes back to the opener under [PICKER_MODEL_KEY]. */
@Parcelize
data class PickerModel(val id: Int, val name: String) : Parcelable

/** The key of the chosen [PickerModel] in a picker's result bundle. */
const val PICKER_MODEL_KEY = "PICKER_MODEL_KEY"

/** Runs [action] with the value under [key] when the bundle holds the key; a bundle without it is left alone. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
inline fun <T> Bundle.runTypedActionIfContainsKey(key: String, action: (T) -> Unit) {
    if (containsKey(key)) action(get(key) as T)
}

/** The choices the next picker sheet shows: the opener loads them and sets them before it opens the sheet. */
class PickerDataSource {
    val items = MutableStateFlow<List<PickerModel>>(emptyList())

    fun setItems(items: List<PickerModel>) {
        this.items.value = items
    }
}
