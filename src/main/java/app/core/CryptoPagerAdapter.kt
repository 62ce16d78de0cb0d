package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.galtalin.uikit.components.text_field.DsTextField

/**
 * The registration form's list of fields: each a text field that hands what is typed to
 * [onTextChanged] with the field's key, and shows the field's error; a chosen field (the country) is
 * not typed into: a click hands its key to [onChoiceClick]. [diff] compares the fields.
 */
class CryptoPagerAdapter(
    private val onTextChanged: (String, String) -> Unit,
    diff: LockScreen,
    private val onChoiceClick: (String) -> Unit = {},
) : ListAdapter<RegistrationField, CryptoPagerAdapter.FieldHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FieldHolder(DsTextField(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: FieldHolder, position: Int) = holder.bind(getItem(position))

    inner class FieldHolder(private val field: DsTextField) : RecyclerView.ViewHolder(field) {
        private var key: String? = null

        init {
            field.addTextChangedListener(afterTextChanged = { text -> key?.let { onTextChanged(it, text.toString()) } })
        }

        fun bind(item: RegistrationField) {
            key = null
            field.setHint(field.context.getString(item.labelRes))
            field.textView.inputType = item.inputType
            // The typed text is left alone, so the cursor stays where it is.
            if (field.text != item.value) field.text = item.value
            field.setErrorText(item.error)
            field.setErrorState(item.error != null)
            field.textView.isFocusable = !item.isChoice
            field.textView.isFocusableInTouchMode = !item.isChoice
            field.textView.setOnClickListener(if (item.isChoice) View.OnClickListener { onChoiceClick(item.key) } else null)
            key = item.key
        }
    }
}

/** The registration fields are the same field when their keys are, and unchanged when equal. */
class LockScreen : DiffUtil.ItemCallback<RegistrationField>() {
    override fun areItemsTheSame(oldItem: RegistrationField, newItem: RegistrationField) = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: RegistrationField, newItem: RegistrationField) = oldItem == newItem
}
