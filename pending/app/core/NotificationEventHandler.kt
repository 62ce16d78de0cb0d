/*
 * Handles one event for ScreenViewModel2, with mode choosing how the event is cast and handled.
 * Mode 0 restyles each existing message bar for a new offset state and refreshes the bars on
 * screen. Mode 1 either resets navigation and opens a container-clearing screen, or closes the
 * current one. Other modes react to prophylaxis events by updating, dismissing or showing
 * messages. Each branch casts event unchecked, so an event of the wrong type throws
 * ClassCastException.
 */
package app.core

import android.text.format.DateFormat
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NotificationEventHandler(
    private val viewModel: ScreenViewModel2,
    private val mode: Int
) {
    suspend operator fun invoke(event: Any?) {
        when (mode) {
            // Re-applies the offset to every visible message.
            0 -> {
                val state = event as MessageOffsetState
                val messages = viewModel.messages
                val offset = state.offset
                val hasOffset = state.hasOffset
                // listOfNotNull skips empty slots, so only existing messages are restyled, in the
                // order primary, secondary, prophylaxis, extra.
                for (message in listOfNotNull(
                    messages.primaryMessage,
                    messages.secondaryMessage,
                    messages.prophylaxisMessage,
                    messages.extraMessage
                )) {
                    val factory = messages.messageFactory()
                    val bar = message.bar()
                    val resources = bar.view.resources
                    // A PlainMessage gets default styling. An AnchoredMessage gets a zero inset
                    // when hasOffset is false, the given offset when one is present, and a zero
                    // margin when hasOffset is true but offset is null. Any other message type is
                    // left unstyled but is still refreshed if shown.
                    when (message) {
                        is PlainMessage -> factory.applyDefault(bar)
                        is AnchoredMessage -> if (!hasOffset) {
                            MessageFactory.applyInset(bar, resources, 0, null)
                        } else if (offset != null) {
                            factory.applyOffset(bar, offset)
                        } else {
                            MessageFactory.applyMargin(bar, resources, 0)
                        }
                    }
                    // Only bars already on screen are refreshed; hidden bars keep the new settings
                    // without a refresh call.
                    if (bar.isShown()) {
                        bar.refresh()
                    }
                }
            }

            // Opens the screen on a fresh container or closes the current one.
            1 -> {
                val screenEvent = event as ScreenEvent
                val navigation = viewModel.navigation
                if (screenEvent is OpenScreenEvent) {
                    val builder = CommandBuilder(viewModel.router)
                    // reset runs before any command is executed, so the new screen opens after
                    // navigation's own state is cleared.
                    navigation.reset()
                    builder.addScreen(
                        FragmentScreen(key = null, clearContainer = true, fragmentCreator = ScreenCreatorLambda(24))
                    )
                    // Commands run in the order the builder collected them, each with its own
                    // options.
                    for (entry in builder.commands) {
                        builder.router.executeCommand(entry.options, entry.command)
                    }
                } else {
                    navigation.current().close()
                }
            }

            // Shows or hides the prophylaxis notification.
            else -> {
                val messages = viewModel.messages
                val prophylaxisEvent = event as ProphylaxisEvent
                when (prophylaxisEvent) {
                    is ProphylaxisNone -> Unit
                    is ProphylaxisActive -> messages.update()
                    is ProphylaxisDismissed -> {
                        // Both the secondary and the prophylaxis message are dismissed and
                        // cleared; the null field lets a later scheduled event create a fresh
                        // prophylaxis message.
                        messages.secondaryMessage?.dismiss()
                        messages.secondaryMessage = null
                        messages.prophylaxisMessage?.dismiss()
                        messages.prophylaxisMessage = null
                    }
                    is ProphylaxisScheduled -> {
                        val startTime = prophylaxisEvent.startTime
                        val endTime = prophylaxisEvent.endTime
                        // If the activity reference is absent or get returns null, nothing is
                        // shown.
                        val activity = messages.activityRef?.get()
                        if (activity != null) {
                            val current = messages.prophylaxisMessage
                            // A new message is shown only if none exists or the current bar
                            // belongs to another activity, so repeated scheduled events for the
                            // same activity do not stack messages.
                            if (current == null || current.bar().owner != activity) {
                                messages.prophylaxisMessage = MessageFactory.show(
                                    messages.messageFactory(),
                                    MessageSpec(
                                        MessageStyle.PROPHYLAXIS,
                                        activity.getString(com.xslots.client.R.string.prophylaxis_notification_title),
                                        activity.getString(
                                            com.xslots.client.R.string.prophylaxis_notification_message,
                                            DateFormatter.formatTime(DateFormat.is24HourFormat(activity), startTime),
                                            DateFormatter.formatTime(DateFormat.is24HourFormat(activity), endTime)
                                        ),
                                        MessageButtons.PROPHYLAXIS,
                                        MessageDuration.PROPHYLAXIS,
                                        null,
                                        32
                                    ),
                                    activity,
                                    null,
                                    124
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
