package app.download.task

import com.liulishuo.okdownload.DownloadTask

/** The log line of a completed task. */
class CompleteTaskLambda(val task: DownloadTask, val ui: () -> Unit) : () -> String {
    override fun invoke(): String = "completeTask verify ${app.util.FileUtils.describe(task)}"
}
