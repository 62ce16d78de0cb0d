/*
 * Binds the verification options screen's root view to a typed binding. INSTANCE is a function
 * reference from View to binding. invoke looks up four required children, and the progress child
 * is wrapped in its own nested binding. The first missing view ends the chain with an error naming
 * its id.
 */
package app.core;

import android.view.View;
import org.galtalin.verification.options.impl.databinding.ProgressViewBinding;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.lottie.LottieView;

public final class VerificationOptionsBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final VerificationOptionsBinder INSTANCE = new VerificationOptionsBinder(1, FragmentVerificationOptionsBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/verification/options/impl/databinding/FragmentVerificationOptionsBinding;", 0);

   public VerificationOptionsBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      View view = (View) p0;
      view.getClass();
      // id tracks the lookup in progress, so the error names the first null result; a missing
      // recyclerView reports recyclerView even though lottieEmptyView and progress were found.
      int id = com.xslots.client.R.id.lottieEmptyView;
      LottieView lottieEmptyView = (LottieView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.lottieEmptyView);
      if (lottieEmptyView != null) {
         id = com.xslots.client.R.id.progress;
         // Looked up as a plain View and then cast to ProgressBar, so the progress id must point
         // at a ProgressBar or the cast throws.
         View progressView = ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.progress);
         if (progressView != null) {
            ProgressBar progressBar = (ProgressBar) progressView;
            // The outer binding stores this nested binding, not the bar itself.
            ProgressViewBinding progressBinding = ProgressViewBinding.bind(progressBar);
            id = com.xslots.client.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.recyclerView);
            if (recyclerView != null) {
               id = com.xslots.client.R.id.toolbar;
               MaterialToolbar toolbar = (MaterialToolbar) ViewBindingUtils.findChildViewById(view, com.xslots.client.R.id.toolbar);
               if (toolbar != null) {
                  return new FragmentVerificationOptionsBinding((ConstraintLayout) view, lottieEmptyView, progressBinding, recyclerView, toolbar);
               }
            }
         }
      }
      // Reached only when one of the four lookups returned null.
      ErrorUtils.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
