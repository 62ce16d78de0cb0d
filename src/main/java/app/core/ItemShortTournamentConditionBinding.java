// The view binding that ViewBinderFactory builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemShortTournamentConditionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIconTournament;

  @NonNull
  public final LinearLayout llContentInfo;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvGamesList;

  @NonNull
  public final TextView tvStageNumber;

  @NonNull
  public final MaterialTextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  public ItemShortTournamentConditionBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivIconTournament, @NonNull LinearLayout llContentInfo, @NonNull MaterialTextView tvContent, @NonNull MaterialTextView tvGamesList, @NonNull TextView tvStageNumber, @NonNull MaterialTextView tvSubContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIconTournament = ivIconTournament;
    this.llContentInfo = llContentInfo;
    this.tvContent = tvContent;
    this.tvGamesList = tvGamesList;
    this.tvStageNumber = tvStageNumber;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
