/*
 * Builds VIEW intents that carry in-app deep-link URIs for a tapped banner. The URI scheme is read
 * from a string resource through the resource provider, and the authority is always "open". The
 * path and query parameters depend on the ordinal of the banner's action type and, for one action
 * type, on the section whose value equals the banner's lottery id. Every case that no branch names
 * ends in the news pager URI built by createNewsPagerIntent.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import com.xslots.client.R;

public final class BannerDeeplinkMapper {
    public final ResourceProvider resourceManager;

    public BannerDeeplinkMapper(ResourceProvider resourceManager) {
        // Throws NullPointerException right away when the provider is null, instead of failing
        // later at the first URI build.
        resourceManager.getClass();
        this.resourceManager = resourceManager;
    }

    public final Intent createIntent(BannerModel bannerModel) {
        bannerModel.getClass();
        int nLotteryId = bannerModel.lotteryId;
        // Dispatch uses ordinal positions, so reordering the action type constants changes which
        // URI a banner produces.
        switch (bannerModel.actionType.ordinal()) {
            case 4:
                // Ordinal 4 opens a game by id; a lottery id of 12, for example, yields the query
                // PARAMETER_KEY_GAME_ID=12.
                return new Intent("android.intent.action.VIEW", new Uri.Builder().scheme(this.resourceManager.getString(R.string.deeplink_scheme)).authority("open").path("ONE_X_GAMES_GAME").appendQueryParameter("PARAMETER_KEY_GAME_ID", String.valueOf(nLotteryId)).build());
            case 5:
                // Look up the section whose value matches the banner's lottery id
                BannerSection section = null;
                for (BannerSection candidate : BannerSection.VALUES) {
                    if (candidate.value == nLotteryId) {
                        section = candidate;
                        break;
                    }
                }
                // A lottery id that matches no section is treated as SECTION_UNKNOWN, so it takes
                // the same path as section ordinal 0 and as unlisted ordinals such as 2.
                switch ((section == null ? BannerSection.SECTION_UNKNOWN : section).ordinal()) {
                    case 1:
                        return new Intent("android.intent.action.VIEW", new Uri.Builder().scheme(this.resourceManager.getString(R.string.deeplink_scheme)).authority("open").path("ONE_X_GAMES_BONUSES").build());
                    case 3:
                        return new Intent("android.intent.action.VIEW", new Uri.Builder().scheme(this.resourceManager.getString(R.string.deeplink_scheme)).authority("open").path("ONE_X_GAMES_JACKPOT").build());
                    case 4:
                        // This path also passes the banner's image URL and translate id so the
                        // target screen can show the same banner.
                        return new Intent("android.intent.action.VIEW", new Uri.Builder().scheme(this.resourceManager.getString(R.string.deeplink_scheme)).authority("open").path("AGGREGATOR_TV_BET_JACKPOT").appendQueryParameter("PARAMETER_KEY_BANNER_IMAGE_URL", bannerModel.url).appendQueryParameter("PARAMETER_KEY_BANNER_TRANSLATE_ID", bannerModel.translateId).build());
                    case 0:
                    default:
                        // Authentication is requested only when the lottery id equals 7. Any other
                        // id opens the pager without it.
                        return createNewsPagerIntent(bannerModel, nLotteryId == 7);
                }
            default:
                return createNewsPagerIntent(bannerModel, false);
        }
    }

    /**
     * The boolean and the numeric action code are written in their string forms, for example
     * "true" and the code's decimal digits. The translate id and title are appended as they are.
     */
    public final Intent createNewsPagerIntent(BannerModel bannerModel, boolean bNeedAuth) {
        return new Intent("android.intent.action.VIEW", new Uri.Builder().scheme(this.resourceManager.getString(R.string.deeplink_scheme, new Object[0])).authority("open").path("NEWS_PAGER").appendQueryParameter("PARAMETER_KEY_NEED_AUTH", String.valueOf(bNeedAuth)).appendQueryParameter("PARAMETER_KEY_BANNER_TRANSLATE_ID", bannerModel.translateId).appendQueryParameter("PARAMETER_KEY_BANNER_TITLE", bannerModel.title).appendQueryParameter("PARAMETER_KEY_BANNER_ACTION_TYPE", String.valueOf(bannerModel.actionType.code)).appendQueryParameter("PARAMETER_KEY_BANNER_PRIZE_FLAG", String.valueOf(bannerModel.prizeFlag)).build());
    }
}
