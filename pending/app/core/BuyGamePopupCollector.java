/*
 * Collects two flows for the buy-games fragment in one coroutine-lambda class, chosen by kind:
 * kind 0 handles buy-game events and any other kind renders control state. invoke makes a fresh
 * copy through create, which stores the emitted item in value, and then runs invokeSuspend at
 * once. Control state sets the start button's enabled state and alpha, the games count text and
 * the buy button. Events dismiss the popup, open a bonus dialog at the fake view's screen
 * position, or handle a click by either resetting the view model's popupShown flag or showing a
 * popup above the buy button.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BuyGamePopupCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The emitted flow item, set by create before invokeSuspend reads it; it is a BuyGameEvent for
     * kind 0 and a ControlViewState otherwise.
     */
    public Object value;
    /**
     * Kind 0 takes the event branch in create, invoke and invokeSuspend; every other value takes
     * the control-state branch.
     */
    public final int kind;
    public final BuyGameFragment fragment;
    
    public BuyGamePopupCollector(final BuyGameFragment fragment, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // A copy keeps kind 0 as 0 and turns every other kind into 1, which still takes the
        // control-state branch.
        switch (this.kind) {
            default: {
                final BuyGamePopupCollector buyGamePopupCollector = new BuyGamePopupCollector(this.fragment, continuation, 1);
                buyGamePopupCollector.value = value;
                return buyGamePopupCollector;
            }
            case 0: {
                final BuyGamePopupCollector buyGamePopupCollector2 = new BuyGamePopupCollector(this.fragment, continuation, 0);
                buyGamePopupCollector2.value = value;
                return buyGamePopupCollector2;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The cast of the first argument throws ClassCastException if the flow item does not match
        // the kind.
        switch (this.kind) {
            default: {
                return ((BuyGamePopupCollector)this.create((ControlViewState)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((BuyGamePopupCollector)this.create((BuyGameEvent)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final int kind = this.kind;
        final BuyGameFragment fragment = this.fragment;
        final Object value = this.value;
        switch (kind) {
            default: {
                final ControlViewState controlViewState = (ControlViewState)value;
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure passed in on resume; neither branch ever suspends, so both
                // return Unit directly.
                kotlin.ResultKt.throwOnFailure(o);
                final KProperty[] properties = BuyGameFragment.PROPERTIES;
                fragment.getBinding().startButton.setEnabled(controlViewState.startButtonEnabled);
                // A disabled start button is drawn at half opacity and an enabled one at full
                // opacity.
                fragment.getBinding().startButton.setAlpha(controlViewState.startButtonEnabled ? 1.0f : 0.5f);
                // The count is shown as decimal text, so 3 becomes "3".
                fragment.getBinding().gamesCountText.setText(String.valueOf(controlViewState.gamesCount));
                fragment.getBinding().buyGamesButton.setEnabled(controlViewState.buyGamesEnabled);
                return Unit.INSTANCE;
            }
            case 0: {
                final BuyGameEvent buyGameEvent = (BuyGameEvent)value;
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                if (buyGameEvent instanceof DismissEvent) {
                    final KProperty[] properties = BuyGameFragment.PROPERTIES;
                    final PopupWindow popup = fragment.popupWindow;
                    // Only a popup that exists and is showing is dismissed, so a second dismiss
                    // event does nothing.
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                }
                else if (buyGameEvent instanceof ShowEvent) {
                    final SettingsHolder oneXType = ((ShowEvent)buyGameEvent).oneXType;
                    final KProperty[] properties = BuyGameFragment.PROPERTIES;
                    final PopupWindow popup = fragment.popupWindow;
                    // Any open popup is closed before the dialog opens.
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    final Rect rect = new Rect();
                    // The fake view's bounds in screen space are copied into the fragment's shared
                    // Rect, which then goes to the dialog as a Parcelable argument.
                    fragment.getBinding().fakeView.getGlobalVisibleRect(rect);
                    final Rect fakeViewPosition = fragment.fakeViewPosition;
                    fakeViewPosition.set(rect);
                    final BonusBoughtFragment dialogInstance = new BonusBoughtFragment();
                    // Sets the request key the dialog uses for its result, through the dialog's
                    // delegated property.
                    dialogInstance.requestKey.setValue(dialogInstance, BonusBoughtFragment.PROPERTIES[1], "BONUS_BOUGHT_REQUEST_KEY");
                    final Bundle bundle = new Bundle();
                    // The dialog arguments carry the one-x type as a Serializable and the fake
                    // view position.
                    bundle.putSerializable("KEY_ONE_X_TYPE", oneXType);
                    bundle.putParcelable("KEY_FAKE_VIEW_POSITION", fakeViewPosition);
                    dialogInstance.setArguments(bundle);
                    final androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    // Shown through the child fragment manager, so the dialog is nested under this
                    // fragment.
                    DialogExtensions.show(dialogInstance, fragmentManager);
                }
                else if (buyGameEvent instanceof ClickEvent) {
                    final PopupWindow popup = fragment.popupWindow;
                    // If a popup is already showing, or the buy button has not been measured yet
                    // (height 0), the click only clears popupShown and refreshes the view-model
                    // state. It does not open a new popup, and it does not dismiss the old one
                    // here.
                    if ((popup != null && popup.isShowing()) || fragment.getBinding().buyGamesButton.getMeasuredHeight() == 0) {
                        final PopupController viewModel = fragment.getViewModel();
                        viewModel.popupShown = false;
                        viewModel.refreshState();
                    }
                    else {
                        // The inflater is created on first use and cached in the fragment field.
                        if (fragment.mLayoutInflater == null) {
                            fragment.mLayoutInflater = fragment.onGetLayoutInflater(null);
                        }
                        final LayoutInflater inflater = fragment.mLayoutInflater;
                        // Inflated with no parent, so the popup's size comes from the explicit
                        // width and height below.
                        final View inflate = inflater.inflate(com.xslots.client.R.layout.view_buy_game, null, false);
                        final float dimension = inflate.getResources().getDimension(com.xslots.client.R.dimen.space_8);
                        final TypedValue typedValue = ResourceTheme.TYPED_VALUE;
                        final Context context = inflate.getContext();
                        // The background is a rounded drawable built from the theme's content
                        // color and the space_8 dimension.
                        inflate.setBackground(new RoundedBackgroundDrawable(ResourceTheme.resolveColor(context, com.xslots.client.R.attr.uikitBackgroundContent, false), dimension));
                        // Clicks on the popup content go to a listener that is tied to the
                        // fragment.
                        ViewClickBinder.bind(inflate, new PopupClickListener(fragment, 0));
                        final int width = (int)fragment.getResources().getDimension(com.xslots.client.R.dimen.buy_games_popup_width);
                        final int height = (int)fragment.getResources().getDimension(com.xslots.client.R.dimen.buy_games_popup_height);
                        final int margin = (int)fragment.getResources().getDimension(com.xslots.client.R.dimen.space_8);
                        final int[] location = new int[2];
                        fragment.getBinding().buyGamesButton.getLocationOnScreen(location);
                        final PopupWindow popupWindow = new PopupWindow(inflate, width, height);
                        popupWindow.setElevation(fragment.getResources().getDimension(com.xslots.client.R.dimen.space_4));
                        // The x offset equals the button's left edge. The y offset is the button's
                        // top minus the popup height minus the margin; for example, 1000 - 120 -
                        // 16 = 864.
                        popupWindow.showAtLocation(fragment.getBinding().root, 8388659, location[0], location[1] - height - margin);
                        // The fragment keeps the popup so later events can find and dismiss it,
                        // and popupShown records the popup in the view model.
                        fragment.popupWindow = popupWindow;
                        fragment.getViewModel().popupShown = true;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
