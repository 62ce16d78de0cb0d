/*
 * Picks its result by kind: 0 gives a routed view model factory, 1 a spin listener, and any other
 * kind clears the owner's disposables.
 */
package app.core

public class DispatchingInvoker(
    val owner: SpinFragment,
    val kind: Int
) : () -> Any {

    public override fun invoke(): Any = when(kind) {
        0 -> RoutedViewModelFactory(FragmentRouters.routerOf(owner), owner.spinAndViewModelFactory)
        1 -> SpinListener(owner)
        else -> {owner.getCompositeDisposable().clear()
            Unit}
    }
}
