// The view binding that WebCaptchaBindingInflater builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import org.galtalin.ui_core.viewcomponents.webview.FixedWebView;

public final class WebCaptchaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FixedWebView webView;

  public WebCaptchaBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull MaterialToolbar toolbar, @NonNull FixedWebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
