/*
 * Immutable response record with hand-written equals, hashCode and toString over all six fields,
 * behaving like a data class; the constructor is internal to the module.
 */
package app.core

class NetworkResponse
internal constructor(
    internal val code: Int,
    internal val requestMillis: Long,
    internal val responseMillis: Long,
    internal val headers: ResponseHeaders,
    internal val body: RequestBody2?,
    internal val delegate: Any?,
) {
  // Two responses are equal only when all six fields match; body and delegate may both be null and
  // still match.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkResponse) return false

    if (code != other.code) return false
    if (requestMillis != other.requestMillis) return false
    if (responseMillis != other.responseMillis) return false
    if (headers != other.headers) return false
    if (body != other.body) return false
    return delegate == other.delegate
  }

  // Standard 31-multiplier hash over the same fields equals compares; a null body or delegate adds
  // 0, so equal objects hash the same.
  override fun hashCode(): Int {
    var result = code
    result = 31 * result + requestMillis.hashCode()
    result = 31 * result + responseMillis.hashCode()
    result = 31 * result + headers.hashCode()
    result = 31 * result + (body?.hashCode() ?: 0)
    result = 31 * result + (delegate?.hashCode() ?: 0)
    return result
  }

  override fun toString() =
      "NetworkResponse(code=$code, requestMillis=$requestMillis, responseMillis=$responseMillis," +
          " headers=$headers, body=$body, delegate=$delegate)"
}
