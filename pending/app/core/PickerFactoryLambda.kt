/*
 * Function0 that builds one picker-dialog object from its owner, chosen by flag. Flag 0 gives a
 * PickerPresenter made from the owner's factories, and 1 gives a PickerAdapter with view-binding
 * delegates for text, currency, icon, header and check rows. Flag 2 gives PickerDialogCallbacks,
 * and any other flag gives the pixel size of space_24. The return type is Any, so each caller must
 * cast to the type its flag implies.
 */
package app.core

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.xslots.client.R

class PickerFactoryLambda(private val owner: PickerDialogFragment, private val flag: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when(this.flag) {
            0 -> PickerPresenter(this.owner.viewModelFactory, this.owner.pickerStateHolderFactory)
            1 -> {
                // Captured once, so every clickable row forwards its Int to the same view model's
                // onPickerItemClick; requireViewModel means the view model must already exist when
                // flag 1 is invoked.
                val onItemClick: (Int) -> Unit = this.owner.requireViewModel()::onPickerItemClick
                val adapter = PickerAdapter()
                val delegatesManager = adapter.delegatesManager
                // Each delegate pairs an item class with its binding, and the adapter picks the
                // delegate whose item class matches each StableIdItem at runtime.
                delegatesManager.addDelegate(
                    adapterDelegateViewBinding<TextPickerItem, StableIdItem, ItemPickerTextBinding>(
                        { inflater, parent -> ItemPickerTextBinding.inflate(inflater, parent, false) }
                    ) { bindTextItem(onItemClick) }
                )
                delegatesManager.addDelegate(
                    adapterDelegateViewBinding<CurrencyItem, StableIdItem, ItemPickerCurrencyBinding>(
                        { inflater, parent -> ItemPickerCurrencyBinding.inflate(inflater, parent, false) }
                    ) { bindCurrencyItem(onItemClick) }
                )
                delegatesManager.addDelegate(
                    adapterDelegateViewBinding<IconPickerItem, StableIdItem, ItemPickerIconBinding>(
                        { inflater, parent -> ItemPickerIconBinding.inflate(inflater, parent, false) }
                    ) { bindIconItem(onItemClick) }
                )
                // The header row is not clickable
                delegatesManager.addDelegate(
                    adapterDelegateViewBinding<HeaderPickerItem, StableIdItem, ItemPickerHeaderBinding>(
                        { inflater, parent -> ItemPickerHeaderBinding.inflate(inflater, parent, false) }
                    ) { bindHeaderItem() }
                )
                delegatesManager.addDelegate(
                    adapterDelegateViewBinding<CheckPickerItem, StableIdItem, ItemPickerCheckBinding>(
                        { inflater, parent -> ItemPickerCheckBinding.inflate(inflater, parent, false) }
                    ) { bindCheckItem(onItemClick) }
                )
                adapter
            }

            2 -> PickerDialogCallbacks(this.owner)

            else -> this.owner.resources.getDimensionPixelSize(R.dimen.space_24)
        }
    }
}
