/*
 * Lets the user pick an alphabetical or reverse-alphabetical provider order and hands the pick to
 * onSortSelected. The caller sets sortOrder before showing the dialog, and onPrepare restores the
 * matching radio button from it. onViewCreatedHook reports the checked option and closes the
 * dialog, while onDialogReady only closes it.
 */
package app.core

import com.google.android.material.button.MaterialButton
import com.xslots.client.R

class SortProvidersDialog : BaseAlertDialogFragment<DialogProvidersSortBinding>() {
    override val bottomButtonTextRes: Int
        get() = R.string.no_slots
    override val binding by viewBinding { ProvidersSortDialogBindingInflater.INSTANCE.invoke(it) as DialogProvidersSortBinding }
    override val titleRes: Int
        get() = R.string.sort_slots
    override val topButtonTextRes: Int
        get() = R.string.yes_slots

    var sortOrder: SortOrder = SortOrder.NONE

    var onSortSelected: (SortOrder) -> Unit = {}

    /**
     * The listener is attached before the restore below, so check() also goes through it and
     * writes the same value back into sortOrder. clearCheck reports -1, which matches no branch
     * and leaves sortOrder unchanged.
     */
    override fun onPrepare() {
        topButton = binding.buttonsLayout.startView as MaterialButton
        bottomButton = binding.buttonsLayout.endView as MaterialButton

        binding.sortRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_alphabetically -> {
                    sortOrder = SortOrder.ALPHABETICALLY
                }
                R.id.rb_alphabetically_reverse -> {
                    sortOrder = SortOrder.ALPHABETICALLY_REVERSE
                }
            }
        }

        when (sortOrder) {
            SortOrder.ALPHABETICALLY -> {
                binding.sortRadioGroup.check(R.id.rb_alphabetically)
            }
            SortOrder.ALPHABETICALLY_REVERSE -> {
                binding.sortRadioGroup.check(R.id.rb_alphabetically_reverse)
            }
            SortOrder.NONE -> {
                binding.sortRadioGroup.clearCheck()
            }
        }
    }

    override fun onViewCreatedHook() {
        // With nothing checked, the callback is skipped, but the dialog still closes.
        val selectedSortOrder = when (binding.sortRadioGroup.checkedRadioButtonId) {
            R.id.rb_alphabetically -> SortOrder.ALPHABETICALLY
            R.id.rb_alphabetically_reverse -> SortOrder.ALPHABETICALLY_REVERSE
            else -> null
        }

        selectedSortOrder?.let(onSortSelected)
        dialog?.dismiss()
    }

    override fun onDialogReady() { dialog?.dismiss() }

    companion object
}
