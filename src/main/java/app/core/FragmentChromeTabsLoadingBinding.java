// The view binding that ChromeTabsLoadingBinder builds: its root and the views bound by id.
package app.core;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.galtalin.verification.options.impl.databinding.ProgressViewBinding;

public final class FragmentChromeTabsLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressViewBinding progress;

  public FragmentChromeTabsLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressViewBinding progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
