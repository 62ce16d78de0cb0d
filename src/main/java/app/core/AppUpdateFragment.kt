/*
 * Full-screen app-update screen that forwards button clicks to AppUpdateViewModel, binds to the
 * APK download service when the view model asks, and checks whether the app may install packages.
 * On attach it builds a Dagger component from application dependencies, the router and params,
 * injecting the factory and dialog helper that later code needs. If install permission is missing,
 * a warning dialog opens system settings, and coming back from there checks again. Once installs
 * are allowed, the view model gets InstallPermissionGranted.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.xslots.client.R
import javax.inject.Inject
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams
import org.galtalin.app_update.impl.presentation.service.AppUpdateDownloadApkService
import kotlinx.coroutines.flow.filterIsInstance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.galtalin.uikit.components.dialog.DialogFields

class AppUpdateFragment : BaseFragment2(R.layout.fragment_app_update) {

    /**
     * Set when the service connects through an AppUpdateBinder and cleared on disconnect; it stays
     * null if the binder is of another type.
     */
    var downloadService: AppUpdateDownloadApkService? = null

    @Inject
    lateinit var component: AppUpdateViewModelFactory

    @Inject
    lateinit var actionDialogManager: DialogStyleHelper

    private val viewModel by viewModels<AppUpdateViewModel> { component }
    private val binding by ViewBindingDelegates.viewBinding(this, FragmentAppUpdateBinding::bind)
    /**
     * Registered while the fragment is constructed, as the result API requires; whatever the
     * settings screen returns, the permission is checked again.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkInstallPermission()
    }
    /**
     * Guards unbindService, which throws if called for a connection that was never bound.
     */
    private var serviceBound = false

    /**
     * One instance is kept so that unbindService receives the same connection object that
     * bindService got.
     */
    private val serviceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                val binder = service as? AppUpdateBinder
                downloadService = binder?.service
            }

            override fun onServiceDisconnected(className: ComponentName) {
                downloadService = null
            }
        }
    }

    var params: AppUpdateScreenParams by ParcelableArgument("APP_UPDATE_PARAMS")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw under the system bars; setupInsets then pads the root by the bar and
        // cutout insets.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // The positive button of the warning dialog posts this key, and the handler opens this
        // app's page for installing from unknown sources.
        setDialogResultListener("PERMISSION_DIALOG") {
            permissionLauncher.launch(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + requireContext().packageName)
                )
            )
        }
    }

    /**
     * Stops the download and unbinds before the view goes; unbinding happens whenever a bind was
     * requested.
     */
    override fun onDestroyView() {
        downloadService?.apply {
            stopDownload()
        }
        if (serviceBound) {
            serviceBound = false
            context?.unbindService(serviceConnection)
        }
        super.onDestroyView()
    }

    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insetsCompat ->
            val typeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
            val insets = insetsCompat.getInsets(typeMask)

            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            insetsCompat
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.btnSet.onClick { viewModel.onInstallClick() }
        binding.imgInstruction.onClick { viewModel.onInstructionClick() }
        binding.btnTryInstallAgain.onClick { viewModel.onTryInstallAgainClick() }
        binding.btnTryDownloadAgain.onClick { viewModel.onTryDownloadAgainClick() }
        binding.btnCancel.onClick { viewModel.onCancelClick() }

        // Runs on every view creation, so coming back to the screen checks the permission again.
        viewLifecycleOwner.lifecycleScope.launch {
            checkInstallPermission()
        }
    }

    override fun onAttachHook() {
        // The !! throws if the application has no AppUpdateDependencies entry registered.
        val dependencies = (requireActivity().application as ApplicationComponentProvider)
            .dependencies[AppUpdateDependencies::class.java]!!.get() as AppUpdateDependencies
        val router = FragmentUtils.findRouter(this)
        DaggerAppUpdateComponent.factory()
            .create(dependencies, router, params)
            .inject(this)
    }

    override fun onDataBound() {
        viewModel.uiState.collectWithLifecycle(this, collector = ::handleUiState)
        // Only AppUpdateEvent values reach handleEvent; other event types on the flow are dropped
        // here.
        viewModel.eventFlow.filterIsInstance<AppUpdateEvent>().collectWithLifecycle(this, collector = ::handleEvent)
    }

    private fun handleUiState(uiState: AppUpdateStateModel) {
        // The install button stays disabled while the APK download is in progress.
        binding.btnSet.isEnabled = !uiState.downloadApkIsProgress
    }

    private fun handleEvent(event: AppUpdateEvent) {
        when (event) {
            is AppUpdateEvent.BindService -> {
                // BIND_AUTO_CREATE starts the service if needed; the flag set next makes
                // onDestroyView unbind later.
                requireContext().bindService(event.intent, serviceConnection, Context.BIND_AUTO_CREATE)
                serviceBound = true
            }
            is AppUpdateEvent.CheckInstallPermission -> checkInstallPermission()
            else -> Unit
        }
    }

    private fun checkInstallPermission() {
        // The install-packages permission exists only from Android O; on older versions neither
        // the dialog nor the grant event happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !requireActivity().packageManager.canRequestPackageInstalls()) {
                actionDialogManager.createAndShow(
                    DialogFields(
                        title = getString(R.string.caution),
                        message = getString(R.string.permission_message_install),
                        positiveText = getString(R.string.open_settings)!!,
                        negativeText = getString(R.string.cancel),
                        requestKey = "PERMISSION_DIALOG",
                        alertType = DialogType.WARNING,
                        cancelable = true,
                    ),
                    childFragmentManager,
                )
            } else {
                // Reached when the app is already allowed to install packages.
                viewModel.onEvent(InstallPermissionGranted)
            }
        }
    }

    companion object
}
