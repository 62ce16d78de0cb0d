package app.core;

/**
 * Marker for feedback values (written from `Feedback`, the rate and whether the question was resolved, which implements it).
 */
public interface FeedbackData {
}
