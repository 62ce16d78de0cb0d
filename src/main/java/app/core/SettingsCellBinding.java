/*
 * View binding for one settings row. It holds the DsSettingsCell and the left icon, middle title
 * and right button inside it, all set once in the constructor.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightButton;

public final class SettingsCellBinding implements ViewBinding {
    public final DsSettingsCell settingsCell;

    public final DsCellRightButton rightButton;

    public final DsCellLeftIcon leftIcon;

    public final DsCellMiddleTitle middleTitle;

    public SettingsCellBinding(DsSettingsCell settingsCell, DsCellRightButton rightButton, DsCellLeftIcon leftIcon, DsCellMiddleTitle middleTitle) {
        this.settingsCell = settingsCell;
        this.rightButton = rightButton;
        this.leftIcon = leftIcon;
        this.middleTitle = middleTitle;
    }

    @Override
    public final View getRoot() {
        // The settings cell is both a field and the root, so getRoot returns the same view as
        // settingsCell.
        return settingsCell;
    }
}
