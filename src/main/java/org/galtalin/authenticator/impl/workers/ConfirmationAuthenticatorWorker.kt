/*
 * Acts on one authenticator operation from a background WorkManager job: it approves the
 * operation, declines it, or only dismisses its notification. Collaborators come from the
 * application's dependency registry at construction, while the operation type, ids and key are
 * read lazily from the input data. doWork points the API endpoint at the main domain, cancels the
 * notification and then dispatches on the type. Any failure is shown as a toast and logged, and
 * the work still reports success.
 */
package org.galtalin.authenticator.impl.workers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.core.ApiErrorException
import app.core.ApplicationComponentProvider
import app.core.ConfirmationWorkerDependencies
import app.core.AuthenticatorRepository
import app.core.ConfirmOperationRequest
import app.core.LogManager
import app.core.MainDomainResolver
import app.core.OperationsUseCase
import app.core.RepositoryBoundUseCase
import app.core.ServiceGenerator
import app.core.UpdateApiEndpointUseCase
import app.core.WorkerConstants
import com.xslots.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmationAuthenticatorWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val dependency: ConfirmationWorkerDependencies? by lazy(LazyThreadSafetyMode.NONE) {
        (context.applicationContext as? ApplicationComponentProvider)
            ?.dependencies
            ?.get(ConfirmationWorkerDependencies::class.java)
            ?.get() as? ConfirmationWorkerDependencies
    }

    /**
     * Each input value is read from inputData on first access, which happens inside doWork's try
     * block, so any failure while reading one is caught there.
     */
    private val operationType by lazy { inputData.getEnum<WorkerConstants>(WorkerConstants.OPERATION_TYPE_KEY) }
    private val operationId by lazy { inputData.getStringNotNull(WorkerConstants.OPERATION_ID_KEY) }
    private val apiKey by lazy { inputData.getStringNotNull(WorkerConstants.API_KEY) }
    private val userId by lazy { inputData.getStringNotNull(WorkerConstants.USER_ID_KEY) }
    private val accountId by lazy { inputData.getStringNotNull(WorkerConstants.ACCOUNT_ID_KEY) }

    private val mainDomainResolver: MainDomainResolver
    private val updateApiEndpointUseCase: UpdateApiEndpointUseCase
    private val apiClient: ServiceGenerator
    private val declineOperationV2UseCase: OperationsUseCase
    private val getActiveOperationsV2UseCase: OperationsUseCase
    private val confirmOperationV2UseCase: RepositoryBoundUseCase
    private val logManager: LogManager

    // Pulls the feature dependencies registered by the application and builds the use cases from them.
    init {
        val application = applicationContext as Application
        // Construction fails with IllegalStateException when the application does not provide
        // ConfirmationWorkerDependencies, because every use case below is built from them.
        val dependencies = (application as? ApplicationComponentProvider)
            ?.dependencies
            ?.get(ConfirmationWorkerDependencies::class.java)
            ?.get() as? ConfirmationWorkerDependencies
            ?: error("Cannot create dependency ${ConfirmationWorkerDependencies::class.java}")
        val repositoryProvider = dependencies.authenticatorFeature.repositoryProvider
        mainDomainResolver = dependencies.mainDomainResolver
        updateApiEndpointUseCase = UpdateApiEndpointUseCase(1)
        val client = dependencies.coreDependencies.serviceGenerator
        // Dagger's check throws if the component supplied a null service generator.
        dagger.internal.Preconditions.checkNotNullFromComponent(client)
        apiClient = client
        declineOperationV2UseCase = OperationsUseCase(repositoryProvider.authenticatorRepository())
        getActiveOperationsV2UseCase = OperationsUseCase(repositoryProvider.authenticatorRepository())
        confirmOperationV2UseCase = RepositoryBoundUseCase(repositoryProvider.authenticatorRepository(), 14)
        logManager = dependencies.logManager
    }

    override suspend fun doWork(): Result {
        // Without an Application context there is nothing to cancel or show, so the job ends as
        // successful without acting.
        val app = context.applicationContext as? Application ?: return Result.success()

        return try {
            val apiEndpoint = mainDomainResolver.getMainDomain()
            // Resolves the main domain and passes it to the endpoint use case before any request
            // is made.
            updateApiEndpointUseCase(apiEndpoint)

            val notificationManager =
                app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            with(notificationManager) {
                // Cancels the notification whose id is operationId.hashCode() before acting, so it
                // is removed even when the request below fails.
                cancel(operationId.hashCode())
            }

            when (operationType) {
                WorkerConstants.APPROVE -> confirmOperation(app)
                WorkerConstants.REJECT -> {
                    val repository = declineOperationV2UseCase.repository
                    // Declining sends the current token and the operation id to declineApproval,
                    // with no active-operation lookup, unlike approval.
                    repository.service().declineApproval(
                        repository.tokenProvider.getToken(),
                        operationId,
                        "application/vnd.xenvelop+json"
                    )
                }
                WorkerConstants.OPEN -> Unit
            }

            Result.success()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(app, throwable.message, Toast.LENGTH_SHORT).show()
            }
            logManager.logError("Authenticator_confirmation error: ${throwable.message}", throwable)
            // Success is returned even after an error, so WorkManager does not retry the work.
            Result.success()
        }
    }

    /**
     * Supplies the minimal-priority notification, on the confirm_auth channel, that WorkManager
     * shows if this work runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = "confirm_auth"

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_save)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()

        return ForegroundInfo(1, notification)
    }

    private suspend fun confirmOperation(application: Application) {
        // Looks up the operation among the account's active operations to get its phoneId.
        val currentOperation =
            getActiveOperationsV2UseCase.getActiveOperations(accountId).firstOrNull {
                it.id == operationId
            }
        // No matching operation, or one without a phoneId, aborts with a localized
        // ApiErrorException that doWork turns into a toast.
        val phoneId = currentOperation?.phoneId ?: run {
            throw ApiErrorException(application.getString(R.string.error_operation_not_found_2))
        }
        // The cast requires the confirmation use case's repository to be an
        // AuthenticatorRepository, which supplies the encryptor.
        val repository = confirmOperationV2UseCase.repository as AuthenticatorRepository
        // encrypt is given accountId and phoneId, and its result becomes the
        // ConfirmOperationRequest body sent with the token.
        val encrypted = repository.encryptor.encrypt(accountId, phoneId)
        repository.service().confirmApproval(
            repository.tokenProvider.getToken(),
            operationId,
            ConfirmOperationRequest(encrypted),
            "application/vnd.xenvelop+json"
        )
    }
}
