/*
 * Room entity for the "download" table. The six constructor fields identify a download and alone
 * drive equals and hashCode. The body fields hold mutable state that copy moves between instances.
 */
package com.lanmetec.downloader.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity(tableName = "download")
data class FileEntity(
    var title: String,
    var url: String,
    var cover: String,
    var website: String,
    var directory: String,
    var filename: String
) {
    /**
     * A uid of 0 lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0
    var done: Boolean = false
    var pause: Boolean = false
    var length: Long = -1
    var time: Long = -1
    var duration: Long = 0
    var flag: String = ""

    var tag: String = ""
    var json: String = ""
    var var1: String = ""
    var var2: String = ""

    // Copies the download state from another entity; identity fields stay unchanged.
    fun copy(fileEntity: FileEntity): FileEntity {
        // uid is not copied, so the receiver keeps its own row id.
        done = fileEntity.done
        pause = fileEntity.pause
        length = fileEntity.length
        time = fileEntity.time
        duration = fileEntity.duration
        flag = fileEntity.flag

        tag = fileEntity.tag
        json = fileEntity.json
        var1 = fileEntity.var1
        var2 = fileEntity.var2
        return this
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun equals(other: Any?): Boolean {
        // Equality ignores uid and every body field, so a stored row equals a newly built entity
        // with the same six constructor values.
        return if (this === other) true else {
            other is FileEntity && title == other.title && url == other.url && cover == other.cover && website == other.website && directory == other.directory && filename == other.filename
        }
    }

    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, so equal entities get equal hashes.
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + website.hashCode()
        result = 31 * result + directory.hashCode()
        result = 31 * result + filename.hashCode()
        return result
    }
}
