package app.core

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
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
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}

/** A String fragment argument under [key] (null when absent). */
fun string(key: String) = object : ReadWriteProperty<Fragment, String?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String? = thisRef.arguments?.getString(key)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) =
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putString(key, value)
}

/** A Serializable fragment argument under [key]; [default] when absent. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> serializable(default: T, key: String) = object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.arguments?.getSerializable(key) as T? ?: default

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) =
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putSerializable(key, value)
}
