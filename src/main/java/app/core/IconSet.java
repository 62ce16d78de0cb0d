/*
 * Five categories of icon sets; each constant's ordinal follows its place in the declaration.
 */
package app.core;

public enum IconSet {

    MainButtonAccentIcons,
    BubbleSelectionIcons,
    ColorSelectionIcons,
    BackgroundSelectionIcons,
    MainButtonLogoIcons,

}
