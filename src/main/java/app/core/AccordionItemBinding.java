// The view binding that ViewBindingFactory2 builds in its bind: its root and the views bound by id.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.galtalin.uikit.components.accordion.DsAccordion;

public final class AccordionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DsAccordion accordion;

  public AccordionItemBinding(@NonNull FrameLayout rootView, @NonNull DsAccordion accordion) {
    this.rootView = rootView;
    this.accordion = accordion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
