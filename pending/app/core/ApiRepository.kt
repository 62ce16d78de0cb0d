/*
 * Wraps three remote calls behind suspend functions. Each call asks `clientProvider` for a
 * `CategoryApi`, builds the request body object and returns the unwrapped response.
 */
package app.core

class ApiRepository(env: ComponentEnv) {
    /**
     * The factory is invoked again on every call rather than once in the constructor.
     */
    private val clientProvider: () -> CategoryApi = ApiFactory(env)

    suspend fun submitData(body: String, backups: ArrayList<*>, backupId: Int, passwordReplacement: String): Any {
        val api = clientProvider()
        return api.submit(body, SetCategoryRequest(passwordReplacement, backups, backupId)).unwrap()
    }

    suspend fun postData(url: String, callback: Int, setup: String): Any {
        val api = clientProvider()
        return api.post(url, ValueRequest(setup, callback)).unwrap()
    }

    suspend fun fetchData(url: String, callback: Int, setup: String): Any {
        val api = clientProvider()
        return api.fetch(url, ValueRequest(setup, callback)).unwrap()
    }
}
