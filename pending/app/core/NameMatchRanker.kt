/*
 * Ranks two candidates by name. Two NamedCandidate values with equal names score 1 when both are
 * marked and 2 when only one is. Any other pair scores 3.
 */
package app.core

class NameMatchRanker : Ranker {
    override fun priority(): Int = 3

    override fun compare(
        candidate: Candidate,
        other: Candidate,
        context: ScreenContext
    ): Int {
        return if (other is NamedCandidate && candidate is NamedCandidate && other.name == candidate.name) {
            if (SharedUtils.isMarked(other) && SharedUtils.isMarked(candidate)) return 1
            if (SharedUtils.isMarked(other) || SharedUtils.isMarked(candidate)) return 2
            3
        } else {
            3
        }
    }
}
