package app.core

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.flow.Flow
import org.galtalin.uikit.components.text_field.DsTextField

/** A text watcher that runs [afterChanged] with the text after each change. */
class AfterTextChangedWatcher(private val afterChanged: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = afterChanged(s)
}

/** Adds [filter] after the field's filters. */
fun EditText.addInputFilter(filter: InputFilter) {
    filters = filters + filter
}

/** Gives the view the layout [height]. */
fun View.changeSize(height: Int) {
    layoutParams = layoutParams?.also { it.height = height }
}

/** The design-kit field's input filters. */
var DsTextField.filters: Array<InputFilter>
    get() = textView.filters
    set(value) = setFilters(value)

fun DsTextField.setImeOptions(options: Int) {
    textView.imeOptions = options
}

fun DsTextField.addTextWatcher(watcher: TextWatcher) = textView.addTextChangedListener(watcher)

/** Runs [onPaste] when text is pasted into the field; the paste itself goes on as usual. */
fun DsTextField.setOnTextPaste(onPaste: () -> Unit) =
    ViewCompat.setOnReceiveContentListener(textView, arrayOf("text/*")) { _, payload -> onPaste(); payload }

/** A view binding made with [factory] from the fragment's inflater on first use. */
fun <T> Fragment.viewBinding(factory: (LayoutInflater) -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { factory(layoutInflater) }

/** Collects [flow] with [action] while the fragment's view is started. */
fun <T> Fragment.collect(flow: Flow<T>, action: (T) -> Unit) {
    flow.collectWithLifecycle(this) { action(it) }
}

/** A String fragment argument under [key] (null when absent). */
fun string(key: String): ReadWriteProperty<Fragment, String?> = FragmentArgument(key, null)

/** A Serializable fragment argument under [key]; [default] when absent. */
fun <T : Serializable> serializable(default: T, key: String): ReadWriteProperty<Fragment, T> = FragmentArgument(key, default)
