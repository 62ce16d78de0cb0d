/*
 * Marker interface that adds no members beyond those of BaseModel.
 */
package app.core;

public interface TagModel extends BaseModel {
}
