package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The secret question screen (written from its caller, `SecretQuestionScreen`'s `create()`, and the row
 * `ViewStateBinder` binds; no file holds it): the player chooses a question, or writes an own one, types the
 * answer and saves. The choice is listed on the screen itself: the first-commit choice sheet
 * (`SecretQuestionPresenter`) waits in pending/.
 */
class SecretQuestionFragment : BaseFragment2(R.layout.fragment_secret_question) {

    val viewModel: SecretQuestionViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory { initializer { SecretQuestionViewModel(graph.secretQuestionsRepository, router, graph.resourceProvider, graph.dispatchers) } }
    }

    private val navigationBar get() = requireView().requireViewById<DsNavigationBarBasic>(R.id.navigationBar)
    private val questions get() = requireView().requireViewById<RecyclerView>(R.id.rvSecretQuestions)
    private val ownQuestion get() = requireView().requireViewById<DsTextField>(R.id.textFieldOwnQuestion)
    private val answer get() = requireView().requireViewById<DsTextField>(R.id.textFieldAnswer)
    private val btnSave get() = requireView().requireViewById<DsBottomBar>(R.id.btnSave)
    private val adapter = QuestionsAdapter()

    override fun onViewReady(savedInstanceState: Bundle?) {
        navigationBar.setTitle(getString(R.string.secret_question))
        navigationBar.setNavigationClickListener { viewModel.onBackClicked() }
        questions.adapter = adapter
        btnSave.setFirstButtonClickListener {
            requireView().hideKeyboard()
            viewModel.onSaveClicked(ownQuestion.text.trim(), answer.text.trim())
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            adapter.items = state.questions
            ownQuestion.isVisible = state.selectedId == SecretQuestionViewModel.OWN
            requireView().requireViewById<View>(R.id.progress).isVisible = state.isLoading
            btnSave.setFirstButtonEnabled(!state.isLoading && state.selectedId != SecretQuestionViewModel.NONE)
        }
        viewModel.errorEvents.collectWithLifecycle(this) {
            answer.setErrorState(it.toString().isNotEmpty())
            answer.setErrorText(it.toString())
        }
    }

    /** The question rows, bound as `ViewStateBinder` binds them: the text in its colour and the mark of the chosen one. */
    private inner class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<SecretQuestionUiModel> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_secret_question, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val text = holder.itemView.requireViewById<TextView>(R.id.questionText)
            text.text = item.text
            text.setTextColor(ResourceTheme.getAttrColor(holder.itemView.context, item.textColor, false))
            holder.itemView.requireViewById<RadioButton>(R.id.checkButton).isChecked = item.selected
            holder.itemView.setOnClickListener { viewModel.onQuestionClicked(item.id) }
        }
    }

    companion object {
        fun create() = SecretQuestionFragment()
    }
}
