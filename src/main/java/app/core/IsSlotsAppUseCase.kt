package app.core

class AppTypeRepository(private val slotsApp: Boolean) {
    fun isSlotsApp(): Boolean = slotsApp
}

class IsSlotsAppUseCase(val repository: AppTypeRepository) {
    operator fun invoke(): Boolean = repository.isSlotsApp()
}
