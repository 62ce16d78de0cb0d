package app.core

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of dialog_secret_question_choice (written from `SecretQuestionPresenter`; no file holds it): the question list. */
class DialogSecretQuestionChoiceBinding private constructor(
    private val rootView: View,
    @JvmField val rvSecretQuestions: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogSecretQuestionChoiceBinding {
            val root = inflater.inflate(R.layout.dialog_secret_question_choice, null, false)
            return DialogSecretQuestionChoiceBinding(root, root.findViewById(R.id.rvSecretQuestions)!!)
        }
    }
}
