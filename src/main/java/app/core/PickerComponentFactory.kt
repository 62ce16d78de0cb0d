package app.core

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import org.galtalin.picker.api.presentation.AnalyticsEntryPoint
import org.galtalin.picker.api.presentation.PickerParams
import org.galtalin.picker.impl.databinding.DialogPickerBinding

/**
 * The picker's graph from the root graph (the app's component factories): one component per sheet,
 * for its params. The first-commit `PickerComponentFactory.java` stays in `pending/` (its eleven
 * dependencies are held by no file).
 */
class PickerComponentFactory(private val dataSource: PickerDataSource) {
    fun create(params: PickerParams, entryPoint: AnalyticsEntryPoint, requestKey: String) = PickerFragmentComponent(params, dataSource, requestKey)
}

/** Gives a picker sheet its navigator and view-model factory; [requestKey] is its result key where its params have none of their own. */
class PickerFragmentComponent(private val params: PickerParams, private val dataSource: PickerDataSource, private val requestKey: String) {
    fun inject(fragment: PickerDialogFragment) {
        fragment.navigator = PickerNavigator(fragment)
        fragment.viewModelFactory = PickerViewModelFactory(params, dataSource, fragment.navigator, requestKey)
        // A view model kept over a recreate of the activity held the first sheet, gone then: it takes this sheet's navigator.
        ViewModelProvider(fragment, fragment.viewModelFactory)[PickerViewModel::class.java].navigator = fragment.navigator
    }
}

/** Inflates the picker sheet's layout. */
object PickerBindingFactory : (LayoutInflater) -> DialogPickerBinding {
    override fun invoke(inflater: LayoutInflater): DialogPickerBinding = DialogPickerBinding.inflate(inflater)
}

/** Makes picker sheets; [dialogTag] is the sheet's tag and the result key of pickers without their own. */
class PickerDialogFactory {
    val dialogTag: String = PickerDialogFragment::class.java.simpleName

    fun create(params: PickerParams) = PickerDialogFragment().apply { arguments = bundleOf("KEY_PARAMS" to params) }
}
