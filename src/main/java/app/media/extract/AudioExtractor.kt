/*
 * Copies one track of the source set on media() into an MPEG-4 file without decoding. The caller
 * sets the source, picks a track and passes its index and format. addAudioTrack then writes each
 * sample with its time and sync flag to a muxer.
 */
package app.media.extract

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/** Reads a video's tracks and copies an audio track, sample by sample, into an MPEG-4 audio file. */
class AudioExtractor {
    private val extractor = MediaExtractor()

    fun media(): MediaExtractor = extractor

    fun addAudioTrack(index: Int, outputPath: String, format: MediaFormat) {
        val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val track = muxer.addTrack(format)
            muxer.start()
            extractor.selectTrack(index)
            // The buffer must hold the largest sample. Without a max input size in the format, it
            // is 1 shl 20 = 1048576 bytes.
            val size = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20
            val buffer = ByteBuffer.allocate(size)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.offset = 0
                info.size = extractor.readSampleData(buffer, 0)
                // A negative size means the track has no more samples, which ends the copy.
                if (info.size < 0) break
                info.presentationTimeUs = extractor.sampleTime
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(track, buffer, info)
                extractor.advance()
            }
            extractor.unselectTrack(index)
            muxer.stop()
        } finally {
            // Runs even when a write throws, so the muxer is released either way.
            muxer.release()
        }
    }
}
