package app.core

/**
 * The phone screen's type when a phone is bound for the first time (the name `PhoneInputPresenter.getTitle`
 * matches; written from it, no file holds it); [type] is the code `BindPhoneNavigator` gives.
 */
data class BindingPhoneType(private val type: Int) : Identifiable {
    override fun getCode(): Int = type
}
