package com.evsavel.app.ui.sharing_app

import com.evsavel.app.model.apiresults.Message

/**
 * True when the message at the given index is not of type "upload_original".
 */
internal class UploadOriginalFilter(val messages: ArrayList<Message>) : (Int) -> Boolean {

    /**
     * Throws IndexOutOfBoundsException if index is outside messages. The match is exact and
     * case-sensitive.
     */
    override fun invoke(index: Int): Boolean {
        return messages[index].type != "upload_original"
    }

}
