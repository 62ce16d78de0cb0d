// The view binding that ViewBinderFactory builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTournamentMainInfoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvShowAll;

  @NonNull
  public final MaterialTextView tvTitle;

  public ItemTournamentMainInfoTitleBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView tvShowAll, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
