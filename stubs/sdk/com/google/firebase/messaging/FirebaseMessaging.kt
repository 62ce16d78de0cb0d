// Stand-in for firebase-messaging's FirebaseMessaging (the SDK is not served on Maven Central):
// hands out this install's push token, made once per process since no push server is reachable.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val currentToken = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(currentToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
