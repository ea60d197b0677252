/*
 * Suspending coroutine body that waits the ad's outTimeMillis, then checks on the main thread
 * whether the ad loaded in time.
 */
package app.ad.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class IgnoreAfterWaitTimeCoroutine(val adBase: AdBase, val callback: AdLifecycle,
    completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    // A zero or negative wait, such as the default -1, returns at once.
    delay(adBase.outTimeMillis)
    withContext(Dispatchers.Main) {
      IgnoreWaitTimeExpiry(this@IgnoreAfterWaitTimeCoroutine).run()
    }
  }
}
