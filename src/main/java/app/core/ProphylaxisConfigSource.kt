package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The prophylaxis state that [ProphylaxisStatusInterceptor] reads before each request. */
class ProphylaxisConfigSource {
    @JvmField
    val state = MutableStateFlow<ProphylaxisResult?>(null)
}
