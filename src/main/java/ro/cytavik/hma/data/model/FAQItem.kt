/*
 * One FAQ entry: question, answer, and text phrases each paired with a callback.
 */
package ro.cytavik.hma.data.model

import java.io.Serializable

data class FAQItem(
    var question: String = "",
    var answer: String = "",
    var boldedList: Array<out Pair<String, () -> Unit>> = arrayOf(),
) : Serializable
