package nl.fenterex.pestcontrol.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private val MainActivityLambda10: @Composable () -> Unit = {
    var eventIndex by rememberSaveable { mutableIntStateOf(0) }
    var dayClosed by rememberSaveable { mutableStateOf(false) }
    var showSettings by rememberSaveable { mutableStateOf(false) }
    var parking by rememberSaveable { mutableStateOf("0.00") }
    var followUp by rememberSaveable { mutableStateOf("Volgende ronde") }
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
