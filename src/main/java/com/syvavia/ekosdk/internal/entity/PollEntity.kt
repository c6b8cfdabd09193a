package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonArray
import org.joda.time.DateTime

/**
 * A poll as stored, keyed by pollId; answers keeps the server's answer list as JSON.
 */
@Entity(tableName = "poll", primaryKeys = ["pollId"])
class PollEntity : EkoObject() {
    override val id: String
        get() = pollId

    var pollId: String = ""
    var userId: String = ""
    var question: String = ""
    var title: String = ""
    var answers: JsonArray = JsonArray()
    var answerType: String = ""
    var status: String = ""
    var closedAt: DateTime = DateTime(0)
    var isDeleted: Boolean = false
    var isVoted: Boolean = false
}
