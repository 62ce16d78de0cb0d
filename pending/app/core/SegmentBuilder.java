/*
 * Accumulates text segments. While a segment is open, a caller fills label, text and extra;
 * commitSegment then normalizes them into a Segment and appends it to segments.
 */
package app.core;

import java.util.ArrayList;

public final class SegmentBuilder {
    public int depth;
    public boolean open;
    public StringBuilder buffer;
    public StringBuilder extra;
    public String text;
    public char separator;
    public final StringBuilder sb;
    public final ArrayList segments;
    public String label;

    public SegmentBuilder() {
        super();
        this.depth = 1;
        this.sb = new StringBuilder();
        this.segments = new ArrayList();
        this.open = false;
    }

    public final void commitSegment() {
        // Does nothing unless a segment is open, so repeated commits add only one Segment.
        if(!this.open) {
            return;
        }
        String text = TextNormalizer.normalize(this.text);
        StringBuilder extra = this.extra;
        String extraText = extra == null ? null : TextNormalizer.normalize(extra.toString());
        String label = this.label;
        Segment c = new Segment();
        c.label = label;
        c.text = text;
        c.extra = extraText;
        this.segments.add(c);
        // Resetting the per-segment fields lets the next segment start empty; sb, segments, depth
        // and separator are kept.
        this.buffer = null;
        this.open = false;
        this.label = null;
        this.text = null;
        this.extra = null;
    }
}
