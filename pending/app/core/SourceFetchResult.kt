/*
 * A source result that pairs a fetched source with an optional MIME type and a network type.
 */
package app.core

data class SourceFetchResult(
  val source: FetchSource,
  val mimeType: String?,
  val dataSource: NetworkType
) : SourceResult
