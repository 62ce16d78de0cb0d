/*
 * Gathers unrelated helpers behind one class: minimal implementations of several interfaces, six
 * separate companion instances and a set of static utilities. The utilities lock a file with retry
 * and build a camera OutputConfiguration step by step with API-level checks. They also map a
 * styled attribute to a FieldStyle and look up or test ConfirmationType values. Further utilities
 * turn a postview packet into a rotated Bitmap and create a process-wide ContextStore once. Only
 * obtain touches shared state, reading and setting ContextStore.instance under this object's lock.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import androidx.camera.core.ImageProcessingUtil
import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileLock
import java.util.Objects
import kotlin.text.StringsKt

class SuccessStyle : Resettable, LabelProvider, DeclarationFilter, EventLogger, SourceResolver, SupportCheck, SharedHandler {

    companion object {

        /**
         * Each of the six fields below is its own SuccessStyle object, so they differ by identity
         * even though the class holds no state.
         */
        @JvmField
        val INSTANCE = SuccessStyle()

        @JvmField
        val LOGGER = SuccessStyle()

        @JvmField
        val FILTER = SuccessStyle()

        @JvmField
        val CONVERTER = SuccessStyle()

        @JvmField
        val PROVIDER = SuccessStyle()

        @JvmField
        val RESOLVER = SuccessStyle()

        /**
         * Locks the whole file, retrying with a doubling delay while the system
         * reports a lock deadlock.
         */
        @JvmStatic
        @Throws(IOException::class)
        suspend fun lockWithRetry(stream: FileOutputStream): FileLock {
            // The delay doubles from 10 ms through 40960 ms, giving thirteen retries and at most
            // 81910 ms of waiting. One last lock attempt then runs outside the catch, so its
            // IOException reaches the caller.
            var delayMillis = 10L
            while (delayMillis <= 60000L) {
                try {
                    // Position 0 with size Long.MAX_VALUE and shared=false asks for an exclusive
                    // lock over the whole file, including bytes written later.
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    // A null message, or one that fails the check against the deadlock text, is
                    // rethrown at once without retrying.
                    if (message == null || !StringsKt.E(message, "Resource deadlock would occur", false)) {
                        throw e
                    }
                    delay(delayMillis)
                    delayMillis *= 2L
                }
            }
            return stream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        /**
         * Builds an output configuration; bits of [defaultsMask] select the default
         * value for surfaceFormat (2), outputType (4), surfaceSharing (0x200) and surfaceGroupId (0x400).
         */
        @JvmStatic
        fun createOutputConfiguration(
            surface: Surface?,
            surfaceFormat: Int?,
            outputType: CameraOutputType?,
            mirrorMode: MirrorMode?,
            dynamicRangeProfile: DynamicRangeProfile?,
            streamUseCase: StreamUseCase?,
            sensorPixelModes: List<*>,
            size: Size?,
            surfaceSharing: Boolean,
            surfaceGroupId: Int,
            physicalCameraId: String?,
            defaultsMask: Int,
        ): OutputConfigurationWrapper? {
            val surfaceType = CameraOutputType.SURFACE
            val format: Int? = if ((defaultsMask and 2) != 0) null else surfaceFormat
            // With bit 4 clear, outputType must be non-null or the !! throws NullPointerException.
            val type: CameraOutputType = if ((defaultsMask and 4) != 0) surfaceType else outputType!!
            val shareSurface = if ((defaultsMask and 0x200) != 0) false else surfaceSharing
            val groupId = if ((defaultsMask and 0x400) != 0) -1 else surfaceGroupId
            val configuration: OutputConfiguration
            // There are three paths. IMAGE_FORMAT on API 35+ builds from format and size, SURFACE
            // wraps the given surface, and every other type becomes a deferred configuration sized
            // by size. IMAGE_FORMAT below API 35 therefore enters the deferred path and reaches
            // the unsupported-type failure.
            if (type != CameraOutputType.IMAGE_FORMAT || Build.VERSION.SDK_INT < 35) {
                if (type != surfaceType) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk < 26) {
                        // Each failure helper is followed by return null, so the caller gets null
                        // if the helper returns.
                        Failures.illegalState(Messages.format(sdk, "Deferred OutputConfigurations are not supported on API ", " (requires API 26)"))
                        return null
                    }
                    if (size == null) {
                        Failures.illegalState("Size must defined when creating a deferred OutputConfiguration.")
                        return null
                    }
                    val surfaceClass: Class<*>
                    // The deferred surface class follows the type: SURFACE_TEXTURE,
                    // SURFACE_HOLDER, MEDIA_CODEC or MEDIA_RECORDER, the last two only from API
                    // 35.
                    if (type != CameraOutputType.SURFACE_TEXTURE) {
                        if (type != CameraOutputType.SURFACE_HOLDER) {
                            if (type != CameraOutputType.MEDIA_CODEC) {
                                if (type != CameraOutputType.MEDIA_RECORDER) {
                                    SubjectFailures.fail(type, "Unsupported OutputType: ")
                                    return null
                                }
                                if (sdk < 35) {
                                    Failures.illegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.")
                                    return null
                                }
                                surfaceClass = MediaRecorder::class.java
                            } else {
                                if (sdk < 35) {
                                    Failures.illegalState("OutputType.MEDIA_CODEC requires API 35 or higher.")
                                    return null
                                }
                                surfaceClass = MediaCodec::class.java
                            }
                        } else {
                            surfaceClass = SurfaceHolder::class.java
                        }
                    } else {
                        surfaceClass = SurfaceTexture::class.java
                    }
                    configuration = OutputConfigurationApi26.createDeferred(size, surfaceClass)
                } else {
                    if (surface == null) {
                        Failures.illegalState("non-null surface!")
                        return null
                    }
                    configuration = try {
                        // A group id of -1 means no group and uses the single-argument
                        // constructor. Construction errors are logged and give null instead of
                        // propagating.
                        if (groupId != -1) OutputConfiguration(groupId, surface) else OutputConfiguration(surface)
                    } catch (e: Throwable) {
                        Log.w("CXCP", "Failed to create an OutputConfiguration for $surface!", e)
                        return null
                    }
                }
            } else {
                if (format == null) {
                    Failures.illegalState("Required value was null.")
                    return null
                }
                if (size == null) {
                    Failures.illegalState("Required value was null.")
                    return null
                }
                configuration = OutputConfigurationApi35.create(format, size)
            }
            // Surface sharing below API 26 is dropped without any warning.
            if (shareSurface && Build.VERSION.SDK_INT >= 26) {
                SurfaceSharing.enable(configuration)
            }
            if (physicalCameraId != null) {
                val sdk = Build.VERSION.SDK_INT
                // physicalCameraId below API 28 fails; the second check only guards the API-28
                // call.
                if (sdk < 28) {
                    ApiFailures.unsupported(Messages.format(sdk, "physicalCameraId is not supported on API ", " (requires API 28)"))
                    return null
                }
                if (sdk >= 28) {
                    OutputConfigurationApi28.setPhysicalCameraId(configuration, physicalCameraId)
                }
            }
            if (mirrorMode != null) {
                val mode = mirrorMode.value
                val sdk = Build.VERSION.SDK_INT
                // Below API 33, a mirror mode of 0 (the default, per the warning text) is skipped
                // quietly, and any other value only logs a warning. Dynamic range below works the
                // same way, with 1 as its default.
                if (sdk >= 33) {
                    OutputConfigurationApi33.setMirrorMode(configuration, mode)
                } else if (mode != 0) {
                    Log.w(
                        "CXCP",
                        Texts.builderOf(
                            sdk,
                            "Cannot set mirrorMode to a non-default value on API ",
                            ". This may result in unexpected behavior. Requested "
                        ).append(MirrorMode.describe(mode)).toString()
                    )
                }
            }
            if (dynamicRangeProfile != null) {
                val profile = dynamicRangeProfile.value
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    OutputConfigurationApi33.setDynamicRangeProfile(configuration, profile)
                } else if (profile != 1L) {
                    Log.w(
                        "CXCP",
                        Texts.builderOf(
                            sdk,
                            "Cannot set dynamicRangeProfile to a non-default value on API ",
                            ". This may result in unexpected behavior. Requested "
                        ).append(DynamicRangeProfile.describe(profile)).toString()
                    )
                }
            }
            // The stream use case is silently ignored below API 33.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                OutputConfigurationApi33.setStreamUseCase(configuration, streamUseCase.value)
            }
            if (!sensorPixelModes.isEmpty()) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31) {
                    // Every element must be a SensorPixelMode or the cast throws; below API 31 the
                    // whole list is only logged.
                    for (mode in sensorPixelModes) {
                        configuration.addSensorPixelModeUsed((mode as SensorPixelMode).value)
                    }
                } else {
                    Log.w(
                        "CXCP",
                        "Cannot add sensorPixelModeUsed value on API $sdk. This may result in unexpected behavior. Requested $sensorPixelModes"
                    )
                }
            }
            // On API 28 and above the configuration goes through prepare before being wrapped.
            if (Build.VERSION.SDK_INT >= 28) {
                OutputConfigurationApi28.prepare(configuration)
            }
            return OutputConfigurationWrapper(configuration)
        }

        @JvmStatic
        fun styleOf(array: TypedArray): FieldStyle? {
            val basic = FieldStyle.BASIC
            // Only stored values 0 and 4 are recognised; 0 also covers a missing attribute through
            // the default argument.
            val value = array.getInt(36, 0)
            if (value == 0) {
                return basic
            }
            val filled = FieldStyle.FILLED
            if (value == 4) {
                return filled
            }
            Failures.invalidValue(Texts.concat(value, "Unknown style value: "))
            return null
        }

        @JvmStatic
        fun byKey(key: String): ConfirmationType? {
            // Returns the first entry whose key matches exactly, or null when none does.
            return ConfirmationType.entries.firstOrNull { it.key == key }
        }

        @JvmStatic
        fun hasTelegram(types: List<ConfirmationType>): Boolean {
            // This check and the next only test presence, so order and duplicates in the list make
            // no difference.
            return types.firstOrNull { it == ConfirmationType.TELEGRAM } != null
        }

        @JvmStatic
        fun hasVoiceSms(types: List<ConfirmationType>): Boolean {
            return types.firstOrNull { it == ConfirmationType.VOICE_SMS } != null
        }
    }

    /**
     * The empty reset and log, null label and true support make this a no-op implementation of
     * those interfaces.
     */
    override fun reset() {}

    override fun label(): String? {
        return null
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun accepts(container: DeclarationContainer, declaration: AnnotatedDeclaration): Boolean {
        // Accepts exactly the declarations that lack the MARKER annotation.
        return !declaration.annotations.hasAnnotation(AnnotationNames.MARKER)
    }

    override fun log(time: Long, message: String) {}

    @Throws(Exception::class)
    fun convert(input: Any?): Bitmap {
        // Input must be a PostviewPacket, otherwise ClassCastException is thrown.
        val packet = input as PostviewPacket
        val format = packet.format
        val image = packet.image
        val rotationDegrees = packet.rotationDegrees
        var readerHolder: ImageReaderHolder? = null
        val bitmap: Bitmap = try {
            // Format 35 is the path the error text calls YUV. For 90 or 270 degrees, width and
            // height swap, so a 640x480 frame rotated 90 gets a 480x640 reader. The direct scratch
            // buffer holds width*height*4 bytes, 1,228,800 in that case.
            if (format == 35) {
                val frame = image as ImageFrame
                val rotated = rotationDegrees % 180 != 0
                val width = if (rotated) frame.height() else frame.width()
                val height = if (rotated) frame.width() else frame.height()
                readerHolder = ImageReaderHolder(ImageReaders.newInstance(width, height, 1, 2))
                val converted = ImageProcessingUtil.c(
                    frame,
                    readerHolder,
                    ByteBuffer.allocateDirect(frame.width() * frame.height() * 4),
                    rotationDegrees
                )
                frame.close()
                if (converted == null) {
                    throw ImageCaptureError(0, "Can't covert YUV to RGB", null)
                }
                val result = ImageBitmaps.toBitmap(converted)
                converted.close()
                result
            } else {
                // Any format other than 35, 256 or 4101 throws IllegalArgumentException, which the
                // catch below does not wrap.
                if (format != 256 && format != 4101) {
                    throw IllegalArgumentException("Invalid postview image format : $format")
                }
                val frame = image as ImageFrame
                val source = ImageBitmaps.toBitmap(frame)
                frame.close()
                // The decoded bitmap is rotated through a Matrix with filtering on, so 90 degrees
                // swaps its output dimensions.
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            }
        } catch (e: UnsupportedOperationException) {
            val formatName = if (format == 35) "YUV" else "JPEG"
            throw ImageCaptureError(0, "Can't convert $formatName to bitmap", e)
        } finally {
            // The reader holder exists only on the format-35 path and is closed whether conversion
            // succeeds or fails.
            readerHolder?.close()
        }
        return bitmap
    }

    fun obtain(context: Context): ContextStore {
        val current = ContextStore.instance
        // The fast path skips the lock once an instance exists, and the recheck inside the lock
        // stops two first callers from each creating one. The store is built from the application
        // context, and requireNonNull throws if that is null.
        if (current == null) {
            return synchronized(this) {
                ContextStore.instance
                    ?: ContextStore(Objects.requireNonNull(Contexts.applicationOf(context))).also {
                        ContextStore.instance = it
                    }
            }
        }
        return current
    }

    override fun resolve(owner: ModuleContext, name: String, first: TypeRef, second: TypeRef): ResolvedSource {
        // resolve always throws IllegalArgumentException on this class.
        throw IllegalArgumentException("This method should not be used.")
    }
}
