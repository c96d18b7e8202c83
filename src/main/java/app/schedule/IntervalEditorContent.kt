/*
 * Draws the schedule interval editor as one column over a half-transparent background: a top bar,
 * a card with the interval list, then steppers for day, start time and temperature, a chart beside
 * a vertical slider, and two add buttons. All screen state lives in the MutableState fields given
 * by the caller. Each control reads these states during composition and hands them to an action
 * object, so a change written by one action recomposes every control that reads it. Two dialog
 * flags are kept locally with remember and are shared between the list card, the step actions and
 * the dialogs they open.
 */
package app.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import b6.TopBar
import gb.IconActionButton
import gb.StepperField
import gb.TemperatureSlider
import gb.toChartSeries
import gb.x_2
import r.ViewModelAction
import r3.Navigator
import r3.NavigatorAction
import t5.ConfirmDialog
import t5.InfoDialog
import app.comfort.DialogStateAction
import app.device.ui.SectionDivider
import cancellation.appTypography
import cancellation.backgroundContentScale

import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Content of the interval editor screen: the interval list card, the day, start time and
 * temperature steppers, the schedule chart with its slider and the add buttons.
 */
class IntervalEditorContent(
    private val navigator: Navigator,
    private val device: DeviceNX1Item,
    private val viewModel: MqttSharedViewModel,
    private val deleteRequested: MutableState<Any?>,
    private val startEditing: MutableState<Any?>,
    private val selectedDay: MutableState<Any?>,
    private val timeEditing: MutableState<Any?>,
    private val valueEditing: MutableState<Any?>,
    private val overrideShown: MutableState<Any?>,
    private val intervalIndex: MutableState<Any?>
) {

    /**
     * Reads startEditing as a DeviceNX1Item, selectedDay as a ScheduleInterval and timeEditing as
     * a Boolean; any other value throws ClassCastException at the cast, so the caller must fill
     * these states before the first composition.
     */
    @Composable
    operator fun invoke() {
        // fillMaxSize together with paint draws the background image at alpha 0.5 behind every
        // child, scaled by backgroundContentScale.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(R.drawable.chair_background),
                    contentScale = backgroundContentScale,
                    alpha = 0.5f
                )
        ) {
            // The back action is a NavigatorAction built with code 25; the empty string and 1 go
            // to TopBar unchanged.
            TopBar(stringResource(R.string.edit_schedule), "", 1, NavigatorAction(navigator, 25))

            // The flag is remembered by composition position, so it survives recomposition but
            // starts false again whenever this content re-enters composition; it is made before
            // the card so the list can be handed it.
            val showDeleteDialog = remember { mutableStateOf(false) }
            // The confirm dialog exists only while the flag is true; dismissing hands the flag to
            // DialogStateAction, and confirming hands it, with deleteRequested, device and
            // viewModel, to ViewModelAction code 6.
            if (showDeleteDialog.value) {
                ConfirmDialog(
                    stringResource(R.string.delete_interval),
                    stringResource(R.string.delete_interval_description),
                    onDismiss = DialogStateAction(showDeleteDialog, 7),
                    onConfirm = ViewModelAction(device, viewModel, showDeleteDialog, deleteRequested, 6)
                )
            }

            // The flag is typed Any? so it can go to actions taking MutableState<Any?> without a
            // cast; that is why the check compares with true, which treats null or any non-Boolean
            // as hidden.
            val showOverrideDialog = remember { mutableStateOf<Any?>(false) }
            if (showOverrideDialog.value == true) {
                InfoDialog(
                    stringResource(R.string.override_interval_title),
                    stringResource(R.string.override_interval_description),
                    stringResource(R.string.understood),
                    DialogStateAction(showOverrideDialog, 8)
                )
            }

            // The card has weight 0.23 and the lower column 0.77 of the height left after the top
            // bar: with 1000 px left, the card gets about 230 px and the editor about 770 px.
            Card(
                modifier = Modifier
                    .weight(0.23f)
                    .fillMaxWidth()
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp),
                shape = RoundedCornerShape(20)
            ) {
                // publishSchedule and the delete replace the thermostat's list: the rows follow it.
                (startEditing.value as DeviceNX1Item).let { it.scheduleList = it.thermostat.schedule }
                // The list card (RegisterStep2Lambda kind 0) gets showDeleteDialog, so a delete started
                // from the list opens the confirmation above instead of deleting at once.
                @Suppress("UNCHECKED_CAST")
                RegisterStep2Lambda(
                    startEditing,
                    deleteRequested,
                    showDeleteDialog as MutableState<Any?>,
                    selectedDay,
                    timeEditing,
                    valueEditing,
                    viewModel
                ).invoke(this, currentComposer, 0)
            }

            // Inside this column the chart row is the only weighted child, so it takes whatever
            // height the title, divider, stepper rows and button row leave.
            Column(modifier = Modifier.weight(0.77f)) {
                Text(
                    text = stringResource(R.string.add_interval),
                    modifier = Modifier.padding(start = 5.dp, top = 10.dp),
                    style = appTypography().titleMedium
                )
                // The divider spans the width minus 5 dp on each side and sits 10 dp below the
                // title.
                SectionDivider.Content(Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp))

                // The day name is read from the interval in the current language. Action code 0
                // steps forward and code 1 steps back. Only the day actions get intervalIndex.
                Row(modifier = Modifier.fillMaxWidth()) {
                    StepperField(
                        (selectedDay.value as ScheduleInterval).getDayName(
                            viewModel.sessionManager.language(),
                            true
                        ),
                        false,
                        DayStepAction(
                            overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                            intervalIndex, showOverrideDialog, valueEditing, 0
                        ),
                        DayStepAction(
                            overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                            intervalIndex, showOverrideDialog, valueEditing, 1
                        )
                    )
                }

                // Two halves of equal weight 1f, so the start-time and temperature steppers each
                // get half the width.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Row(modifier = Modifier.weight(1f)) {
                        valueEditing.value.toString()
                        // This field's onNext and onPrevious get IntervalStepAction codes 0 and 1,
                        // and the temperature field gets 2 and 3; the code is the only argument
                        // that differs between the four actions.
                        StepperField(
                            (selectedDay.value as ScheduleInterval).getStartTime(),
                            onNext = IntervalStepAction(
                                overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                                showOverrideDialog, valueEditing, 0
                            ),
                            onPrevious = IntervalStepAction(
                                overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                                showOverrideDialog, valueEditing, 1
                            )
                        )
                    }
                    Row(modifier = Modifier.weight(1f)) {
                        // The label is the interval's value printed as it stands, followed by °C;
                        // a value of 21 shows 21°C.
                        StepperField(
                            "${(selectedDay.value as ScheduleInterval).value}°C",
                            onNext = IntervalStepAction(
                                overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                                showOverrideDialog, valueEditing, 2
                            ),
                            onPrevious = IntervalStepAction(
                                overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                                showOverrideDialog, valueEditing, 3
                            )
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // toChartSeries turns the device held in startEditing into a pair,
                    // destructured as hours and values, and the chart receives both together.
                    val (hours, values) = toChartSeries(startEditing.value)
                    // Worked numbers for the shifted index: index 5 gives -19, index 0 gives -24,
                    // and index -3 would give -27, which is raised to -24. The chart's handler is
                    // ChartValueAction code 1, the slider's is code 2.
                    x_2.s(
                        hours,
                        values,
                        // The index shifted back by a day, never below -24
                        if ((selectedDay.value as ScheduleInterval).index - 24f < -24f) -24f
                        else (selectedDay.value as ScheduleInterval).index - 24f,
                        (selectedDay.value as ScheduleInterval).value,
                        ChartValueAction(
                            overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                            showOverrideDialog, valueEditing, 1
                        ),
                        Modifier
                            .weight(1f)
                            .padding(10.dp),
                        currentComposer, 0, 0
                    )
                    // The slider is fixed at 75 dp wide and full row height, so the chart's weight
                    // gives it all remaining width; the slider shows the selected interval's value
                    // converted to Float.
                    TemperatureSlider(
                        Modifier
                            .fillMaxHeight()
                            .width(75.dp)
                            .padding(top = 10.dp, end = 5.dp, bottom = 10.dp),
                        (selectedDay.value as ScheduleInterval).value.toFloat(),
                        ChartValueAction(
                            overrideShown, viewModel, selectedDay, timeEditing, startEditing,
                            showOverrideDialog, valueEditing, 2
                        )
                    )
                }

                // Weights 0.3 and 0.6 split the row width 1:2 between the plain add button and the
                // add-and-clone button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp)
                ) {
                    // The second argument is the negation of timeEditing, true only while
                    // timeEditing holds false. The two buttons' handlers differ only in
                    // AddIntervalAction code, 0 here and 1 for add-and-clone.
                    IconActionButton(
                        Modifier
                            .weight(0.3f)
                            .padding(start = 5.dp),
                        !(timeEditing.value as Boolean),
                        stringResource(R.string.add_interval),
                        R.drawable.plus_icon,
                        35,
                        AddIntervalAction(
                            viewModel, device, selectedDay, startEditing, showOverrideDialog, valueEditing, 0
                        )
                    )
                    // The icon is picked by language: a language of exactly "ro" selects
                    // add_and_clone_icon_ro, and any other value selects add_and_clone_icon_en.
                    IconActionButton(
                        Modifier
                            .weight(0.6f)
                            .padding(start = 5.dp, end = 5.dp),
                        !(timeEditing.value as Boolean),
                        stringResource(R.string.add_and_clone_interval),
                        if (viewModel.sessionManager.language() == "ro") R.drawable.add_and_clone_icon_ro
                        else R.drawable.add_and_clone_icon_en,
                        50,
                        AddIntervalAction(
                            viewModel, device, selectedDay, startEditing, showOverrideDialog, valueEditing, 1
                        )
                    )
                }
            }
        }
    }

    /**
     * setFlag takes a star-projected state, so a caller holding either a MutableState<Boolean> or
     * a MutableState<Any?> can write a Boolean into it through the same cast.
     */
    companion object {
        /** Sets a flag of the editor (the override notice after an add over an existing slot). */
        @Suppress("UNCHECKED_CAST")
        fun setFlag(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
            (state as MutableState<Any?>).value = value
        }
    }
}
