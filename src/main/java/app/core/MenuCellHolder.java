/*
 * View binding for one menu row. It holds the DsMenuCell that serves as the root, plus its left
 * icon and middle title cells, so callers can reach the child cells without looking them up by id.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.cells.DsMenuCell;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;

public final class MenuCellHolder implements ViewBinding {

    public final DsMenuCell menuCell;

    public final DsCellLeftIcon leftIconCell;

    public final DsCellMiddleTitle titleCell;

    public MenuCellHolder(DsMenuCell menuCell, DsCellLeftIcon leftIconCell, DsCellMiddleTitle titleCell) {
        this.menuCell = menuCell;
        this.leftIconCell = leftIconCell;
        this.titleCell = titleCell;
    }

    @Override
    public final View getRoot() {
        // The outer menu cell is the root; the icon and title cells are children reached through
        // their own fields.
        return this.menuCell;
    }
}
