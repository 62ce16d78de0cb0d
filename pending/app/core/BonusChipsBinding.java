// The view binding that BonusViewHolder2 builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvelio.gifts.presentation.BonusesChipView;
import com.google.android.material.button.MaterialButton;

public final class BonusChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bonusDelete;

  @NonNull
  public final BonusesChipView chipBonusStart;

  @NonNull
  public final BonusesChipView chipForAccount;

  @NonNull
  public final BonusesChipView chipForWager;

  @NonNull
  public final BonusesChipView chipForWagering;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final MaterialButton play;

  public BonusChipsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bonusDelete, @NonNull BonusesChipView chipBonusStart, @NonNull BonusesChipView chipForAccount, @NonNull BonusesChipView chipForWager, @NonNull BonusesChipView chipForWagering, @NonNull TextView depositTitle, @NonNull MaterialButton play) {
    this.rootView = rootView;
    this.bonusDelete = bonusDelete;
    this.chipBonusStart = chipBonusStart;
    this.chipForAccount = chipForAccount;
    this.chipForWager = chipForWager;
    this.chipForWagering = chipForWagering;
    this.depositTitle = depositTitle;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
