/*
 * Walks a ResultNode tree depth first and records one ResultEntry per distinct normalized title
 * into the shared resultsByKey map. ENTRY nodes supply a title, a value and an optional extra
 * text. Group nodes are searched child by child in order, and any other node is ignored.
 */
package app.core

import java.util.Locale

class ResultCollector(val key: String, val resultsByKey: HashMap<String, ResultEntry>) :
    LocaleTagMapper() {
    override fun collectResult(node: ResultNode) {
        if (node.kind == CoroutineUtils.ENTRY) {
            val titleNode = node.children().firstOrNull { it.kind == CoroutineUtils.TITLE }
                ?: return ErrorLog.log("Collection contains no element matching the predicate.")
            val sequence = TextExtractor.extract(titleNode, key)
            val regex = WhitespaceSplitter.WHITESPACE
            // Matches of WHITESPACE become single spaces, and Locale.ROOT lowercasing gives the
            // same key on every device locale. For example, "Total Amount" and "total amount"
            // share one key.
            val normalizedKey = sequence.replace(regex, " ").lowercase(Locale.ROOT)
            val results = resultsByKey
            // The first entry seen for a key wins; later duplicates are skipped before their value
            // is read.
            if (!results.containsKey(normalizedKey)) {
                val valueNode = node.children().firstOrNull { it.kind == CoroutineUtils.VALUE }
                    ?: return ErrorLog.log("Collection contains no element matching the predicate.")
                val collectionContainer =
                    StringMapper.normalizeSpaces(TextExtractor.extract(valueNode, key), true)
                // Without an EXTRA child the entry stores null. Otherwise the text goes through
                // fixQuotes with the pairs shown and then QuoteNormalizer.normalize.
                val extraNode = node.children().firstOrNull { it.kind == CoroutineUtils.EXTRA }
                results.put(
                    normalizedKey,
                    ResultEntry(
                        node,
                        collectionContainer,
                        extraNode?.let { TextExtractor.extract(it, key) }
                            ?.let {
                                StringMapper.fixQuotes(
                                    it,
                                    "\"\"",
                                    "''",
                                    "()"
                                )
                            }
                            ?.let { QuoteNormalizer.normalize(it, true, true) })
                )
            }
        } else if (node is GroupNode) {
            for (child in node.children) {
                collectResult(child)
            }
        }
    }
}
