/*
 * Base for menu entries: the title and source user are fixed when the entry is built, while count,
 * date and type are supplied by each subclass.
 */
package app.core;

import java.util.Date;

public abstract class MenuEntry {
    public final String title;
    public final UserModel2 source;

    public MenuEntry(String title, UserModel2 userModel) {
        this.title = title;
        this.source = userModel;
    }

    public String getTitle() {
        return this.title;
    }

    public UserModel2 getSource() {
        return this.source;
    }

    public abstract int getCount();

    public abstract Date getDate();

    public abstract MessageStatus getType();
}
