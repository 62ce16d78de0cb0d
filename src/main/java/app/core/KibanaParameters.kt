/*
 * Pairs a log type with its parameter map, with equality and hashing over both fields.
 */
package app.core

class KibanaParameters(
  val logType: String,
  val values: Map<String, Any?>,
) {
  override fun equals(other: Any?): Boolean = if (this === other) {
    true
  } else if (other !is KibanaParameters) {
    false
  } else {
    values == other.values
        && logType == other.logType
  }

  override fun hashCode(): Int {
    var result = values.hashCode()
    result = 31 * result + logType.hashCode()
    return result
  }

  override fun toString(): String = "KibanaParameters(values=$values, logType=$logType)"

  companion object {
    /**
     * Loading the companion builds one discarded instance with type event and an empty map.
     */
    init {
      KibanaParameters("event", emptyMap())
    }
  }
}
