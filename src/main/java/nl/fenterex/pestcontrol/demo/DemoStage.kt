/*
 * Enumerates the steps of a demo workday, each carrying a Dutch label string alongside its
 * constant name.
 */
package nl.fenterex.pestcontrol.demo

internal enum class DemoStage(val label: String) {
    Route("Route"),
    Driving("Onderweg"),
    Arrived("Aankomst"),
    Work("Bezoek invullen"),
    CatchUp("Vorige bon"),
    Finish("Afronden"),
    Break("Pauze"),
    StopReview("Stop verklaren"),
    NoAccess("Geen toegang"),
    Office("Binnendienst"),
    Done("Einde werkdag"),
}
