/*
 * Callable chosen by kind: 0 resets the owner's dialogState to InitialState and returns Unit; any
 * other kind returns viewModelFactory.
 */
package app.core

class FragmentViewModelInvoker(
    private val owner: TransferFriendConfirmDialog,
    private val kind: Int,
) : Function0<Any> {

    override operator fun invoke(): Any = when (kind) {

        0 -> {
            owner.viewModel.dialogState.value = InitialState
            Unit
        }

        else -> owner.viewModelFactory
    }
}
