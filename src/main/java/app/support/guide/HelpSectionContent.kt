/*
 * Renders one help screen chosen by a section number, packaged as a two-argument function of
 * Composer and Int so it can be passed where a compiled composable lambda is expected. A caller
 * constructs it with a NavController and the section, then invokes it, and invoke hands both
 * arguments to the Content composable through a cast view of it. Sections 0 to 5 each show a
 * titled top bar over a document view loaded from a URL string resource. Every other value shows a
 * scrollable FAQ list with a back button. Every back action on these screens pops the navigation
 * back stack.
 */
package app.support.guide

import app.refresh.ArityLambdas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.internal.measurement.q3_2
import components.AppUtils
import controls.AppButtons
import documents.ByteUtils
import links.LinkTargets
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.FAQItem
import theme.appTheme
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.DeviceListItemContent

/**
 * Holds the navigation controller and the section number for the lifetime of the instance. The
 * section is fixed at construction, so showing another screen means building a new instance rather
 * than changing state. The arity 2 passed to the Lambda base matches the two parameters of invoke.
 */
class HelpSectionContent(
    private val navController: NavController,
    private val section: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // The composable body compiles to a (Composer, Int) function and is called through that form
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable { Content() }) as (Composer, Int) -> Unit

    /**
     * Chooses the screen by section on each recomposition. It reads only the two constructor
     * values and string resources, so the same instance always draws the same kind of screen, with
     * text resolved from the current resources.
     */
    @Composable
    fun Content() {
        // Only 0 through 5 select a document screen. Any other value, for example 6, 42 or -1,
        // falls to the else branch and shows the FAQ.
        when (section) {
            // Each document branch uses the same layout: a full-size Column on the theme
            // background, then a top bar titled from a string resource, then the document view.
            // The branches differ only in which title and URL resources they read, so a new
            // document section needs both a new branch number and a pair of resources.
            0 -> {
                // App Guide
                Column(modifier = Modifier.fillMaxSize().background(appTheme().colors.background)) {
                    // The second TopBar argument is an empty string in every branch here, and the
                    // trailing lambda is the top bar's back action.
                    AppUtils.TopBar(stringResource(R.string.app_guide_title), "") {
                        // Popping returns to the previous destination. If this screen is the only
                        // entry on the stack, popBackStack returns false and no navigation
                        // happens.
                        navController.popBackStack()
                    }
                    // The URL comes from a string resource rather than a literal, so the linked
                    // document can differ per resource configuration without touching this code.
                    ByteUtils.DocumentView(stringResource(R.string.app_guide_url_drive))
                }
            }
            1 -> {
                // Terms & Conditions
                Column(modifier = Modifier.fillMaxSize().background(appTheme().colors.background)) {
                    AppUtils.TopBar(stringResource(R.string.terms_and_conditions_title), "") {
                        navController.popBackStack()
                    }
                    ByteUtils.DocumentView(stringResource(R.string.terms_and_conditions_url_drive))
                }
            }
            2 -> {
                // Google Assistant
                Column(modifier = Modifier.fillMaxSize().background(appTheme().colors.background)) {
                    AppUtils.TopBar(stringResource(R.string.google_assistant_guide), "") {
                        navController.popBackStack()
                    }
                    ByteUtils.DocumentView(stringResource(R.string.google_assistant_guide_url_drive))
                }
            }
            3 -> {
                // Device User Guide
                Column(modifier = Modifier.fillMaxSize().background(appTheme().colors.background)) {
                    AppUtils.TopBar(stringResource(R.string.device_user_guide), "") {
                        navController.popBackStack()
                    }
                    ByteUtils.DocumentView(stringResource(R.string.device_user_guide_url_drive))
                }
            }
            4 -> {
                // Nx1 Explore
                Column(modifier = Modifier.fillMaxSize().background(appTheme().colors.background)) {
                    AppUtils.TopBar(stringResource(R.string.nx1_explore_2), "") {
                        navController.popBackStack()
                    }
                    ByteUtils.DocumentView(stringResource(R.string.nx1_explore_url_drive))
                }
            }
            // Section 5 is the last numbered case. Adding a case for 6 here would take that value
            // away from the FAQ fallback.
            5 -> {
                // Nx1 install
                Column(modifier = Modifier.fillMaxSize().background(appTheme().colors.background)) {
                    AppUtils.TopBar(stringResource(R.string.nx1_install_2), "") {
                        navController.popBackStack()
                    }
                    ByteUtils.DocumentView(stringResource(R.string.nx1_install_url_drive))
                }
            }
            else -> {
                // FAQ
                Column(modifier = Modifier.fillMaxSize()) {
                    // The list is rebuilt on every recomposition because each entry reads string
                    // resources, which are only available inside a composable.
                    // The FAQ cards (DeviceListItemContent's kind 1) count here the items drawn so far.
                    val drawnCount = Ref.IntRef()
                    // There are twelve entries, so the list below shows indices 0 to 11, and the
                    // position in this list is the display order. Only entries 0, 10 and 11 carry
                    // a boldedList, with 11, 2 and 17 pairs respectively. Each pair joins a string
                    // resource with a target from LinkTargets or ArityLambdas, while the other
                    // entries pass only a question and an answer.
                    val faqItems = arrayListOf(
                        FAQItem(
                            question = stringResource(R.string.faq_question_0),
                            answer = stringResource(R.string.faq_answer_0),
                                    boldedList = arrayOf(
                                        Pair(stringResource(R.string.faq_answer_0_bold_1), LinkTargets.ANSWER_0_BOLD_1),
                                        Pair(stringResource(R.string.faq_answer_0_bold_2), ArityLambdas.ARITY_8),
                                        Pair(stringResource(R.string.faq_answer_0_bold_3), ArityLambdas.ARITY_10),
                                        Pair(stringResource(R.string.faq_answer_0_bold_4), ArityLambdas.ARITY_11),
                                        Pair(stringResource(R.string.faq_answer_0_bold_5), ArityLambdas.ARITY_12),
                                        Pair(stringResource(R.string.faq_answer_0_bold_6), ArityLambdas.ARITY_13),
                                        Pair(stringResource(R.string.faq_answer_0_bold_7), ArityLambdas.ARITY_14),
                                        Pair(stringResource(R.string.faq_answer_0_bold_8), ArityLambdas.ARITY_15),
                                        Pair(stringResource(R.string.faq_answer_0_bold_9), ArityLambdas.ARITY_16),
                                        Pair(stringResource(R.string.faq_answer_0_bold_10), LinkTargets.ANSWER_0_BOLD_10),
                                        Pair(stringResource(R.string.faq_answer_0_bold_11), LinkTargets.ANSWER_0_BOLD_11)
                            )
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_1),
                            answer = stringResource(R.string.faq_answer_1)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_2),
                            answer = stringResource(R.string.faq_answer_2)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_3),
                            answer = stringResource(R.string.faq_answer_3)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_4),
                            answer = stringResource(R.string.faq_answer_4)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_5),
                            answer = stringResource(R.string.faq_answer_5)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_6),
                            answer = stringResource(R.string.faq_answer_6)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_7),
                            answer = stringResource(R.string.faq_answer_7)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_8),
                            answer = stringResource(R.string.faq_answer_8)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_9),
                            answer = stringResource(R.string.faq_answer_9)
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_10),
                            answer = stringResource(R.string.faq_answer_10),
                            boldedList = arrayOf(
                                Pair(stringResource(R.string.faq_answer_10_bold_1), LinkTargets.ANSWER_10_BOLD_1),
                                Pair(stringResource(R.string.faq_answer_10_bold_2), LinkTargets.ANSWER_10_BOLD_2)
                            )
                        ),
                        FAQItem(
                            question = stringResource(R.string.faq_question_11),
                            answer = stringResource(R.string.faq_answer_11),
                            boldedList = arrayOf(
                                Pair(stringResource(R.string.faq_answer_11_bold_1), LinkTargets.ANSWER_11_BOLD_1),
                                Pair(stringResource(R.string.faq_answer_11_bold_2), LinkTargets.ANSWER_11_BOLD_2),
                                Pair(stringResource(R.string.faq_answer_11_bold_3), LinkTargets.ANSWER_11_BOLD_3),
                                Pair(stringResource(R.string.faq_answer_11_bold_4), LinkTargets.ANSWER_11_BOLD_4),
                                Pair(stringResource(R.string.faq_answer_11_bold_5), LinkTargets.ANSWER_11_BOLD_5),
                                Pair(stringResource(R.string.faq_answer_11_bold_6), LinkTargets.ANSWER_11_BOLD_6),
                                Pair(stringResource(R.string.faq_answer_11_bold_7), LinkTargets.ANSWER_11_BOLD_7),
                                Pair(stringResource(R.string.faq_answer_11_bold_8), LinkTargets.ANSWER_11_BOLD_8),
                                Pair(stringResource(R.string.faq_answer_11_bold_9), ArityLambdas.ARITY_0),
                                Pair(stringResource(R.string.faq_answer_11_bold_10), ArityLambdas.ARITY_1),
                                Pair(stringResource(R.string.faq_answer_11_bold_11), ArityLambdas.ARITY_2),
                                Pair(stringResource(R.string.faq_answer_11_bold_12), ArityLambdas.ARITY_3),
                                Pair(stringResource(R.string.faq_answer_11_bold_13), ArityLambdas.ARITY_4),
                                Pair(stringResource(R.string.faq_answer_11_bold_14), ArityLambdas.ARITY_5),
                                Pair(stringResource(R.string.faq_answer_11_bold_15), ArityLambdas.ARITY_6),
                                Pair(stringResource(R.string.faq_answer_11_bold_16), ArityLambdas.ARITY_7),
                                Pair(stringResource(R.string.faq_answer_11_bold_17), ArityLambdas.ARITY_9)
                            )
                        )
                    )

                    // The top bar comes before the LazyColumn in the Column, so it stays fixed
                    // while only the list scrolls.
                    AppUtils.TopBar(stringResource(R.string.faq), "") {
                        navController.popBackStack()
                    }
                    // weight(1f) lets the list take whatever height is left after the top bar and
                    // the back button are measured, which keeps the button on screen however many
                    // FAQ entries there are. The spacing puts 10 dp between cards. The item
                    // content receives kind 1, the shared drawnCount and faqItems passed twice,
                    // and is invoked with each index from 0 to faqItems.size minus 1.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        content = {
                            items(faqItems.size, itemContent = DeviceListItemContent(1, drawnCount, faqItems, faqItems) as @Composable LazyItemScope.(Int) -> Unit)
                        }
                    )
                    // Back button stays at the bottom, below the weighted list
                    AppButtons.PrimaryButton(
                        stringResource(R.string.back),
                        Modifier.fillMaxWidth()
                            .padding(10.dp, 10.dp, 10.dp, 10.dp),
                        icon = q3_2.g0(),
                        onClick = {
                            navController.popBackStack()
                        }
                    )
                }
            }
        }
    }

    /**
     * Receives the Composer and the Int argument that the compose runtime passes to compiled
     * composable lambdas. It adds nothing and forwards both to body, so all drawing happens inside
     * Content.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // body wraps Content, so this call composes the selected screen in the caller's
        // composition.
        body(p1, p2)
    }
}
