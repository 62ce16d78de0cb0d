/*
 * Runs one no-argument action for a PaymentConsultantFragment, chosen by index. The actions build
 * its view model provider, close the screen, request camera permission, launch
 * PersonalSuspendBlock with a files directory, replace the screen with the personal-data screen,
 * or reset the UI state. Branches 0 and 3 return the value they build, and all others return Unit.
 */
package app.core

import androidx.lifecycle.viewModelScope
import android.os.Build

class ScreenActionFunction(val fragment: PaymentConsultantFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val router = RouterProvider.routerFor(this.fragment)
                val viewModelFactory = fragment.viewModelFactory
                return SavedStateViewModelProvider(router, viewModelFactory)
            }

            1 -> {
                fragment.closeScreen()
            }

            2 -> {
                fragment.closeScreen()
            }

            // Below API 30 storage write permission is requested along with the camera, and from
            // API 30 an empty string is passed in its place.
            3 -> {
                return Numbers.request(
                    fragment,
                    "android.permission.CAMERA",
                    if (Build.VERSION.SDK_INT < 30) "android.permission.WRITE_EXTERNAL_STORAGE" else "",
                ).build()
            }

            4 -> {
                val viewModel = fragment.viewModel()
                val filesDir = fragment.b0().filesDir
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    PersonalErrorHandler(7),
                    null,
                    null,
                    PersonalSuspendBlock(viewModel, filesDir, null, 12),
                    14,
                )
            }

            5 -> {
                val viewModel = fragment.viewModel()
                val router = viewModel.router
                val commands = BundleHelper.pendingCommands(router)
                val screen = PersonalScreens.personalData(viewModel.screenParams)
                // The replace command is appended to the router's pending commands, and the whole
                // list is then processed in order.
                commands.add(EventEntry(EventNames, ReplaceCommand(screen)))
                commands.forEach { command -> router.processCommand(command.name, command.command) }
            }

            else -> {
                // Any index other than 0 to 5 rebuilds uiState from the view model's current
                // personalInfo.
                val viewModel = fragment.viewModel()
                val uiState = viewModel.uiState
                val personalInfo = viewModel.personalInfo
                val newState = PersonalDataState(personalInfo)
                uiState.value = newState
            }
        }
        return Unit
    }
}
