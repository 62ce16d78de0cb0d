package app.core

import androidx.lifecycle.viewModelScope

import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.evvelio.ui_core.view.AppTextInputLayout
import kotlin.text.CharsKt
import kotlin.text.StringsKt
import org.galtalin.uikit.components.search_field.DsSearchField
import org.galtalin.uikit.components.text_field.middle.MiddleTextFieldInput

/**
 * mode is mutable, so one attached instance can switch behavior, while delegate stays fixed for
 * its lifetime.
 */
open class MultiModeTextWatcher(
    @JvmField val delegate: Any,
    @JvmField var mode: Int
) : TextWatcher {

    /**
     * The no-argument form uses mode 0, so afterTextChanged treats the EditableCallback as a
     * function of Editable and invokes it.
     */
    constructor() : this(EditableCallback(14), 0)

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                try {
                    // The cast checks only that the delegate is a one-argument function; parameter
                    // types are erased, so a mismatch there surfaces at invoke, still inside this
                    // try.
                    val afterTextChanged = delegate as (Editable?) -> Unit
                    afterTextChanged.invoke(editable)
                } catch (e: Exception) {
                    // The cause is printed when present; otherwise the exception itself, including
                    // a failed cast, is printed.
                    (e.cause ?: e).printStackTrace()
                }
            }
            1 -> {}
            2 -> {}
            3 -> {
                val maskedEditText = delegate as MiddleTextFieldInput
                // Filtering runs only when filterEnabled is set, and the rebuilt string keeps the
                // characters for which CharsKt.b returns false.
                if (maskedEditText.filterEnabled) {
                    val text = maskedEditText.getEditableText().toString()
                    val sb = StringBuilder()
                    for (i in 0 until text.length) {
                        val c = text[i]
                        if (!CharsKt.b(c)) sb.append(c)
                    }
                    val filtered = sb.toString()
                    // setText fires this watcher again, and on that pass the text is already
                    // filtered, so this comparison fails and the recursion stops; the caret is
                    // moved to the end because setText replaced the whole content.
                    if (maskedEditText.getEditableText().toString() != filtered) {
                        maskedEditText.setText(filtered)
                        maskedEditText.setSelection(filtered.length)
                    }
                }
            }
            4 -> {
                val searchField = delegate as DsSearchField
                // The end icon shows only for non-null, non-empty text, so a null editable hides
                // it as well.
                DsSearchField.getInputLayout(searchField).setEndIconVisible(!editable.isNullOrEmpty())
            }
            // The !! throws on a null editable; this applies what handleTextChangeFive computed
            // earlier for the same edit.
            5 -> handleEditableFive(editable!!)
            6 -> {}
            7 -> {}
            8 -> {}
        }
    }

    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {}
            1 -> {}
            7 -> {}
        }
    }

    final override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {}
            1 -> {
                val layout = delegate as AppTextInputLayout
                val et = layout.editText
                // The error is only ever cleared here, once the h0 result of the field text is
                // non-empty; it is never set.
                if (StringsKt.h0(et?.text.toString()).toString().length > 0) {
                    layout.error = null
                }
                if (!layout.endIconAlwaysVisible) {
                    layout.refreshEndIcon()
                }
            }
            2 -> {
                val message = s.toString()
                val fragment = delegate as ConsultantChatFragment
                // messageText follows every change, even when no send is started below.
                fragment.getViewModel().messageText.value = message
                val viewModel = fragment.getViewModel()
                if (StringsKt.h0(message).toString().length != 0) {
                    val job = viewModel.sendJob
                    // A send coroutine is launched only when there is no earlier sendJob or it has
                    // finished, so at most one runs at a time and edits made meanwhile only update
                    // messageText; its failures go to the view model's handleError.
                    if (job == null || !job.isActive) {
                        viewModel.sendJob = CoroutineLauncher2.launch(
                            viewModel.viewModelScope,
                            ErrorHandlerReference(1, viewModel, ConsultantChatViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 2),
                            null,
                            null,
                            SuspendTask(message, viewModel, null, 6),
                            14
                        )
                    }
                }
            }
            3 -> {}
            4 -> {}
            5 -> handleTextChangeFive(s, before, count)
            6 -> {
                // A notification with start, before and count all zero reports no edit and is
                // skipped; any real change, clearing included, passes the full current text.
                if (start != 0 || before != 0 || count != 0) {
                    (delegate as QueryTextCallback).invoke(s.toString())
                }
            }
            7 -> {
                try {
                    val onTextChanged = delegate as RenderFunction
                    onTextChanged.apply(s, start, before, count)
                } catch (e: Exception) {
                    (e.cause ?: e).printStackTrace()
                }
            }
            8 -> {
                // Same zero-change rule as mode 6.
                if (start != 0 || before != 0 || count != 0) {
                    val fragment = delegate as PickerDialogFragment
                    val viewModel = fragment.getViewModel()
                    val query = s.toString()
                    val searchDelegate = viewModel.searchDelegate
                    val stateFlow = searchDelegate.stateFlow
                    var prev: Any?
                    do {
                        prev = stateFlow.value
                    } while (!stateFlow.compareAndSet(prev, PickerStateModel.copyWith(prev as PickerStateModel, null, query, null, false, null, false, null, 503)))
                    searchDelegate.savedState.save(query, "KEY_SEARCH_VALUE")
                }
            }
            else -> {
                val searchView = delegate as androidx.appcompat.widget.SearchView
                searchView.i1 = searchView.p.text
                val isEmpty = TextUtils.isEmpty(searchView.i1)
                searchView.v(!isEmpty)
                var visibility = View.VISIBLE
                // w ends up VISIBLE only when g1 is true, Z0 is false and the text is empty, the
                // same case that hides u; otherwise w is hidden and u is left as it was.
                if (searchView.g1 && !searchView.Z0 && isEmpty) {
                    searchView.u.visibility = View.GONE
                } else {
                    visibility = View.GONE
                }
                searchView.w.visibility = visibility
                searchView.r()
                searchView.u()
                // onQueryTextChange fires only when V0 is set and s differs from the h1 kept from
                // the previous call; h1 then takes s, and the !! throws for a null sequence.
                if (searchView.V0 != null && !TextUtils.equals(s, searchView.h1)) {
                    searchView.V0.onQueryTextChange(s!!.toString())
                }
                searchView.h1 = s!!.toString()
            }
        }
    }

    /**
     * Computes the new formattedText and cursorPosition from the edited text s, writing nothing to
     * the field itself.
     */
    private fun handleTextChangeFive(s: CharSequence?, before: Int, count: Int) {
        val handler = delegate as MaskFormatter
        // A change that removes characters and adds none is a deletion; anything else, including
        // replacing a selection, counts as an insert.
        val oper = if (before > 0 && count == 0) EditOperation.DELETE else EditOperation.INSERT

        // isFormatting is true while handleEditableFive replaces the text, so the notifications
        // from that replacement stop here; an inactive mask or empty text also leaves the stored
        // values as they were.
        if (handler.isFormatting || !MaskFormatter.isMaskActive(handler) || s == null || s.length == 0) {
            return
        }

        // For an insert flagged by containsSpecialInput, matchesFormat or inputRule, the text is
        // cut down to digits plus characters present in the string built from the mask, and if
        // that equals formattedText nothing is recomputed.
        if (oper == EditOperation.INSERT && (MaskFormatter.containsSpecialInput(s) || handler.matchesFormat(s) || handler.inputRule.matches(s))) {
            val strippedMask = if (handler.mask.isEmpty()) {
                s.toString()
            } else {
                var strippedMask = kotlin.text.c.m(handler.mask, "#", "", false)
                val formatBuilder = StringBuilder()
                for (c in s) {
                    if (c.isDigit() || strippedMask.indexOf(c) >= 0) formatBuilder.append(c)
                }
                formatBuilder.toString()
            }
            if (strippedMask == handler.formattedText) return
        }

        // An insert into a field whose formattedText already fills the whole mask is dropped, so
        // formattedText keeps its value and afterTextChanged can write it back over the typed
        // character.
        val input = if (oper == EditOperation.INSERT && handler.mask.length > 0 && handler.formattedText.length == handler.mask.length) {
            return
        } else if (oper == EditOperation.INSERT) {
            val sb = StringBuilder()
            for (c in s) if (c.isDigit()) sb.append(c)
            // Inserts keep only digits, and 255 means no limit; otherwise the surplus is cut from
            // the front, so with maxDigits 3 and digits 12345, l is 5, f is 3 and subSequence(2,
            // 5) keeps 345.
            if (handler.maxDigits != 255 && sb.length > handler.maxDigits) {
                val f = handler.maxDigits
                if (f < 0) {
                    ThrowHelpers.illegalArgument("Requested character count $f is less than zero.")
                    return
                } else {
                    val l = sb.length
                    sb.subSequence(l - if (f > l) l else f, l)
                }
            } else sb
        } else s

        // Deletions pass s through unstripped, so its literal characters can match the mask's
        // literals below.
        val iterator = CharSequenceIterator(input)
        val formatBuilder = StringBuilder()
        var current = MaskFormatter.nextCharOrNull(iterator)

        if (handler.mask.length > 0) {
            // Each '#' takes the next digit, skipping non-digits, and the loop stops when none is
            // left; a literal is consumed only when the input has that same character, otherwise
            // it is inserted, so mask (###) ### with input 12345 gives (123) 45.
            for (maskChar in handler.mask) {
                if (current == null || maskChar != current || maskChar == '#') {
                    if (maskChar == '#') {
                        var digit: Char? = null
                        if (current != null) {
                            var candidate: Char = current
                            while (iterator.hasNext() && !candidate.isDigit()) candidate = iterator.nextChar()
                            if (candidate.isDigit()) digit = candidate
                        }
                        if (digit == null) break
                        formatBuilder.append(digit)
                        current = MaskFormatter.nextCharOrNull(iterator)
                    } else {
                        // Once the input runs out, an insert still appends the literals that
                        // follow, turning 123 into "(123) " before the next '#' stops the loop,
                        // while a deletion stops at the first unmatched literal so a just-removed
                        // separator is not put back.
                        if (current == null && oper == EditOperation.DELETE) break
                        formatBuilder.append(maskChar)
                    }
                } else {
                    formatBuilder.append(maskChar)
                    current = MaskFormatter.nextCharOrNull(iterator)
                }
            }
        } else {
            // Without a mask the input is copied through unchanged.
            formatBuilder.append(current)
            while (iterator.hasNext()) formatBuilder.append(iterator.nextChar())
        }

        var res = formatBuilder.toString()
        if (handler.mask.length > 0 && kotlin.text.c.p(handler.mask, res, false)) {
            formatBuilder.setLength(0)
            res = formatBuilder.toString()
        }
        // formattedText is only stored here, and handleEditableFive later copies it into the
        // field.
        handler.formattedText = res

        // An empty result puts the caret at 0, an insert whose formatted length differs from s by
        // more than one, such as a paste, puts it at the end, and a deletion keeps the caret where
        // the edit left it in s.
        if (res.length == 0) {
            handler.cursorPosition = 0
        } else if (oper == EditOperation.INSERT && Math.abs(handler.formattedText.length - s.length) > 1) {
            handler.cursorPosition = handler.formattedText.length
        } else if (oper == EditOperation.DELETE) {
            handler.cursorPosition = Selection.getSelectionStart(s)
        } else {
            val oldCaretPos = Selection.getSelectionStart(s)
            val newLength = handler.formattedText.length

            // Position of the next placeholder in the mask at or after the caret
            val nc = StringsKt.J('#', oldCaretPos, 4, handler.mask)
            val oldChar = CharSequenceHelpers.charAtOrNull(oldCaretPos, s)
            val newChar = CharSequenceHelpers.charAtOrNull(nc, handler.formattedText)

            // For a one-character insert the caret goes to nc, or one past it when the characters
            // there differ and the new one isn't '#'; with oldCaretPos 5, nc 6 and new length 8, a
            // difference gives 7, which lies within 5 to 8.
            val newCaretPos =
                if (oldChar != newChar && (newChar == null || newChar != '#')) nc + 1
                else nc
            // The caret is clamped between the old caret and the new length, and never past the new length.
            handler.cursorPosition = Ranges.coerceIn(newCaretPos, Math.min(oldCaretPos, newLength), newLength)
        }
    }

    /**
     * Returns at once while isFormatting is set, or for text flagged by containsSpecialInput or
     * inputRule, leaving the field untouched and onFormatted uncalled.
     */
    private fun handleEditableFive(s: Editable) {
        val handler = delegate as MaskFormatter
        if (handler.isFormatting || MaskFormatter.containsSpecialInput(s) || handler.inputRule.matches(s)) {
            return
        }

        // The flag stays set across replace, whose notifications re-enter this watcher and must
        // return early, and it is cleared only after onFormatted runs.
        handler.isFormatting = true
        if (s.length == 0) {
            // An empty field resets formattedText here, since handleTextChangeFive returns early
            // on empty text and keeps the old value.
            handler.formattedText = ""
            handler.onFormatted?.invoke("")
        } else {
            if (MaskFormatter.isMaskActive(handler)) {
                // The whole content is swapped for the precomputed formattedText and the caret
                // placed at cursorPosition; with an inactive mask the text is reported as typed.
                val formattedOutputEt = s.replace(0, s.length, handler.formattedText)
                Selection.setSelection(formattedOutputEt, handler.cursorPosition)
                handler.onFormatted?.invoke(formattedOutputEt.toString())
            } else {
                handler.onFormatted?.invoke(s.toString())
            }
        }
        handler.isFormatting = false
    }
}
