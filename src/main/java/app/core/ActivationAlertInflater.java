/*
 * Inflates the activation alert layout and wraps its views in an ActivationAlertBinding, exposed
 * as a one-argument function of a LayoutInflater. The required views are looked up one after
 * another, and missingId holds the id currently being checked. When a lookup fails, the report
 * names that first missing view and invoke returns null instead of a binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.check_box.old.DsCheckBoxOld;

public final class ActivationAlertInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * Single shared instance; its arity of 1 matches invoke taking only the inflater.
    */
   public static final ActivationAlertInflater INFLATER = new ActivationAlertInflater(1, ActivationAlertBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/security/impl/databinding/FragmentActivationAlertBinding;", 0);

   @Override
   public final Object invoke(Object p1) {
      LayoutInflater inflater = (LayoutInflater)p1;
      // No parent is given and nothing is attached, so the caller decides where the root view
      // goes.
      View root = inflater.inflate(R.layout.fragment_activation_alert, null, false);
      int missingId = R.id.activation_close_view;
      ImageView closeView = (ImageView)ViewFinder.find(root, R.id.activation_close_view);
      if(closeView != null) {
         missingId = R.id.activation_view;
         MaterialButton activationButton = (MaterialButton)ViewFinder.find(root, R.id.activation_view);
         if(activationButton != null) {
            missingId = R.id.alert_description;
            TextView descriptionView = (TextView)ViewFinder.find(root, R.id.alert_description);
            if(descriptionView != null) {
               missingId = R.id.alert_title;
               TextView titleView = (TextView)ViewFinder.find(root, R.id.alert_title);
               if(titleView != null) {
                  missingId = R.id.back_alert_image;
                  // This image must be present, although it is not passed to the binding.
                  if((ImageView)ViewFinder.find(root, R.id.back_alert_image) != null) {
                     missingId = R.id.checkbox;
                     DsCheckBoxOld checkBox = (DsCheckBoxOld)ViewFinder.find(root, R.id.checkbox);
                     if(checkBox != null) {
                        // The root itself must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ActivationAlertBinding((ConstraintLayout)root, closeView, activationButton, descriptionView, titleView, checkBox);
                     }
                  }
               }
            }
         }
      }

      // For example, if every view is present except alert_title, missingId is R.id.alert_title
      // and its resource name ends up in the message.
      ViewErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }

   public ActivationAlertInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
