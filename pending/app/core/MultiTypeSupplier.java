/*
 * Acts as a zero-argument supplier whose kind picks how to treat one stored source object. Most
 * kinds either return the source cast to a screen type or call the source's invoke and cast the
 * result. Sources that are themselves MultiTypeSuppliers are invoked in a chain. Two kinds do real
 * work: one validates a preferences file, and one runs a traced positioned dispatch.
 */
package app.core;

import android.os.Trace;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTypeSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
   public final int kind;
   public final Object source;

   public MultiTypeSupplier(Object source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Every branch casts the source. If the object does not match the type its kind expects, the
      // call throws ClassCastException.
      switch(this.kind) {
      case 0:
         File file = (File)((CameraCallback)this.source).invoke();
         String extension = FileExtensions.extensionOf(file);
         File absoluteFile = null;
         // Only a file whose extracted extension equals "preferences_pb" exactly is resolved to
         // its absolute form. Any other extension goes to the error reporter.
         if (extension.equals("preferences_pb")) {
            absoluteFile = file.getAbsoluteFile();
         } else {
            ErrorReporter.reportError(file, " does not match required extension for Preferences file: " + "preferences_pb", "File extension for file: ");
         }

         // If the error reporter returns instead of throwing, a mismatched file makes this branch
         // return null.
         return absoluteFile;
      case 1:
         return (ProviderResult)((ProviderFactory)this.source).invoke();
      case 2:
         return (ProviderResult)((ProviderFactory)this.source).invoke();
      case 3:
         return (ProfileFragment)this.source;
      case 4:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 5:
         return (SettingsFragment)this.source;
      case 6:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 7:
         return (ProviderResult)((ViewModelFactory)this.source).invoke();
      case 8:
         return (ProfileEditFragment)this.source;
      case 9:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 10:
         return (ThemeFragment)this.source;
      case 11:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 12:
         return (PromoToolbarFragment)this.source;
      case 13:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 14:
         return (PersonalDataFragment)this.source;
      case 15:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 16:
         return (WebPromoFragment)this.source;
      case 17:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 18:
         return (LicenseFragment)this.source;
      case 19:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 20:
         return (ProvidersFilterFragment)this.source;
      case 21:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 22:
         return (ProxySettingsFragment)this.source;
      case 23:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 24:
         return (PushCaptchaDialog)this.source;
      case 25:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      case 26:
         PositionedDispatcher dispatcher = (PositionedDispatcher)this.source;
         // The pending marker is cleared before dispatch runs, so dispatch starts with no pending
         // run recorded.
         dispatcher.pendingDispatch = null;
         Trace.beginSection("OnPositionedDispatch");

         // The finally block ends the trace section even if dispatch throws. This keeps
         // beginSection and endSection paired on this thread.
         try {
            dispatcher.dispatch();
         } finally {
            Trace.endSection();
         }

         return Unit.INSTANCE;
      case 27:
         return (RegistrationFormFragment)this.source;
      case 28:
         return (ProviderResult)((MultiTypeSupplier)this.source).invoke();
      default:
         // Negative kinds and any kind above 28 fall through to the default branch.
         return (RegistrationSuccessDialog)this.source;
   }
   }
}
