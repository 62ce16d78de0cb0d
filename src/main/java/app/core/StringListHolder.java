package app.core;

import java.util.ArrayList;

/**
 * Mutable holder pairing a name with a raw list of items. Both fields are public and stay null
 * until assigned.
 */
public final class StringListHolder {
    public String name;
    public ArrayList items;
}
