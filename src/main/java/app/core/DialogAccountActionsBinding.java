// A view binding over R.layout.dialog_account_actions, written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;

public final class DialogAccountActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currencyIcon;
  @NonNull
  public final DsCellMiddleTitle titleCell;
  @NonNull
  public final TextView amountLabel;
  @NonNull
  public final View deleteDivider;
  @NonNull
  public final TextView deleteButton;
  @NonNull
  public final TextView closeButton;

  private DialogAccountActionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView currencyIcon,
      @NonNull DsCellMiddleTitle titleCell, @NonNull TextView amountLabel, @NonNull View deleteDivider,
      @NonNull TextView deleteButton, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.titleCell = titleCell;
    this.amountLabel = amountLabel;
    this.deleteDivider = deleteDivider;
    this.deleteButton = deleteButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currencyIcon;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }
      id = R.id.titleCell;
      DsCellMiddleTitle titleCell = ViewBindings.findChildViewById(rootView, id);
      if (titleCell == null) {
        break missingId;
      }
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }
      id = R.id.deleteDivider;
      View deleteDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteDivider == null) {
        break missingId;
      }
      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new DialogAccountActionsBinding((LinearLayout) rootView, currencyIcon, titleCell, amountLabel, deleteDivider, deleteButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
