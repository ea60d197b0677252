package app.download.task

import com.lanmetec.downloader.room.FileEntity

/** A file loader's answer: the file is loaded; runs onCompelete. */
class FileLoadedCallback(val onCompelete: () -> Any?, val file: FileEntity) : () -> Unit {
    override fun invoke() {
        onCompelete()
    }
}
