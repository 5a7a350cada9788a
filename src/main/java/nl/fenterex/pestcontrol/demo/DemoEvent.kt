/*
 * Describes one step of a demo day: its stage, minute and kilometre counts, and lists of detected
 * and entered items.
 */
package nl.fenterex.pestcontrol.demo

internal data class DemoEvent(
    val title: String,
    val subtitle: String,
    val stage: DemoStage,
    val clientIndex: Int = 0,
    val travelMinutes: Int = 0,
    val clientMinutes: Int = 0,
    val officeMinutes: Int = 0,
    val kilometers: Double = 0.0,
    val autoDetected: List<String> = emptyList(),
    val workerInput: List<String> = emptyList(),
    val nextAction: String = "Volgende",
)
