/*
 * Inflates the picture captcha dialog layout and wraps its views in a binding object. INSTANCE is
 * a function reference, so it can be passed wherever a LayoutInflater-to-binding function is
 * expected. invoke looks up four required child views in order and builds the binding only if all
 * of them are found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetTextFieldBasic;

public final class CaptchaDialogInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final CaptchaDialogInflater INSTANCE = new CaptchaDialogInflater(1, PictureCaptchaDialogFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/captcha/databinding/PictureCaptchaDialogFragmentBinding;", 0);

   public CaptchaDialogInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      // p0 must be a LayoutInflater; any other type throws ClassCastException, and null fails at
      // getClass.
      LayoutInflater inflater = (LayoutInflater) p0;
      inflater.getClass();
      // Inflated with no parent and without attaching, so the caller decides where the root view
      // goes.
      View view = inflater.inflate(com.xslots.client.R.layout.picture_captcha_dialog_fragment, null, false);
      // id always holds the view being looked up, so the error names the first missing one; if
      // buttonNext is absent, the message names buttonNext and not captchaImage.
      int id = com.xslots.client.R.id.buttonCancel;
      MaterialButton buttonCancel = (MaterialButton) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.buttonCancel);
      if (buttonCancel != null) {
         id = com.xslots.client.R.id.buttonNext;
         MaterialButton buttonNext = (MaterialButton) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.buttonNext);
         if (buttonNext != null) {
            id = com.xslots.client.R.id.captchaCode;
            DsPresetTextFieldBasic captchaCode = (DsPresetTextFieldBasic) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.captchaCode);
            if (captchaCode != null) {
               id = com.xslots.client.R.id.captchaImage;
               ImageView captchaImage = (ImageView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.captchaImage);
               if (captchaImage != null) {
                  // The root is cast to ConstraintLayout, so the layout's root must be of that
                  // type.
                  return new PictureCaptchaDialogFragmentBinding((ConstraintLayout) view, buttonCancel, buttonNext, captchaCode, captchaImage);
               }
            }
         }
      }
      // Reached only when a lookup returned null; the message carries the resource name of that
      // view's id.
      ErrorUtils.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
