package app.core

import kotlinx.serialization.Serializable

/**
 * GPWebAppAnalyticEvent
 *
 * Event appearing in Analytics as: 'GPWebAppAnalyticEvent'
 */
@Serializable
public data class GPWebAppAnalyticEvent(
    public override val eventName: String = "GPWebAppAnalyticEvent",
) : GPAnalyticEvent()
