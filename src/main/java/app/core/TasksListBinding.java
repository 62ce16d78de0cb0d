// The view binding that ViewBindingFunction builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.header.DsHeader;

public final class TasksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView containerTasks;

  @NonNull
  public final DsHeader headerView;

  public TasksListBinding(@NonNull LinearLayout rootView, @NonNull ComposeView containerTasks, @NonNull DsHeader headerView) {
    this.rootView = rootView;
    this.containerTasks = containerTasks;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
