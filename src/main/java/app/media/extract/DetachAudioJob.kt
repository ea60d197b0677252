/*
 * Opens the media at path, hands each track whose MIME type contains "audio" to the extractor with
 * tag, releases the media, then reports success or the exception message on the main dispatcher.
 * Invoking it as a suspend function of a scope just runs detach and ignores the scope.
 */
package app.media.extract

import android.media.MediaFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetachAudioJob(
        private val extractor: AudioExtractor,
        private val path: String,
        private val tag: String,
        private val onSuccess: () -> Unit,
        private val onFailure: (String) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = detach()

    //在协程中工作
    suspend fun detach() {

        try {

            extractor.media().setDataSource(path)

            //迭代所有的 track，只提取音轨
            repeat(extractor.media().trackCount) { i ->
                val mi = extractor.media().getTrackFormat(i)
                // A null format gives a null mime, so that track is skipped.
                val mime = mi?.getString(MediaFormat.KEY_MIME)
                println("视频中包含的媒体类型 mime=$mime $tag")
                // Substring match: "audio/mp4a-latm" passes, "video/avc" does not.
                if (mime != null && mime.contains("audio")) {
                    extractor.addAudioTrack(i, tag, mi)
                }
            }

            extractor.media().release()

            //告知主线程处理完
            withContext(Dispatchers.Main) {
                onSuccess()
            }

        } catch (e: Exception) {
            // Released here as well, so the media is freed on the failure path too.
            extractor.media().release()
            withContext(Dispatchers.Main) {
                // A null exception message reaches onFailure as the string "null".
                onFailure(e.message.toString())
            }
        }
    }

}
