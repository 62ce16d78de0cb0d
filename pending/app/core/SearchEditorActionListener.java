/*
 * Handles the search field's action key. For action 6, EditorInfo.IME_ACTION_DONE, it clears focus
 * and hides the keyboard when the field is empty. It then starts a search with the input text if
 * the first search-bar button is enabled, and reports the action as handled. Other actions return
 * false, so default handling runs.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;
    public final SearchBarBinding searchViewHolder;

    public SearchEditorActionListener(SearchFragment fragment, SearchBarBinding searchViewHolder) {
        this.fragment = fragment;
        this.searchViewHolder = searchViewHolder;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        SearchFragmentCompanion companion = SearchFragment.Companion;
        if (i == 6) {
            CharSequence text = view.getText();
            text.getClass();
            if (text.length() == 0) {
                view.clearFocus();
                Context context = this.fragment.getHostContext();
                InputMethodManager inputMethodManager = null;
                // A fragment without a host context leaves the keyboard as it is rather than
                // failing.
                if (context != null) {
                    Object systemService = context.getSystemService("input_method");
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                }
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // Only the button's enabled state gates the search, so an empty query is searched
            // while that button is enabled.
            if (this.searchViewHolder.buttons.getFirst().isEnabled()) {
                this.fragment.getViewModel().search(String.valueOf(this.searchViewHolder.inputField.getText()));
            }
            return true;
        }
        return false;
    }
}
