package app.core

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.xslots.client.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Bottom sheet for picking a camera photo, gallery image or document. Each pick is classified as
 * an image, a document, unsupported or a failure, then handed to the view model.
 *
 * The chat's attach sheet (the first commit's `ConsultantChatFragment` opens it as `AttachFileBottomSheet`, tag
 * `file_bottom`): the built copy of the first-commit file, which stays whole in `pending/app/core/ConsultantFilePickerDialog.kt`.
 * Its view model (`ConsultantFileViewModel` here) is [FileBottomDialogViewModel]; a checked pick goes back to the chat
 * under `FILE_DIALOG_RESULT_REQUEST_KEY` ([handleEvent]). As `RateConsultantDialog`, it stands on the built
 * `BaseBottomSheetDialogFragment2` (its title shows in the base's title; the tint and background view are left out).
 * The pickers are the library's contracts: `OpenDocument` for the gallery and file rows, `TakePicturePreview` for
 * the camera (a choice: the first commit's `ResultContracts`, `CameraContract` and result callbacks no file holds).
 * Left out (no file holds their classes): the permission launcher and its pending result argument
 * (`PendingPermissionReadFileResult`), the `VERIFICATION_PERMISSION` and `ConsultantPermissionDialog` listeners,
 * the result observer registry (`ObserverRegistry`, `lifecycleObserver`), `HasCameraUseCase` (the camera check asks the
 * package manager), `FileUtils` and `FileStorage` from the sheet's graph.
 */
class ConsultantFilePickerDialog : BaseBottomSheetDialogFragment2<DialogConsultantFileBinding>() {

    lateinit var actionDialogManager: DialogStyleHelper
    private lateinit var snackbarManager: SnackbarLauncher
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: FileBottomDialogViewModel by viewModels { viewModelFactory }
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        // A cancelled pick leaves the sheet open.
        if (uri != null) handleUri(uri)
    }
    // The argument's delegate no file holds; without the argument (the chat opens the sheet without one) the sheet
    // takes JPEG and PNG images, PDF and text files (a choice).
    private val bundleMimeTypes: List<String>
        get() = arguments?.getStringArrayList("BUNDLE_MIME_TYPES") ?: listOf("image/jpeg", "image/png", "application/pdf", "text/plain")
    private val binding: DialogConsultantFileBinding by lazy(LazyThreadSafetyMode.NONE) { DialogConsultantFileBinding.inflate(layoutInflater) }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) handleAction(PickedImage(saveBitmapToFile(bitmap)))
    }

    val titleText: String
        get() = getString(R.string.bottom_file_max_file_size_description)

    val subtitleText: String
        get() = getString(R.string.bottom_file_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        onScreenCreated()
        super.onCreate(savedInstanceState)
    }

    /**
     * Dependencies come from the application's component factory. If the application exposes no
     * factory, this throws instead of leaving the lateinit fields unset.
     */
    fun onScreenCreated() {
        val application = requireActivity().application
        val holder = application as? HasDependencies
        if (holder != null) {
            val provider = holder.dependencies()[ConsultantFileComponentFactory::class.java]
            val factory = provider?.get() as? ConsultantFileComponentFactory
            if (factory != null) {
                val component = factory.create(this)
                this.actionDialogManager = component.actionDialogManager
                this.snackbarManager = component.snackbarManager
                this.viewModelFactory = component.viewModelFactory
                return
            }
        }
        throw IllegalStateException(
            "Cannot create dependency " + ConsultantFileComponentFactory::class.java
        )
    }

    fun showError() {
        snackbarManager.showSnackbar(
            SnackbarModel(SnackbarType.ERROR, getString(R.string.something_went_wrong)),
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBinding.defaultTitle.text = titleText
        bottomSheetBinding.defaultTitle.visibility = View.VISIBLE
        binding.subtitle.text = subtitleText
        val events = viewModel.events
        events.collectWithLifecycle(this) { handleEvent(it) }
        val contentBinding = binding
        // The rows' handlers (`ConsultantFileClicks`, which no file holds): the camera takes a photo, the gallery opens
        // the images, the file row the sheet's MIME types.
        ViewClickBinder.bind(contentBinding.cameraItem) { cameraLauncher.launch(null) }
        ViewClickBinder.bind(contentBinding.galleryItem) { filePickerLauncher.launch(arrayOf("image/*")) }
        ViewClickBinder.bind(contentBinding.fileItem) { filePickerLauncher.launch(bundleMimeTypes.toTypedArray()) }
        val cameraBinding = binding

        val hasCamera = requireContext().packageManager
            .hasSystemFeature("android.hardware.camera.any")
        // The camera row and its divider are hidden on devices without any camera.
        cameraBinding.cameraDivider.visibility = if (hasCamera) View.VISIBLE else View.GONE
        cameraBinding.cameraItem.visibility = if (hasCamera) View.VISIBLE else View.GONE
    }

    override fun createContentBinding(): DialogConsultantFileBinding {
        return binding
    }

    /**
     * The view model's events (the first commit collects them with `ConsultantSuspendActions`, which no file holds; its
     * body is written): a checked pick goes to the chat, which attaches it, and a failed check shows why; the sheet
     * closes either way.
     */
    fun handleEvent(event: FileValidationResult) {
        if (event is FileDialogResultEvent) {
            setFragmentResult("FILE_DIALOG_RESULT_REQUEST_KEY", bundleOf("FILE_DIALOG_RESULT_RESULT_KEY" to event.result))
        } else if (event is ValidateFileError) {
            actionDialogManager.createAndShow(event.status.refusalDialog(requireContext()), parentFragmentManager)
        }
        dismiss()
    }

    @Throws(IOException::class)
    fun saveBitmapToFile(bitmap: Bitmap): File {
        // A random UUID name keeps each saved bitmap from overwriting an earlier one in the app's
        // private pictures directory.
        val file = File(ContextWrapper(requireContext()).getDir(Environment.DIRECTORY_PICTURES, 0), "${UUID.randomUUID()}.jpeg")
        val outputStream = FileOutputStream(file)
        // JPEG at quality 100 keeps the converted image as close to the source as the format
        // allows.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        return file
    }

    /**
     * An image goes straight to the view model. A document is processed on the io dispatcher. A
     * failed or unsupported pick shows an error before the sheet closes.
     */
    fun handleAction(result: PickedFileResult) {
        if (result is PickedImage) {
            viewModel.onImagesSelected(listOf(result.file))
            return
        }
        if (result == PickFailed) {
            showError()
            dismiss()
            return
        }
        if (result is PickedDocument) {
            val fileViewModel = viewModel
            val file = result.file
            CoroutineLauncher.launchCatching(
                fileViewModel.viewModelScope,
                { error -> error.printStackTrace() },
                null,
                fileViewModel.coroutineDispatchers.io(),
                { fileViewModel.selectFile(file) },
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
                parentFragmentManager
            )
            dismiss()
            return
        }
        // This is reached only if PickedFileResult gains a case that none of the checks above
        // handle.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Only content and file URIs are resolved. Any other scheme is reported as an error.
     */
    fun handleUri(uri: Uri) {
        when (uri.scheme) {
            "content" -> {
                handleAction(resolveContentUri(uri))
                return
            }
            "file" -> {
                handleAction(resolveFileUri(uri.toFile()))
            }
            else -> {
                showError()
                dismiss()
            }
        }
    }

    @Throws(IOException::class)
    fun copyUriToFile(uri: Uri, fileName: String): File {
        val baseDir = requireContext().filesDir
        // File(fileName).name drops any directory part. The canonical path check then rejects a
        // name such as ".." that would still resolve outside filesDir.
        val file = File(baseDir, File(fileName).name)
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name")
        }
        val input = requireContext().contentResolver.openInputStream(uri)
        if (input != null) {
            input.use { stream ->
                FileOutputStream(file).use { fileOutputStream ->
                    stream.copyTo(fileOutputStream)
                }
            }
        }
        input?.close()
        return file
    }

    fun resolveContentUri(uri: Uri): PickedFileResult {
        val failed = PickFailed
        val query = try {
            // A null cursor or a query that throws is treated as a failed pick.
            requireContext().contentResolver.query(uri, null, null, null, null) ?: return failed
        } catch (exception: Exception) {
            exception.printStackTrace()
            return failed
        }
        return try {
            query.use { cursor ->
                val sizeIndex = cursor.getColumnIndex("_size")
                val nameIndex = cursor.getColumnIndex("_display_name")
                // An empty cursor means the URI has no row to read, so the size and name cannot be
                // used.
                if (!cursor.moveToFirst()) {
                    showError()
                    return@use failed
                }
                cursor.getLong(sizeIndex)
                // The display name is read lazily, only once the row has been confirmed.
                val displayName by lazy<String> { cursor.getString(nameIndex) }

                // HEIC files are decoded and re-saved as JPEG, so downstream code receives a
                // common format.
                if (displayName.endsWith(".heic", true)) {
                    val bitmap: Bitmap = requireContext().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                    return@use PickedImage(saveBitmapToFile(bitmap))
                }
                // Image types are checked before the full list. A MIME type that is both allowed
                // and an image therefore yields PickedImage, not PickedDocument.
                val supportedMimeTypes = filterImageMimeTypes(bundleMimeTypes)
                for (mimeType in supportedMimeTypes) {
                    // The type comes from the file's extension, not from the provider. For
                    // example, "scan.PDF" maps through "pdf" to "application/pdf".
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
     * Handles file URIs. A missing or unreadable file fails before any type check.
     */
    fun resolveFileUri(file: File): PickedFileResult {
        val failed = PickFailed
        return try {
            val absolutePath = file.absolutePath
            if (!file.exists() || !file.canRead()) {
                return failed
            }
            // A file whose detected MIME type is an image is accepted as an image without checking
            // the allowed list.
            if (CompatUtils.getMimeType(file).startsWith("image")) {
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
