/*
 * Bottom sheet that lets the user choose a secret question and hands the choice back to the parent
 * through the fragment result API. create stores the screen params in the arguments, and the view
 * model is built from those params plus the app component's resource provider and dispatchers.
 * Questions from the parent-scoped shared view model are mapped to rows and written into
 * viewModel.state; that state then drives the loader and adapter, and a Success selection sets the
 * result and dismisses the sheet. Params must be present, since both the view model factory and
 * the result step read them with !!.
 */
package app.core

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.galtalin.security.api.domain.models.SecretQuestionModel
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel
import org.galtalin.security.impl.presentation.secret_question_choice.params.SecretQuestionChoiceScreenParams
import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetTitle
import org.melvorix.slots.presentation.application.ApplicationLoader

class SecretQuestionPresenter :
    BaseBottomSheetDialogFragment2<DialogSecretQuestionChoiceBinding>() {

    private val viewModel: SecretQuestionChoiceViewModel by viewModels {
        // params!! throws if the sheet was built without arguments, so instances should come from
        // create.
        viewModelFactory { initializer { SecretQuestionChoiceViewModel(params!!, component.resourceProvider, component.dispatchers) } }
    }

    private val sharedViewModel: SecretQuestionViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Inflated once per fragment instance on first access; createContentBinding hands this same
     * binding out.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogSecretQuestionChoiceBinding.inflate(layoutInflater) }

    private val params by FragmentArgument<SecretQuestionChoiceScreenParams?>(PARAMS_KEY, null)

    /**
     * Row clicks go to viewModel.onQuestionClicked; creating the adapter therefore also creates
     * the view model.
     */
    private val adapter by lazy { SecretQuestionAdapter(viewModel::onQuestionClicked) }

    /**
     * Needs an attached activity whose application is an ApplicationLoader, otherwise
     * requireActivity or the cast throws.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) { (requireActivity().application as ApplicationLoader).appComponent() }

    override fun createContentBinding() = binding

    companion object {
        val TAG: String = SecretQuestionPresenter::class.java.name
        private const val PARAMS_KEY = "SECRET_QUESTION_CHOICE_SCREEN_PARAMS"

        /**
         * Puts params into the arguments under PARAMS_KEY, where the params delegate reads them
         * back.
         */
        fun create(params: SecretQuestionChoiceScreenParams) = SecretQuestionPresenter().apply { arguments = bundleOf(PARAMS_KEY to params) }
    }

    override fun onBindViews() = with(bottomSheetBinding) {
        defaultTitle.visibility = View.GONE

        val headerTitle = getString(R.string.secret_question)
        val preset = DsPresetTitle(requireContext())
        preset.setTitle(headerTitle)

        layoutHeader.removeAllViews()
        layoutHeader.addView(preset)
        layoutHeader.visibility = View.VISIBLE

        binding.rvSecretQuestions.adapter = adapter
    }

    override fun onViewReady() {
        viewModel.state.collectWithLifecycle(this) { state ->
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
        // Only Success dismisses the sheet; every other result is ignored. As SecretQuestionFlowContinuation: the
        // chosen question is set as the result under the request key before the sheet closes.
        viewModel.selection.collectWithLifecycle(this) { result ->
            when (result) {
                is SecretQuestionChoiceResult.Success -> {
                    // The bundle key is the requestKey as well, so the parent reads the chosen
                    // question from the bundle under that same key.
                    parentFragmentManager.setFragmentResult(params!!.requestKey, bundleOf(params!!.requestKey to result.question))
                    dismiss()
                }

                else -> {}
            }
        }
        // The questions come from the shared view model; as SecretQuestionFlowContinuation, the own question (id 0)
        // goes last, the preselected id is marked, and the rows are published as viewModel's state.
        sharedViewModel.questions.collectWithLifecycle(this) { questions ->
            viewModel.state.value = SecretQuestionChoiceState.Content((questions + SecretQuestionModel(0, viewModel.router.getString(R.string.secret_question_own))).map {
                // For example, with selectedQuestionId 0, the appended own-question row is the one
                // marked selected.
                val selected = it.id == viewModel.params.selectedQuestionId
                // The colour is passed as a theme attribute id, uikitPrimary for the selected row
                // and uikitTextPrimary for the others.
                SecretQuestionUiModel(it.id, it.text, if (selected) R.attr.uikitPrimary else R.attr.uikitTextPrimary, selected)
            })
        }
    }

    // As SecretQuestionFlowContinuation: loading clears the list; items are set before the loader hides.
    private fun handleLoading() {
        // Runs whenever the state becomes Loading, so any rows from an earlier Content state
        // disappear.
        setLoaderVisible(true)
        adapter.items = emptyList()
    }

    private fun handleData(data: List<SecretQuestionUiModel>) {
        adapter.items = data
        setLoaderVisible(false)
    }

    /**
     * An error only hides the loader; the list keeps whatever items it already had, for example
     * empty after a Loading state.
     */
    private fun handleError(@Suppress("UNUSED_PARAMETER") error: Throwable) = setLoaderVisible(false)
}
