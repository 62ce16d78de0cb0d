/*
 * Returns whichever candidate is not selected; if selected equals neither, firstCandidate is
 * returned.
 */
package app.core

fun <T> chooseOther(firstCandidate: T, secondCandidate: T, selected: T): T {
    return if (firstCandidate == selected) secondCandidate else firstCandidate
}
