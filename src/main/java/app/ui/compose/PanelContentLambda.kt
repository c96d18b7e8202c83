/*
 * Provides one lambda class that plays two roles, picked by the constructor used: variant 0 draws
 * a padded card whose body is PanelCardBody, and variant 1 calls DeviceComposables.InfoPanel with
 * the same fields. invoke passes every call on to content, which branches on variant.
 */
package app.ui.compose

import components.DeviceComposables
import components.InfoPanel
import j0.G
import j0.U

import kotlin.jvm.internal.Lambda

/** Card content of a panel (variant 0) or recomposition of the whole panel (variant 1). */
class PanelContentLambda : Lambda<Unit>, Function2<j0.k_2, Int, Unit> {
    val variant: Int
    val title: String
    val number: Int
    val subtitle: String
    val description: String
    val onClick: Function0<*>

    /**
     * Sets variant 0; the two constructors differ only in where number appears in the parameter
     * list.
     */
    constructor(title: String, number: Int, subtitle: String, description: String, onClick: Function0<*>) : super(2) {
        this.variant = 0
        this.title = title
        this.number = number
        this.subtitle = subtitle
        this.description = description
        this.onClick = onClick
    }

    constructor(title: String, subtitle: String, description: String, onClick: Function0<*>, number: Int) : super(2) {
        this.variant = 1
        this.title = title
        this.subtitle = subtitle
        this.description = description
        this.onClick = onClick
        this.number = number
    }

    fun content(composer: j0.k_2, changed: Int) {
        when (variant) {
            0 -> {
                // When the masked flags equal 2 and G() is true, content calls U() and returns
                // without drawing the card.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as j0.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val modifier = v0.j_2.b
                val horizontalPadding = 15f
                // The card is padded 15 on both sides and uses a shape with corners at 20 percent.
                material.Cards.card(app.utils.InputModifiers.withInput(androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f,
                    horizontalPadding, 0.0f, 10), Unit, GestureCoroutine(null)), androidx.compose.foundation.shape.RoundedCornerShape(20), null, null, null,
                    buttons.ComposeFunctions.composableLambda(composer, -941491427, PanelCardBody(title, number, subtitle, description, onClick)), composer, 196608, 28)
                return
            }
            else -> {
                // number is combined with 1 before it is passed, so 4 and 5 both become 5.
                DeviceComposables.InfoPanel(title, subtitle, description, onClick, composer, p4.f_2.s0(number or 1))
                return
            }
        }
    }

    override fun invoke(composer: j0.k_2, changed: Int) {
        when (variant) {
            0 -> content(composer, changed)
            else -> content(composer, changed)
        }
    }
}
