/*
 * Runs one of many small suspend tasks, chosen by the integer type fixed at construction, casting
 * receiver and argument to what that branch expects. The secondary constructors preset the type: 7
 * for session events, and 13 for key loading, which reaches the else branch with stage as the load
 * mode. A mismatched type and value pairing shows up only as a ClassCastException when invoke
 * runs.
 */
package app.core

import android.view.View
import com.xslots.client.R
import org.galtalin.secret.impl.KeysImpl

/** Suspend block whose work is picked by [type]; [receiver] and [argument] are the captured values. */
class SuspendAction4(val type: Int, var stage: Int, var receiver: Any?, val argument: Any?) : suspend (Any?) -> Unit {

    /**
     * mode is stored in stage, which only the else branch reads, passing it to KeysImpl.load.
     */
    constructor(keys: KeysImpl, name: String, mode: Int) : this(13, mode, keys, name)

    constructor(receiver: Any?, argument: Any?, type: Int) : this(type, 0, receiver, argument)

    /**
     * receiver stays null, because branch 7 reads only argument and the invoke parameter.
     */
    constructor(events: SessionEvents) : this(7, 0, null, events)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (type) {
            0 -> {
                val content = (receiver as suspend () -> Any?).invoke()
                ChannelBinding.bind(content as ChannelContent, argument as Channel)
            }

            1 -> {
                val contents = (receiver as ChannelContentLoader).invoke() as Iterable<*>
                val targets = argument as ArrayList<*>
                // Each loaded item is bound to the target at the same index, so a targets list
                // shorter than the contents throws IndexOutOfBoundsException.
                contents.forEachIndexed { index, item ->
                    ChannelBinding.bind(item as ChannelContent, targets[index] as ChannelTarget)
                }
            }

            2 -> {
                (receiver as BrowserNavigator).events.send(OpenBrowser(argument as String))
            }

            3 -> {
                (receiver as DataSource).collect(
                    CollectorAction(argument as ScreenState, 24)
                )
            }

            4 -> {
                val profile = (receiver as AuthUseCase).getProfile() as ProfileInfo
                // Dots are stripped first, so a phone of only dots counts as empty: "..." gives
                // BINDING_PHONE; a real number whose activation type is neither PHONE nor
                // PHONE_AND_MAIL gives ACTIVATE_PHONE; otherwise UNKNOWN.
                val requirement = if (profile.phone.replace(".", "", false).isEmpty()) {
                    PhoneRequirement.BINDING_PHONE
                } else if (!listOf(ActivationType.PHONE, ActivationType.PHONE_AND_MAIL).contains(profile.activationType)) {
                    PhoneRequirement.ACTIVATE_PHONE
                } else {
                    PhoneRequirement.UNKNOWN
                }
                (argument as PhoneRequirementState).requirement.update(requirement)
            }

            // compareAndSet with null as the expected value sets the state only while it is still
            // unset, so a later call keeps the first value.
            5 -> {
                (receiver as StateOwner).state.compareAndSet(null, argument as StateValue)
            }

            6 -> {
                val holder = receiver as SessionHolder
                CoroutineContexts.runIn(
                    IoDispatcher.INSTANCE,
                    RepositoryRequest(holder.repository, holder.session.id, argument as String, null, 15)
                )
            }

            // The event sent is the invoke parameter cast to UrlEventType, not a stored value.
            7 -> {
                (argument as SessionEvents).events.send(scope as UrlEventType)
            }

            8 -> {
                val events = receiver as SessionEvents
                CoroutineContexts.runIn(
                    IoDispatcher.INSTANCE,
                    RepositoryRequest(events.repository, events.sessionId, argument as String, null, 15)
                )
            }

            9 -> {
                (receiver as EventSource).events().observe(
                    EventCollector(
                        argument as ActionDispatcher,
                        10
                    )
                )
            }

            10 -> {
                (receiver as ActionDispatcher).handler.handle(
                    argument as PendingAction
                )
            }

            11 -> {
                val runner = receiver as CompositionRunner
                val view = argument as View
                try {
                    FrameScopes.runWithClock(runner.frameClock, RecomposeLoop(2, null, 26))
                } finally {
                    // The finally block clears the view's composition-context tag even when the
                    // loop throws, but only if the tag still refers to this runner, so a context
                    // set by another runner stays.
                    if (CompositionTags.contextOf(view) === runner) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }

            12 -> {
                val screen = receiver as YandexAuthScreen
                val token = argument as String
                val info = ((screen.yandexApiServiceManager.apiService as ServiceFactory).invoke() as YandexLoginApi)
                    .getUserInfo(token, "json") as YandexUserInfo
                val userData = SocialUserData(7, token, null, info.email, info.id, info.login, info.name, null, 132)
                CoroutineContexts.runIn(
                    screen.coroutineDispatchers.main(),
                    SocialLoginRequest(screen, userData, null, 25)
                )
            }

            else -> {
                // The native library is loaded before KeysImpl.load, and loaded completes only
                // after load returns without throwing, so waiters resume after loading.
                System.loadLibrary("keys")
                val keys = receiver as KeysImpl
                KeysImpl.load(keys, argument as String, stage)
                keys.loaded.complete(Unit)
            }
        }
    }
}
