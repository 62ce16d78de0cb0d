package app.core

/**
 * The type of a label shown on an item (written from `ColoredLabel`, which implements it and
 * overrides nothing of it).
 */
interface LabelModel
