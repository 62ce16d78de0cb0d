// A view binding over R.layout.fragment_auth_login, written the way the view binding generator writes one.
package org.galtalin.login.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;
import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField;
import org.galtalin.uikit.components.text_field.DsTextField;

public final class FragmentAuthLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final DsPhoneTextField phoneField;
  @NonNull
  public final DsTextField login;
  @NonNull
  public final DsButton changeLoginTypeButton;
  @NonNull
  public final DsTextField password;
  @NonNull
  public final RecyclerView passwordList;
  @NonNull
  public final DsButton loginButton;
  @NonNull
  public final DsButton restoreButton;
  @NonNull
  public final DsButton registerButton;

  private FragmentAuthLoginBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull DsPhoneTextField phoneField, @NonNull DsTextField login, @NonNull DsButton changeLoginTypeButton, @NonNull DsTextField password, @NonNull RecyclerView passwordList, @NonNull DsButton loginButton, @NonNull DsButton restoreButton, @NonNull DsButton registerButton) {
    this.rootView = rootView;
    this.container = container;
    this.phoneField = phoneField;
    this.login = login;
    this.changeLoginTypeButton = changeLoginTypeButton;
    this.password = password;
    this.passwordList = passwordList;
    this.loginButton = loginButton;
    this.restoreButton = restoreButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.phoneField;
      DsPhoneTextField phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }
      id = R.id.login;
      DsTextField login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }
      id = R.id.changeLoginTypeButton;
      DsButton changeLoginTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginTypeButton == null) {
        break missingId;
      }
      id = R.id.password;
      DsTextField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.passwordList;
      RecyclerView passwordList = ViewBindings.findChildViewById(rootView, id);
      if (passwordList == null) {
        break missingId;
      }
      id = R.id.loginButton;
      DsButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.restoreButton;
      DsButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }
      id = R.id.registerButton;
      DsButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }
      return new FragmentAuthLoginBinding((FrameLayout) rootView, container, phoneField, login, changeLoginTypeButton, password, passwordList, loginButton, restoreButton, registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
