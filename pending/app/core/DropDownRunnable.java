/*
 * Runs one of two follow-up actions on a DropDownPopup, chosen by kind. Kind 0 hides the list
 * selection and requests a relayout. Any other kind may re-show the popup. Both paths do nothing
 * while the popup's dropDownList is null.
 */
package app.core;

public final class DropDownRunnable implements Runnable {
    public final int kind;

    public final DropDownPopup owner;

    public DropDownRunnable(DropDownPopup dropDownPopup, int i) {
        this.kind = i;
        this.owner = dropDownPopup;
    }

    public final void run() {
        int kind = this.kind;
        DropDownPopup popup = this.owner;
        switch (kind) {
            case 0:
                PopupListView dropDownListView = popup.dropDownList;
                if (dropDownListView != null) {
                    dropDownListView.setListSelectionHidden(true);
                    dropDownListView.requestLayout();
                    break;
                }
                break;
            default:
                // Show the popup again when the list has more items than fit and may still grow.
                if (popup.dropDownList != null && popup.dropDownList.isAttachedToWindow() && popup.dropDownList.getCount() > popup.dropDownList.getChildCount() && popup.dropDownList.getChildCount() <= popup.listItemExpandMaximum) {
                    // The input method mode is set before show() so the re-shown popup uses it.
                    popup.popupWindow.setInputMethodMode(2);
                    popup.show();
                    return;
                }
                return;
    	}
    }
}
