// A view binding over R.layout.fragment_account_choice, written the way the view binding generator writes one.
package org.galtalin.security.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;
import org.galtalin.uikit.components.bottom_bar.DsBottomBar;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class FragmentAccountChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsNavigationBarBasic toolbar;
  @NonNull
  public final RecyclerView rvAccounts;
  @NonNull
  public final DsBottomBar bbLogo;

  private FragmentAccountChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull DsNavigationBarBasic toolbar, @NonNull RecyclerView rvAccounts, @NonNull DsBottomBar bbLogo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvAccounts = rvAccounts;
    this.bbLogo = bbLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      DsNavigationBarBasic toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }
      id = R.id.bbLogo;
      DsBottomBar bbLogo = ViewBindings.findChildViewById(rootView, id);
      if (bbLogo == null) {
        break missingId;
      }
      return new FragmentAccountChoiceBinding((ConstraintLayout) rootView, toolbar, rvAccounts, bbLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
