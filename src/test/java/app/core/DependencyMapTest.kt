package app.core

import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A screen's dependencies come from the Application's own graph, looked up the way RequestKeyFragment does. */
@RunWith(RobolectricTestRunner::class)
class DependencyMapTest {

    @Test
    fun requestKeyDependenciesAreServedWithTheAppsResources() {
        val app = RuntimeEnvironment.getApplication() as ApplicationComponentProvider
        val deps = app.dependencies()[RequestKeyDependencies::class.java]?.get() as RequestKeyDependencies

        assertEquals("Data retrieval error", deps.resourceProvider.getString(R.string.data_retrieval_error))
    }
}
