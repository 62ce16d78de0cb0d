/*
 * Supplies security navigation with an AppRouter, a NavigationDataSource and a
 * VerificationStatusChecker.
 */
package app.core;

public interface SecurityNavigationDeps {
    AppRouter getRouter();

    NavigationDataSource getDataSource();

    VerificationStatusChecker getCoroutineScope();
}
