/*
 * Reports a user's first bet and first deposit to a tracking API, but only while the bundle's
 * tracking state is enabled and the feature toggle is on. Flags in that shared state make each
 * report go out once. A non-empty tracking code sends a coded event with the tracking type;
 * otherwise a plain event keyed by the user key is sent.
 */
package app.core

class BetActionHandler(
    private val bundle: ComponentBundle,
    private val featureToggle: FeatureToggle,
) {

    /** Reports the first bet and the first deposit once each. */
    suspend fun track(action: UserAction) {
        val bundle = bundle
        // The bundle state is cast to BetTrackingState; any other type throws ClassCastException.
        if (!(bundle.state as BetTrackingState).enabled || !featureToggle.isEnabled()) {
            return
        }
        val state = bundle.state as BetTrackingState
        val userKey = state.userKey
        val trackingCode = state.trackingCode
        val trackingType = state.trackingType
        // Each branch sets its flag only after the send returns, so a request that throws leaves
        // the flag false and a later call tries again.
        if (action == UserAction.ACTION_DO_BET && !state.betSent) {
            if (trackingCode.isNotEmpty()) {
                val services = bundle.services as ServiceHolder
                val token = (bundle.tokens as TokenSource).token()
                ((services.factory as ServiceFactory).create(TrackingApi::class) as TrackingApi)
                    .sendCodedEvent(token, CodedEventRequest(trackingType, action, trackingCode))
            } else {
                val services = bundle.services as ServiceHolder
                val token = (bundle.tokens as TokenSource).token()
                ((services.factory as ServiceFactory).create(TrackingApi::class) as TrackingApi)
                    .sendEvent(token, EventRequest(userKey, action))
            }
            (bundle.state as BetTrackingState).betSent = true
        } else if (action == UserAction.ACTION_DO_DEPOSIT && !state.depositSent) {
            if (trackingCode.isNotEmpty()) {
                val services = bundle.services as ServiceHolder
                val token = (bundle.tokens as TokenSource).token()
                ((services.factory as ServiceFactory).create(TrackingApi::class) as TrackingApi)
                    .sendCodedEvent(token, CodedEventRequest(trackingType, action, trackingCode))
            } else {
                val services = bundle.services as ServiceHolder
                val token = (bundle.tokens as TokenSource).token()
                ((services.factory as ServiceFactory).create(TrackingApi::class) as TrackingApi)
                    .sendEvent(token, EventRequest(userKey, action))
            }
            (bundle.state as BetTrackingState).depositSent = true
        }
    }
}
