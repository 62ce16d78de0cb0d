package app.core

import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

/** A theme the selector offers: its id (an AppCompatDelegate night mode), its title, whether it is the current one. */
@Parcelize
data class ThemeItem(val theme: Int, val title: String, val isSelected: Boolean) : Parcelable

sealed class ThemeSelectorEvent {
    data class ThemeSelected(val theme: Int) : ThemeSelectorEvent()
}

/** The rows the selector shows; a click on one chooses its theme. */
data class ThemeSelectorUiState(val items: List<Item>) {
    data class Item(val theme: ThemeItem, val onClick: () -> Unit)
}

/** The selector's graph: the view model seeded with the themes from the arguments. */
class ThemeSelectorComponent(items: List<ThemeItem>) {
    val viewModelProvider = Provider { ThemeSelectorViewModel(items) }
}

class ThemeSelectorViewModel(items: List<ThemeItem>) : ViewModel() {
    private val events = MutableStateFlow<ThemeSelectorEvent?>(null)
    val state: StateFlow<ThemeSelectorEvent?> = events
    val uiState: StateFlow<ThemeSelectorUiState> =
        MutableStateFlow(ThemeSelectorUiState(items.map { item -> ThemeSelectorUiState.Item(item) { onThemeClick(item) } }))

    fun onThemeClick(item: ThemeItem) {
        events.value = ThemeSelectorEvent.ThemeSelected(item.theme)
    }
}

/** One radio row per theme, the current one checked. */
class ThemeSelectorAdapter : ListAdapter<ThemeSelectorUiState.Item, ThemeSelectorAdapter.Holder>(Diff) {
    class Holder(val button: AppCompatRadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        AppCompatRadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.button.text = item.theme.title
        holder.button.isChecked = item.theme.isSelected
        holder.button.setOnClickListener { item.onClick() }
    }

    private object Diff : DiffUtil.ItemCallback<ThemeSelectorUiState.Item>() {
        override fun areItemsTheSame(old: ThemeSelectorUiState.Item, new: ThemeSelectorUiState.Item) = old.theme.theme == new.theme.theme
        override fun areContentsTheSame(old: ThemeSelectorUiState.Item, new: ThemeSelectorUiState.Item) = old.theme == new.theme
    }
}
