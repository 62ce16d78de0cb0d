// The view binding that MemoryBindingFunction builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryGameView;
import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryPickerView;

public final class MemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final TextView tvTitleGame;

  @NonNull
  public final MemoryGameView viewMemoryGame;

  @NonNull
  public final MemoryPickerView viewSportPicker;

  public MemoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flProgress, @NonNull TextView tvTitleGame, @NonNull MemoryGameView viewMemoryGame, @NonNull MemoryPickerView viewSportPicker) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.tvTitleGame = tvTitleGame;
    this.viewMemoryGame = viewMemoryGame;
    this.viewSportPicker = viewSportPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
