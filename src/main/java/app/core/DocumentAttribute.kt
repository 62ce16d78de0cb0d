package app.core

/**
 * An attribute of a chat document, told apart on the wire by its `$type` (written from
 * `DocumentAttributeImage`, which extends it and overrides nothing of it).
 */
abstract class DocumentAttribute
