// The view binding that HomeSearchBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvelio.ui_core.view.navigation.MaterialSearchView;
import org.galtalin.uikit.components.chips.Chip;
import org.galtalin.uikit.components.chips.ChipGroup;

public final class FragmentHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Chip chipGames;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final MaterialSearchView searchField;

  public FragmentHomeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull Chip chipGames, @NonNull ChipGroup chips, @NonNull MaterialSearchView searchField) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chipGames = chipGames;
    this.chips = chips;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
