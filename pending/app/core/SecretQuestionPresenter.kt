/*
 * Shows the secret question list in a bottom sheet. onBindViews swaps the default title for a
 * DsPresetTitle header and attaches the adapter. onViewReady collects three flows: the view
 * model's state drives loading, content and error handling, a Success result dismisses the sheet,
 * and the shared view model's questions go straight into the adapter. The shared view model is
 * scoped to the parent fragment, so its data belongs to the parent, not this sheet.
 */
package app.core

import android.view.View
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetTitle

class SecretQuestionPresenter :
    BaseBottomSheetDialogFragment<DialogSecretQuestionChoiceBinding>() {

    private val viewModel: SecretQuestionViewModel by viewModels { component.viewModelFactory() }

    private val sharedViewModel: SecretQuestionChoiceViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val binding by fragmentBinding<DialogSecretQuestionChoiceBinding>()

    private val params by paramsArgument<SecretQuestionChoiceScreenParams>(PARAMS_KEY)

    private val adapter by lazy { SecretQuestionAdapter() }

    /**
     * NONE means no synchronization, so the first access must happen on a single thread; the view
     * model factory reads it.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) { AppComponent.create() }

    override fun createContentBinding() = binding

    companion object {
        val TAG: String = SecretQuestionPresenter::class.java.name
        private const val PARAMS_KEY = "SECRET_QUESTION_CHOICE_SCREEN_PARAMS"
    }

    override fun onBindViews() = with(bottomSheetBinding) {
        defaultTitle.visibility = View.GONE

        val headerTitle = getString(R.string.secret_question)
        val preset = DsPresetTitle(requireContext())
        preset.setTitle(headerTitle)

        // Clearing first keeps repeated binds from stacking more than one header.
        layoutHeader.removeAllViews()
        layoutHeader.addView(preset)
        layoutHeader.visibility = View.VISIBLE

        binding.rvSecretQuestions.adapter = adapter
    }

    override fun onViewReady() {
        viewModel.state.collectWith { state ->
            when (state) {
                is SecretQuestionChoiceState.Loading -> {
                    handleLoading()
                }

                is SecretQuestionChoiceState.Content -> {
                    handleData(state.data)
                }

                is SecretQuestionChoiceState.Error -> {
                    handleError(state.error)
                }
            }
        }
        viewModel.result.collectWith { result ->
            when (result) {
                is SecretQuestionChoiceResult.Success -> {
                    dismiss()
                }

                else -> {}
            }
        }
        // Both this collector and Content states write adapter.items, so whichever emits last
        // decides what is shown.
        sharedViewModel.questions.collectWith { questions ->
            adapter.items = questions
        }
    }
}
