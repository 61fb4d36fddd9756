/*
 * Parses the URL given to setParams into slash-separated path elements. It exposes fixed positions
 * of them as destination id, country and level. It also exposes the letter and digit pieces of the
 * last element as zone, tour id and city. The elements are computed once, on the first property
 * access, so setParams must run before that, and later calls do not change them.
 */
package com.evsavel.app.domain.destination

import android.net.Uri

import javax.inject.Inject

class UrlResolver @Inject constructor() {

    private lateinit var uri: Uri

    private lateinit var section: String

    private val pathElementsLazy by lazy {
        PathElementsLoader().loadPathElements()
    }

    val level: String
        get() {
            // Fifth element, or empty when the path is shorter; the split keeps only the text
            // before any "?".
            var value = if (pathElements.size > 4) pathElements[4] else ""

            if (value.isNotEmpty()) {
                value = value.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            }
            return value
        }

    val country: String
        get() = if (pathElements.size > 3) pathElements[3] else ""

    val destinationId: String
        get() = pathElements[2]


    val zone: String
        get() {

            // The last element is split on "-" and its final piece is cut where letters meet
            // digits, so "x-ab12" gives "ab" here and "12" for tourId and city.
            val index = pathElements.size - 1
            val zoneInformation = pathElements[index].split("-")
            return getLettersAndNumbersRegex().split(zoneInformation[zoneInformation.size - 1])[0]
        }

    val tourId: String
        get() {

            val index = pathElements.size - 1
            val zoneInformation = pathElements[index].split("-")
            return getLettersAndNumbersRegex().split(zoneInformation[zoneInformation.size - 1])[1]
        }

    private val pathElements: Array<String>
        get() = pathElementsLazy

    val city: String
        get() {

            val index = pathElements.size - 1
            val zoneInformation = pathElements[index].split("-")
            return getLettersAndNumbersRegex().split(zoneInformation[zoneInformation.size - 1])[1]
        }

    fun setParams( url: String, section: String) {
        this.uri = Uri.parse(url)
        this.section = section
    }

    // Splits at every boundary between letters and digits
    private fun getLettersAndNumbersRegex(): Regex {
        val regex = "((?<=[a-zA-Z])(?=[0-9]))|((?<=[0-9])(?=[a-zA-Z]))"
        return regex.toRegex()
    }


    private inner class PathElementsLoader {
        fun loadPathElements(): Array<String> {
            val urlMapEncodedParts = uri.encodedSchemeSpecificPart
            var urlMapUri = urlMapEncodedParts.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            urlMapUri = urlMapUri.replace("//com.evsavel.app/http/", "http://")
            val urlMap = urlMapUri.split("//".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            return urlMap.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }
    }
}
