/*
 * A function reference to FragmentAppUpdateBinding.bind, exposed as the shared BINDER. invoke
 * takes the root View of the app-update screen and looks up eighteen child views by id in a fixed
 * order. Only when every lookup succeeds does it build the binding. Otherwise it reports the
 * missing view's resource name through Failures and returns null.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.buttons.DsButton;

public final class FragmentAppUpdateBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * The arguments describe the referenced method: arity 1, the owning binding class, the name
    * bind, and its JVM signature taking a View and returning the binding, with flags 0.
    */
   public static final FragmentAppUpdateBinder BINDER = new FragmentAppUpdateBinder(
      1,
      FragmentAppUpdateBinding.class,
      "bind",
      "bind(Landroid/view/View;)Lorg/galtalin/app_update/impl/databinding/FragmentAppUpdateBinding;",
      0
   );

   /**
    * Passes the reference description unchanged to FunctionReferenceImpl; BINDER is the only
    * instance created here.
    */
   public FragmentAppUpdateBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   // Looks up every required child view; reports the first one that is missing.
   @Override
   public final Object invoke(Object target) {
      View view = (View) target;
      // missingId is set just before each lookup, so at any failure it holds the id just searched
      // for. For example, if btnTryAgain is absent, missingId already equals btnTryAgain and the
      // nested ifs fall straight through to the report.
      int missingId = com.xslots.client.R.id.btnClose;
      ImageView btnClose = (ImageView) ViewLookup.find(view, com.xslots.client.R.id.btnClose);
      if (btnClose != null) {
         missingId = com.xslots.client.R.id.btnTryAgain;
         DsButton btnTryAgain = (DsButton) ViewLookup.find(view, com.xslots.client.R.id.btnTryAgain);
         if (btnTryAgain != null) {
            missingId = com.xslots.client.R.id.btnUpdate;
            DsButton btnUpdate = (DsButton) ViewLookup.find(view, com.xslots.client.R.id.btnUpdate);
            if (btnUpdate != null) {
               missingId = com.xslots.client.R.id.btnWhatsNew;
               DsButton btnWhatsNew = (DsButton) ViewLookup.find(view, com.xslots.client.R.id.btnWhatsNew);
               if (btnWhatsNew != null) {
                  missingId = com.xslots.client.R.id.btnWhatsNewError;
                  DsButton btnWhatsNewError = (DsButton) ViewLookup.find(view, com.xslots.client.R.id.btnWhatsNewError);
                  if (btnWhatsNewError != null) {
                     missingId = com.xslots.client.R.id.grUpdateAvailable;
                     Group grUpdateAvailable = (Group) ViewLookup.find(view, com.xslots.client.R.id.grUpdateAvailable);
                     if (grUpdateAvailable != null) {
                        missingId = com.xslots.client.R.id.grUpdateError;
                        Group grUpdateError = (Group) ViewLookup.find(view, com.xslots.client.R.id.grUpdateError);
                        if (grUpdateError != null) {
                           missingId = com.xslots.client.R.id.grUpdateInProgress;
                           Group grUpdateInProgress = (Group) ViewLookup.find(view, com.xslots.client.R.id.grUpdateInProgress);
                           if (grUpdateInProgress != null) {
                              missingId = com.xslots.client.R.id.imgRocket;
                              // imgRocket is only checked for presence and is not passed to the
                              // binding. The same holds for the six message and title text views
                              // checked further down.
                              if ((ImageView) ViewLookup.find(view, com.xslots.client.R.id.imgRocket) != null) {
                                 missingId = com.xslots.client.R.id.progressBar;
                                 ProgressBar progressBar = (ProgressBar) ViewLookup.find(view, com.xslots.client.R.id.progressBar);
                                 if (progressBar != null) {
                                    // The root itself is cast to ConstraintLayout, so a root of
                                    // another type throws ClassCastException here, after the first
                                    // ten lookups have succeeded.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    missingId = com.xslots.client.R.id.txtProgressCounter;
                                    TextView txtProgressCounter = (TextView) ViewLookup.find(view,
                                       com.xslots.client.R.id.txtProgressCounter);
                                    if (txtProgressCounter != null) {
                                       missingId = com.xslots.client.R.id.txtUpdateAvailableMessage;
                                       if ((TextView) ViewLookup.find(view,
                                          com.xslots.client.R.id.txtUpdateAvailableMessage) != null) {
                                          missingId = com.xslots.client.R.id.txtUpdateAvailableTitle;
                                          if ((TextView) ViewLookup.find(view,
                                             com.xslots.client.R.id.txtUpdateAvailableTitle) != null) {
                                             missingId = com.xslots.client.R.id.txtUpdateErrorMessage;
                                             if ((TextView) ViewLookup.find(view,
                                                com.xslots.client.R.id.txtUpdateErrorMessage) != null) {
                                                missingId = com.xslots.client.R.id.txtUpdateErrorTitle;
                                                if ((TextView) ViewLookup.find(view,
                                                   com.xslots.client.R.id.txtUpdateErrorTitle) != null) {
                                                   missingId = com.xslots.client.R.id.txtUpdateInProgressMessage;
                                                   if ((TextView) ViewLookup.find(view,
                                                      com.xslots.client.R.id.txtUpdateInProgressMessage) != null) {
                                                      missingId = com.xslots.client.R.id.txtUpdateInProgressTitle;
                                                      if ((TextView) ViewLookup.find(view,
                                                         com.xslots.client.R.id.txtUpdateInProgressTitle) != null) {
                                                         missingId = com.xslots.client.R.id.txtUpdateSize;
                                                         TextView txtUpdateSize = (TextView) ViewLookup.find(view,
                                                            com.xslots.client.R.id.txtUpdateSize);
                                                         if (txtUpdateSize != null) {
                                                            // The root layout fills two constructor arguments.
                                                            // The other eleven are the kept child views, in
                                                            // lookup order.
                                                            return new FragmentAppUpdateBinding(layout, btnClose, btnTryAgain,
                                                               btnUpdate, btnWhatsNew, btnWhatsNewError, grUpdateAvailable,
                                                               grUpdateError, grUpdateInProgress, progressBar, layout,
                                                               txtProgressCounter, txtUpdateSize);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name for the message. If
      // report returns, invoke yields null instead of a binding, so callers must handle null.
      Failures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
