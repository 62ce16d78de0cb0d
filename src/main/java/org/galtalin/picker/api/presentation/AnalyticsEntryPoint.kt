package org.galtalin.picker.api.presentation

/** Where a picker was opened from, for the analytics; the picker reads it from its arguments. */
enum class AnalyticsEntryPoint { UNDEFINED }
