/*
 * Read-only contract for ten item properties: five int getters and five String getters.
 */
package app.core;

public interface ItemInfo {

  int getId();

  String getName();

  String getDescription();

  int getPriority();

  String getLabel();

  String getKey();

  int getOrder();

  int getIndex();

  String getUrl();

  int getOffset();
}
