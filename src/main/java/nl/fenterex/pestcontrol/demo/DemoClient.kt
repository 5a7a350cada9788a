/*
 * Demo client record; planned window and duration are kept as unparsed strings.
 */
package nl.fenterex.pestcontrol.demo

internal data class DemoClient(
    val name: String,
    val city: String,
    val visitType: String,
    val locationId: String,
    val plannedWindow: String,
    val plannedDuration: String,
)
