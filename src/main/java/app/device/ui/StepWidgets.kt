package app.device.ui

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ro.cytavik.hma.data.model.DeviceEnum
import theme.AppTheme
import theme.main

/*
 * The pieces the add-device steps are built of. Their callers name them in several ways (HelpText,
 * ByteUtils.headline; AnnotatedHelpText, Markup.annotatedText, AppUtils.text; highlightedText,
 * Markup.annotate, AppUtils.styledText; InfoRow, AppUtils.icon ...): these are the one copy each.
 */

/** A paragraph of a step. */
@Composable
fun HelpText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null) {
    // fillMaxWidth comes after the caller's modifier, so the centred text spans the full row. A
    // given style replaces the 16 sp default entirely, but the colour still comes from StepStyles.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = StepStyles.textColor,
        textAlign = TextAlign.Center,
        maxLines = maxLines,
        style = style ?: TextStyle(fontSize = 16.sp)
    )
}

/** A paragraph with styled parts (see highlightedText). */
@Composable
fun AnnotatedHelpText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle? = null) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = style ?: TextStyle(fontSize = 16.sp)
    )
}

/** A paragraph that runs onClick when tapped (the step-1 link to the sync guide). */
@Composable
fun ClickableHelpText(text: AnnotatedString, onClick: () -> Unit) {
    AnnotatedHelpText(text, Modifier.clickable(onClick = onClick))
}

/**
 * The text in colour, each pair's first string (where it occurs in the text) in the pair's style.
 */
fun highlightedText(text: String, color: Color, vararg parts: Pair<String, SpanStyle>): AnnotatedString =
    buildAnnotatedString {
        // The whole text is coloured first, and each part's style is laid over its own span.
        withStyle(SpanStyle(color = color)) { append(text) }
        for ((part, style) in parts) {
            // Only the first occurrence is styled: for "a b a" with part "a", only range 0 to 1
            // gets the style.
            val start = text.indexOf(part)
            // An empty part or one not found in the text is skipped, so a range is never empty and
            // never starts at -1.
            if (part.isNotEmpty() && start >= 0) addStyle(style, start, start + part.length)
        }
    }

/** A check box with its text. */
@Composable
fun HelpCheckbox(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text = text, color = StepStyles.textColor)
    }
}

/** A note with an icon in front and content after it. */
@Composable
fun InfoRow(iconRes: Int, text: String, content: @Composable RowScope.() -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A fixed 24 dp icon and a 10 dp gap; weight(1f) gives the text the rest, after content
        // takes its own width.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(10.dp))
        Text(text = text, modifier = Modifier.weight(1f), color = StepStyles.textColor)
        content()
    }
}

/** The header of a step: shown when visible. */
@Composable
fun HelpHeader(visible: Boolean, content: @Composable ColumnScope.() -> Unit) {
    // When hidden nothing is composed, so the header takes no space.
    if (visible) {
        androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxWidth(), content = content)
    }
}

/** A bold title. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, style: TextStyle? = null) {
    Text(text = text, modifier = modifier, color = StepStyles.textColor, style = style ?: TextStyle(fontWeight = FontWeight.Bold, fontSize = 26.sp))
}

/**
 * A text field with a label; Done hides the keyboard of the context's activity.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier,
    value: String,
    label: String,
    isError: Boolean = false,
    imeAction: ImeAction = ImeAction.Done,
    context: Context,
    onValueChange: (String) -> Unit,
) {
    // The field is single-line. Done hides the keyboard only when context is an Activity with a
    // focused view; otherwise it does nothing.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = {
            val view = (context as? Activity)?.currentFocus
            if (view != null) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
        })
    )
}

/** The main button of a step. */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.main.secondary)
    ) {
        // When an icon is given, it comes before the text.
        if (icon != null) Icon(icon, contentDescription = null)
        Text(text)
    }
}

/** The second button of a step (Back). */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (icon != null) Icon(icon, contentDescription = null, tint = AppTheme.colors.main.primary)
        Text(text, color = AppTheme.colors.main.primary)
    }
}

/** A device to choose: its name, tappable. */
@Composable
fun DeviceItem(modifier: Modifier, device: DeviceEnum, onClick: () -> Unit) {
    Text(
        text = device.name,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(10.dp),
        color = StepStyles.textColor,
        fontSize = 20.sp
    )
}

/**
 * The styles and the shared content of the steps (the callers name them per file:
 * HelpContentSingletons, RegisterHelpSingletons, theme.RegisterStepContent, AppStyles,
 * RegisterHelpDefaults, ColorSchemeFactory.*Style ...).
 */
object StepStyles {
    /**
     * A getter, so each read takes the colour from the current theme.
     */
    val textColor: Color
        get() = AppTheme.colors.main.primary

    /**
     * A getter too, and the blue span style reads it on every access.
     */
    val linkColor: Color
        get() = AppTheme.colors.main.tertiary

    /** The emphasised words of a paragraph. */
    val bold = SpanStyle(fontWeight = FontWeight.Bold)

    /** The words to look for on the phone (network or settings names). */
    val blue: SpanStyle
        get() = SpanStyle(color = linkColor, fontWeight = FontWeight.Bold)

    /** The header of the steps that show one: the Wi-Fi rings (app.functions2.ComposableSlots kind 19, lowered). */
    val header: @Composable ColumnScope.() -> Unit = { app.functions2.ComposableSlots.SLOT_19.invoke(v.t_2, currentComposer, 0) }

    /** Nothing after an info note's text. */
    val infoContent: @Composable RowScope.() -> Unit = {}
}

/** Modifier.padding(bottom = [bottom] dp), for the Java host (Dp functions have JVM names Java can't call). */
fun bottomPadding(bottom: Float): Modifier = Modifier.padding(bottom = bottom.dp)
