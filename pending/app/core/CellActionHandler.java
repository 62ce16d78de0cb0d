/*
 * Drives the rows of a list through one Function1 whose behaviour depends on an int type. Types 1
 * and 3 bind an InfoCellItem or a FillDataItem into the holder's view binding and attach new
 * handlers of types 2 and 4 as click listeners. Types 0, 2, 4 and any other value forward a click
 * to the shared ActionHandler2. Every instance reads the item and binding from the same
 * AdapterDelegateViewBindingViewHolder, so a handler created during binding sees whatever item the
 * holder carries when the click happens.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightMediumLabel;

public final class CellActionHandler implements Function1 {

    /**
     * Receives a SocialItemType, or for type 2 the InfoCellItem's action object. The same callback
     * is passed on to every handler created in invoke.
     */
    public final ActionHandler2 onClick;

    public final AdapterDelegateViewBindingViewHolder host;

    /**
     * Selects the branch in invoke: 0 is a logout click, 1 binds an info row, 2 is an info label
     * click, 3 binds a fill-data row, 4 is a fill-data click, and any other value is a social
     * click.
     */
    public final int type;

    public CellActionHandler(AdapterDelegateViewBindingViewHolder host, ActionHandler2 onClick, int type) {
        this.type = type;
        this.host = host;
        this.onClick = onClick;
    }

    /**
     * Same as the other constructor with the first two arguments swapped; invoke uses this order
     * when it creates nested handlers.
     */
    public CellActionHandler(ActionHandler2 onClick, AdapterDelegateViewBindingViewHolder host, int type) {
        this.type = type;
        this.onClick = onClick;
        this.host = host;
    }

    /**
     * The argument is ignored and every branch returns Unit.INSTANCE. The casts of getItem() throw
     * ClassCastException if the holder's item is not the type the branch expects.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0 -> {
                ((LogoutItem) this.host.getItem()).getClass();
                ActionHandler2 onClick = this.onClick;
                SocialItemType type = SocialItemType.LOGOUT_ITEM;
                ((LogoutItem) this.host.getItem()).getClass();
                onClick.invoke(type);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ((MiddleCellBinding) this.host.getBinding()).middleTitle.setTitle(((InfoCellItem) this.host.getItem()).title);
                MiddleCellBinding middleCellBinding = (MiddleCellBinding) this.host.getBinding();
                DsCellMiddleTitle dsCellMiddleTitle = middleCellBinding.middleTitle;
                CellDividerView dsCellDivider = middleCellBinding.divider;
                DsCellRightMediumLabel rightIcon = middleCellBinding.rightLabel;
                // The subtitle is shown only for a non-empty string; an empty subtitle is still
                // set on the next line but stays hidden.
                dsCellMiddleTitle.setSubtitleVisible(((InfoCellItem) this.host.getItem()).subtitle.length() > 0);
                middleCellBinding.middleTitle.setSubtitle(((InfoCellItem) this.host.getItem()).subtitle);
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden label takes no space in the
                // row.
                rightIcon.setVisibility(((InfoCellItem) this.host.getItem()).labelVisible ? 0 : 8);
                rightIcon.setText(((InfoCellItem) this.host.getItem()).labelText);
                // Only clickable actions get a label listener. The nested type 2 handler reads the
                // action from the holder again at click time.
                if (((InfoCellItem) this.host.getItem()).action.clickable) {
                    ViewClickBinder.setClickListener(rightIcon, new CellActionHandler(this.onClick, this.host, 2));
                }
                ((InfoCellItem) this.host.getItem()).getClass();
                CellPosition position = CellPosition.FIRST;
                // Both divider flags are set to false for every info row, whatever its position.
                dsCellDivider.setFirst(false);
                ((InfoCellItem) this.host.getItem()).getClass();
                dsCellDivider.setLast(false);
                return Unit.INSTANCE;
            }
            case 2 -> {
                this.onClick.invoke(((InfoCellItem) this.host.getItem()).action);
                return Unit.INSTANCE;
            }
            case 3 -> {
                ((FillDataItem) this.host.getItem()).getClass();
                SocialItemType type = SocialItemType.FILL_DATA_ITEM;
                LeftIconCellBinding binding = (LeftIconCellBinding) this.host.getBinding();
                // Type 4 forwards FILL_DATA_ITEM when the whole container is tapped.
                CellActionHandler cellActionHandler = new CellActionHandler(this.onClick, this.host, 4);
                ViewClickBinder.setClickListener(binding.container, cellActionHandler);
                binding.middleTitle.setTitle(((FillDataItem) this.host.getItem()).title);
                DsCellLeftIcon leftIcon = binding.leftIcon;
                ((FillDataItem) this.host.getItem()).getClass();
                leftIcon.setIconResource(com.xslots.client.R.drawable.ic_edit_personal_data_new);
                return Unit.INSTANCE;
            }
            case 4 -> {
                ((FillDataItem) this.host.getItem()).getClass();
                this.onClick.invoke(SocialItemType.FILL_DATA_ITEM);
                return Unit.INSTANCE;
            }
        }
        ((SocialItem) this.host.getItem()).getClass();
        // Default branch: any type outside 0 to 4 is handled as a social-item click and needs a
        // SocialItem in the holder.
        ActionHandler2 onClick = this.onClick;
        SocialItemType type = SocialItemType.SOCIAL_ITEM;
        ((SocialItem) this.host.getItem()).getClass();
        onClick.invoke(type);
        return Unit.INSTANCE;
    }
}
