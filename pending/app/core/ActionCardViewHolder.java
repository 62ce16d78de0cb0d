/*
 * Binds one action entry to a list card. The constructor looks up the card's six child views by ID
 * once and packs them, with the card itself, into a binding. If any lookup fails, it reports the
 * missing ID and aborts. bindItem fills the texts and shows the unread dot only for unread
 * entries. It then picks the tap handling: an OpenMessagesAction gets two visible buttons with
 * separate handlers, and any other action hides both buttons and makes the whole card clickable.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class ActionCardViewHolder extends BaseViewHolder {
    public final Function1 onActivateClick;
    public final Function1 onCopyClick;
    public final ItemViewBinding binding;

    public ActionCardViewHolder(ReceiverDispatchFunction onActivateClick, View view, ReceiverDispatchFunction onCopyClick) {
        super(view, 0);
        // The getClass calls act as null checks, so a null callback fails with
        // NullPointerException before any field is set.
        onActivateClick.getClass();
        onCopyClick.getClass();
        this.onActivateClick = onActivateClick;
        this.onCopyClick = onCopyClick;

        // i always holds the ID being looked up, so the error message names the exact view that is
        // absent; a layout without btnCopy leaves i at R.id.btnCopy when control falls out of the
        // nested checks.
        int i = R.id.btnActivate;
        Button button = (Button) ViewFinder.findView(view, R.id.btnActivate);
        if (button != null) {
            i = R.id.btnCopy;
            Button button2 = (Button) ViewFinder.findView(view, R.id.btnCopy);
            if (button2 != null) {
                // The view passed in is itself the card, so the layout root must be a
                // MaterialCardView.
                MaterialCardView cardView = (MaterialCardView) view;
                i = R.id.indicator_unread;
                ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.indicator_unread);
                if (imageView != null) {
                    i = R.id.text_date_view;
                    TextView textView = (TextView) ViewFinder.findView(view, R.id.text_date_view);
                    if (textView != null) {
                        i = R.id.text_view;
                        TextView textView2 = (TextView) ViewFinder.findView(view, R.id.text_view);
                        if (textView2 != null) {
                            i = R.id.title_view;
                            TextView textView3 = (TextView) ViewFinder.findView(view, R.id.title_view);
                            if (textView3 != null) {
                                this.binding = new ItemViewBinding(cardView, button, button2, imageView, textView, textView2, textView3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; throw null raises NullPointerException, so
        // no holder exists without a binding.
        ViewErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    @Override // app.BaseViewHolder
    public final void bind(Object obj) {
        bindItem((ActionEvent2) obj);
    }

    public final void bindItem(final ActionEvent2 item) {
        item.getClass();
        final ItemViewBinding itemViewBinding = this.binding;
        // The casts follow the view types in the binding rather than its field names: subtitleView
        // is the only ImageView and serves as the unread indicator.
        ImageView imageView = (ImageView) itemViewBinding.subtitleView;
        final Button button = (Button) itemViewBinding.secondaryView;
        final Button button2 = (Button) itemViewBinding.container;
        // 8 and 0 are View.GONE and View.VISIBLE, so a read entry's indicator takes no space.
        imageView.setVisibility(item.isRead ? 8 : 0);
        ((TextView) itemViewBinding.actionView).setText(item.title);
        ((TextView) itemViewBinding.counterView).setText(item.subtitle);
        ((TextView) itemViewBinding.titleView).setText(CodeSender.formatDate(true, item.timestamp));
        boolean z = item.action instanceof OpenMessagesAction;
        button2.setVisibility(z ? 0 : 8);
        button.setVisibility(z ? 0 : 8);
        if (z) {
            // Both buttons use the same action class, told apart by the last argument.
            ViewClickBinder.bindClick(button2, new ActionCardButtonAction(this, item, 0));
            ViewClickBinder.bindClick(button, new ActionCardButtonAction(this, item, 1));
        } else {
            // Without buttons, a tap on the card's root view runs the handler for this item.
            ClickHandler clickHandler = new ClickHandler(24, this, item);
            this.view.setOnClickListener(clickHandler);
        }
    }
}
