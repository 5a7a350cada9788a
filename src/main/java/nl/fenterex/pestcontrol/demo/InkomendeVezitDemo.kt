/*
 * Runs a click-through demo of a pest-control working day in Compose. InkomendeVezitDemo holds all
 * state in rememberSaveable variables and passes values down with callbacks that write them back,
 * so KikTopBar, SettingsScreen and DemoContent only display and report. The step button calls
 * nextStep, which moves eventIndex through demoTimeline and sets dayClosed at the last event. The
 * top bar either opens settings in place of the content or resets everything. DemoContent chooses
 * what to show from the active event's stage: the plan for Route, counters and fields for Work,
 * the parking field for Finish, and a client card for stages in atClient.
 */
package nl.fenterex.pestcontrol.demo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun InkomendeVezitDemo() {
    // rememberSaveable keeps these values through activity recreation, so a rotation does not
    // restart the day.
    var eventIndex by rememberSaveable { mutableIntStateOf(0) }
    var dayClosed by rememberSaveable { mutableStateOf(false) }
    var showSettings by rememberSaveable { mutableStateOf(false) }
    // Parking costs are kept as raw text and never parsed, so any input is accepted.
    var parking by rememberSaveable { mutableStateOf("0.00") }
    var followUp by rememberSaveable { mutableStateOf("Volgende ronde") }
    // The mouse counter starts at 2, which the reset test checks after a reset.
    var mouseCount by rememberSaveable { mutableIntStateOf(2) }
    var ratCount by rememberSaveable { mutableIntStateOf(0) }
    var insectCount by rememberSaveable { mutableIntStateOf(0) }
    var routineOnly by rememberSaveable { mutableStateOf(false) }

    fun resetDemo() {
        // Must match the rememberSaveable initial values above, so a reset gives exactly the
        // starting state, with settings closed too.
        eventIndex = 0
        dayClosed = false
        showSettings = false
        parking = "0.00"
        followUp = "Volgende ronde"
        mouseCount = 2
        ratCount = 0
        insectCount = 0
        routineOnly = false
    }

    fun nextStep() {
        // At the last event the index stays put and only dayClosed is set, so
        // demoTimeline[eventIndex] never runs past the end. The timeline must hold at least one
        // event, since index 0 is read at start.
        if (eventIndex == demoTimeline.lastIndex) {
            dayClosed = true
        } else {
            eventIndex += 1
            dayClosed = false
        }
    }

    val activeEvent = demoTimeline[eventIndex]
    val screenEvent = if (showSettings) {
        // Replaces the event shown in the top bar only. activeEvent and eventIndex are untouched,
        // so closing settings returns to the same step.
        DemoEvent("Instellingen", "App & updates", DemoStage.Route)
    } else {
        activeEvent
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Canvas),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top bar always shows, with screenEvent in it, so its buttons work both in settings
        // and in the day view.
        KikTopBar(
            event = screenEvent,
            showSettings = showSettings,
            onReset = ::resetDemo,
            onSettings = { showSettings = !showSettings },
        )

        if (showSettings) {
            SettingsScreen(onReset = ::resetDemo)
        } else {
            // The counter callbacks store the value they receive, so DemoContent supplies the new
            // count itself.
            DemoContent(
                activeEvent = activeEvent,
                eventIndex = eventIndex,
                dayClosed = dayClosed,
                parking = parking,
                onParkingChange = { parking = it },
                followUp = followUp,
                onFollowUpChange = { followUp = it },
                mouseCount = mouseCount,
                ratCount = ratCount,
                insectCount = insectCount,
                onMouseInc = { mouseCount = it },
                onRatInc = { ratCount = it },
                onInsInc = { insectCount = it },
                routineOnly = routineOnly,
                onRoutineOnlyChange = { routineOnly = it },
                onNext = ::nextStep,
            )
        }
    }
}

/**
 * Background colour of the whole demo screen.
 */
internal val Canvas = Color(0xFFF3F5EF)
/**
 * These are the stages that show the client card. Driving is left out even though one Driving
 * event carries client index 1.
 */
private val atClient = setOf(DemoStage.Arrived, DemoStage.Work, DemoStage.Finish, DemoStage.CatchUp, DemoStage.NoAccess)

/**
 * The padding before background and clickable gives a 4dp gap outside the tappable area. The
 * padding after it sets the inner spacing.
 */
@Composable
private fun ActionButton(text: String, onClick: () -> Unit) =
    BasicText(text, Modifier.padding(4.dp).background(Color(0xFFF2B33D)).clickable(onClick = onClick).padding(12.dp, 8.dp))

/**
 * The stage label under the title shows which step the day is at. In settings, the label is that
 * of the Route stage.
 */
@Composable
internal fun KikTopBar(event: DemoEvent, showSettings: Boolean, onReset: () -> Unit, onSettings: () -> Unit) =
    Row(Modifier.background(Color(0xFF8FC79A)).padding(8.dp)) {
        Image(painterResource(R.drawable.ic_kik_logo), "KIK", Modifier.size(40.dp))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            BasicText(event.title)
            BasicText(event.subtitle)
            BasicText(event.stage.label)
        }
        ActionButton("Opnieuw", onReset)
        // One button both opens and closes settings, and its text changes with showSettings.
        ActionButton(if (showSettings) "Sluiten" else "Instellingen", onSettings)
    }

/**
 * Only the version and a reset are shown here. Leaving this screen goes through the top bar's
 * Sluiten button.
 */
@Composable
internal fun SettingsScreen(onReset: () -> Unit) = Column(Modifier.padding(16.dp)) {
    // The version name and code come from BuildConfig. The test expects "Versie 0.7-demo (7)".
    BasicText("Versie ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})")
    ActionButton("Demo resetten", onReset)
}

/**
 * This composable is stateless. Every edit goes back through a callback, and the shown values
 * change only after the caller stores them.
 */
@Composable
internal fun DemoContent(
    activeEvent: DemoEvent,
    eventIndex: Int,
    dayClosed: Boolean,
    parking: String,
    onParkingChange: (String) -> Unit,
    followUp: String,
    onFollowUpChange: (String) -> Unit,
    mouseCount: Int,
    ratCount: Int,
    insectCount: Int,
    onMouseInc: (Int) -> Unit,
    onRatInc: (Int) -> Unit,
    onInsInc: (Int) -> Unit,
    routineOnly: Boolean,
    onRoutineOnlyChange: (Boolean) -> Unit,
    onNext: () -> Unit,
) = Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
    // Once the day is closed, the totals of all events replace the step view. The step button
    // below still shows.
    if (dayClosed) {
        BasicText("Werkdag afgesloten, totaal:")
        Figures(demoTimeline)
    } else {
        // eventIndex is zero-based, so index 0 shows "Stap 1 van 12".
        BasicText("Stap ${eventIndex + 1} van ${demoTimeline.size}")
        if (activeEvent.stage in atClient) {
            // Every event whose stage is in atClient must have a valid index into demoClients, or
            // this lookup throws.
            val client = demoClients[activeEvent.clientIndex]
            BasicText("${client.name}, ${client.city}")
            BasicText("${client.visitType} · ${client.locationId}")
            BasicText("Gepland ${client.plannedWindow} (${client.plannedDuration})")
        }
        // A single event shows only that step's non-zero figures. For example, the drive to
        // Zeezicht shows 40 min and 38.0 km.
        Figures(listOf(activeEvent))
        activeEvent.autoDetected.forEach { BasicText("Automatisch: $it") }
        activeEvent.workerInput.forEach { BasicText("Invullen: $it") }
        when (activeEvent.stage) {
            DemoStage.Route -> demoPlan.forEach { line ->
                val client = line.clientIndex?.let { " · " + demoClients[it].name }.orEmpty()
                BasicText("${line.time} ${line.title} · ${line.detail}$client")
            }
            DemoStage.Work -> {
                Row {
                    // Each tap passes the current count plus one, so 2 becomes 3. The counters
                    // have no upper limit.
                    ActionButton("Muizen: $mouseCount") { onMouseInc(mouseCount + 1) }
                    ActionButton("Ratten: $ratCount") { onRatInc(ratCount + 1) }
                    ActionButton("Insecten: $insectCount") { onInsInc(insectCount + 1) }
                }
                val routine = if (routineOnly) "aan" else "uit"
                // toggleable passes the flipped value, so tapping "Alleen routine: uit" stores
                // true and shows "aan".
                BasicText("Alleen routine: $routine", Modifier.toggleable(routineOnly, onValueChange = onRoutineOnlyChange))
                Field("Vervolgactie", followUp, onFollowUpChange)
            }
            // Only the Finish stage edits parking, but the value persists through later steps and
            // resets.
            DemoStage.Finish -> Field("Parkeerkosten", parking, onParkingChange)
            else -> Unit
        }
    }
    // On the last event this button calls nextStep again. That only sets dayClosed once more, so
    // the closed view stays.
    ActionButton(activeEvent.nextAction, onNext)
}

/** The minutes and kilometres of [events] added up, leaving out what is zero. */
@Composable
private fun Figures(events: List<DemoEvent>) {
    events.sumOf { it.travelMinutes }.let { if (it > 0) BasicText("Reistijd: $it min") }
    events.sumOf { it.clientMinutes }.let { if (it > 0) BasicText("Bij klant: $it min") }
    events.sumOf { it.officeMinutes }.let { if (it > 0) BasicText("Binnendienst: $it min") }
    // Kilometres are Doubles and are printed with one decimal, so 32.5 + 38.0 shows as "Afstand:
    // 70.5 km".
    events.sumOf { it.kilometers }.let { if (it > 0) BasicText("Afstand: %.1f km".format(it)) }
}

@Composable
private fun Field(label: String, value: String, onValueChange: (String) -> Unit) {
    BasicText(label)
    // The field shows whatever value it is given and reports each edit through onValueChange
    // without storing anything.
    BasicTextField(value, onValueChange, Modifier.background(Color.White).padding(8.dp))
}
