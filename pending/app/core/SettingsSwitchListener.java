/*
 * One listener class serves the test settings screen, and switchId picks which setting a toggle
 * changes. Six of the ids call TestSettingsUpdater.update with the view model's settings and a
 * single non-null argument. Ids 2 to 4 call selectOption with the switch state in one position,
 * and id 7 changes the debug panel mode. Ids 0 and 8 also read text from the fragment's binding.
 */
package app.core;

import android.text.Editable;
import android.widget.CompoundButton;

import app.core.dya;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int switchId;
    public final TestSectionFragment fragment;

    public SettingsSwitchListener(TestSectionFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // switchId is fixed at construction, so each instance handles one switch.
        int id = switchId;
        TestSectionFragment fmt = fragment;
        switch (id) {
            case 0:
                dya[] props0 = TestSectionFragment.bindingProperties;
                button.getClass();
                // Checking the switch applies the preset text, and unchecking passes an empty
                // string instead.
                String result = isChecked ? String.valueOf(fmt.getBinding24().presetInput.getText()) : "";
                // The trailing int of each update call is a bit mask over the ten optional
                // arguments. In each call shown, exactly the bit at the non-null argument's
                // position is clear: for example 1983 clears bit 6 for the seventh argument, while
                // 2046 clears bit 0 for the first.
                TestSettingsUpdater.update(fmt.getViewModel().settings, null, null, null, null, null, null, result, null, null, 1983);
                break;
            case 1:
                dya[] props1 = TestSectionFragment.bindingProperties;
                button.getClass();
                // 2039 clears only bit 3, which matches the fourth argument.
                TestSettingsUpdater.update(fmt.getViewModel().settings, null, null, null, isChecked, null, null, null, null, null, 2039);
                break;
            case 2:
                dya[] props2 = TestSectionFragment.bindingProperties;
                button.getClass();
                // Only the first of the three positions carries the switch state, while cases 3
                // and 4 use the second and third positions.
                fmt.getViewModel().selectOption(isChecked, false, false);
                break;
            case 3:
                dya[] props3 = TestSectionFragment.bindingProperties;
                button.getClass();
                fmt.getViewModel().selectOption(false, isChecked, false);
                break;
            case 4:
                dya[] props4 = TestSectionFragment.bindingProperties;
                button.getClass();
                fmt.getViewModel().selectOption(false, false, isChecked);
                break;
            case 5:
                dya[] props5 = TestSectionFragment.bindingProperties;
                button.getClass();
                // 2045 clears only bit 1, which matches the second argument.
                TestSettingsUpdater.update(fmt.getViewModel().settings, null, isChecked, null, null, null, null, null, null, null, 2045);
                break;
            case 6:
                dya[] props6 = TestSectionFragment.bindingProperties;
                button.getClass();
                // 2031 clears only bit 4, which matches the fifth argument.
                TestSettingsUpdater.update(fmt.getViewModel().settings, null, null, null, null, isChecked, null, null, null, null, 2031);
                break;
            case 7:
                dya[] props7 = TestSectionFragment.bindingProperties;
                button.getClass();
                // Turning the switch on selects ANALYTICS, and turning it off selects CLOSED.
                fmt.getViewModel().modeSwitch.select(isChecked ? DebugPanelMode.ANALYTICS : DebugPanelMode.CLOSED);
                break;
            case 8:
                dya[] props8 = TestSectionFragment.bindingProperties;
                button.getClass();
                // The override text is read whether the switch is on or off, and applyOverride
                // receives both the text and the state.
                Editable editable8 = fmt.getBinding24().overrideInput.getText();
                String result8 = String.valueOf(editable8);
                fmt.getViewModel().applyOverride(result8, isChecked);
                break;
            case 9:
                dya[] props9 = TestSectionFragment.bindingProperties;
                button.getClass();
                // 2043 clears only bit 2, which matches the third argument.
                TestSettingsUpdater.update(fmt.getViewModel().settings, null, null, isChecked, null, null, null, null, null, null, 2043);
                break;
            // Any id not listed above, including 10, updates the first argument.
            default:
                dya[] props10 = TestSectionFragment.bindingProperties;
                button.getClass();
                TestSettingsUpdater.update(fmt.getViewModel().settings, isChecked, null, null, null, null, null, null, null, null, 2046);
        }
    }

}
