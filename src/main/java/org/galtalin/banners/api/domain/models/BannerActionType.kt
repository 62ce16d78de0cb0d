package org.galtalin.banners.api.domain.models

/**
 * What a banner does when tapped, as the `NEWS_PAGER` link sends it (`PARAMETER_KEY_BANNER_ACTION_TYPE`, by [id]).
 * Only the kind the link falls back on is here: no file gives the other kinds or their ids (0 a choice).
 */
enum class BannerActionType(val id: Int) {
    /** A promotion's page of information (the news pager). */
    ACTION_INFO(0),
}
