/*
 * Categories of plan entries: start, driving, visit, break and return.
 */
package nl.fenterex.pestcontrol.demo

internal enum class PlanKind {
    Start,
    Drive,
    Visit,
    Break,
    Return,
}
