package app.core

data class SupportMenuScreenState(
        val menuItems: List<Any>
){
    // The hash also covers the always-false isLoading flag shown in toString
    override fun hashCode(): Int {
        return menuItems.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String {
        // The text names SupportMenuScreenStateModel and prints isLoading=false, though this class
        // has no such property.
        return "SupportMenuScreenStateModel(menuItems=$menuItems, isLoading=false)"
    }
}
