package app.core

/** What `DownloadWorker` looks up in the Application's dependencies (no file held it): the chat's file downloads. */
interface WorkerDependencies {
    val downloadFileService: ConsultantChatRepository
}
