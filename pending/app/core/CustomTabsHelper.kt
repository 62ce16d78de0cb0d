/*
 * Gathers process details for the running app, renders a drawable resource into a bitmap, and
 * opens URLs in a Custom Tab. getCurrentProcessInfo looks for the current pid in the list from
 * listAppProcesses and builds a fallback record when nothing matches. openCustomTab sets up the
 * tab intent with extras and a color scheme. It then asks resolveCustomTabsPackage for a browser
 * package to pin the intent to. The resolved package is kept in defaultBrowserPackage, so the
 * package manager is queried again only while that field is null.
 */
package app.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Process
import android.util.SparseArray
import androidx.annotation.DrawableRes
import com.xslots.client.R

object CustomTabsHelper {

    /**
     * Read and written by resolveCustomTabsPackage; a null result is stored too, which leaves the
     * next call to query again. Callers may also set it, and any non-null value is returned
     * without checks.
     */
    var defaultBrowserPackage: String? = null

    @Suppress("ReturnCount")
    fun getCurrentProcessInfo(context: Context): ProcessDetails? {
        val currentPid = Process.myPid()
        // listAppProcesses returns null when any process lacks a name, and the fallback record
        // below is then built as well.
        val currentProcessDetails = listAppProcesses(context)?.find { it.pid == currentPid }

        return if (currentProcessDetails == null) {
            // Above TIRAMISU the name comes from Process.myProcessName. From P through TIRAMISU it
            // comes from Application.getProcessName, with null turned into an empty string. Older
            // SDKs get an empty name.
            val currentProcessName = when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            }

            // The fallback carries the real pid, but importance is 0 and defaultProcess is false
            // because no ActivityManager entry was found to read them from.
            with(ProcessInfoBuilder()) {
                processName = currentProcessName
                pid = currentPid
                importance = 0
                defaultProcess = false
                build()
            }
        } else {
            currentProcessDetails
        }
    }

@Suppress("ReturnCount")
    fun listAppProcesses(context: Context): List<ProcessDetails>? {
        val uid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName

        val activityManager = context.getSystemService(
            Context.ACTIVITY_SERVICE,
        ) as? ActivityManager

        // A missing ActivityManager or a null process list yields an empty list, not null. Only
        // entries with the app's own uid are kept.
        return activityManager?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { processInfo -> processInfo.uid == uid }
            .map { processInfo ->
                val processName = processInfo.processName
                if (processName == null) {
                    NullValueReporter.report("Null processName")
                    // This return leaves listAppProcesses itself, not just the lambda, so one
                    // process without a name makes the whole result null once it is reported.
                    return null
                }
                with(ProcessInfoBuilder()) {
                    this.processName = processName
                    pid = processInfo.pid
                    importance = processInfo.importance
                    // True only for the process whose name equals applicationInfo.processName;
                    // every other process of the same uid gets false.
                    defaultProcess = (processName == defaultProcessName)
                    build()
                }
            }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun drawableToBitmap(@DrawableRes drawableId: Int, context: Context): Bitmap {
        @Suppress("DEPRECATION")
        val drawable = context.resources.getDrawable(drawableId, null)
        // The bitmap takes the drawable's intrinsic width and height and uses ARGB_8888, so
        // transparent pixels stay transparent.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )

        Canvas(bitmap).apply {
            // Bounds are set before drawing so the drawable fills the whole bitmap rather than
            // painting into its earlier bounds.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }
        return bitmap
    }

    fun openCustomTab(context: Context, url: String) {

        val colorParams = TabColorScheme(
            toolbarColor = context.getColor(R.color.static_transparent).or(0xFF000000.toInt()),
            secondaryToolbarColor = context.getColor(R.color.static_transparent)  ,
            navigationBarColor = context.getColor(R.color.static_transparent).or(0xFF000000.toInt()),
            navigationBarDividerColor = context.getColor(R.color.static_transparent),
            secondaryNavigationBarColor = 22.toInt(),
        )

        val customTabsIntent = CustomTabsIntentBuilder()
        customTabsIntent.intent.putExtra(
            "android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true,
        )
        customTabsIntent.intent.putExtra(
            "android.support.customtabs.extra.TITLE_VISIBILITY", 0,
        )
        // The array is created only when the builder has none, so existing entries remain when key
        // 2 is added.
        if (customTabsIntent.colorSchemes == null) customTabsIntent.colorSchemes = SparseArray()
        customTabsIntent.colorSchemes?.put(
            2,
            colorParams.toCustomTabsBundle(),
        )
        // This extra names the same key 2 under which the bundle was just stored in colorSchemes.
        customTabsIntent.intent.putExtra(
            "androidx.browser.customtabs.extra.COLOR_SCHEME",
            2,
        )
        customTabsIntent.colorSchemeParams = colorParams.toCustomTabsBundle()


        // Launch failures are printed and swallowed, so the caller gets no signal that the tab did
        // not open.
        try {
            val customTab = customTabsIntent.build()
            val packageName = resolveCustomTabsPackage(context)
            // Without a resolved package the intent stays unpinned and the system picks the
            // handler.
            if (packageName != null) { customTab.intent.setPackage(packageName) }
            customTab.launchUrl(context, Uri.parse(url))
        } catch (pigeon: Exception) {
            pigeon.printStackTrace()
        }
    }

    @Suppress("ReturnCount")
    fun resolveCustomTabsPackage(context: Context): String? {
        // A cached package returns at once, without any package manager query.
        defaultBrowserPackage?.let { return it }

        val packageManager = context.packageManager

        // Browsers are found by asking which activities handle a browsable VIEW of an http URI,
        // and MATCH_ALL requests every match.
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        val resolvedActivities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                activityIntent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong()),
            )
        } else {
            packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL)
        }

        // The list collects only the browsers that also expose a Custom Tabs service.
        val resolvedCustomTabs = mutableListOf<ResolveInfo>()

        var defaultPackage: String? = null

        // For each browser, an intent with the Custom Tabs service action, limited to that
        // package, tests whether the browser offers the service.
        for (activityInfo in resolvedActivities) {
            val customTabsIntent = Intent().apply {
                action = "android.support.customtabs.action.CustomTabsService"
                setPackage(activityInfo.activityInfo.packageName)
            }
            val resolveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.resolveService(
                    customTabsIntent,
                    PackageManager.ResolveInfoFlags.of(0L),
                )
            } else {
                packageManager.resolveService(customTabsIntent, 0)
            }

            if (resolveInfo != null) resolvedCustomTabs += activityInfo
        }

        val packagesSupportingCustomTabs = resolvedCustomTabs
            .mapNotNull { info -> info.activityInfo.packageName }

        if (packagesSupportingCustomTabs.isNotEmpty()) {
            // A single supporting browser is taken as is. With several, the first Chrome channel
            // in the listed order wins, and the result is null if none of them is installed.
            defaultPackage = if (packagesSupportingCustomTabs.size == 1) {
                packagesSupportingCustomTabs[0]
            } else when {
                "com.android.chrome" in packagesSupportingCustomTabs -> "com.android.chrome"
                "com.chrome.beta" in packagesSupportingCustomTabs -> "com.chrome.beta"
                "com.chrome.dev" in packagesSupportingCustomTabs -> "com.chrome.dev"
                "com.google.android.apps.chrome" in packagesSupportingCustomTabs -> "com.google.android.apps.chrome"
                else -> null
            }
        }

        defaultBrowserPackage = defaultPackage
        return defaultBrowserPackage
    }
}
