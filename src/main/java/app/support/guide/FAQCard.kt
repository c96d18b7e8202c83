package app.support.guide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.data.model.FAQItem
import theme.bodyTextStyle

/** One question of the FAQ: tapping it shows or hides the answer, whose bold phrases stand out in the theme colour. */
@Composable
fun FAQCard(item: FAQItem) {
    val expanded = rememberSaveable(item.question) { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        Column(modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(16.dp)) {
            Text(item.question, style = bodyTextStyle().copy(fontWeight = FontWeight.Bold))
            if (expanded.value) {
                Text(answerText(item, MaterialTheme.colorScheme.primary), modifier = Modifier.padding(top = 10.dp), style = bodyTextStyle())
            }
        }
    }
}

/** The answer with each bold phrase (its first place in the answer) bold, coloured and tappable. */
private fun answerText(item: FAQItem, color: Color): AnnotatedString = buildAnnotatedString {
    val parts = item.boldParts.mapNotNull { part ->
        val at = item.answer.indexOf(part.first)
        if (at < 0) null else Triple(at, part.first.length, part.second)
    }.sortedBy { it.first }
    var index = 0
    for ((at, length, action) in parts) {
        if (at < index) continue
        append(item.answer.substring(index, at))
        withLink(LinkAnnotation.Clickable(item.answer.substring(at, at + length), TextLinkStyles(SpanStyle(color = color, fontWeight = FontWeight.Bold))) { action() }) {
            append(item.answer.substring(at, at + length))
        }
        index = at + length
    }
    append(item.answer.substring(index))
}
