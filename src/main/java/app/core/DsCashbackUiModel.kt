/*
 * Holds the prepared strings a cashback screen shows, such as labels, titles, button captions,
 * amount, currency and data, plus a loading flag that defaults to false so callers may omit it.
 */
package app.core

data class DsCashbackUiModel(
    val labelAvailable: String,
    val labelAvailableFrom:  String,
    val labelAvailableVia: String,
    val labelCashbackAvailableFrom: String,
    val labelCashbackAvailableVia: String,
    val title: String,
    val subTitle: String,
    val buttonLabelRequest: String,
    val buttonLabelGet: String,
    val buttonLabelRequestCashback: String,
    val buttonLabelGetCashback: String,
    val amount: String,
    val currency: String,
    val data: String,
    val isLoading: Boolean = false,
)
