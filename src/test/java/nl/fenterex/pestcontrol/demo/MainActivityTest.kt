/*
 * Robolectric UI tests drive MainActivity through the demo by tapping texts and checking that
 * expected texts exist. The helpers find nodes by their exact text. next taps the nextAction
 * labels of the first n timeline events in order, which assumes each tap reaches the following
 * event.
 */
package nl.fenterex.pestcontrol.demo

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun see(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }

    private fun tap(text: String) = rule.onNodeWithText(text).performClick()

    private fun next(events: Int) = demoTimeline.take(events).forEach { tap(it.nextAction) }

    @Test
    fun start() = see("Goedemorgen", "Dagplanning", "Route", "Opnieuw", "Instellingen", "Stap 1 van 12")

    @Test
    fun dayPlan() = see("07:45 Start · Thuis", "08:30 Bezoek · Muizen · Bakkerij Korenaar")

    @Test
    fun followTheDay() {
        // Seven taps reach index 7, the drive to Hotel Zeezicht.
        next(7)
        see("Rijden", "Onderweg", "Reistijd: 40 min", "Afstand: 38.0 km", "Automatisch: Rit")
        // That Driving event sets no nextAction, and this tap relies on its button reading
        // "Volgende".
        tap("Volgende")
        see("Geen toegang", "Hotel Zeezicht, Zandvoort", "Inspectie · L-2", "Gepland 11:00-12:00 (30 min)")
        see("Bij klant: 10 min", "Invullen: Reden")
    }

    @Test
    fun registerVisit() {
        next(3)
        listOf("Muizen: 2", "Ratten: 0", "Insecten: 0", "Alleen routine: uit").forEach(::tap)
        see("Muizen: 3", "Ratten: 1", "Insecten: 1", "Alleen routine: aan")
        rule.onNodeWithText("Volgende ronde").performTextReplacement("Over twee weken")
        see("Over twee weken")
    }

    @Test
    fun parkingCosts() {
        next(4)
        rule.onNodeWithText("0.00").performTextReplacement("7.50")
        see("7.50")
    }

    @Test
    fun closeTheDay() {
        // The twelfth tap is "Dag afsluiten" on the last event, which closes the day. The tap
        // below leaves it closed.
        next(12)
        see("Werkdag afgesloten, totaal:")
        tap("Dag afsluiten")
        // These totals are 35+40 travel minutes, 45+10+5 client minutes and 60 office minutes.
        see("Klaar", "Werkdag afgesloten, totaal:", "Reistijd: 75 min", "Bij klant: 60 min", "Binnendienst: 60 min")
        see("Afstand: 70.5 km")
    }

    @Test
    fun reset() {
        // Three taps reach the Work step. The mouse count is bumped to 3 before the reset.
        next(3)
        tap("Muizen: 2")
        tap("Instellingen")
        tap("Opnieuw")
        see("Goedemorgen", "Stap 1 van 12")
        next(3)
        see("Muizen: 2")
    }

    @Test
    fun settings() {
        // Two taps reach the Arrived step. Closing settings must return to it, because eventIndex
        // is left untouched.
        next(2)
        tap("Instellingen")
        see("Instellingen", "App & updates", "Versie 0.7-demo (7)")
        tap("Sluiten")
        see("Aangekomen")
    }
}
