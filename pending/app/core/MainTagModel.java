/*
 * Declares no members of its own and only extends TagModel as a separate subtype.
 */
package app.core;

public interface MainTagModel extends TagModel {
}
