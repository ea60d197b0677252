/*
 * Polls AdBase.initialized every 500 ms and then runs the action on the main thread; it keeps
 * looping while the flag stays false.
 */
package app.ad.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//Run Action after initialization
class RunAfterInitCoroutine(val action: () -> Unit) {
  suspend fun run() {
    while (!AdBase.initialized) {
      delay(500L)
    }
    withContext(Dispatchers.Main) {
      RunAfterInitInvoker(this@RunAfterInitCoroutine).run()
    }
  }
}
