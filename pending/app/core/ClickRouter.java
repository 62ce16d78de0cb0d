/*
 * Forwards a click to a MessageDialog. Kind 0 calls onPrimaryAction, and any other kind calls
 * onSecondaryAction.
 */
package app.core;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final MessageDialog target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MessageDialog.Companion companion = MessageDialog.Companion;
                this.target.onPrimaryAction();
                return;
            default:
                MessageDialog.Companion companion2 = MessageDialog.Companion;
                this.target.onSecondaryAction();
                return;
        }
    }

    /**
     * The dialog comes first and the kind second, the reverse of the other listeners' argument
     * order.
     */
    public ClickRouter(MessageDialog messageDialog, int kind) {
        this.kind = kind;
        this.target = messageDialog;
    }
}
