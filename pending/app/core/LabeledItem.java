/*
 * Action model that also supplies a leading icon and a label text.
 */
package app.core;

public interface LabeledItem extends ActionModel {
    IconModel getLeadingIcon();

    String getLabelText();
}
