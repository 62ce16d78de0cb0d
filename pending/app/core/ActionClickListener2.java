/*
 * Routes a click to one of several callbacks, chosen by the kind code given at construction. The
 * payload and target are stored as plain Objects, and each branch of onClick casts them to the
 * types that kind expects. A kind that does not match its objects fails with ClassCastException
 * only when the view is clicked, not when the listener is built. Kinds 0 to 6 have their own
 * branches, and any other value runs the default branch.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.spin_and_win.presentation.views.SpinAndWinButton;
import org.galtalin.spin_and_win.presentation.views.SpinAndWinChoiceView;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 are matched explicitly, and every other value
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * Usually holds the callback or the owning view or holder. Its runtime type must match what
     * the chosen kind casts it to.
     */
    public final Object payload;
    /**
     * Usually holds the item or view the callback acts on. For kinds 0, 4 and the default it is a
     * view holder, and the item is read from it at click time, not captured when the listener is
     * built.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((RegistrationDocsClickHandler) this.payload).invoke(((AdapterDelegateViewBindingViewHolder) this.target).getItem());
                return;
            case 1:
                BetStateModel betStateModel = (BetStateModel) this.target;
                ((Function1) ((BonusViewHolder2) this.payload).itemListener).invoke(betStateModel);
                return;
            case 2:
                SpinAndWinButton spinAndWinButton = (SpinAndWinButton) this.target;
                SpinAndWinChoiceView spinAndWinChoiceView = (SpinAndWinChoiceView) this.payload;
                spinAndWinChoiceView.choiceListener.invoke(spinAndWinButton.getType());
                return;
            case 3:
                BannerModel bannerModel = (BannerModel) this.target;
                ((Function1) ((BonusViewHolder2) this.payload).itemListener).invoke(bannerModel);
                return;
            case 4:
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) this.target;
                CallbackAdapter3 callback = (CallbackAdapter3) this.payload;
                ReplyMarker marker = ((ListItemModel25) holder.getItem()).marker;
                // The item's marker decides the reply id passed on with the item id. A marker that
                // is none of the three reply types and not ReplyStatusHidden is reported through
                // ErrorReporter. A hidden marker does nothing.
                if (marker instanceof FileMessage) {
                    callback.invoke(((ListItemModel25) holder.getItem()).id, ((FileMessage) marker).replyMessageId);
                    return;
                } else if (marker instanceof ImageReplyMessage) {
                    callback.invoke(((ListItemModel25) holder.getItem()).id, ((ImageReplyMessage) marker).replyMessageId);
                    return;
                } else if (marker instanceof PlainReplyMessage) {
                    callback.invoke(((ListItemModel25) holder.getItem()).id, ((PlainReplyMessage) marker).replyMessageId);
                    return;
                } else if (!marker.equals(ReplyStatusHidden.INSTANCE)) {
                    ErrorReporter.report();
                    return;
                } else {
                    return;
                }
            case 5:
                ((ErrorHandlerFunction) this.payload).invoke((ReplyAction) this.target);
                return;
            case 6:
                Function0 function0 = (Function0) this.target;
                ClickTarget clickTarget = (ClickTarget) this.payload;
                // The function is not called here. It is wrapped in a FunctionInvoker and handed
                // to ScreenKeys.setThrottledClick with the click target and
                // ClickThrottle.INTERVAL_400.
                ScreenKeys.setThrottledClick(clickTarget, ClickThrottle.INTERVAL_400, new FunctionInvoker(3, function0));
                return;
            default:
                ((QuestClickHandler) this.payload).invoke(((AdapterDelegateViewBindingViewHolder) this.target).getItem());
                return;
        }
    }

    /**
     * Fixes the kind to 4, so the holder's item must be a ListItemModel25 for the cast in onClick
     * to succeed.
     */
    public ActionClickListener2(AdapterDelegateViewBindingViewHolder bindingHolder, CallbackAdapter3 callback) {
        this.kind = 4;
        this.target = bindingHolder;
        this.payload = callback;
    }

    public ActionClickListener2(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
