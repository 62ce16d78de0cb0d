/*
 * Supplies views to the activity's LayoutInflater by routing both `onCreateView` overloads into
 * `createViewInternal`. That method wraps each inflation in a request, which carries a
 * DefaultViewCreator, and passes it through the global interceptor chain starting at index 0.
 * `installFactory` attaches this object to the activity's inflater when no factory is present yet.
 * `createCompatView` creates a view by name for a given context.
 */
package app.core

import androidx.fragment.app.FragmentActivity

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

class ViewInflaterFactory(
    delegate: errorReporter,
    val activity: FragmentActivity,
    tracker: BannerTracker
) : BannerDataSource(delegate, tracker), LayoutInflater.Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return createViewInternal(parent, name, context, attrs)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return createViewInternal(null, name, context, attrs)
    }

    override fun createViewInternal(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val request = InflateRequest(name, context, attrs, parent, DefaultViewCreator(this, name, context, attrs, parent))
        // A null interceptor list becomes empty, so the chain still runs with the request alone.
        val interceptors = AppGlobals.interceptors ?: emptyList()
        val intercepted = InterceptorChain(
            interceptors,
            0,
            request
        )
        return intercepted.proceed(request).view
    }

    override fun installFactory() {
        val layoutInflater = LayoutInflater.from(activity)
        // LayoutInflater allows its factory to be set only once, so this object is installed only
        // when none exists.
        if (layoutInflater.factory == null) {
            layoutInflater.factory2 = this
            return
        }
        val factory = layoutInflater.factory2
        // An existing wrapping factory is accepted silently. Any other factory only produces a log
        // line, and this object is not installed.
        if (factory is WrappingFactory) return
        Log.i(
            "AppCompatDelegate",
            "The Activity's LayoutInflater already has a Factory installed so we can not install ViewPump's"
        )
    }

    companion object {
        @JvmStatic
        @Throws(ClassNotFoundException::class, IllegalAccessException::class)
        fun createCompatView(
            viewInflaterFactory: ViewInflaterFactory,
            context: Context,
            name: String,
            attrs: AttributeSet
        ): View? {
            // The `createView` overload that takes a Context exists from API 29, so there the view
            // is built directly with the given context.
            if (Build.VERSION.SDK_INT >= 29) {
                return LayoutInflater.from(context).createView(context, name, null, attrs)
            }
            // Below API 29, "ViewStub" gets no view from this path.
            if (name == "ViewStub") {
                return null
            }
            val quickInflater = CompatLayoutInflater(context)
            // Swap the inflater's constructor arguments so the view is created with this context
            val constructorArgs = CompatLayoutInflater.CONSTRUCTOR_ARGS
            val args = constructorArgs.value.get(quickInflater) as Array<Any?>
            args[0] = context
            constructorArgs.value.set(quickInflater, args)
            return quickInflater.createView(name, null, attrs)
        }
    }
}
