/*
 * Gathers stateless static helpers, exposed to Java through @JvmStatic, that either forward to
 * newer Android platform methods or choose at run time, by Build.VERSION.SDK_INT, between typed
 * API 33 overloads and their deprecated forms. No state is shared, so calls may come in any order.
 * A few helpers build on each other: getSigningCertificateDigests reads through
 * getPackageInfoCompat, and getCurrentProcessInfo searches the list from getSameUidProcesses.
 * Others copy platform results into app types, such as encoder profiles, sign-in bundles, process
 * records and camera dynamic range data. Helpers with no SDK_INT check call the newer method
 * directly, so their callers must already run on a level that provides it.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.text.LineBreakConfig
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraExtensionCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.hardware.camera2.params.OutputConfiguration
import android.media.EncoderProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.util.TypedValue
import android.view.inputmethod.CursorAnchorInfo
import android.window.OnBackInvokedDispatcher
import com.xslots.client.R
import java.io.Serializable
import java.util.Objects
import org.galtalin.security.api.presentation.models.ConfirmationNewPlaceResultType

object AndroidCompat {

    /**
     * Passes a surface mask of 0 to setExcludedFromSurfaces, the value that names no surface.
     */
    @kotlin.jvm.JvmStatic
    fun excludeFromSurfaces(builder: ShortcutInfo.Builder) {
        builder.setExcludedFromSurfaces(0)
    }

    /**
     * Reports whether the layout was built with fallback line spacing, which makes lines tall
     * enough for fallback fonts' ascent and descent; the BoringLayout variant below reads the same
     * flag from a single-line layout.
     */
    @kotlin.jvm.JvmStatic
    fun isStaticFallbackLineSpacing(layout: StaticLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    @kotlin.jvm.JvmStatic
    fun isBoringFallbackLineSpacing(layout: BoringLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    /**
     * Builds a new LineBreakConfig on each call and sets it on the builder, so it takes effect
     * only if called before build(). Both ints must be LineBreakConfig style constants.
     */
    @kotlin.jvm.JvmStatic
    fun setLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        builder.setLineBreakConfig(
            LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        )
    }

    /**
     * This and the next two setters pass their value unchanged to the OutputConfiguration.
     */
    @kotlin.jvm.JvmStatic
    fun setStreamUseCase(outputConfiguration: OutputConfiguration, streamUseCase: Long) {
        outputConfiguration.setStreamUseCase(streamUseCase)
    }

    @kotlin.jvm.JvmStatic
    fun setMirrorMode(outputConfiguration: OutputConfiguration, mirrorMode: Int) {
        outputConfiguration.setMirrorMode(mirrorMode)
    }

    @kotlin.jvm.JvmStatic
    fun setDynamicRangeProfile(outputConfiguration: OutputConfiguration, profile: Long) {
        outputConfiguration.setDynamicRangeProfile(profile)
    }

    /**
     * Lists the activities that can handle the intent, with no extra flags. On API 33 and up the 0
     * is wrapped in ResolveInfoFlags; below that the deprecated int overload gets the same 0.
     */
    @kotlin.jvm.JvmStatic
    fun queryActivitiesCompat(
        packageManager: android.content.pm.PackageManager,
        intent: android.content.Intent
    ): List<android.content.pm.ResolveInfo> {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return packageManager.queryIntentActivities(
                intent,
                android.content.pm.PackageManager.ResolveInfoFlags.of(
                    0L.toLong()
                )
            )
        } else {
            @Suppress("DEPRECATION")
            return packageManager.queryIntentActivities(intent, 0)
        }
    }

    /**
     * Uses the same version split as queryActivitiesCompat, but resolves a single service; the
     * result is null when no service matches the intent.
     */
    @kotlin.jvm.JvmStatic
    fun resolveServiceCompat(
        packageManager: android.content.pm.PackageManager,
        intent: android.content.Intent
    ): android.content.pm.ResolveInfo? {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return packageManager.resolveService(
                intent,
                android.content.pm.PackageManager.ResolveInfoFlags.of(
                    0L.toLong()
                )
            )
        } else {
            @Suppress("DEPRECATION")
            return packageManager.resolveService(intent, 0)
        }
    }

    /**
     * Returns the most items the system photo picker lets the user pick at once, or Int.MAX_VALUE
     * as a no-limit value when the picker API is absent.
     */
    @kotlin.jvm.JvmStatic
    fun getPickImagesMaxLimit(): Int {
        // The picker API exists on API 33 and up, or on API 30 to 32 when the R SDK extension is
        // version 2 or higher. For example, API 31 with extension 1 falls through to
        // Int.MAX_VALUE.
        return if (android.os.Build.VERSION.SDK_INT >= 33 ||
            (android.os.Build.VERSION.SDK_INT >= 30 &&
                    android.os.ext.SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R) >= 2)
        )
            MediaStore.getPickImagesMaxLimit()
        else
            Int.MAX_VALUE
    }

    /**
     * Registers the callback at overlay priority, so it runs ahead of default-priority back
     * callbacks. A null callback or a missing dispatcher makes the call do nothing.
     */
    @kotlin.jvm.JvmStatic
    fun registerBackCallback(
        owner: Console,
        callback: FalseHoleActorMessage?
    ) {
        if (callback == null) return
        owner.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            callback
        )
    }

    /**
     * Must receive the same callback instance that was registered, because the dispatcher can only
     * remove a callback it holds. Null is ignored, as in registerBackCallback.
     */
    @kotlin.jvm.JvmStatic
    fun unregisterBackCallback(
        owner: Console,
        callback: FalseHoleActorMessage?
    ) {
        if (callback == null) return
        owner.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(callback)
    }

    /**
     * Sets both the editor bounds and the handwriting bounds to the view's rectangle, so the input
     * method treats the whole view as the handwriting area.
     */
    @kotlin.jvm.JvmStatic
    fun applyEditorBounds(builder: CursorAnchorInfo.Builder, view: LineParticles) {
        val editorBoundsInfo = android.view.inputmethod.EditorBoundsInfo.Builder()
            .setEditorBounds(RectConversions.toRectF(view))
            .setHandwritingBounds(RectConversions.toRectF(view))
            .build()
        builder.setEditorBoundsInfo(editorBoundsInfo)
    }

    /**
     * Builds the same EditorBoundsInfo as applyEditorBounds, from the same view rectangle.
     */
    @kotlin.jvm.JvmStatic
    fun applyEditorBoundsFallback(builder: CursorAnchorInfo.Builder, view: LineParticles) {
        val editorBoundsInfo = android.view.inputmethod.EditorBoundsInfo.Builder()
            .setEditorBounds(RectConversions.toRectF(view))
            .setHandwritingBounds(RectConversions.toRectF(view))
            .build()
        builder.setEditorBoundsInfo(editorBoundsInfo)
    }

    /**
     * This and the next two helpers forward directly to API 33 methods with no version check.
     */
    @kotlin.jvm.JvmStatic
    fun isNodeTextSelectable(node: android.view.accessibility.AccessibilityNodeInfo): Boolean {
        return node.isTextSelectable()
    }

    @kotlin.jvm.JvmStatic
    fun getNodeUniqueId(node: android.view.accessibility.AccessibilityNodeInfo): String? {
        return node.getUniqueId()
    }

    @kotlin.jvm.JvmStatic
    fun startStylusHandwriting(manager: android.view.inputmethod.InputMethodManager, view: android.view.View) {
        manager.startStylusHandwriting(view)
    }

    /**
     * GET_META_DATA is requested on both branches, so each ApplicationInfo carries its metaData
     * bundle.
     */
    @kotlin.jvm.JvmStatic
    fun getInstalledApplicationsCompat(packageManager: android.content.pm.PackageManager): List<android.content.pm.ApplicationInfo> {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return packageManager.getInstalledApplications(
                android.content.pm.PackageManager.ApplicationInfoFlags.of(android.content.pm.PackageManager.GET_META_DATA.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            return packageManager.getInstalledApplications(android.content.pm.PackageManager.GET_META_DATA)
        }
    }

    /**
     * Reads this app's own package info with no flags, throwing NameNotFoundException as declared.
     * It uses the API 33 flags type without a version check.
     */
    @kotlin.jvm.JvmStatic
    @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
    fun getOwnPackageInfo(packageManager: android.content.pm.PackageManager, context: android.content.Context): android.content.pm.PackageInfo {
        return packageManager.getPackageInfo(
            context.getPackageName(),
            android.content.pm.PackageManager.PackageInfoFlags.of(0L)
        )
    }

    /**
     * Fetches one app's info with metaData filled in, choosing the typed or the deprecated
     * overload by API level, like getInstalledApplicationsCompat.
     */
    @kotlin.jvm.JvmStatic
    fun getApplicationInfoCompat(packageManager: android.content.pm.PackageManager, packageName: String): android.content.pm.ApplicationInfo {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return packageManager.getApplicationInfo(
                packageName,
                android.content.pm.PackageManager.ApplicationInfoFlags.of(android.content.pm.PackageManager.GET_META_DATA.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            return packageManager.getApplicationInfo(packageName, android.content.pm.PackageManager.GET_META_DATA)
        }
    }

    /**
     * getSigningCertificateDigests uses this for both of its signing paths. The flags are a Long,
     * so API 33 flag values pass through unchanged.
     */
    @kotlin.jvm.JvmStatic
    @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
    fun getPackageInfoCompat(
        packageManager: android.content.pm.PackageManager,
        packageName: String,
        flags: Long
    ): android.content.pm.PackageInfo {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return packageManager.getPackageInfo(
                packageName,
                android.content.pm.PackageManager.PackageInfoFlags.of(flags)
            )
        } else {
            // Below API 33 the flags are cut to Int. The flags used in this object,
            // GET_SIGNING_CERTIFICATES and GET_SIGNATURES, both fit in an Int, so nothing is lost.
            @Suppress("DEPRECATION")
            return packageManager.getPackageInfo(packageName, flags.toInt())
        }
    }

    /**
     * Returns one digest per signing certificate of the package, in the order the platform lists
     * them.
     */
    @kotlin.jvm.JvmStatic
    fun getSigningCertificateDigests(packageManager: android.content.pm.PackageManager, packageName: String): ArrayList<ByteArray> {
        val signatures = ArrayList<ByteArray>()
        // One digest object is reused. digest() hashes the bytes fed by update() and then resets,
        // so each entry covers exactly one certificate.
        val md = java.security.MessageDigest.getInstance("SHA")
        // From API 28 signingInfo is read. Packages with several signers yield their current APK
        // signers; single-signer packages yield the whole certificate history, including rotated
        // past certificates.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val packageInfo = getPackageInfoCompat(packageManager, packageName, android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES.toLong())
            // signingInfo must be present for the requested flag; a null here throws.
            val info = packageInfo.signingInfo!!
            if (info.hasMultipleSigners()) {
                for (signature in info.apkContentsSigners) {
                    md.update(signature.toByteArray())
                    signatures.add(md.digest())
                }
            } else {
                for (signature in info.signingCertificateHistory) {
                    md.update(signature.toByteArray())
                    signatures.add(md.digest())
                }
            }
        } else {
            // Before API 28 the deprecated signatures array is used, and it must be non-null or
            // the !! throws.
            val packageInfo = getPackageInfoCompat(packageManager, packageName, android.content.pm.PackageManager.GET_SIGNATURES.toLong())
            @Suppress("DEPRECATION")
            for (signature in packageInfo.signatures!!) {
                md.update(signature.toByteArray())
                signatures.add(md.digest())
            }
        }
        return signatures
    }

    /**
     * Reads a sign-in credential from the identity library's bundle keys. The ID and ID token are
     * required; the other fields may be null.
     */
    @kotlin.jvm.JvmStatic
    fun parseGoogleIdCredential(data: android.os.Bundle): SoapAuthorityP {
        try {
            val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
            val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
            val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
            val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
            // The profile picture is a Parcelable Uri, read with the typed overload on API 33 and
            // up and with the deprecated one below.
            val profilePictureUri = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable(
                    "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                    Uri::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
            }
            val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
            // requireNonNull throws when the ID or the token is missing, and the catch below
            // handles that exception like any other.
            return SoapAuthorityP(
                Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName, familyName,
                givenName, profilePictureUri, phoneNumber
            )
        } catch (e: Exception) {
            // Every failure, including a missing required field, is rethrown as
            // CredentialParsingException with code 3 and the original cause.
            throw CredentialParsingException(3, e)
        }
    }

    /**
     * Returns the camera's recommended 10-bit dynamic range profile as an app value, or null when
     * the characteristic is absent.
     */
    @kotlin.jvm.JvmStatic
    fun getRecommendedTenBitDynamicRangeProfile(cameraChar: CameraProperties): DynamicRangeValue? {
        // Requires a CameraPropertiesImpl; any other CameraProperties implementation throws
        // ClassCastException here.
        val value = (cameraChar as CameraPropertiesImpl)
            .getCharacteristic(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE) as Long?
        return if (value != null) {
            // The Long profile constant is looked up in DynamicRangeProfileMap.profiles; a lookup
            // that yields null returns null.
            DynamicRangeProfileMap.profiles.get(value) as DynamicRangeValue?
        } else {
            null
        }
    }

    /**
     * Copies an EncoderProfiles snapshot into app data types, keeping the platform's order in the
     * audio and video lists.
     */
    @kotlin.jvm.JvmStatic
    fun buildEncoderProfilesInfo(profiles: EncoderProfiles): ConnectionSocket {
        val duration = profiles.getDefaultDurationSeconds()
        val format = profiles.getRecommendedFileFormat()
        val audioProfiles = profiles.getAudioProfiles().map {
            AudioProfileData(
                it.getCodec(), it.getBitrate(), it.getSampleRate(), it.getChannels(), it.getProfile(),
                it.getMediaType()
            )
        }
        // VideoProfileData takes the media type second, while AudioProfileData takes it last, so
        // the argument order must follow each constructor.
        val videoProfiles = profiles.getVideoProfiles().map {
            VideoProfileData(
                it.getCodec(), it.getMediaType(), it.getBitrate(), it.getFrameRate(), it.getWidth(),
                it.getHeight(), it.getProfile(), it.getBitDepth(), it.getChromaSubsampling(), it.getHdrFormat()
            )
        }
        return ConnectionSocket.create(duration, format, audioProfiles, videoProfiles)
    }

    /**
     * Lists the running processes that share this app's UID and flags the one whose name equals
     * the application's default processName.
     */
    @kotlin.jvm.JvmStatic
    fun getSameUidProcesses(context: android.content.Context): ArrayList<SelectHostInfo> {
        val myUid = context.getApplicationInfo().uid
        val myLocalProcessName = context.getApplicationInfo().processName
        val am = context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as? android.app.ActivityManager

        // Both a missing ActivityManager and a null process list fall back to an empty list, so
        // the result is an empty ArrayList rather than null.
        return (am?.getRunningAppProcesses() ?: kotlin.collections.emptyList<android.app.ActivityManager.RunningAppProcessInfo>())
            .toMutableList()
            .filter { it.uid == myUid }
            .mapTo(ArrayList<SelectHostInfo>()) {
                SelectHostInfo(it.pid, it.importance, it.processName, it.processName == myLocalProcessName)
            }
    }

    /**
     * Finds this process in getSameUidProcesses by PID. If it is not listed, builds a record with
     * importance 0 and the flag set to false.
     */
    @kotlin.jvm.JvmStatic
    fun getCurrentProcessInfo(context: android.content.Context): SelectHostInfo {
        val myPid = android.os.Process.myPid()
        val processInfo = getSameUidProcesses(context).find { it.pid == myPid }
        return if (processInfo != null) {
            processInfo
        } else {
            // Name lookup order: Process.myProcessName() above API 33; otherwise
            // Application.getProcessName() on API 28 and up, then
            // AndroidUtilities.getCurrentProcessName(), then an empty string if all yield null.
            // For example, API 33 itself uses Application.getProcessName().
            val processName = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {
                android.os.Process.myProcessName()
            } else {
                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) android.app.Application.getProcessName() else null)
                    ?: AndroidUtilities.getCurrentProcessName() ?: ""
            }
            SelectHostInfo(myPid, 0, processName, false)
        }
    }

    /**
     * On API 33 and up, wraps the camera's available dynamic range profiles in a PyrusResponse;
     * otherwise returns EmptyDynamicRange.DEFAULT.
     */
    @kotlin.jvm.JvmStatic
    fun getDynamicRangeCompat(cameraChar: CameraProperties): PyrusResponse? {
        val apiLevel = android.os.Build.VERSION.SDK_INT
        var profileCompat: PyrusResponse? = null
        if (apiLevel >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
            // Like getRecommendedTenBitDynamicRangeProfile, this needs a CameraPropertiesImpl and
            // throws ClassCastException for other implementations.
            val profilesWrapper = (cameraChar as CameraPropertiesImpl).getCharacteristic(key) as DynamicRangeProfiles?
            if (profilesWrapper != null) {
                if (apiLevel < android.os.Build.VERSION_CODES.TIRAMISU) {
                    CameraLog.log(
                        Strings.concat(
                            apiLevel,
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                            " (requires API 33)"
                        )
                    )
                    return null
                }
                profileCompat = PyrusResponse(DynamicRangeProfilesHolder(profilesWrapper), 18)
            }
        }
        // A missing characteristic or a level below API 33 leaves profileCompat null, so the
        // default empty range is returned.
        return profileCompat ?: EmptyDynamicRange.DEFAULT
    }

    /**
     * Delivers a selected game item when the result bundle carries the listener key. The item
     * itself is read from holder.extras, not from the bundle.
     */
    @kotlin.jvm.JvmStatic
    fun handleOpenGameResult(holder: GameItemHolder, callback: GameItemCallback, bundle: Bundle): Unit {
        if (bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
            val extras = holder.extras
            var item: GameItem? = null
            if (extras != null) {
                item = if (Build.VERSION.SDK_INT >= 33) {
                    // Uses the typed read on API 33 and up; below that, the as? cast turns a value
                    // of another type into null.
                    extras.getSerializable("OPEN_GAME_ITEM", GameItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("OPEN_GAME_ITEM") as? GameItem
                }
            }
            if (item != null) {
                callback.invoke(item)
                // Removing the item after delivery means a later result with the same key finds no
                // item and does not invoke the callback again.
                holder.extras?.remove("OPEN_GAME_ITEM")
            }
        }
        return Unit
    }

    /**
     * Passes the parcelled confirmation result to the callback and ignores a missing value.
     */
    @kotlin.jvm.JvmStatic
    fun onConfirmationNewPlaceResult(callback: ConfirmationNewPlaceCallback, requestKey: String, bundle: Bundle) {
        val result = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("KEY_BUNDLE_CONFIRMATION_NEW_PLACE", ConfirmationNewPlaceResultType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ConfirmationNewPlaceResultType>("KEY_BUNDLE_CONFIRMATION_NEW_PLACE")
        }
        if (result != null) {
            callback.invoke(result)
        }
    }

    @kotlin.jvm.JvmStatic
    fun getAvailableCaptureRequestKeys(
        characteristics: CameraExtensionCharacteristics,
        extension: Int
    ): Set<CaptureRequest.Key<*>> {
        return characteristics.getAvailableCaptureRequestKeys(extension)
    }

    @kotlin.jvm.JvmStatic
    fun getAvailableCaptureResultKeys(
        characteristics: CameraExtensionCharacteristics,
        extension: Int
    ): Set<CaptureResult.Key<*>> {
        return characteristics.getAvailableCaptureResultKeys(extension)
    }

    /**
     * Builds a rounded, solid-colour badge background, choosing the colour resource from four
     * known badge kinds.
     */
    @kotlin.jvm.JvmStatic
    fun createBadgeBackground(badge: StatusBadge, context: Context): ShapeDrawable? {
        val colorRes = when (badge) {
            GreenBadge -> R.color.static_green
            DarkBadge -> R.color.dark_background
            YellowBadge -> R.color.static_yellow
            NeutralBadge -> R.color.base_400
            else -> {
                // Any other badge goes to Exhaustive.fail(); if that returns, the method returns
                // null instead of a drawable.
                Exhaustive.fail()
                return null
            }
        }
        val drawable = ShapeDrawable()
        // The dimension is already in pixels from getDimension, so it is used as the radius
        // directly.
        val radius = context.getResources().getDimension(R.dimen.corner_radius_12)
        // RoundRectShape takes eight radii, an x and y pair for each corner, so every corner gets
        // the same radius. The null inset and inner radii give a filled shape with no hole.
        drawable.setShape(
            RoundRectShape(
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                null,
                null
            )
        )
        // context.getColor resolves the colour resource against the context's theme before the
        // colour is set on the paint.
        drawable.getPaint().setColor(context.getColor(colorRes))
        return drawable
    }

    /**
     * This and getParcelableExtra call the typed API 33 overloads directly, and return null when
     * the key is absent.
     */
    @kotlin.jvm.JvmStatic
    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? {
        return bundle.getParcelable(key, clazz)
    }

    @kotlin.jvm.JvmStatic
    fun <T> getParcelableExtra(intent: Intent, key: String, clazz: Class<T>): T? {
        return intent.getParcelableExtra(key, clazz)
    }

    /**
     * Reads the auth SDK's error extra with the typed API 33 overload, restricted to
     * YandexAuthError.
     */
    @kotlin.jvm.JvmStatic
    fun getYandexAuthError(intent: Intent): Serializable? {
        return intent.getSerializableExtra("com.yandex.authsdk.EXTRA_ERROR", YandexAuthError::class.java)
    }

    /**
     * Passes true for fallback line spacing and null metrics, so a new Metrics object is
     * allocated. The result is null when the text cannot be laid out as boring single-line text.
     */
    @kotlin.jvm.JvmStatic
    fun isBoring(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        return BoringLayout.isBoring(text, paint, textDir, true, null)
    }
}
