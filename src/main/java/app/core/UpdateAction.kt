package app.core

/**
 * The common type of DownloadApkInfo (written from them: they only name it as their parent).
 */
interface UpdateAction
