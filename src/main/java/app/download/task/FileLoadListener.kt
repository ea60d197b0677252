package app.download.task

import com.lanmetec.downloader.room.FileEntity

/** A file loader's listener for a load that failed; runs onCompelete all the same. */
class FileLoadListener(val onCompelete: () -> Any?, val file: FileEntity) : () -> Unit {
    override fun invoke() {
        onCompelete()
    }
}
