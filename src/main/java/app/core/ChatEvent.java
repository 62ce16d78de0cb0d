package app.core;

/**
 * A one-off event of the consultant chat screen (OnOpenOperatorRatingDialog; the chat screen also
 * reacts to file-open, send-error, rating, attachment-limit and progress events). Written from its
 * users, which only test its kind.
 */
public interface ChatEvent {
}
