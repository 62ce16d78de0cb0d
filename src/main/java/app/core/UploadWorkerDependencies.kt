package app.core

/** What `UploadWorker` looks up in the Application's dependencies (no file held it): the chat's repository. */
interface UploadWorkerDependencies {
    val repository: ConsultantChatRepository
}
