/*
 * Builds and shows alert dialogs whose style string comes from styleProvider. The provider is
 * asked again on each create and show call, so the latest style is used. Dialogs are shown through
 * the fragment manager under a tag.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import org.galtalin.uikit.components.dialog.DialogFields;

public final class DialogStyleHelper {
   public final Function0 styleProvider;

   public DialogStyleHelper(Function0 styleProvider) {
      this.styleProvider = styleProvider;
   }

   public final GameConstants createDialog(DialogFields fields) {
      String style = (String)this.styleProvider.invoke();
      fields.getClass();
      // Both the fields and the provided style must be non-null; getClass throws on either.
      style.getClass();
      GameConstants dialog = new GameConstants();
      dialog.setDialogFields(fields);
      // the style goes into the fragment arguments, which the dialog's style delegate reads
      Bundle arguments = dialog.getArguments();
      if (arguments == null) {
         arguments = new Bundle();
         dialog.setArguments(arguments);
      }
      arguments.putString("TMP_ALERT_STYLE", style);
      return dialog;
   }

   public final void showDialog(AlertDialogFragment dialog, FragmentManager fragmentManager) {
      fragmentManager.getClass();
      BaseBundle arguments = dialog.getArguments();
      // Only a dialog that already has arguments gets the refreshed style; a dialog without
      // arguments is shown as it is.
      if (arguments != null) {
         arguments.putString("TMP_ALERT_STYLE", (String)this.styleProvider.invoke());
      }
      showFragment(dialog, dialog.getClass().getSimpleName(), fragmentManager);
   }

   public final void createAndShow(DialogFields fields, FragmentManager fragmentManager) {
      fields.getClass();
      fragmentManager.getClass();
      GameConstants dialog = this.createDialog(fields);
      // The tag joins the class name, request key, title and message. A second call with the same
      // fields finds the first dialog and shows nothing.
      String tag = GameConstants.class.getSimpleName() + fields.requestKey + fields.title + fields.message;
      showFragment(dialog, tag, fragmentManager);
   }

   // A dialog whose tag is already shown is not shown twice.
   private static void showFragment(AlertDialogFragment dialog, String tag, FragmentManager fragmentManager) {
      if (fragmentManager.findFragmentByTag(tag) == null) {
         dialog.show(fragmentManager, tag);
      }
   }
}
