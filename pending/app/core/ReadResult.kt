/*
 * Wraps a nullable network response. Equality and hash use only the response, and toString always
 * prints request=null.
 */
package app.core

class ReadResult(val response: NetworkResponse?) {
    override fun equals(other: Any?): Boolean = this === other || other is ReadResult && response == other.response
    override fun hashCode(): Int = response?.hashCode() ?: 0
    override fun toString() = "ReadResult(request=" + null + ", response=" + response + ')'
}
