/*
 * Holds the report level for Java nullability annotations before a JVM version and the level that
 * applies from that version on; Poko generates equals, hashCode and toString from the constructor
 * properties.
 */
package app.core

import dev.drewhamilton.poko.Poko

@Poko
class JavaNullabilityAnnotationsStatus(private val reportLevelBefore: ReportLevel, private val sinceVersion: JvmVersion? = JvmVersion(1, 0, 0), private val reportLevelAfter: ReportLevel = reportLevelBefore) {

    companion object {
        /**
         * Strict both before and after, since the after level defaults to the before level, with
         * the since-version left at 1.0.0.
         */
        val DEFAULT = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT)
    }

    fun getReportLevelBefore(): ReportLevel {
        return this.reportLevelBefore
    }

    fun getSinceVersion(): JvmVersion? {
        return this.sinceVersion
    }

    fun getReportLevelAfter(): ReportLevel {
        return this.reportLevelAfter
    }

}
