package com.evvelio.aggregator.impl.core.data.models

import kotlinx.serialization.Serializable

/**
 * A casino partition's category as the server lists it (the serial name and first fields of the pending
 * `AggregatorGameCategoryDataSerializer`; only the fields the app reads).
 */
@Serializable
class AggregatorGameCategoryData(val id: Long? = null, val name: String? = null)
