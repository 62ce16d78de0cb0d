/*
 * Lazily inflates and caches a fragment's view binding as a property delegate, and registers a
 * lifecycle observer when it inflates. The first getValue inflates with the fragment's context
 * through the inflater function and stores the result. It then picks which lifecycle to observe
 * from kind. Later calls return the cached binding without inflating or registering again, until
 * the binding field is cleared.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KProperty;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class ViewBindingDelegateFactory implements BindingDelegate {
    public final ProxySettingsDialogFragment fragment;
    public final Handler handler;
    public final int kind;
    public final Function1 inflater;
    public ViewBinding binding;

    public ViewBindingDelegateFactory(ProxySettingsDialogFragment fragment2, Function1 function1, int i3) {
        this.kind = i3;
        // Kinds 1 and 2 skip the null checks on the fragment and inflater; kind 0 and any other
        // value check both.
        switch (i3) {
            case 1:
            case 2:
                break;
            default:
                fragment2.getClass();
                function1.getClass();
                break;
        }
        this.fragment = fragment2;
        this.inflater = function1;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final Object getValue(KProperty property, Object obj) {
        ((Fragment) obj).getClass();
        property.getClass();
        ViewBinding viewBinding = this.binding;
        // Returning early here means an observer is added only once per inflation, not on every
        // property read.
        if (viewBinding != null) {
            return viewBinding;
        }
        Fragment fragment2 = this.fragment;
        LayoutInflater from = LayoutInflater.from(fragment2.b0());
        from.getClass();
        ViewBinding viewBinding2 = (ViewBinding) this.inflater.invoke(from);
        // The binding is stored before an observer is attached, and each observer action receives
        // this delegate along with the lifecycle it watches.
        this.binding = viewBinding2;
        LifecycleHandle lifecycle;
        // The binding is released with the fragment's own lifecycle for dialogs and sheets, else with its view's
        switch (kind) {
            case 0:
                // In kind 0 only DialogFragmentHost and BaseDialog use the fragment's lifecycle,
                // so a BaseBottomSheet follows its view lifecycle here. The default branch treats
                // bottom sheets like dialogs.
                if (!(fragment2 instanceof DialogFragmentHost) && !(fragment2 instanceof BaseDialog)) {
                    ViewLifecycleOwnerImpl owner = fragment2.y();
                    owner.initialize();
                    lifecycle = owner.lifecycle;
                } else {
                    lifecycle = fragment2.Y0;
                }
                lifecycle.getClass();
                lifecycle.addObserver(new DefaultLifecycleObserverAdapter(null, null, new LifecycleAction(26, lifecycle, this), 31));
                break;
            case 1:
                // Kind 1 always observes the fragment's own lifecycle, whatever the fragment's
                // type, and uses the single-argument observer constructor.
                lifecycle = fragment2.Y0;
                lifecycle.getClass();
                lifecycle.addObserver(new DefaultLifecycleObserverAdapter(new LifecycleAction(27, lifecycle, this)));
                break;
            default:
                if (!(fragment2 instanceof DialogFragmentHost) && !(fragment2 instanceof BaseDialog) && !(fragment2 instanceof BaseBottomSheet)) {
                    ViewLifecycleOwnerImpl owner = fragment2.y();
                    owner.initialize();
                    lifecycle = owner.lifecycle;
                } else {
                    lifecycle = fragment2.Y0;
                }
                lifecycle.getClass();
                lifecycle.addObserver(new DefaultLifecycleObserverAdapter(null, null, new LifecycleAction(28, lifecycle, this), 31));
                break;
        }
        return viewBinding2;
    }
}
