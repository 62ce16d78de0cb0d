/*
 * Returns replacement text for each regex match. A character captured in group 5 or 4 becomes its
 * HtmlEscapes entry, and an entity reference in groups 1 to 3 is decoded to a char and escaped
 * again. Anything left unresolved keeps its text, with the leading character replaced by "&amp;".
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

public final class EntityReplacer extends IntCategory implements Function1<MatchResult, CharSequence> {
    public final boolean $keepUnknown;

    public EntityReplacer(boolean keepUnknown) {
        super(1);
        this.$keepUnknown = keepUnknown;
    }

    @Override
    public final CharSequence invoke(MatchResult matchEnt) {
        matchEnt.getClass();
        MatchGroups groups = matchEnt.b();
        // The size check lets patterns with five or fewer groups skip this branch; a group-5
        // character with no escape is returned on its own.
        if (groups.size() > 5 && groups.get(5) != null) {
            MatchGroup group = groups.get(5);
            group.getClass();
            char ch = group.a.charAt(0);
            String escaped = (String) HtmlEscapes.ESCAPES.get(Character.valueOf(ch));
            return escaped == null ? String.valueOf(ch) : escaped;
        }
        // Unlike group 5, a group-4 character with no escape returns the whole match.
        if (groups.get(4) != null) {
            Map map = HtmlEscapes.ESCAPES;
            MatchGroup group = groups.get(4);
            group.getClass();
            String escaped = (String) map.get(Character.valueOf(group.a.charAt(0)));
            return escaped == null ? matchEnt.getValue() : escaped;
        }
        boolean keepUnknown = this.$keepUnknown;
        Character character = null;
        Integer code = null;
        // Named, decimal or hexadecimal entity reference
        if (keepUnknown) {
            if (groups.get(1) != null) {
                code = (Integer) HtmlEntities.CODES.get(matchEnt.getValue());
            } else if (groups.get(2) != null) {
                MatchGroup group = groups.get(2);
                group.getClass();
                // parseInt throws NumberFormatException when the digits exceed int range, as a
                // twelve-digit reference would.
                code = Integer.valueOf(Integer.parseInt(group.a));
            } else if (groups.get(3) != null) {
                MatchGroup group = groups.get(3);
                group.getClass();
                code = Integer.valueOf(Integer.parseInt(group.a, CharsKt.checkRadix(16)));
            }
        }
        if (code != null) {
            // The cast keeps only the low 16 bits, so 0x1F600 becomes 0xF600.
            character = Character.valueOf((char) code.intValue());
        }
        if (character != null) {
            String escaped = (String) HtmlEscapes.ESCAPES.get(character);
            return escaped == null ? character.toString() : escaped;
        }
        // Escapes only the leading '&', for example "&foo;" becomes "&amp;foo;".
        return "&amp;".concat(matchEnt.getValue().substring(1));
    }
}
