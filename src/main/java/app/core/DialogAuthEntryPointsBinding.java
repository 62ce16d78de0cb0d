// A view binding over R.layout.dialog_auth_entry_points, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;

public final class DialogAuthEntryPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAuthEntryPoints;

  public DialogAuthEntryPointsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAuthEntryPoints) {
    this.rootView = rootView;
    this.rvAuthEntryPoints = rvAuthEntryPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthEntryPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthEntryPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auth_entry_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthEntryPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAuthEntryPoints;
      RecyclerView rvAuthEntryPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthEntryPoints == null) {
        break missingId;
      }
      return new DialogAuthEntryPointsBinding((LinearLayout) rootView, rvAuthEntryPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
