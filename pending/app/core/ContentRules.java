/*
 * Wraps a list of rules as a RulesState. Equality and hashing follow the list's own element-wise
 * rules, and toString builds its text with ResourceKeyMapper.wrap from the prefix, the list and
 * the closing parenthesis.
 */
package app.core;

import java.util.ArrayList;

public final class ContentRules implements RulesState {
    public final ArrayList rules;

    public ContentRules(ArrayList rules) {
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this != object0) {
            return object0 instanceof ContentRules ? this.rules.equals(((ContentRules)object0).rules) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rules.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceKeyMapper.wrap("Content(rules=", ")", this.rules);
    }
}
