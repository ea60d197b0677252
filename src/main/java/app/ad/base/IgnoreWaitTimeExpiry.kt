/*
 * When the wait time ends before the ad has loaded, clears onInitAction and fails the callback,
 * for example with "out_time=3000".
 */
package app.ad.base

class IgnoreWaitTimeExpiry(private val coroutine: IgnoreAfterWaitTimeCoroutine) {
  fun run() {
    coroutine.adBase.eventLogger.log { "wait time expired: ${coroutine.adBase.posKey}" }
    val callback = coroutine.callback
    if (!callback.loaded) {
      coroutine.adBase.onInitAction = {}
      callback.onFail("out_time=" + coroutine.adBase.outTimeMillis)
    }
  }
}
