// A view binding over R.layout.ds_account_selection (a <merge> layout), written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import com.xslots.client.R;
import org.galtalin.uikit.components.buttons.DsButton;

public final class DsAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final Flow accountAndIconFlow;

  @NonNull
  public final Flow accountInfoFlow;

  @NonNull
  public final Flow accountMainFlow;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ImageView accountsButton;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView refreshMainIcon;

  @NonNull
  public final ImageView refreshSmallIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final DsButton topUpButton;

  private DsAccountSelectionBinding(@NonNull View rootView, @NonNull TextView accountAmount, @NonNull Flow accountAndIconFlow, @NonNull Flow accountInfoFlow, @NonNull Flow accountMainFlow, @NonNull TextView accountTitle, @NonNull ImageView accountsButton, @NonNull FrameLayout iconLayout, @NonNull ImageView refreshMainIcon, @NonNull ImageView refreshSmallIcon, @NonNull View separator, @NonNull DsButton topUpButton) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountAndIconFlow = accountAndIconFlow;
    this.accountInfoFlow = accountInfoFlow;
    this.accountMainFlow = accountMainFlow;
    this.accountTitle = accountTitle;
    this.accountsButton = accountsButton;
    this.iconLayout = iconLayout;
    this.refreshMainIcon = refreshMainIcon;
    this.refreshSmallIcon = refreshSmallIcon;
    this.separator = separator;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsAccountSelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_account_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static DsAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountAmount;
      TextView accountAmount = rootView.findViewById(id);
      if (accountAmount == null) break missingId;
      id = R.id.accountAndIconFlow;
      Flow accountAndIconFlow = rootView.findViewById(id);
      if (accountAndIconFlow == null) break missingId;
      id = R.id.accountInfoFlow;
      Flow accountInfoFlow = rootView.findViewById(id);
      if (accountInfoFlow == null) break missingId;
      id = R.id.accountMainFlow;
      Flow accountMainFlow = rootView.findViewById(id);
      if (accountMainFlow == null) break missingId;
      id = R.id.accountTitle;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) break missingId;
      id = R.id.accountsButton;
      ImageView accountsButton = rootView.findViewById(id);
      if (accountsButton == null) break missingId;
      id = R.id.iconLayout;
      FrameLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) break missingId;
      id = R.id.refreshMainIcon;
      ImageView refreshMainIcon = rootView.findViewById(id);
      if (refreshMainIcon == null) break missingId;
      id = R.id.refreshSmallIcon;
      ImageView refreshSmallIcon = rootView.findViewById(id);
      if (refreshSmallIcon == null) break missingId;
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) break missingId;
      id = R.id.topUpButton;
      DsButton topUpButton = rootView.findViewById(id);
      if (topUpButton == null) break missingId;
      return new DsAccountSelectionBinding(rootView, accountAmount, accountAndIconFlow, accountInfoFlow, accountMainFlow, accountTitle, accountsButton, iconLayout, refreshMainIcon, refreshSmallIcon, separator, topUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
