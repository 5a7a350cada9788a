/*
 * Fixed sample data for the demo. Plan lines and timeline events refer to demoClients by position.
 * The UI steps through demoTimeline one index at a time and adds up its minutes and kilometres at
 * the end of the day.
 */
package nl.fenterex.pestcontrol.demo

/**
 * Positions matter: a clientIndex of 0 means Bakkerij Korenaar and 1 means Hotel Zeezicht.
 */
internal val demoClients = listOf(
    DemoClient("Bakkerij Korenaar", "Utrecht", "Muizen", "L-1", "08:30-09:30", "45 min"),
    DemoClient("Hotel Zeezicht", "Zandvoort", "Inspectie", "L-2", "11:00-12:00", "30 min"),
)

/**
 * Only Visit lines carry a client index, so only they get a client name on the Route step.
 */
internal val demoPlan = listOf(
    PlanLine("07:45", "Start", "Thuis", PlanKind.Start),
    PlanLine("08:00", "Rijden", "32 km", PlanKind.Drive),
    PlanLine("08:30", "Bezoek", "Muizen", PlanKind.Visit, 0),
    PlanLine("10:00", "Pauze", "15 min", PlanKind.Break),
    PlanLine("11:00", "Bezoek", "Inspectie", PlanKind.Visit, 1),
    PlanLine("13:00", "Terug", "Kantoor", PlanKind.Return),
)

/**
 * The list is read by eventIndex. The day-end totals sum every event: 35+40 = 75 travel minutes,
 * 45+10+5 = 60 client minutes, 32.5+38.0 = 70.5 km.
 */
internal val demoTimeline = listOf(
    DemoEvent("Goedemorgen", "Dagplanning", DemoStage.Route, nextAction = "Start dag"),
    DemoEvent("Rijden", "Naar Korenaar", DemoStage.Driving, travelMinutes = 35, kilometers = 32.5),
    DemoEvent("Aangekomen", "Korenaar", DemoStage.Arrived, autoDetected = listOf("Locatie")),
    DemoEvent("Bezoek", "Korenaar", DemoStage.Work, clientMinutes = 45, workerInput = listOf("Vangsten")),
    DemoEvent("Bon", "Korenaar", DemoStage.Finish, workerInput = listOf("Parkeren"), nextAction = "Versturen"),
    DemoEvent("Koffie", "15 min", DemoStage.Break, autoDetected = listOf("Stilstand")),
    DemoEvent("Stop", "Tankstation", DemoStage.StopReview, workerInput = listOf("Reden")),
    DemoEvent("Rijden", "Naar Zeezicht", DemoStage.Driving, 1, travelMinutes = 40, kilometers = 38.0, autoDetected = listOf("Rit")),
    DemoEvent("Deur dicht", "Zeezicht", DemoStage.NoAccess, 1, clientMinutes = 10, workerInput = listOf("Reden")),
    DemoEvent("Nasturen", "Korenaar", DemoStage.CatchUp, clientMinutes = 5),
    DemoEvent("Kantoor", "Rapport", DemoStage.Office, officeMinutes = 60),
    DemoEvent("Klaar", "Alles klaar", DemoStage.Done, nextAction = "Dag afsluiten"),
)
