// A view binding over R.layout.fragment_tournaments_games, written the way the view binding generator writes one.
// The games list is bound as the UI kit's RecyclerView (OptimizedScrollRecyclerView), the base of AggregatorGameCardCollection, which waits in pending/.
package com.evvelio.aggregator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;
import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView;

public final class FragmentTournamentsGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieView errorView;
  @NonNull
  public final OptimizedScrollRecyclerView gamesCollection;

  private FragmentTournamentsGamesBinding(@NonNull ConstraintLayout rootView, @NonNull LottieView errorView, @NonNull OptimizedScrollRecyclerView gamesCollection) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.gamesCollection = gamesCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentsGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentsGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tournaments_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentsGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      LottieView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.gamesCollection;
      OptimizedScrollRecyclerView gamesCollection = ViewBindings.findChildViewById(rootView, id);
      if (gamesCollection == null) {
        break missingId;
      }
      return new FragmentTournamentsGamesBinding((ConstraintLayout) rootView, errorView, gamesCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
