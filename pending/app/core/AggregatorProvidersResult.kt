/*
 * Turns an aggregator providers response into AggregatorProvider values whose image URLs are the
 * base URL followed by the chosen image path.
 */
package app.core

import com.evvelio.casino.data.model.result.AggregatorProvider

data class AggregatorProvidersResult(
    val providers: ArrayList<AggregatorProvider>,
) {
    constructor(
        baseUrl: String,
        proto: AggregatorProvidersResponse,
    ) : this(
        providers = proto.providers!!.mapTo(ArrayList()) { oProto ->
            // The big image is preferred; the small one is the fallback.
            val image = "$baseUrl${oProto.bigImage.takeIf { !it.isNullOrEmpty() } ?: oProto.smallImage}"
            AggregatorProvider(
                0,
                20,
                oProto.id?.toLong() ?: 0L,
                oProto.name.orEmpty(),
                image,
            )
        },
    )
}
