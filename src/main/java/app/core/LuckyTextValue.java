package app.core;

/**
 * Text value shown by a lucky game; the members carry their own data.
 */
public interface LuckyTextValue {
}
