/*
 * One plan entry with time text, a kind, and an optional clientIndex defaulting to null.
 */
package nl.fenterex.pestcontrol.demo

internal data class PlanLine(
    val time: String,
    val title: String,
    val detail: String,
    val kind: PlanKind,
    val clientIndex: Int? = null,
)
