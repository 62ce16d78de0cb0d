/*
 * Wraps a list of tasks as one list item with an id and a header icon. Two items match only when
 * both are TasksUiModel with equal ids, and their contents are compared by data-class equality.
 */
package app.core

import com.xslots.client.R

data class TasksUiModel(
    val id: String = "TASKS_ID",
    val headerIconResId: Int = R.drawable.ic_achievements,
    val tasks: ArrayList<Any>
) : ListItemModel22() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        if (oldItem is TasksUiModel && newItem is TasksUiModel) {
            return oldItem.id == newItem.id
        }
        return false
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}
