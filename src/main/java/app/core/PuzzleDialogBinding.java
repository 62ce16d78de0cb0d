// The view binding that GamesManiaBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PuzzleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gamesManiaFirstLineFifthPuzzle;

  @NonNull
  public final ImageView gamesManiaFirstLineFirstPuzzle;

  @NonNull
  public final ImageView gamesManiaFirstLineFourthPuzzle;

  @NonNull
  public final ImageView gamesManiaFirstLineSecondPuzzle;

  @NonNull
  public final ImageView gamesManiaFirstLineThirdPuzzle;

  @NonNull
  public final Button gamesManiaOk;

  @NonNull
  public final ImageView gamesManiaSecondLineFifthPuzzle;

  @NonNull
  public final ImageView gamesManiaSecondLineFirstPuzzle;

  @NonNull
  public final ImageView gamesManiaSecondLineFourthPuzzle;

  @NonNull
  public final ImageView gamesManiaSecondLineSecondPuzzle;

  @NonNull
  public final ImageView gamesManiaSecondLineThirdPuzzle;

  @NonNull
  public final ImageView gamesManiaThirdLineFifthPuzzle;

  @NonNull
  public final ImageView gamesManiaThirdLineFourthPuzzle;

  @NonNull
  public final ImageView gamesManiaThirdLineSecondPuzzle;

  @NonNull
  public final ImageView gamesManiaThirdLineThirdPuzzle;

  public PuzzleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gamesManiaFirstLineFifthPuzzle, @NonNull ImageView gamesManiaFirstLineFirstPuzzle, @NonNull ImageView gamesManiaFirstLineFourthPuzzle, @NonNull ImageView gamesManiaFirstLineSecondPuzzle, @NonNull ImageView gamesManiaFirstLineThirdPuzzle, @NonNull Button gamesManiaOk, @NonNull ImageView gamesManiaSecondLineFifthPuzzle, @NonNull ImageView gamesManiaSecondLineFirstPuzzle, @NonNull ImageView gamesManiaSecondLineFourthPuzzle, @NonNull ImageView gamesManiaSecondLineSecondPuzzle, @NonNull ImageView gamesManiaSecondLineThirdPuzzle, @NonNull ImageView gamesManiaThirdLineFifthPuzzle, @NonNull ImageView gamesManiaThirdLineFourthPuzzle, @NonNull ImageView gamesManiaThirdLineSecondPuzzle, @NonNull ImageView gamesManiaThirdLineThirdPuzzle) {
    this.rootView = rootView;
    this.gamesManiaFirstLineFifthPuzzle = gamesManiaFirstLineFifthPuzzle;
    this.gamesManiaFirstLineFirstPuzzle = gamesManiaFirstLineFirstPuzzle;
    this.gamesManiaFirstLineFourthPuzzle = gamesManiaFirstLineFourthPuzzle;
    this.gamesManiaFirstLineSecondPuzzle = gamesManiaFirstLineSecondPuzzle;
    this.gamesManiaFirstLineThirdPuzzle = gamesManiaFirstLineThirdPuzzle;
    this.gamesManiaOk = gamesManiaOk;
    this.gamesManiaSecondLineFifthPuzzle = gamesManiaSecondLineFifthPuzzle;
    this.gamesManiaSecondLineFirstPuzzle = gamesManiaSecondLineFirstPuzzle;
    this.gamesManiaSecondLineFourthPuzzle = gamesManiaSecondLineFourthPuzzle;
    this.gamesManiaSecondLineSecondPuzzle = gamesManiaSecondLineSecondPuzzle;
    this.gamesManiaSecondLineThirdPuzzle = gamesManiaSecondLineThirdPuzzle;
    this.gamesManiaThirdLineFifthPuzzle = gamesManiaThirdLineFifthPuzzle;
    this.gamesManiaThirdLineFourthPuzzle = gamesManiaThirdLineFourthPuzzle;
    this.gamesManiaThirdLineSecondPuzzle = gamesManiaThirdLineSecondPuzzle;
    this.gamesManiaThirdLineThirdPuzzle = gamesManiaThirdLineThirdPuzzle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
