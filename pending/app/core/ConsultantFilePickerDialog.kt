/*
 * Bottom sheet that lets the user attach a photo, gallery image or file, sorts each pick and hands
 * it to ConsultantFileViewModel. A picked URI enters through handleUri, which chooses
 * resolveContentUri or resolveFileUri by scheme. Both map the file's extension to a MIME type and
 * match it against bundleMimeTypes, giving PickedImage, PickedDocument, UnsupportedFile or
 * PickFailed. handleAction then routes that result. HEIC picks are decoded and re-saved as JPEG
 * through saveBitmapToFile.
 */
package app.core

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.xslots.client.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import org.galtalin.uikit.components.dialog.DialogFields

class ConsultantFilePickerDialog : BaseBottomSheetDialogFragment<DialogConsultantFileBinding>() {

    /**
     * These lateinit fields are set only in onScreenCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionDialogManager: DialogStyleHelper
    private lateinit var hasCameraUseCase: HasCameraUseCase
    private lateinit var snackbarManager: SnackbarLauncher
    private lateinit var fileUtils: FileUtils
    private var listenerHolder: ObserverRegistry? = null
    private val viewModel: ConsultantFileViewModel by viewModels(
        factoryProducer = ConsultantFileDialogActions(this, 0) as () -> ViewModelProvider.Factory
    )
    private val filePickerLauncher = Y(
        ConsultantFileResultCallbacks(this, 0),
        ResultContracts(2)
    )
    /**
     * Built on first access with no locking, so it must only be touched from the main thread.
     */
    private val lifecycleObserver by lazy(LazyThreadSafetyMode.NONE, ConsultantFileDialogActions(this, 2))
    /**
     * The allowed MIME list that both resolvers match against; filterImageMimeTypes takes its
     * image/ entries out of it.
     */
    private val bundleMimeTypes: List<String> by CustomTabsLauncher("BUNDLE_MIME_TYPES", 11)
    private val binding: DialogConsultantFileBinding by viewBinding(DialogConsultantFileBinding::bind)
    private val cameraLauncher = Y(
        ConsultantFileResultCallbacks(this, 1),
        CameraContract()
    )
    private val permissionLauncher = Y(
        ConsultantFileResultCallbacks(this, 2),
        ResultContracts(0)
    )

    init {
        // The pending permission result is kept in the fragment arguments.
        val args = arguments ?: Bundle().also { arguments = it }
        // This runs at construction and creates the arguments bundle first when none was set, so
        // the key holds NONE before any permission result arrives.
        args.putSerializable("ARG_PENDING_FILE_PERMISSION_RESULT", PendingPermissionReadFileResult.NONE)
    }

    override val titleText: String
        get() = getString(R.string.bottom_file_max_file_size_description)

    override val subtitleText: String
        get() = getString(R.string.bottom_file_title)

    override val tintColor: Int
        get() = R.attr.uikitBackgroundContent

    override val backgroundViewId: Int
        get() = R.id.root

    /**
     * Reading lifecycleObserver here builds it if it was never used. A null registry skips the
     * removal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val listenerHolder = listenerHolder
        if (listenerHolder != null) {
            listenerHolder.observers.remove(lifecycleObserver as ResultObserver)
        }
    }

    /**
     * Looks up a provider in the application's dependency map, keyed by
     * ConsultantFileComponentFactory's class, and builds the component for this fragment. It then
     * copies the component's members into the lateinit fields. If the application is not
     * HasDependencies or the provider yields no factory, control falls to the
     * IllegalStateException.
     */
    override fun onScreenCreated() {
        val application = requireActivity().application
        val holder = application as? HasDependencies
        if (holder != null) {
            val provider = holder.dependencies()[ConsultantFileComponentFactory::class.java] as javax.inject.Provider<*>?
            val dependencies = provider?.get() as Dependencies?
            val factory = dependencies as? ConsultantFileComponentFactory
            if (factory != null) {
                val component = factory.create(dependencyOwner(this))
                (component.fileStorageProvider as javax.inject.Provider<*>).get() as FileStorage
                this.actionDialogManager = component.actionDialogManager as DialogStyleHelper
                this.hasCameraUseCase = component.hasCameraUseCase as HasCameraUseCase
                this.snackbarManager = component.snackbarManager as SnackbarLauncher
                this.fileUtils = (component.fileUtilsProvider as javax.inject.Provider<*>).get() as FileUtils
                return
            }
        }
        throw IllegalStateException(
            dependencyErrorMessage(ConsultantFileComponentFactory::class.java, "Cannot create dependency ")
        )
    }

    /**
     * Uses snackbarManager, so it must run only after onScreenCreated.
     */
    fun showError() {
        snackbarManager.showSnackbar(
            SnackbarModel(SnackbarType.ERROR, getString(R.string.something_went_wrong)),
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 3 handles OK and index 1 handles cancel. With no parent fragment, neither listener
        // is registered.
        parentFragment?.setResultOkListener("VERIFICATION_PERMISSION", ConsultantFileDialogActions(this, 3))
        parentFragment?.setResultCancelListener("VERIFICATION_PERMISSION", ConsultantFileDialogActions(this, 1))
        val fragmentManager = requireActivity().supportFragmentManager
        val permissionResultListener = PermissionResultListener()
        permissionResultListener.dialog = this
        // Keyed by ConsultantPermissionDialog's class name on the activity's manager; passing this
        // fragment as owner removes the listener once it is destroyed.
        fragmentManager.setFragmentResultListener(
            ConsultantPermissionDialog::class.java.name,
            this,
            permissionResultListener
        )
        val events = viewModel.events
        val collector = ConsultantSuspendActions(this, null, 14)
        val lifecycleOwner = viewLifecycleOwnerOf(this)
        launchCollector(
            coroutineScopeOf(lifecycleOwner.lifecycle()),
            null,
            null,
            FlowCollectJob(events, lifecycleOwner, collector, null, 0),
            3
        )
        val contentBinding = binding
        contentBinding.cameraItem.setDebouncedClickListener(ConsultantFileClicks(this, 0))
        contentBinding.galleryItem.setDebouncedClickListener(ConsultantFileClicks(this, 1))
        contentBinding.fileItem.setDebouncedClickListener(ConsultantFileClicks(this, 2))
        val cameraBinding = binding

        // Any camera, front or back, counts. Visibility 0 is View.VISIBLE and 8 is View.GONE, so
        // without a camera the row and divider take no space.
        val hasCamera = (hasCameraUseCase.repository.dataSource as DeviceDataSource).context.packageManager
            .hasSystemFeature("android.hardware.camera.any")
        cameraBinding.cameraDivider.visibility = if (hasCamera) 0 else 8
        cameraBinding.cameraItem.visibility = if (hasCamera) 0 else 8
    }

    override fun getContentBinding(): DialogConsultantFileBinding {
        return binding
    }

    /**
     * Writes a JPEG at quality 100 into the app-private directory that getDir creates for the
     * Pictures name. The file name is a random UUID, so repeated saves do not collide. Write
     * errors propagate as IOException.
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(bitmap: Bitmap): File {
        val file = File(ContextWrapper(requireContext()).getDir(Environment.DIRECTORY_PICTURES, 0), "${UUID.randomUUID()}.jpeg")
        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        return file
    }

    /**
     * An image goes straight to onImagesSelected as a one-item list. A document is processed off
     * the main thread. A failure or an unsupported type is reported before j0() runs. Any other
     * PickedFileResult kind reaches the NoWhenBranchMatchedException.
     */
    fun handleAction(result: PickedFileResult) {
        if (result is PickedImage) {
            viewModel.onImagesSelected(listOf(result.file))
            return
        }
        if (result == PickFailed) {
            showError()
            j0()
            return
        }
        if (result is PickedDocument) {
            val fileViewModel = viewModel
            val file = result.file
            // FileSelectedSuspendLambda receives the copied file on the view model's io
            // dispatcher, and ConsultantFileErrorHandler receives anything it throws.
            CoroutineLauncher.launchCatching(
                viewModelCoroutineScope(fileViewModel),
                ConsultantFileErrorHandler,
                null,
                fileViewModel.coroutineDispatchers.io(),
                FileSelectedSuspendLambda(fileViewModel, file, null),
                10
            )
            return
        }
        if (result == UnsupportedFile) {
            actionDialogManager.createAndShow(
                DialogFields(
                    getString(R.string.error),
                    getString(R.string.unsupported_file_type),
                    getString(R.string.ok_new),
                    null,
                    null,
                    null,
                    null,
                    null,
                    DialogType.WARNING,
                    false
                ),
                t()
            )
            j0()
            return
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * A null scheme also takes the else branch and shows the generic error.
     */
    fun handleUri(uri: Uri) {
        when (uri.scheme) {
            "content" -> {
                handleAction(resolveContentUri(uri))
                return
            }
            "file" -> {
                handleAction(resolveFileUri(fileFromUri(uri)))
            }
            else -> {
                showError()
                j0()
            }
        }
    }

    /**
     * Only the last path segment of fileName is kept, so ../../x.pdf becomes filesDir/x.pdf. A
     * name like .. still resolves outside filesDir, so the canonical-path check rejects it with
     * IOException. An existing file with the same name is overwritten.
     */
    @Throws(IOException::class)
    fun copyUriToFile(uri: Uri, fileName: String): File {
        val baseDir = requireContext().filesDir
        val file = File(baseDir, File(fileName).name)
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name")
        }
        val input = requireContext().contentResolver.openInputStream(uri)
        if (input != null) {
            // Each use block closes its stream even if copying throws.
            input.use { stream ->
                FileOutputStream(file).use { fileOutputStream ->
                    stream.copyTo(fileOutputStream)
                }
            }
        }
        input?.close()
        return file
    }

    /**
     * Classifies by the display name's extension in a fixed order: a .heic name in any case, then
     * the image types of bundleMimeTypes, then all of bundleMimeTypes, and otherwise
     * UnsupportedFile. A null cursor, an empty cursor or any exception yields PickFailed. For
     * example, with image/png and application/pdf allowed, report.PDF maps to application/pdf. It
     * misses the image pass and becomes a PickedDocument copied into filesDir.
     */
    fun resolveContentUri(uri: Uri): PickedFileResult {
        val failed = PickFailed
        val query = try {
            requireContext().contentResolver.query(uri, null, null, null, null) ?: return failed
        } catch (exception: Exception) {
            exception.printStackTrace()
            return failed
        }
        return try {
            query.use { cursor ->
                val sizeIndex = cursor.getColumnIndex("_size")
                val nameIndex = cursor.getColumnIndex("_display_name")
                if (!cursor.moveToFirst()) {
                    showError()
                    return@use failed
                }
                cursor.getLong(sizeIndex)
                // Evaluated on first use inside the use block, so the cursor is still open when
                // the name is read.
                val displayName by lazy<String> { cursor.getString(nameIndex) }

                if (displayName.endsWith(".heic", true)) {
                    val bitmap: Bitmap = requireContext().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                    return@use PickedImage(saveBitmapToFile(bitmap))
                }
                // The image pass runs first, so an allowed image type becomes PickedImage. The
                // second loop therefore can only match non-image types.
                val supportedMimeTypes = filterImageMimeTypes(bundleMimeTypes)
                for (mimeType in supportedMimeTypes) {
                    val extensionFromFile = File(displayName).extension.lowercase()
                    val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromFile)
                    if (mimeType.equals(mimeTypeFromExtension, ignoreCase = true)) {
                        return@use PickedImage(copyUriToFile(uri, displayName))
                    }
                }
                for (doc_type in bundleMimeTypes) {
                    val extensionFromFile = File(displayName).extension.lowercase()
                    val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromFile)
                    if (doc_type.equals(mimeTypeFromExtension, ignoreCase = true)) {
                        return@use PickedDocument(copyUriToFile(uri, displayName))
                    }
                }
                UnsupportedFile
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            failed
        }
    }

    /**
     * A missing or unreadable file is PickFailed. Files that mimeTypeOf reports as image are
     * accepted as they are. Otherwise a .heic path is re-encoded as JPEG, and any other path goes
     * through the same two MIME passes as resolveContentUri, without copying.
     */
    fun resolveFileUri(file: File): PickedFileResult {
        val failed = PickFailed
        return try {
            val absolutePath = file.absolutePath
            if (!file.exists() || !file.canRead()) {
                return failed
            }
            // This check comes before the MIME passes, so an image is accepted even when
            // bundleMimeTypes does not list its type.
            if (mimeTypeOf(file).startsWith("image")) {
                PickedImage(file)
            } else if (!absolutePath.endsWith(".heic", true)) {
                val supportedMimeTypes = filterImageMimeTypes(bundleMimeTypes)

                for (doc_type in supportedMimeTypes) {
                    val file_ext = file.extension.lowercase()
                    val doc_type_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file_ext)
                    if (doc_type.equals(doc_type_mime_type, ignoreCase = true)) {
                        return PickedImage(file)
                    }
                }
                for (doc_type in bundleMimeTypes) {
                    val file_ext = file.extension.lowercase()
                    val doc_type_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file_ext)
                    if (doc_type.equals(doc_type_mime_type, ignoreCase = true)) {
                        return PickedDocument(file)
                    }
                }
                UnsupportedFile
            }
            else {
                val decodeStream: Bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                return PickedImage(saveBitmapToFile(decodeStream))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            failed
        }
    }

    companion object {
        @JvmStatic
        fun filterImageMimeTypes(supportedMimeTypes: List<String>): ArrayList<String> {
            val imageMimeTypes = ArrayList<String>()

            for (doc_type in supportedMimeTypes) {
                if (doc_type.startsWith("image/", ignoreCase = true)) {
                    imageMimeTypes.add(doc_type)
                }
            }
            return imageMimeTypes
        }
    }
}
