/*
 * Turns a tapped BannerModel into navigation in one of three ways: a direct deeplink open, an
 * in-app web screen pushed through the command router, or an Intent chosen from the cached banner
 * list and passed to launch. handleDeeplink tries the first two routes in order and falls back to
 * resolveIntent, which does the list lookup and the intent choice.
 */
package app.core

import android.content.Intent
import android.net.Uri
import com.xslots.client.R
import java.util.concurrent.CopyOnWriteArrayList

class DeeplinkHandler(
    val resources: ResourceProvider,
    val repository: GetCachedTasksContinuation,
    val navigator: BannerDeeplinkMapper,
    val router: RulesScreenFactory,
    val stringResource: CoroutineErrorsUnused,
    val webNavigator: DeepLinkOpener,
    val bannerSource: Navigator
) {

    suspend fun handleDeeplink(lt: BannerModel) {

        val l = lt.lotteryFlag
        val w = lt.siteLink
        val v = lt.deeplink

        // Opening the raw deeplink needs lotteryFlag, an ACTION_INFO action and a non-empty
        // deeplink; the URI is the deeplink scheme string, then "://", then the deeplink.
        if (l && lt.actionType == ActionType.ACTION_INFO && v.length > 0) {
            // The empty array is spread as the format arguments, so the scheme string is read with
            // nothing substituted.
            val os = arrayOfNulls<Any>(0)
            val uri = "${resources.getString(R.string.deeplink_scheme, *os)}://$v"
            webNavigator.open(uri)
        } else if (lt.lotteryFlag && w.length > 0) {
            val commandRouter = bannerSource.router()

            // The cast fails if BundleHelper returns another list type; iterating a
            // CopyOnWriteArrayList works on a snapshot, so changes to the list during the loop do
            // not throw.
            val ret = BundleHelper.pendingCommands(commandRouter) as CopyOnWriteArrayList<EventEntry>
            val command = ScreenCommandFactory(router.getInfoWebFragmentScreen(w))
            ret.add(EventEntry(EventNames, command))

            // Every entry in the list is replayed, not only the one just added.
            for (entry in ret) commandRouter.processCommand(entry.name, entry.command)
        } else {
            // Every other case, including lotteryFlag being false, goes to intent resolution.
            return resolveIntent(lt)
        }
    }

    suspend fun resolveIntent(
        i: BannerModel
    ) {

        val bannerModels = repository.getBanners() as List<*>

        val instance = navigator
        val bannerId = i.bannerId

        // indexOf compares with equals and gives -1 when the banner is not in the cached list.
        val indexOf = bannerModels.indexOf(i)

        val isBonusBanner = (bannerId == 1237)
        // True only when the banner is in the list and is not an open action that also carries
        // lotteryFlag.
        val isOpenOrInsideApp = !((i.isOpenAction() && i.lotteryFlag) || indexOf <= -1)
        val isOpenBonusBanner = i.isOpenAction() && i.lotteryFlag && indexOf == -1000


            // Branches are tried in order, so an actionable lottery banner uses buildIntent even
            // when its bannerId is 1237.
            val ret =  if (i.lotteryFlag && i.isActionable() ) {
               instance.buildIntent(i)
            } else if (isBonusBanner) {
                instance.buildBonusIntent(i, false)
            } else if (isOpenOrInsideApp) {
                val intent = Intent(
                    "android.intent.action.VIEW", Uri.Builder()
                        .scheme(instance.resources.getString(R.string.deeplink_scheme))
                        .authority("open")
                        .path("NEWS_MAIN")
                        .appendQueryParameter("PARAMETER_KEY_POSITION", indexOf.toString())
                        .appendQueryParameter("PARAMETER_KEY_BANNER_ID", bannerId.toString())
                        .appendQueryParameter("PARAMETER_KEY_BANNER_TYPE", i.bannerType.toString())
                        .build()
                )
                intent
            }
            else if (isOpenBonusBanner) instance.buildBonusIntent(i, false) else instance.buildIntent(i)

        // Whichever intent was chosen is handed to launch.
        stringResource.launch(ret)

    }

}
