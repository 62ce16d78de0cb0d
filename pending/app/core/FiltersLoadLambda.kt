/*
 * Handles both outcomes of a filters load for AggregatorFiltersViewModel. A result seeds the view
 * model's filters while filtersState is still EMPTY. A network failure starts a job that reloads
 * the filters whenever the connectivity flow emits. Both paths share viewModel.networkRetryJob:
 * the error path sets it, and a later non-empty result cancels it.
 */
package app.core

import app.core.bzl
import androidx.lifecycle.viewModelScope
import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

internal class FiltersLoadLambda(val type: Int, val viewModel: AggregatorFiltersViewModel) {
    suspend operator fun invoke(filters: AggregatorProvidersFiltersUiModel) {
        if (viewModel.filtersState.value == AggregatorProvidersFiltersUiModel.EMPTY &&
            !AggregatorFiltersViewModel.hasCheckedFilters(filters)
        ) {

            // Категория «все провайдеры» содержит элемент с id "0"
            val allProvidersCategory = filters.categories.find {
                it.items.any {
                    it.getId() == "0"
                }
            }
            // For example, with defaultProviderId 5 and a category holding ids "0" and "5", item
            // "5" is marked checked. If either lookup fails, the filters are stored unchanged.
            val allProvidersFilter =
                allProvidersCategory?.items?.find { it.getId() == viewModel.defaultProviderId.toString() }?.withChecked(true)
            viewModel.updateFilters(
                if (allProvidersFilter != null) filters.withCheckedFilters(listOf(allProvidersFilter)) else filters
            )

        } else if (viewModel.filtersState.value == AggregatorProvidersFiltersUiModel.EMPTY) {
            viewModel.updateFilters(filters)
        }

        // Фильтры получены, ожидание сети больше не нужно
        if (filters != AggregatorProvidersFiltersUiModel.EMPTY) {
            viewModel.networkRetryJob?.cancel()
        }
    }

    suspend operator fun invoke(error: Throwable) {

        // Every error goes to the handler first. Only the timeout, unknown-host and
        // NetworkException cases below also schedule a retry.
        viewModel.errorHandler.handle(error) { viewModel.showError() }
        when (error) {

            is SocketTimeoutException, is UnknownHostException, is NetworkException -> {

                // Ожидание сети запускается, только если оно ещё не активно
                val retryJob = viewModel.networkRetryJob
                if (retryJob == null || !retryJob.isActive) {
                    val networkFlow = bzl.C(viewModel.connectivityObserver.observe(), 1)

                    viewModel.networkRetryJob = networkFlow
                        .onEach { viewModel.loadFilters() }
                        .launchCatching(viewModel.viewModelScope + viewModel.dispatchers.io()) { it.printStackTrace() }
                }
            }
        }
    }

}
