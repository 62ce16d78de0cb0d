/*
 * Dispatches on id to one of four actions tied to a CallbackHistoryFragment. Id 0 returns the
 * fragment's view model factory, id 1 builds the callback history list adapter, id 2 starts
 * deleting the history, and any other id closes the delete dialog. Ids 0 and 1 return a value,
 * while the other two change the view model's uiState and return Unit, so one Function0 type
 * serves callers of both kinds.
 */
package app.core

import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.update

/**
 * Holds the fragment and id fixed at construction, but each branch reads fragment.viewModel when
 * invoked, so the view model is looked up on each call rather than when the object is built.
 */
public class ActionFunction2(
    public val fragment: CallbackHistoryFragment,
    public val id: Int
): Function0<Any?> {

    public override fun invoke(): Any? = when (id) {
        0 -> {
          fragment.viewModelFactory
        }

        1 -> {
          val viewModel = fragment.viewModel
          // Bound once per adapter; every callback row's delete button calls it with that row's
          // item id.
          val onDeleteClicked = viewModel::onDeleteClicked
          val adapter: DelegatesListAdapter = CallbackHistoryAdapter()
          val delegatesManager = adapter.delegatesManager
          // Each of the three delegates chooses its rows by checking the item's type (Date, Empty
          // or Callback), and each inflates its own binding from the parent's context.
          delegatesManager.addDelegate(
            BindingAdapterDelegate<CallbackHistoryItem.Date, CallbackHistoryItem, ItemCallbackHistoryDateBinding>(
              { inflater, parent -> ItemCallbackHistoryDateBinding.inflate(inflater, parent, false) },
              { item, _, _ -> item is CallbackHistoryItem.Date },
              { bind { binding.date.text = item.date } },
              { parent -> LayoutInflater.from(parent.context) }
            )
          )
          delegatesManager.addDelegate(
            BindingAdapterDelegate<CallbackHistoryItem.Empty, CallbackHistoryItem, ItemCallbackHistoryEmptyBinding>(
              { inflater, parent -> ItemCallbackHistoryEmptyBinding.inflate(inflater, parent, false) },
              { item, _, _ -> item is CallbackHistoryItem.Empty },
              { bind { binding.title.text = item.title } },
              { parent -> LayoutInflater.from(parent.context) }
            )
          )
          delegatesManager.addDelegate(
            BindingAdapterDelegate<CallbackHistoryItem.Callback, CallbackHistoryItem, ItemCallbackHistoryBinding>(
              { inflater, parent -> ItemCallbackHistoryBinding.inflate(inflater, parent, false) },
              { item, _, _ -> item is CallbackHistoryItem.Callback },
              {
                // The click listener is set once in the delegate's setup block, outside bind, and
                // reads item only when the click happens.
                binding.delete.setOnClickListener { onDeleteClicked(item.id) }
                bind { binding.title.text = item.title }
              },
              { parent -> LayoutInflater.from(parent.context) }
            )
          )
          adapter
        }

        2 -> with(fragment.viewModel) {
          analytics.track("yes")
          // isLoading is set before the delete is launched, so the loading state shows while
          // deleteHistory runs.
          uiState.update { it.copy(isLoading = true) }
          // deleteHistory runs on dispatchers.io() from viewModelScope; the lambda taking the
          // error goes to onDeleteError, and the other callback goes to onDeleteFinished.
          viewModelScope.launchCatching(
            { error -> onDeleteError(error) },
            { onDeleteFinished() },
            dispatchers.io(),
            { deleteHistory() }
          )
          Unit
        }

        else -> {
          val viewModel = fragment.viewModel
          viewModel.analytics.track("no")
          // The dialog is closed by clearing deleteDialog to null. This branch handles every id
          // other than 0, 1 and 2.
          viewModel.uiState.update { it.copy(deleteDialog = null) }
          Unit
        }
      }
}
