// The view binding that TestSectionBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.right.DsCellRightSwitch;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;
import org.galtalin.uikit.components.text_field.DsTextField;

public final class TestSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat checkGeo;

  @NonNull
  public final DsCellRightSwitch crSwitch;

  @NonNull
  public final DsCellRightSwitch crSwitchAppGuid;

  @NonNull
  public final DsCellRightSwitch crSwitchStageSupport;

  @NonNull
  public final DsCellRightSwitch crSwitchTestStageSupport;

  @NonNull
  public final DsCellRightSwitch crSwitchTestSupport;

  @NonNull
  public final SwitchCompat debugConsoleSwitch;

  @NonNull
  public final DsNavigationBar navigationBar;

  @NonNull
  public final DsSettingsCell scLetterCell;

  @NonNull
  public final DsSettingsCell scLetterCellAppGuid;

  @NonNull
  public final DsSettingsCell scToggleCell;

  @NonNull
  public final DsSettingsCell scToggleCellAppGuid;

  @NonNull
  public final SwitchCompat secondTestServerSwitch;

  @NonNull
  public final SwitchCompat showOnlyTestBanner;

  @NonNull
  public final MaterialButton testButtonCheck;

  @NonNull
  public final SwitchCompat testCasinoSwitch;

  @NonNull
  public final SwitchCompat testServerSwitch;

  @NonNull
  public final DsTextField tfAppGuid;

  @NonNull
  public final DsTextField tfLetters;

  @NonNull
  public final TextView version;

  public TestSectionBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat checkGeo, @NonNull DsCellRightSwitch crSwitch, @NonNull DsCellRightSwitch crSwitchAppGuid, @NonNull DsCellRightSwitch crSwitchStageSupport, @NonNull DsCellRightSwitch crSwitchTestStageSupport, @NonNull DsCellRightSwitch crSwitchTestSupport, @NonNull SwitchCompat debugConsoleSwitch, @NonNull DsNavigationBar navigationBar, @NonNull DsSettingsCell scLetterCell, @NonNull DsSettingsCell scLetterCellAppGuid, @NonNull DsSettingsCell scToggleCell, @NonNull DsSettingsCell scToggleCellAppGuid, @NonNull SwitchCompat secondTestServerSwitch, @NonNull SwitchCompat showOnlyTestBanner, @NonNull MaterialButton testButtonCheck, @NonNull SwitchCompat testCasinoSwitch, @NonNull SwitchCompat testServerSwitch, @NonNull DsTextField tfAppGuid, @NonNull DsTextField tfLetters, @NonNull TextView version) {
    this.rootView = rootView;
    this.checkGeo = checkGeo;
    this.crSwitch = crSwitch;
    this.crSwitchAppGuid = crSwitchAppGuid;
    this.crSwitchStageSupport = crSwitchStageSupport;
    this.crSwitchTestStageSupport = crSwitchTestStageSupport;
    this.crSwitchTestSupport = crSwitchTestSupport;
    this.debugConsoleSwitch = debugConsoleSwitch;
    this.navigationBar = navigationBar;
    this.scLetterCell = scLetterCell;
    this.scLetterCellAppGuid = scLetterCellAppGuid;
    this.scToggleCell = scToggleCell;
    this.scToggleCellAppGuid = scToggleCellAppGuid;
    this.secondTestServerSwitch = secondTestServerSwitch;
    this.showOnlyTestBanner = showOnlyTestBanner;
    this.testButtonCheck = testButtonCheck;
    this.testCasinoSwitch = testCasinoSwitch;
    this.testServerSwitch = testServerSwitch;
    this.tfAppGuid = tfAppGuid;
    this.tfLetters = tfLetters;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
