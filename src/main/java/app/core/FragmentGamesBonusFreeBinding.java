// The view binding that FreeBonusBindingFactory builds: its root and the views bound by id.
package app.core;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class FragmentGamesBonusFreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton playFreeButton;

  public FragmentGamesBonusFreeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton playFreeButton) {
    this.rootView = rootView;
    this.playFreeButton = playFreeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
