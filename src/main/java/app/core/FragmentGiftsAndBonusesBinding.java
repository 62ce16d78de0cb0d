// The view binding of R.layout.fragment_gifts_and_bonuses, written the way the view binding generator writes one:
// the views GiftsAndBonusesFragment reads (no file held it). progressLayout is the progress include's binding.
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.evvelio.ui_core.view.AppTextInputLayout;
import com.xslots.client.R;
import org.galtalin.uikit.components.account_selection.DsAccountSelection;
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty;

public final class FragmentGiftsAndBonusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final DsAccountSelection accountSelection;

  @NonNull
  public final AppTextInputLayout promocodeField;

  @NonNull
  public final TextInputEditText promocodeEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DsLottieEmpty emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  private FragmentGiftsAndBonusesBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout headerContainer, @NonNull DsAccountSelection accountSelection,
      @NonNull AppTextInputLayout promocodeField, @NonNull TextInputEditText promocodeEditText,
      @NonNull RecyclerView recyclerView, @NonNull DsLottieEmpty emptyView, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.headerContainer = headerContainer;
    this.accountSelection = accountSelection;
    this.promocodeField = promocodeField;
    this.promocodeEditText = promocodeEditText;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsAndBonusesBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    missingId: {
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) break missingId;
      id = R.id.accountSelection;
      DsAccountSelection accountSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) break missingId;
      id = R.id.promocodeField;
      AppTextInputLayout promocodeField = ViewBindings.findChildViewById(rootView, id);
      if (promocodeField == null) break missingId;
      id = R.id.promocodeEditText;
      TextInputEditText promocodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEditText == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.emptyView;
      DsLottieEmpty emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) break missingId;
      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) break missingId;
      return new FragmentGiftsAndBonusesBinding((LinearLayout) rootView, toolbar, headerContainer, accountSelection,
          promocodeField, promocodeEditText, recyclerView, emptyView, new ProgressLayout(progressContainer));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The progress include: its root, the container shown while the bonuses load. */
  public static final class ProgressLayout implements ViewBinding {
    @NonNull
    public final FrameLayout progressContainer;

    ProgressLayout(@NonNull FrameLayout progressContainer) {
      this.progressContainer = progressContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return progressContainer;
    }
  }
}
