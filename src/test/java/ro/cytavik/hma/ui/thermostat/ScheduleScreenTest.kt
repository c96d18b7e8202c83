package ro.cytavik.hma.ui.thermostat

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.schedule.ScheduleActions
import app.schedule.ScheduleAdjuster
import app.schedule.ScheduleSliderLambda
import app.schedule.ScheduleStepLambda
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ScheduleInterval
import stubs.StandIns

/** The weekly schedule (route schedule_screen_) against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ScheduleScreenTest {
    /**
     * The activity is launched by each test itself, so the rule needs no activity of its own.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var host: ThermostatHost? = null

    private fun start() = ThermostatHost(compose, standIns).start().also { host = it }
    private fun slots(id: Int) = standIns.devices().schedule(id).map { it[0].toInt() }

    @After
    fun closeActivity() {
        host?.scenario?.close()
    }

    /**
     * The editor starts at the current quarter hour; each stepper's ">" steps forward: the day one on (from Sunday to
     * Monday), the start time a quarter hour on, the temperature (the one in force there) half a degree up.
     */
    @Test
    fun addedIntervalReachesTheThermostat() {
        val host = start()
        val item = host.thermostat(12)
        host.open("schedule_screen_", item)
        val now = ScheduleInterval().index
        // One day on wraps within the week, then a quarter hour on. For example, now 600 gives 600
        // - 576 = 24, then 25; now 100 gives 196, then 197.
        val slot = ((if (now >= 576) now - 576 else now + 96) + 1) % 672
        val schedule = item.thermostat.schedule.sortedBy { it.index }
        // The value in force is the last entry at or before the slot. Before the first entry it is
        // the week's last entry. The third ">" adds 0.5.
        val value = (schedule.lastOrNull { it.index <= slot } ?: schedule.last()).value + 0.5
        // Clicks the first three ">" buttons, one per stepper, in on-screen order.
        repeat(3) { compose.onAllNodesWithText(">")[it].performClick() }
        // Only the clickable node with this text is the add button.
        compose.onAllNodes(hasText(app.getString(R.string.add_interval)) and hasClickAction()).onFirst().performClick()
        assertTrue(host.settle { slot in slots(12) })
        // An exact match holds because half-degree steps are exact in a Double.
        assertEquals(value, standIns.devices().schedule(12).first { it[0].toInt() == slot }[1], 0.0)
        // The temperature slider (2.5..28) stops on every half degree.
        compose.onNode(SemanticsMatcher("temperature slider") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 2.5f..28f })
            .performSemanticsAction(SemanticsActions.SetProgress) { it(27.5f) }
        compose.onNodeWithText("27.5", substring = true).assertExists()
    }

    @Test
    fun deletedIntervalLeavesTheThermostat() {
        val host = start()
        host.open("schedule_screen_", host.thermostat(12))
        // Slot 28 is a seeded entry.
        compose.onNodeWithTag("delete_interval_28").performClick()
        compose.onNodeWithText(app.getString(R.string.confirm)).performClick()
        // Slot 88 must stay, so only the chosen interval is removed.
        assertTrue(host.settle { 28 !in slots(12) && 88 in slots(12) })
    }

    /** The chart is the chart library's view: a tap at its right end selects the week's last slot (23:45). */
    @Test
    fun chartTapSelectsTheSlot() {
        val host = start()
        host.open("schedule_screen_", host.thermostat(12))
        compose.waitForIdle()
        // Depth-first search of the view tree; gives the first match or null.
        fun chart(view: View): w4.d_2? =
            view as? w4.d_2 ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { chart(group.getChildAt(it)) } }
        host.scenario.onActivity {
            val view = chart(it.window.decorView)!!
            // A lone ACTION_UP at x = view width, y = 1 stands in for the tap.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.width.toFloat(), 1f, 0))
        }
        compose.onNodeWithText("23:45").assertExists()
    }

    /**
     * The editor's rules: slots 0..671 wrap, a day step is 96 slots and wraps within the week,
     * temperatures move by 0.5 within 2.5..28 (the slider rounds down to 0.5, its slot is capped
     * at 671), outside an edit the value shown is the one in force at the slot, and "add to all
     * days" puts the slot on the seven days, replacing the value where one is set.
     */
    @Test
    fun slotAndValueRules() {
        val host = start()
        val vm = host.activity.sharedViewModel
        val item = host.thermostat(11)
        // The lambdas under test take untyped states, hence Any?.
        val device = mutableStateOf<Any?>(item)
        val selected = mutableStateOf<Any?>(ScheduleInterval().apply { index = 671; value = 21.0 })
        val editing = mutableStateOf<Any?>(false)
        val pending = mutableStateOf<Any?>(null)
        val override = mutableStateOf<Any?>(false)
        val flag = mutableStateOf<Any?>(false)
        val slider = mutableStateOf<Any?>(0f)
        fun current() = selected.value as ScheduleInterval
        val lastValue = item.thermostat.schedule.maxBy { it.index }.value

        // Mode 0 steps forward from 671 and wraps to 0. The value shown is then the week's last
        // entry, in force at slot 0.
        ScheduleAdjuster(pending, vm, selected, editing, device, override, flag, 0)()
        assertEquals(0, current().index)
        assertEquals(lastValue, current().value, 0.0)
        // Mode 1 steps back from 0 and wraps to 671.
        ScheduleAdjuster(pending, vm, selected, editing, device, override, flag, 1)()
        assertEquals(671, current().index)

        current().value = 27.5
        // 27.5 + 0.5 = 28, and the second step is held at 28.
        repeat(2) { ScheduleAdjuster(pending, vm, selected, editing, device, override, flag, 2)() }
        assertEquals(28.0, current().value, 0.0)
        current().value = 3.0
        // 3.0 - 0.5 = 2.5, and the second step is held at 2.5.
        repeat(2) { ScheduleAdjuster(pending, vm, selected, editing, device, override, flag, 3)() }
        assertEquals(2.5, current().value, 0.0)

        current().index = 600
        // 600 + 96 = 696, which wraps to 24; the slider follows the slot.
        ScheduleStepLambda(pending, vm, selected, editing, device, slider, override, flag, 0)()
        assertEquals(24, current().index)
        assertEquals(24f, slider.value)
        current().index = 50
        // 50 - 96 = -46, which wraps to 626.
        ScheduleStepLambda(pending, vm, selected, editing, device, slider, override, flag, 1)()
        assertEquals(626, current().index)

        // 21.7 rounds down to 21.5.
        ScheduleSliderLambda(pending, vm, selected, editing, device, override, flag, 2)(21.7f)
        assertEquals(21.5, current().value, 0.0)
        ScheduleSliderLambda(pending, vm, selected, editing, device, override, flag, 1)(660)
        assertEquals(671, current().index)

        // 06:00 is already set on the seeded days: its value is replaced and the override notice shows.
        val six = item.thermostat.schedule.first { it.index % 96 == 24 }.index % 96
        selected.value = ScheduleInterval().apply { index = six; value = 19.0 }
        ScheduleActions(vm, item, selected, device, override, flag, 1)()
        // The same time of day on each of the seven days: six + day * 96.
        val week = (0 until 7).map { six + it * 96 }
        // Exactly one entry per day at that time, so no duplicates are added.
        assertEquals(week, item.thermostat.schedule.filter { it.index % 96 == six }.map { it.index })
        assertTrue(item.thermostat.schedule.filter { it.index in week }.all { it.value == 19.0 })
        assertEquals(true, override.value)
        assertTrue(host.settle { standIns.devices().schedule(11).filter { it[0].toInt() in week }.all { it[1] == 19.0 } })
        // A new slot is saved as the schedule's own entry: the editor's next step leaves it.
        val free = (0..671).first { i -> item.thermostat.schedule.none { it.index == i } }
        selected.value = ScheduleInterval().apply { index = free; value = 20.0 }
        ScheduleActions(vm, item, selected, device, override, flag, 0)()
        // Shows that the stored entry is no longer the one the editor steps.
        ScheduleAdjuster(pending, vm, selected, editing, device, override, flag, 2)()
        assertEquals(20.0, item.thermostat.schedule.single { it.index == free }.value, 0.0)
    }

    companion object {
        /**
         * Started once for the class and shared by all its tests.
         */
        private lateinit var standIns: StandIns

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            standIns = AppHost.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() = standIns.stop()
    }
}
