/*
 * Serves as one callback for WalletMoneyDialog. Index 0 wraps walletMoneyViewModelFactory in an
 * adapter; any other index blocks the action button with a zero price and pushes EmptyMarker18
 * into navigationState.
 */
package app.core

public class WalletMoneyDispatchFunction(private val owner: WalletMoneyDialog,  private val index:Int):Function0<Any?> {
      override fun invoke():Any? {
          return when (index){

              0->  ViewModelFactoryAdapter(owner.walletMoneyViewModelFactory)
              else -> {
                  var tempViewModel:ICamera = owner.getViewModel()
                  var tempWave:StateValue<Any?> = tempViewModel.buttonState

                  // The cast requires buttonState to hold an ActionButtonState, and copy keeps its
                  // other fields.
                  tempWave.updateState(
                      null,
                      (tempWave.value as ActionButtonState).copy(
                          price = 0,
                          isBlocked = true
                      )
                  )

                  var tempwave3:StateValue<Any?> = tempViewModel.navigationState
                  tempwave3.updateState(
                      null,
                      EmptyMarker18
                  )
                  Unit
              }
          }
      }
}
