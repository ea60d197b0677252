package app.media.extract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Runs first at once, then action on the main thread after delayMillis. */
class DelayedRun(
    private val first: () -> Any?,
    private val delayMillis: Long,
    private val action: () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first()
        delay(delayMillis)
        withContext(Dispatchers.Main) { action() }
    }
}
