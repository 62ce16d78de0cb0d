/*
 * Serves a fixed list of tasks as a DataSource, matching tasks by their annotation class; every
 * element is cast to BasicTask, so any other element type throws ClassCastException.
 */
package app.core

import java.util.ArrayList

class TaskCollection(
    @JvmField val tasks: ArrayList<Task>,
) : DataSource {

    /**
     * Appends matches to the caller's list in list order, without clearing it or removing entries
     * already there.
     */
    override fun append(annotation: AnnotationClass, containerItemDescription: ArrayList<Task>) {
        for (item in this.tasks) {
            if ((item as BasicTask).annotationClass == annotation) {
                containerItemDescription.add(item)
            }
        }
    }

    override fun filterBy(annotation: AnnotationClass, predicate: Function1<*, *>): Collection<*> {
        return SequenceOps.toList(
            SequenceOps.filter(
                SequenceOps.map(
                    ListSequence(this.tasks, 1),
                    TaskLambdas.KEY
                ),
                KeyFilter(annotation, 1)
            )
        )
    }

    // Returns true when no task belongs to [d].
    override fun contains(d: AnnotationClass): Boolean {
        // The early return for an empty list gives the same result the loop would.
        if (this.tasks.isEmpty()) {
            return true
        }
        for (item in tasks) {
            val task = item as BasicTask
            if (task.annotationClass == d) {
                return false
            }
        }
        return true
    }
}
