/*
 * Suspends one second, then re-enables the view on the main thread.
 */
package app.home

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun enableAfterDelay(
    view: View
) {
    delay(
        1000
    )
    withContext(
        Dispatchers.Main
    ){
        view.isEnabled = true
    }
}
