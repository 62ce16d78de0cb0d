/*
 * Returns one value chosen by the integer kind fixed at construction. Kinds 0 to 13 give
 * constants, defaults or new helper objects. Kinds 14 to 28 read the device: its cameras,
 * /proc/cpuinfo parsed in two ways, Build fields, the locale, the security providers and the time
 * zone. Any other kind returns a SHA-256 hex digest of a MediaDrm device id. Nothing is cached, so
 * each invoke repeats the work and builds new objects, and the companion offers shared instances
 * for kinds 0 to 13 only.
 */
package app.core

import android.hardware.Camera
import android.media.MediaDrm
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.vk.dto.common.id.UserId
import java.io.File
import java.security.MessageDigest
import java.security.Security
import java.util.LinkedList
import java.util.Objects
import java.util.Scanner
import java.util.TimeZone
import java.util.UUID
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Обеспечивает формирование информации о текущем устройстве, пользователе и состоянии приложения.
 */
@Suppress("MemberVisibilityCanBePrivate")
class DeviceInfoSupplier(
    private val kind: Int,
) : Function0<Any?> {

    /**
     * The result is rebuilt on every call. For example, invoking THREAD_POOL twice creates two
     * separate pools.
     */
    override operator fun invoke() = when (kind) {
        0 -> ""
        1 -> ConnectionType.NONE
        2 -> listOf(UserIdentity(0, 0L, UserId.b, "", null))
        3 -> false
        4 -> "api.vk.com"
        5 -> "en"
        6 -> "https://api.vk.com/method"
        7 -> null
        8 -> null
        9 -> Handler(Looper.getMainLooper())
        // The pool is not stored here, so whoever calls invoke holds its 32 threads and must shut
        // it down.
        10 -> Executors.newFixedThreadPool(32, ThreadFactoryNamed())
        11 -> StringBuilder()
        12 -> Unit
        13 -> HashCombiner.create()
        14 -> {
            // The latch tells the waiting thread that the background task has stored the count,
            // and the holder carries that count across threads, starting at 0.
            val latch = CountDownLatch(1)
            val holder = ValueHolder(0)
            // Number of cameras is queried in the background and awaited for at most one second
            val result: Result<Any?> = run {
                // If the executor rejects the task, the block ends early with a failure and the
                // count is not awaited.
                val future: Future<*> = try {
                    BackgroundExecutors.executor.submit(Runnable {
                        holder.value = Camera.getNumberOfCameras()
                        latch.countDown()
                    })
                } catch (e: RejectedExecutionException) {
                    return@run Result.failure(e)
                }
                // If the count is not stored within 1000 ms, the task is cancelled with
                // interruption and a TimeoutException becomes the failure.
                if (latch.await(1000L, TimeUnit.MILLISECONDS)) {
                    Result.success(holder.value)
                } else {
                    future.cancel(true)
                    Result.failure(TimeoutException())
                }
            }
            // Both kinds of failure fall back to 0 cameras, which yields an empty list.
            val camerasCount = (result.getOrDefault(0) as Number).toInt()
            val cameras = LinkedList<CameraInfo>()
            var cameraId = 0
            // Camera ids run from 0 to count minus 1. Any facing other than back or front is
            // recorded as an empty string.
            while (cameraId < camerasCount) {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(cameraId, cameraInfo)
                val cameraFacing = when (cameraInfo.facing) {
                    Camera.CameraInfo.CAMERA_FACING_BACK -> "back"
                    Camera.CameraInfo.CAMERA_FACING_FRONT -> "front"
                    else -> ""
                }
                val cameraOrientation = cameraInfo.orientation.toString()
                val cameraIdString = cameraId.toString()
                cameras.add(CameraInfo(cameraIdString, cameraFacing, cameraOrientation))
                cameraId++
            }
            cameras
        }
        15 -> {
            val result = HashMap<String, String>()
            // The constructor sits outside the try, so a missing file throws before the finally
            // can close anything.
            val scanner = Scanner(File("/proc/cpuinfo"))
            try {
            while (scanner.hasNextLine()) {
                val line = scanner.nextLine()
                val parts = line.split(": ")
                // Lines with no ": " are skipped. A repeated key overwrites the earlier one, so
                // only its last value in the file remains.
                if (parts.size <= 1) continue
                val key = parts[0].trim { it <= ' ' }
                val value = parts[1].trim { it <= ' ' }
                result[key] = value
            }
            } finally {
                scanner.close()
            }
            result
        }
        16 -> {
            val cpuInfoFile = File("/proc/cpuinfo")
            val text = dmObjectFactory.read(cpuInfoFile)
            // The text is padded with a blank line at each end so that the first and last blocks
            // are also enclosed by blanks. For example, "a:1", "", "b:2" becomes "", "a:1", "",
            // "b:2", "" with blanks at 0, 2 and 4, which gives the blocks [a:1] and [b:2].
            val lines = listOf("") + text.lines() + listOf("")
            val indexedLines = lines.mapIndexed { index, line -> line to index }
            // Indexes of blank lines that directly follow another blank line
            val duplicateBlankIndexes = indexedLines
                .zipWithNext { previous, current ->
                    if (previous.first.isBlank() && current.first.isBlank()) current.second else null
                }
                .filterNotNull()
            // Runs of blank lines collapse to one, so each gap between blocks is a single index.
            val cleanLines = lines.filterIndexed { index, _ -> !duplicateBlankIndexes.contains(index) }
            val blankIndexes = cleanLines.mapIndexed { index, line -> if (line.isBlank()) index else null }
            // Blocks of lines between two blank lines
            val blocks = blankIndexes
                .filterNotNull()
                .zipWithNext { start, end -> cleanLines.subList(start + 1, end) }
            // Each line is split at its first colon only, and both sides are trimmed. Lines
            // without a colon are dropped, and blocks left with no pairs are removed.
            val entryBlocks = blocks
                .map { block ->
                    block.mapNotNull { line ->
                        line
                            .split(":", limit = 2)
                            .let { if (it.size == 2) it else null }
                            ?.map { it.trim() }
                            ?.let { it[0] to it[1] }
                    }
                }
                .filter { it.isNotEmpty() }
            // Each block keeps the entries from its first section start onward, with the
            // section-start entries themselves removed. Blocks that contain no section start drop
            // out.
            val processorBlocks = entryBlocks
                .map { block -> block.dropWhile { !CpuInfoUtils.isSectionStart(it) } }
                .filter { it.isNotEmpty() }
                .map { block -> block.filterNot { CpuInfoUtils.isSectionStart(it) } }
            // Entries that come before the first section start in each block are joined into one
            // list.
            val commonEntries = entryBlocks
                .map { block -> block.takeWhile { !CpuInfoUtils.isSectionStart(it) } }
                .filter { it.isNotEmpty() }
                .flatten()
            CpuTopology(commonEntries, processorBlocks)
        }
        // Only the first supported ABI is used. Any failure gives an empty string.
        17 -> CpuAbiInfo(try { Build.SUPPORTED_ABIS[0] } catch (e: Throwable) { "" })
        18 -> VersionedString(try { Build.VERSION.RELEASE } catch (e: Throwable) { "" })
        19 -> CpuCoreInfo(try { Runtime.getRuntime().availableProcessors() } catch (e: Throwable) { 0 })
        // If the language is null, this throws instead of falling back.
        20 -> StringValue(Objects.requireNonNull(Locale.getDefault().language))
        21 -> BuildTypeInfo(
            (try { BuildTypeCode.NOT_SUPPORTED } catch (e: Throwable) { BuildTypeCode.UNKNOWN }).value
        )
        22 -> BuildFingerprintInfo(try { Build.FINGERPRINT } catch (e: Throwable) { "" })
        23 -> OsVersionProperty(try { System.getProperty("os.version") ?: "" } catch (e: Throwable) { "" })
        24 -> DeviceManufacturerInfo(try { Build.MANUFACTURER } catch (e: Throwable) { "" })
        25 -> DeviceModelInfo(try { Build.MODEL } catch (e: Throwable) { "" })
        26 -> SdkVersionInfo(try { Build.VERSION.SDK_INT.toString() } catch (e: Throwable) { "" })
        27 -> {
            SecurityProviderInfo(
                try {
                    // A provider with null info gets an empty string beside its name.
                    Security.getProviders().map { it.name to it.info.orEmpty() }
                } catch (e: Throwable) {
                    emptyList()
                }
            )
        }
        28 -> TimeZoneInfo(try { TimeZone.getDefault().displayName } catch (e: Throwable) { "" })
        else -> {
            val uuid1 = -1301668207276963122L
            val uuid2 = -6645017420763422227L
            // The two longs are the most and least significant halves of the DRM scheme UUID. The
            // MediaDrm constructor throws if that scheme is unsupported, and the exception leaves
            // invoke.
            val uuid = UUID(uuid1, uuid2)
            val wvDrm = MediaDrm(uuid)
            val drmId = try {
                wvDrm.getPropertyByteArray("deviceUniqueId")
            } finally {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    @Suppress("DEPRECATION")
                    wvDrm.release()
                } else {
                    @Suppress("DEPRECATION")
                    wvDrm.release()
                }
            }
            val digest = MessageDigest.getInstance("SHA-256").apply {
                update(drmId)
            }.digest()
            // Every byte becomes two lowercase hex digits, with negative bytes shown unsigned, so
            // -1 becomes "ff". A 32-byte digest therefore yields 64 characters.
            digest.joinToString("") { "%02x".format(it) }
        }
    }

    /**
     * Kinds 14 and above have no shared instance and must be constructed directly.
     */
    companion object {
        @JvmField val EMPTY_STRING = DeviceInfoSupplier(0)
        @JvmField val NO_CONNECTION = DeviceInfoSupplier(1)
        @JvmField val DEFAULT_USERS = DeviceInfoSupplier(2)
        @JvmField val FALSE_VALUE = DeviceInfoSupplier(3)
        @JvmField val API_HOST = DeviceInfoSupplier(4)
        @JvmField val DEFAULT_LANGUAGE = DeviceInfoSupplier(5)
        @JvmField val API_URL = DeviceInfoSupplier(6)
        @JvmField val NULL_VALUE = DeviceInfoSupplier(7)
        @JvmField val ABSENT_VALUE = DeviceInfoSupplier(8)
        @JvmField val MAIN_HANDLER = DeviceInfoSupplier(9)
        @JvmField val THREAD_POOL = DeviceInfoSupplier(10)
        @JvmField val STRING_BUILDER = DeviceInfoSupplier(11)
        @JvmField val UNIT_VALUE = DeviceInfoSupplier(12)
        @JvmField val HASH_COMBINER = DeviceInfoSupplier(13)
    }
}
