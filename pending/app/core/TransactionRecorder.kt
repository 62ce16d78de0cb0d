/*
 * Creates a transaction through the API and records it locally. The currency code is read as an
 * integer and sent with the type id and amount. A TransactionRecord built from the response id and
 * the request fields is then appended to the manager's store, and the response value is returned.
 */
package app.core

class TransactionRecorder(
    val transactionApi: TransactionApi,
    val transactionManager: TransactionManager,
    val currencyRepository: CurrencyRepository,
) {

    suspend fun recordTransaction(
        transactionAmount: String,
        transactionType: TransactionType,
    ): Any? {
        val requestData = TransactionRequest(transactionType, transactionAmount)

        val currency = currencyRepository.load(false)
        // A code of "840" becomes 840, while a non-numeric code such as "EUR" falls back to 0.
        val currencyValue = currency.code.toIntOrNull() ?: 0

        val responseData = transactionApi.service.create(
            currencyValue,
            requestData.typeId,
            requestData.amount
        )

        transactionManager.store().add(
            TransactionRecord(
                responseData.id,
                0.0,
                false,
                false,
                requestData.typeId,
                requestData.typeCode,
                "",
                0,
                TransactionAccountType.MULTI_CURRENCY,
                requestData.amount,
                "",
                false,
                requestData.amount,
            )
        )

        return responseData.value
    }
}
