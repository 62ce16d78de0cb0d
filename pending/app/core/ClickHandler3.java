/*
 * Routes view clicks by kind to one of several targets: a menu action, a dialog's three buttons, a
 * search view's controls, or a toolbar's expanded action view. For dialogs, the clicked button's
 * stored message is copied and sent, and then a message with what 1 and the owner is posted to the
 * dialog's handler. For the search view, the clicked view is compared with each known child to
 * pick the action, which includes starting a voice search activity.
 */
package app.core;

import android.app.SearchableInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Message message;
        Message source;
        switch (this.kind) {
            case 0:
                ((MenuAction) this.target).perform();
                return;
            case 1:
                DialogController dialogController = (DialogController) this.target;
                // Message.obtain sends a copy, so the stored message stays usable for later
                // clicks; a button without a stored message sends nothing.
                if (view == dialogController.firstButton && (source = dialogController.firstMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == dialogController.secondButton && (source = dialogController.secondMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == dialogController.thirdButton && (source = dialogController.thirdMessage) != null) {
                    message = Message.obtain(source);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Posted after every click handled here, even when no button message was sent,
                // with what 1 and the owner as obj.
                dialogController.handler.obtainMessage(1, dialogController.owner).sendToTarget();
                return;
            case 2:
                SearchView searchView = (SearchView) this.target;
                SearchView.SearchAutoComplete searchAutoComplete = searchView.p;
                // Views are compared by identity with fields of the search view; a click on a view
                // that matches none of them does nothing.
                if (view == searchView.t) {
                    searchView.w(false);
                    // After w(false), the text field is focused and the soft keyboard is shown,
                    // then the click is forwarded, with the search view as its argument, to the
                    // listener held in X0 if one is set.
                    searchAutoComplete.requestFocus();
                    searchAutoComplete.setImeVisibility(true);
                    View.OnClickListener onClickListener = searchView.X0;
                    if (onClickListener != null) {
                        onClickListener.onClick(searchView);
                        return;
                    }
                    return;
                } else if (view == searchView.v) {
                    searchView.m();
                    return;
                } else if (view == searchView.u) {
                    searchView.q();
                    return;
                } else if (view == searchView.w) {
                    SearchableInfo searchableInfo = searchView.l1;
                    // Without searchable info there is nothing to launch, so the click is ignored.
                    if (searchableInfo == null) {
                        return;
                    }
                    try {
                        // The web-search flag is checked before the recognizer flag, so if both
                        // are set only the web search intent is started.
                        if (searchableInfo.getVoiceSearchLaunchWebSearch()) {
                            Intent intent = searchView.S0;
                            // Copies the stored intent so the added extra does not change the
                            // shared one; the extra carries the search activity's short component
                            // name, or null when there is none.
                            Intent webSearchIntent = new Intent(intent);
                            ComponentName searchActivity = searchableInfo.getSearchActivity();
                            webSearchIntent.putExtra("calling_package", searchActivity == null ? null : searchActivity.flattenToShortString());
                            searchView.getContext().startActivity(webSearchIntent);
                            return;
                        } else if (searchableInfo.getVoiceSearchLaunchRecognizer()) {
                            Intent recognizerIntent = searchView.k(searchView.T0, searchableInfo);
                            searchView.getContext().startActivity(recognizerIntent);
                            return;
                        } else {
                            return;
                        }
                    } catch (ActivityNotFoundException unused) {
                        Log.w("SearchView", "Could not find voice search activity");
                        return;
                    }
                } else if (view == searchAutoComplete) {
                    searchView.l();
                    return;
                } else {
                    return;
                }
            default:
                // Collapses the toolbar's current expanded menu item; nothing happens when the
                // holder or its item is null.
                ExpandedMenuHolder expandedMenuHolder = ((Toolbar) this.target).X0;
                ExpandableMenuItem menuItem = expandedMenuHolder == null ? null : expandedMenuHolder.currentItem;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
