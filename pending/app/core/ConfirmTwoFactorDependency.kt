package app.core

/** What the two-factor confirmation screen reads from the Application's component map. */
interface ConfirmTwoFactorDependency : Dependency {
    val bundle: TwelveFieldBundle
}
