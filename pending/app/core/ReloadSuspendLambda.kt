/*
 * Loads the profile through the session manager and posts an ActionDispatcher3, built from the
 * view model and the profile's email, to contactState. Label 0 issues the getProfile call and
 * label 1 resumes with its result. A suspended call returns COROUTINE_SUSPENDED to the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class ReloadSuspendLambda(val repository: BalanceManagementViewModel, continuation: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
    {
        // Makes a new instance for each run, with label reset to 0.
        return ReloadSuspendLambda(repository, completion as Continuation<Any?>)
    }



    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?
    {
        return (create(scope, completion) as ReloadSuspendLambda).invokeSuspend(Result.success(Unit))
    }



    override fun invokeSuspend(result0: Result<Any?>): Any? {
        val result: Any? = result0.getOrThrow()
        val obj: Any?
        val coroutine_suspended = COROUTINE_SUSPENDED
        val persister: String
        if (label != 0) {
            if (label != 1) {
                localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            BetActions.throwOnFailure(result)
            obj = result
        }
        else
        {
            BetActions.throwOnFailure(result)
            val d = repository.sessionManager
            // Set before the call so the resumed entry reads the profile from result instead of
            // calling again.
            label = 1
            val profile = d.getProfile(false, this)
            obj = profile
            if (profile == coroutine_suspended)
            {
                return coroutine_suspended
            }
        }
        // Only the email is taken from the profile; it travels together with the view model inside
        // ActionDispatcher3.
        persister = (obj as ProfileInfo).email
        repository.contactState.post(ActionDispatcher3(22, repository, persister))
        return Unit
    }
}
