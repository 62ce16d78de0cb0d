/*
 * Seven text span kinds; ordinal values follow the declaration order.
 */
package app.core;

public enum TextSpanType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;
}
