/*
 * Function object that inflates the dialog_message layout and binds its five child views into a
 * DialogMessageBinding. The constructor arguments describe the referenced inflate method, with
 * arity 1. invoke looks the children up one at a time in nested checks, and missingId always holds
 * the id being looked up, so when a lookup returns null control falls through with that id and the
 * failure message names it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.buttons.DsButton;

public final class DialogMessageBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final DialogMessageBindingInflater INSTANCE = new DialogMessageBindingInflater(1, DialogMessageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/evvelio/ui_core/databinding/DialogMessageBinding;", 0);

   public DialogMessageBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      LayoutInflater inflater = (LayoutInflater)value;
      inflater.getClass();
      // No parent is given and nothing is attached, so the root comes back standalone; it is cast
      // to LinearLayout when the binding is built.
      View root = inflater.inflate(com.xslots.client.R.layout.dialog_message, null, false);
      int missingId = com.xslots.client.R.id.dialog_cancel_button;
      DsButton cancelButton = (DsButton)ViewFinder.findChildViewById(root, com.xslots.client.R.id.dialog_cancel_button);
      if(cancelButton != null) {
         missingId = com.xslots.client.R.id.dialog_message;
         TextView messageView = (TextView)ViewFinder.findChildViewById(root, com.xslots.client.R.id.dialog_message);
         if(messageView != null) {
            missingId = com.xslots.client.R.id.dialog_message_button;
            DsButton messageButton = (DsButton)ViewFinder.findChildViewById(root, com.xslots.client.R.id.dialog_message_button);
            if(messageButton != null) {
               missingId = com.xslots.client.R.id.dialog_message_image;
               AppCompatImageView imageView = (AppCompatImageView)ViewFinder.findChildViewById(root, com.xslots.client.R.id.dialog_message_image);
               if(imageView != null) {
                  missingId = com.xslots.client.R.id.dialog_title;
                  TextView titleView = (TextView)ViewFinder.findChildViewById(root, com.xslots.client.R.id.dialog_title);
                  if(titleView != null) {
                     return new DialogMessageBinding((LinearLayout)root, cancelButton, messageView, messageButton, imageView, titleView);
                  }
               }
            }
         }
      }

      // Example: if every child but dialog_title is found, missingId is the title id and the
      // message ends with its resource name.
      String prefix = "Missing required view with ID: ";
      String resourceName = root.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder(prefix);
      message.append(resourceName);
      // The null return follows the failure call and is what callers get if that call returns.
      BindingErrors.fail(message.toString());
      return null;
   }
}
