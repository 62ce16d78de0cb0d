package app.core

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Results posted to this fragment under [requestKey] go to [onResult]. */
fun Fragment.onResult(requestKey: String, onResult: (Bundle) -> Unit) = setFragmentResultListener(requestKey) { _, bundle -> onResult(bundle) }

/** Collects [flow] while the fragment's view is started. */
fun <T> Fragment.collectFlow(flow: Flow<T>, collector: suspend (T) -> Unit): Job = flow.collectWithLifecycle(this, collector = collector)

/** Logs the screen coming to the front. */
fun Fragment.log() = Log.i("onStart", "Current screen: ${this::class.java.name}")

fun View.hideKeyboard() {
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/** The resource id that theme attribute [attr] points at. */
fun android.content.Context.getThemeAttrResourceId(attr: Int): Int = ResourceTheme.getAttrColor(this, attr, true)

fun View.updateMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
    }
