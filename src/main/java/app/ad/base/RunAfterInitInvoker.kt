/*
 * Runs the owner's stored action on the calling thread.
 */
package app.ad.base

class RunAfterInitInvoker(val owner: RunAfterInitCoroutine) {
  fun run() {
    owner.action()
  }
}
