// The view binding that LuckyWheelBinder builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import org.galtalin.lucky_wheel.presentation.views.LuckyWheelTimerView;
import org.galtalin.lucky_wheel.presentation.views.LuckyWheelView;

public final class FragmentLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBonusInfo;

  @NonNull
  public final Button btnPrizesContinue;

  @NonNull
  public final Button btnResultActivate;

  @NonNull
  public final Button btnResultContinue;

  @NonNull
  public final Button btnResultSpin;

  @NonNull
  public final Button btnSpin;

  @NonNull
  public final Button btnSpinAll;

  @NonNull
  public final ConstraintLayout containerPrizes;

  @NonNull
  public final ConstraintLayout containerResult;

  @NonNull
  public final ImageView imvBonus;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final LinearLayout timerContainerMain;

  @NonNull
  public final LinearLayout timerContainerResult;

  @NonNull
  public final TextView tvBonusDescription;

  @NonNull
  public final LuckyWheelTimerView tvResultTimer;

  @NonNull
  public final LuckyWheelTimerView tvTimer;

  @NonNull
  public final TextView tvWinTitle;

  @NonNull
  public final LuckyWheelView wheelView;

  public FragmentLuckyWheelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBonusInfo, @NonNull Button btnPrizesContinue, @NonNull Button btnResultActivate, @NonNull Button btnResultContinue, @NonNull Button btnResultSpin, @NonNull Button btnSpin, @NonNull Button btnSpinAll, @NonNull ConstraintLayout containerPrizes, @NonNull ConstraintLayout containerResult, @NonNull ImageView imvBonus, @NonNull RecyclerView rvPrizes, @NonNull LinearLayout timerContainerMain, @NonNull LinearLayout timerContainerResult, @NonNull TextView tvBonusDescription, @NonNull LuckyWheelTimerView tvResultTimer, @NonNull LuckyWheelTimerView tvTimer, @NonNull TextView tvWinTitle, @NonNull LuckyWheelView wheelView) {
    this.rootView = rootView;
    this.btnBonusInfo = btnBonusInfo;
    this.btnPrizesContinue = btnPrizesContinue;
    this.btnResultActivate = btnResultActivate;
    this.btnResultContinue = btnResultContinue;
    this.btnResultSpin = btnResultSpin;
    this.btnSpin = btnSpin;
    this.btnSpinAll = btnSpinAll;
    this.containerPrizes = containerPrizes;
    this.containerResult = containerResult;
    this.imvBonus = imvBonus;
    this.rvPrizes = rvPrizes;
    this.timerContainerMain = timerContainerMain;
    this.timerContainerResult = timerContainerResult;
    this.tvBonusDescription = tvBonusDescription;
    this.tvResultTimer = tvResultTimer;
    this.tvTimer = tvTimer;
    this.tvWinTitle = tvWinTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
