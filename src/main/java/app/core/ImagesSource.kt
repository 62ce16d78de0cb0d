package app.core

/**
 * The common type of Images (written from them: they only name it as their parent).
 */
interface ImagesSource
