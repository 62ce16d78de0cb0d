package app.core

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel
import org.galtalin.security.impl.presentation.secret_question_choice.params.SecretQuestionChoiceScreenParams
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The secret question screen (written from its caller, `SecretQuestionScreen`'s `create()`, and the row
 * `ViewStateBinder` binds; no file holds it): the player chooses a question, or writes an own one, types the
 * answer and saves. The question field opens the first-commit choice sheet (`SecretQuestionPresenter`, a child of
 * this screen sharing its view model), which returns the chosen question under [REQUEST_KEY].
 */
class SecretQuestionFragment : BaseFragment2(R.layout.fragment_secret_question) {

    val viewModel: SecretQuestionViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory { initializer { SecretQuestionViewModel(graph.secretQuestionsRepository, router, graph.dispatchers) } }
    }

    private val navigationBar get() = requireView().requireViewById<DsNavigationBarBasic>(R.id.navigationBar)
    private val question get() = requireView().requireViewById<TextView>(R.id.textQuestion)
    private val ownQuestion get() = requireView().requireViewById<DsTextField>(R.id.textFieldOwnQuestion)
    private val answer get() = requireView().requireViewById<DsTextField>(R.id.textFieldAnswer)
    private val btnSave get() = requireView().requireViewById<DsBottomBar>(R.id.btnSave)

    override fun onViewReady(savedInstanceState: Bundle?) {
        navigationBar.setTitle(getString(R.string.secret_question))
        navigationBar.setNavigationClickListener { viewModel.onBackClicked() }
        question.setOnClickListener {
            SecretQuestionPresenter.create(SecretQuestionChoiceScreenParams(REQUEST_KEY, viewModel.state.value.selectedId))
                .show(childFragmentManager, SecretQuestionPresenter.TAG)
        }
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, viewLifecycleOwner) { key, result ->
            @Suppress("DEPRECATION")
            viewModel.onQuestionChosen(result.getParcelable<SecretQuestionUiModel>(key)!!)
        }
        btnSave.setFirstButtonClickListener {
            requireView().hideKeyboard()
            viewModel.onSaveClicked(ownQuestion.text.trim(), answer.text.trim())
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            question.text = state.question
            ownQuestion.isVisible = state.selectedId == SecretQuestionViewModel.OWN
            requireView().requireViewById<View>(R.id.progress).isVisible = state.isLoading
            btnSave.setFirstButtonEnabled(!state.isLoading && state.selectedId != SecretQuestionViewModel.NONE)
        }
        viewModel.errorEvents.collectWithLifecycle(this) {
            answer.setErrorState(it.toString().isNotEmpty())
            answer.setErrorText(it.toString())
        }
    }

    companion object {
        fun create() = SecretQuestionFragment()

        /** The key the choice sheet's result comes back under (a choice). */
        const val REQUEST_KEY = "SECRET_QUESTION_CHOICE_REQUEST_KEY"
    }
}
