/*
 * Builds one of three dialog-style cards in Jetpack Compose, chosen by the integer variant. The
 * class keeps its fields loosely typed (Any and Function<Unit>) so that one constructor shape can
 * serve both the text cards and the password card, and add casts them back according to variant.
 * The primary constructor feeds the text cards with String content and a no-argument click
 * callback. The secondary constructor packs two MutableStates and a (String) -> Unit callback and
 * fixes variant 2. In the password card, typed text flows into the shared state, the error text is
 * recomputed on each recomposition, and Confirm raises the flag and hands the text to the
 * callback.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.AppButton
import components.CloseButton
import ro.cytavik.hma.R
import theme.bodyStyle
import theme.headlineStyle
import theme.titleStyle
import typography.textStyle

/**
 * Only add reads these fields. The runtime types of location, credit and onButtonClick must match
 * the variant: Strings and a no-argument function for 0 and 1; MutableState<String>,
 * MutableState<Boolean> and a (String) -> Unit for any other value. If a type does not match, the
 * casts in add throw a ClassCastException when that branch composes.
 */
class AccountCardContent(
    val account : String,
    val events : Int,
    val location : Any,
    val onNavigatePath: () -> Unit,
    val credit : Any,
    val onButtonClick : Function<Unit>,
    val variant : Int
) {
    // In the password variant, account holds the password the input must match,
    // location the entered password and credit the error flag of the field.
    constructor(
        onNavigatePath : () -> Unit,
        events : Int,
        userData : MutableState<String>,
        password : String,
        second : MutableState<Boolean>,
        delete : (String) -> Unit
    ) : this(
        account = password,
        events = events,
        location = userData,
        onNavigatePath = onNavigatePath,
        credit = second,
        onButtonClick = delete,
        variant = 2
    )

    /**
     * The suppression covers casts to generic MutableState and function types, which the JVM can
     * check only against the raw class. A state holding the wrong element type therefore passes
     * the cast and fails only later, where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun add(scope: ColumnScope) {
        // Only 0 and 1 select the text cards; every other value falls to else, including the 2 set
        // by the secondary constructor.
        when (variant) {
            // Card with header images, title, description and a centered button
            0 -> {
                // Box draws its children in declaration order, so the two images lie underneath
                // and the Column with text and buttons is drawn over them.
                Box(
                    modifier = Modifier.background(b1.r_2.c)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.review_exterior),
                        contentDescription = null,
                        modifier = Modifier
                            .height(270.dp)
                            .align(Alignment.TopCenter),
                        alignment = Alignment.TopCenter
                    )
                    // Both images are anchored to the top center, but this one is 180 dp tall
                    // against 270 dp and has 10 dp of start padding, so it overlaps the upper part
                    // of the first image.
                    Image(
                        painter = painterResource(id = R.drawable.review_middle),
                        contentDescription = null,
                        modifier = Modifier
                            .height(180.dp)
                            .align(Alignment.TopCenter)
                            .padding(start = 10.dp),
                        alignment = Alignment.TopCenter
                    )
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                        ) {
                            // The weighted spacer takes all the free width and pushes the close
                            // button to the end of the row; the other branches use the same
                            // pattern.
                            Spacer(modifier = Modifier.weight(1f))
                            // Keying remember on onNavigatePath keeps the same lambda across
                            // recompositions and builds a new one only when a different callback
                            // is passed.
                            CloseButton(onClick = remember(onNavigatePath) { { onNavigatePath() } })
                        }
                        // Here account is shown as the headline; the password card never shows it
                        // and only compares it with the input.
                        Text(
                            text = account,
                            modifier = Modifier
                                .padding(start = 50.dp, top = 25.dp, end = 50.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = textStyle(headlineStyle())
                        )
                        // This cast runs during composition, so a non-String location fails as
                        // soon as the card is drawn.
                        Text(
                            text = location as String,
                            modifier = Modifier
                                .padding(start = 15.dp, top = 25.dp, end = 15.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = textStyle(bodyStyle())
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 25.dp, end = 10.dp, bottom = 33.dp)
                        ) {
                            Spacer(modifier = Modifier.weight(1f))
                            // credit is cast while composing, but onButtonClick is cast inside the
                            // lambda, so a wrong callback type fails only when the button is
                            // clicked.
                            AppButton(
                                text = credit as String,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 15.dp, end = 15.dp),
                                contentPadding = PaddingValues(20.dp, 4.dp, 20.dp, 4.dp),
                                onClick = remember(onButtonClick) { { (onButtonClick as () -> Unit)() } }
                            )
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
            // Card with title, description and a full-width button
            1 -> {
                // This has the same background and close row as variant 0 but no header images;
                // the title uses titleStyle with 25 dp side padding and no top padding.
                Box(
                    modifier = Modifier.background(b1.r_2.c)
                ) {
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                        ) {
                            Spacer(modifier = Modifier.weight(1f))
                            CloseButton(onClick = remember(onNavigatePath) { { onNavigatePath() } })
                        }
                        Text(
                            text = account,
                            modifier = Modifier
                                .padding(start = 25.dp, end = 25.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = textStyle(titleStyle())
                        )
                        Text(
                            text = location as String,
                            modifier = Modifier
                                .padding(start = 15.dp, top = 25.dp, end = 15.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = textStyle(bodyStyle())
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 25.dp, end = 10.dp, bottom = 33.dp)
                        ) {
                            // As the only child with weight(1f), the button takes the whole width
                            // of the row left after padding.
                            AppButton(
                                text = credit as String,
                                modifier = Modifier.weight(1f),
                                onClick = remember(onButtonClick) { { (onButtonClick as () -> Unit)() } }
                            )
                        }
                    }
                }
            }
            // Account deletion confirmed by entering the password
            else -> {
                // These casts restore the types stored by the secondary constructor and repeat on
                // every composition of this branch.
                val userData = location as MutableState<String>
                val second = credit as MutableState<Boolean>
                val delete = onButtonClick as (String) -> Unit
                Box(
                    modifier = Modifier.background(b1.r_2.c)
                ) {
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                        ) {
                            Spacer(modifier = Modifier.weight(1f))
                            CloseButton(onClick = remember(onNavigatePath) { { onNavigatePath() } })
                        }
                        // The title and description come from string resources, so this card never
                        // displays account.
                        Text(
                            text = stringResource(R.string.delete_account),
                            modifier = Modifier
                                .padding(start = 25.dp, end = 25.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = textStyle(titleStyle())
                        )
                        Text(
                            text = stringResource(R.string.delete_account_description),
                            modifier = Modifier
                                .padding(start = 15.dp, top = 25.dp, end = 15.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = textStyle(bodyStyle())
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, end = 10.dp)
                        ) {
                            // Reading userData.value during composition subscribes this scope to
                            // the state, so each keystroke written by the change callback
                            // recomposes it and recomputes error.
                            val value = userData.value
                            val label = stringResource(R.string.password)
                            // The empty check trims, but the comparison with account does not.
                            // With account "abc": input "  " gives password_empty, " abc" gives
                            // wrong_password, and "abc" gives the empty string, meaning no error.
                            val error = if (userData.value.trim().isEmpty()) {
                                stringResource(R.string.password_empty)
                            } else if (userData.value != account) {
                                stringResource(R.string.wrong_password)
                            } else {
                                ""
                            }
                            // The context comes from the composition locals and is passed on to
                            // Input.
                            val context: Context = LocalContext.current
                            // The arguments are positional: modifier, current text, label, error
                            // text, the flag from second, keyboard type, context and change
                            // callback. The callback is remembered per userData and writes each
                            // edit back into that state.
                            PasswordField.Input(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(20.dp)
                                    .background(b1.r_2.f),
                                value,
                                label,
                                error,
                                second.value,
                                KeyboardType.Password,
                                context,
                                remember(userData) { { text: String -> userData.value = text } }
                            )
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 25.dp, end = 10.dp, bottom = 33.dp)
                        ) {
                            // The click lambda captures three objects and is remembered under all
                            // of them, so replacing any one of them rebuilds it.
                            AppButton(
                                text = stringResource(R.string.confirm),
                                modifier = Modifier.weight(1f),
                                onClick = remember(second, delete, userData) {
                                    {
                                        // The flag is raised before delete runs, so it is already
                                        // true by the time the callback is called. delete receives
                                        // the raw, untrimmed text and is called whatever error
                                        // currently holds.
                                        second.value = true
                                        delete(userData.value)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
