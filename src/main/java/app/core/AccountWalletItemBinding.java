// The view binding that ViewBindingFactory2 builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightLabel;
import org.galtalin.uikit.components.header.DsHeader;
import org.galtalin.uikit.components.separator.DsSeparator;

public final class AccountWalletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsCellRightLabel accountBalanceValue;

  @NonNull
  public final DsCellMiddleTitle accountName;

  @NonNull
  public final DsSettingsCell cellAccount;

  @NonNull
  public final DsHeader header;

  @NonNull
  public final DsCellLeftIcon iconAccount;

  @NonNull
  public final DsSeparator separatorBottom;

  public AccountWalletItemBinding(@NonNull ConstraintLayout rootView, @NonNull DsCellRightLabel accountBalanceValue, @NonNull DsCellMiddleTitle accountName, @NonNull DsSettingsCell cellAccount, @NonNull DsHeader header, @NonNull DsCellLeftIcon iconAccount, @NonNull DsSeparator separatorBottom) {
    this.rootView = rootView;
    this.accountBalanceValue = accountBalanceValue;
    this.accountName = accountName;
    this.cellAccount = cellAccount;
    this.header = header;
    this.iconAccount = iconAccount;
    this.separatorBottom = separatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
