/*
 * Starts two independent coroutines in the given scope: one refreshes cfgApp and then runs
 * onUpdate on the main dispatcher, the other refreshes cfgMonkey with no callback.
 */
package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//配置更新任务 Job
class UpdateJob(private val scope: CoroutineScope, private val onUpdate: () -> Any?) {

    fun start() {

        scope.launch {
            AppConfig.cfgApp.update()
            //告知主线程更新
            withContext(Dispatchers.Main) {
                onUpdate()
            }
        }

        scope.launch {
            AppConfig.cfgMonkey.update()
        }
    }

}
