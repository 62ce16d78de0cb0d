// The view binding that ViewBindingInflater builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSocialSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gError;

  @NonNull
  public final RecyclerView rvSocials;

  public ItemSocialSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Group gError, @NonNull RecyclerView rvSocials) {
    this.rootView = rootView;
    this.gError = gError;
    this.rvSocials = rvSocials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
