// A view binding over R.layout.fragment_eastern_nights, written the way the view binding generator writes one.
package com.evvelio.eastern_nights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvelio.eastern_nights.presentation.views.EasternNightsGameView;
import com.xslots.client.R;

public final class FragmentEasternNightsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EasternNightsGameView wheel;

  private FragmentEasternNightsBinding(@NonNull FrameLayout rootView, @NonNull EasternNightsGameView wheel) {
    this.rootView = rootView;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEasternNightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasternNightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eastern_nights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasternNightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheel;
      EasternNightsGameView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }
      return new FragmentEasternNightsBinding((FrameLayout) rootView, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
