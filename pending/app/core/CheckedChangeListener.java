/*
 * Routes one CompoundButton check change to one of five handlers, picked by the kind fixed at
 * construction, with target cast to the type that handler needs. Kind 0 keeps a game card's shared
 * checked list, check box and background in step, and reports the list size. Kind 1 forwards the
 * change to a chip's two stored listeners. Kinds 2 and 3 copy the flag onto the button's parent as
 * its selected state. Any other kind writes the flag into the proxy settings state flow.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import com.xslots.client.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.galtalin.uikit.components.cells.right.DsCellRightRadioButton;
import org.galtalin.uikit.components.radio_button.DsRadioButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object instance, int id) {
        this.kind = id;
        this.target = instance;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = this.kind;
        Object t = this.target;

        switch(id) {
            case 0:
                GameCardViewHolder viewHolder = (GameCardViewHolder)t;
                BonusType3 bonusType = viewHolder.currentItem;
                GameCardBinding viewBinding = viewHolder.binding;
                // This list is shared with the view holder, so adds and removes here change the
                // list the holder keeps.
                List items = viewHolder.checkedItems;
                // At most two items may be checked at a time
                if (isChecked && items.size() < 2 && !CollectionsKt.F(items, bonusType)) {
                    // A null currentItem is never added: the holder is told the current count, and
                    // the box and background are left untouched.
                    if (bonusType == null) {
                        viewHolder.onItemClick.invoke(items.size());
                        return;
                    }

                    items.add(bonusType);
                }

                if (!isChecked && CollectionsKt.F(items, bonusType)) {
                    items.remove(bonusType);
                }

                ((CheckBox)viewBinding.checkBox).setChecked(CollectionsKt.F(items, bonusType));
                // The box has just been re-set from the same CollectionsKt.F test that guards the
                // add and remove above, so the background picked next follows that result rather
                // than the raw isChecked.
                RelativeLayout root = (RelativeLayout)viewBinding.root;
                Context context = viewHolder.itemView.getContext();
                int drawableId = ((CheckBox)viewBinding.checkBox).isChecked() ? R.drawable.selectable_shape : R.color.black_25;
                root.setBackground(DrawableUtils.getDrawable(drawableId, context));
                // Reports the size after any add or remove, e.g. 2 when a second item was just
                // added.
                viewHolder.onItemClick.invoke(items.size());
                break;
            case 1:
                Chip viewBinding2 = (Chip)t;
                // The listener in j is called first, with the chip itself; the one in i follows,
                // with the button that fired; either is skipped when null.
                MaterialCheckable.OnCheckedChangeListener listener = viewBinding2.j;
                if (listener != null) {
                    listener.a(viewBinding2, isChecked);
                }

                CompoundButton.OnCheckedChangeListener listener2 = viewBinding2.i;
                if (listener2 != null) {
                    listener2.onCheckedChanged(buttonView, isChecked);
                }
                break;
            case 2:
                DsCellRightRadioButton viewBinding3 = (DsCellRightRadioButton)t;
                int cellDefaultStyle = DsCellRightRadioButton.DEFAULT_STYLE;
                // The parent is cast to View, and its selected state then mirrors isChecked; kind
                // 3 below does the same for DsRadioButton.
                ViewParent cellParent = viewBinding3.getParent();
                ((View)cellParent).setSelected(isChecked);
                break;
            case 3:
                DsRadioButton viewBinding4 = (DsRadioButton)t;
                int radioDefaultStyle = DsRadioButton.DEFAULT_STYLE;
                ViewParent radioParent = viewBinding4.getParent();
                ((View)radioParent).setSelected(isChecked);
                break;
            default:
                ProxySettingsFragment viewBinding5 = (ProxySettingsFragment)t;
                CodeSender codeSender = ProxySettingsFragment.CODE_SENDER;
                // Each change replaces this flow's value with a copied ProxySettingsState instead
                // of mutating the current one.
                MutableStateFlow stateFlow = viewBinding5.getViewModel().state;

                // Retry until the state update is applied atomically
                while(true) {
                    Object val = stateFlow.getValue();
                    ProxySettingsState state = (ProxySettingsState)val;
                    ProxySettingsModel settingsModel = state.model;
                    boolean newValue = isChecked;
                    // Rebuilt from the value read in this pass, with isChecked passed into the
                    // model copy, so a retry after a lost race starts from the newer state.
                    Object updatedState = ProxySettingsState.copy(state, ProxySettingsModel.copy(settingsModel, newValue, (String)null, 62), false, false, false, 30);
                    if (stateFlow.compareAndSet(val, updatedState)) {
                        break;
                    }
                }
        }

    }
}
