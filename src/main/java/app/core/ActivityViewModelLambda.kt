package app.core

import androidx.activity.ComponentActivity

/** Lazy view-model parts of [activity]: 0 its view-model store, any other index its default creation extras. */
class ActivityViewModelLambda(private val activity: ComponentActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any = if (index == 0) activity.viewModelStore else activity.defaultViewModelCreationExtras
}
