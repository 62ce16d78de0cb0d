package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel

/**
 * The choice sheet's question rows (written from `SecretQuestionPresenter`; no file holds it), bound as
 * `ViewStateBinder` binds a `SecretQuestionUiModel` row: the text in its colour and the mark of the chosen one.
 * A row's tap goes to [onClick].
 */
class SecretQuestionAdapter(private val onClick: (SecretQuestionUiModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
