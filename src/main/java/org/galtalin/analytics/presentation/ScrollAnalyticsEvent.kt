package org.galtalin.analytics.presentation

/** How far the player scrolled a list of [screen]. */
data class ScrollAnalyticsEvent(val screen: String, val maxRowSeen: Int, val totalRows: Int)
