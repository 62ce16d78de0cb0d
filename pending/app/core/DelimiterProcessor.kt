/*
 * Turns token ranges into span nodes in one of two modes, fixed by which constructor was used.
 * With a token-type list, it records spans that open with SPAN_OPEN followed by a listed type and
 * end at SPAN_CLOSE as CUSTOM_SPAN nodes. Every other token is handed back for further processing,
 * merged into ranges of consecutive indices. With a handler array, it scans runs of emphasis
 * markers and records one delimiter entry per character, with its open and close abilities. It
 * then pairs closers with earlier openers and emits EMPH or STRONG nodes.
 */
package app.core

class DelimiterProcessor : TokenRule {

    /**
     * The list constructor sets this to 0 and the array constructor sets it to 1; process switches
     * on it.
     */
    val mode: Int
    /**
     * Typed Any so both constructors can store their argument; only the mode 0 branch reads it.
     */
    val patterns: Any

    constructor(patterns: List<TokenType>) {
        mode = 0
        this.patterns = patterns
    }

    constructor(patterns: Array<DelimiterHandler>) {
        mode = 1
        this.patterns = patterns
    }

    override fun process(oc: AppDataRepository, list: List<IntRange>): ParseResultBuilder {
        when (mode) {
            0 -> {
                val result = ParseResultBuilder(23)
                val ranges = mutableListOf<IntRange>()
                var i = RangesTokenIterator(oc, list)
                // currentStart keeps this initial value until the first plain token opens a range,
                // so no range is added before then.
                var currentStart = -239
                var lastEnd = -239

                while (true) {
                    val startIndex = i.index
                    if (i.type() == null) {
                        break
                    }
                    val followingType = if (i.type() == TokenTypes.SPAN_OPEN) i.nextType() else null

                    // A span counts only if its second token's type is in patterns; otherwise
                    // SPAN_OPEN is handled as a plain token below.
                    if (i.type() == TokenTypes.SPAN_OPEN && followingType != null && (patterns as List<*>).contains(followingType)) {
                        // If the tokens run out before a closing token, no node is added, and the
                        // consumed tokens do not enter the plain ranges either.
                        while (i.type() != TokenTypes.SPAN_CLOSE && i.type() != null) {
                            i = i.advance()
                        }
                        if (i.type() == TokenTypes.SPAN_CLOSE) {
                            (result.nodes as ArrayList<SpanNode>).add(SpanNode(startIndex..i.index + 1, ElementTypes.CUSTOM_SPAN))
                        }
                    } else {
                        // A gap since the last plain token closes the current range. For example,
                        // plain tokens 0 and 1, a custom span from 2 to 5 and plain token 6 yield
                        // 0..1 and 6..6, because lastEnd stays 1 across the span.
                        if (lastEnd + 1 != startIndex) {
                            if (currentStart != -239) {
                                ranges.add(currentStart..lastEnd)
                            }
                            currentStart = startIndex
                        }
                        lastEnd = startIndex
                    }
                    i = i.advance()
                }

                if (currentStart != -239) {
                    ranges.add(currentStart..lastEnd)
                }

                result.withFurtherProcessing(ranges)
                return result
            }

            else -> {
                val emph = TokenTypes.EMPH
                val result = ParseResultBuilder(23)
                var iterator: TokenIterator = RangesTokenIterator(oc, list)
                val delimiters = ArrayList<DelimiterRun>()

                // First pass: each maximal run of EMPH tokens with the same marker character
                // becomes delimiter entries and is stepped past as a whole; any other token is
                // stepped over one at a time.
                scan@ while (iterator.type() != null) {
                    var totalScanned = 0
                    for (parserIndex in 0 until 1) {
                        val type = iterator.type()
                        val cache = iterator.cache as AppDataRepository
                        val scanned: Int
                        if (type == emph) {
                            val marker = cache.charAt(iterator.info(0).start)
                            var count = 1
                            var last = iterator
                            var step = 0
                            // A run holds at most 50 further markers of the same character
                            while (step < 50 && last.nextType() == emph) {
                                val next = last.advance()
                                if ((next.cache as AppDataRepository).charAt(next.info(0).start) != marker) {
                                    break
                                }
                                last = last.advance()
                                count++
                                step++
                            }
                            val isStar = marker == '*'
                            // The run is left-flanking when the character after it is not
                            // whitespace, and is not punctuation unless the character before the
                            // run is whitespace or punctuation.
                            val leftFlanking = !DelimiterHandler.isWhitespace(last, 1) &&
                                (!DelimiterHandler.isPunctuation(last, 1) ||
                                    DelimiterHandler.isWhitespace(iterator, -1) ||
                                    DelimiterHandler.isPunctuation(iterator, -1))
                            val rightFlanking = iterator.charAt(-1) != cache.charAt(iterator.info(0).start) &&
                                !DelimiterHandler.isWhitespace(iterator, -1) &&
                                (!DelimiterHandler.isPunctuation(iterator, -1) ||
                                    DelimiterHandler.isWhitespace(last, 1) ||
                                    DelimiterHandler.isPunctuation(last, 1))
                            // The bit mask selects the Unicode punctuation categories
                            val canOpen = if (isStar) {
                                leftFlanking
                            } else if (leftFlanking) {
                                // A non-star run that is both left- and right-flanking may open
                                // only when the character before it is one of the three listed
                                // characters or is in a masked category; canClose applies the same
                                // test to the character after the run.
                                if (rightFlanking) {
                                    val before = iterator.charAt(-1)
                                    "\$^`".contains(before) || (1676673024 shr Character.getType(before) and 1) != 0
                                } else {
                                    true
                                }
                            } else {
                                false
                            }
                            val canClose = if (isStar) {
                                rightFlanking
                            } else if (rightFlanking) {
                                if (leftFlanking) {
                                    val after = last.charAt(1)
                                    "\$^`".contains(after) || (1676673024 shr Character.getType(after) and 1) != 0
                                } else {
                                    true
                                }
                            } else {
                                false
                            }
                            // Each character of the run gets its own entry sharing the run's
                            // length and flags, so a run of three markers adds three entries at
                            // consecutive positions.
                            for (offset in 0 until count) {
                                delimiters.add(DelimiterRun(emph, iterator.index + offset, count, canOpen, canClose, marker))
                            }
                            scanned = count
                        } else {
                            scanned = 0
                        }
                        totalScanned += scanned
                        for (skipped in 0 until scanned) {
                            if (iterator.type() == null) {
                                break@scan
                            }
                            iterator = iterator.advance()
                        }
                    }
                    if (totalScanned == 0) {
                        iterator = iterator.advance()
                    }
                }

                // Second pass: each entry able to close searches backwards for an opener with the
                // same marker. jumps lets the search hop over entries already inside a matched
                // pair, and openersBottom keeps, per marker, the lowest index still worth
                // searching for each of six closer classes.
                val noBottom = -1
                val jumps = Array(delimiters.size) { 0 }
                val openersBottom = HashMap<Char, Array<Int>>()
                var runStart = 0
                var currentIndex = 0
                var previousPosition = -2
                for (closer in delimiters) {
                    val nextIndex = currentIndex + 1
                    val marker = closer.marker
                    val position = closer.position
                    val length = closer.length
                    // The search starts just before runStart, so it passes over the rest of the
                    // closer's own run; after a match previousPosition is -2, which makes the next
                    // entry start a new run.
                    if (delimiters[runStart].marker != marker || previousPosition != position - 1) {
                        runStart = currentIndex
                    }
                    if (!closer.canClose) {
                        currentIndex = nextIndex
                        previousPosition = position
                        continue
                    }
                    if (!openersBottom.containsKey(marker)) {
                        openersBottom[marker] = arrayOf(noBottom, noBottom, noBottom, noBottom, noBottom, noBottom)
                    }
                    val bottoms = openersBottom[marker]!!
                    val lengthMod = length % 3
                    // The class is the run length mod 3, plus 3 if the closer can also open; for
                    // example, a run of 4 that can open uses slot 4.
                    val bottom = bottoms[lengthMod + if (closer.canOpen) 3 else 0]
                    var lastCandidate = runStart - jumps[runStart] - 1
                    var openerIndex = lastCandidate
                    while (true) {
                        if (openerIndex <= bottom) {
                            previousPosition = position
                            break
                        }
                        val opener = delimiters[openerIndex]
                        if (opener.marker != marker) {
                            openerIndex -= jumps[openerIndex] + 1
                            continue
                        }
                        // Rule of three: if either side can both open and close, the two run
                        // lengths must not sum to a multiple of 3, unless both are multiples of 3.
                        // For example, lengths 1 and 2 are rejected, while 3 and 3 are accepted.
                        if (opener.canOpen && opener.closerIndex < 0 &&
                            (!opener.canClose && !closer.canOpen ||
                                (opener.length + length) % 3 != 0 ||
                                opener.length % 3 == 0 && lengthMod == 0)
                        ) {
                            // The opener's jump skips the entries just before it that cannot open,
                            // and the closer's jump reaches back past the opener, so any later
                            // search starting beyond this closer skips the whole pair.
                            val openerJump = if (openerIndex > 0 && !delimiters[openerIndex - 1].canOpen) {
                                jumps[openerIndex - 1] + 1
                            } else {
                                0
                            }
                            jumps[openerIndex] = openerJump
                            jumps[currentIndex] = currentIndex - openerIndex + openerJump
                            closer.canOpen = false
                            opener.closerIndex = currentIndex
                            opener.canClose = false
                            previousPosition = -2
                            lastCandidate = -1
                            break
                        }
                        openerIndex -= jumps[openerIndex] + 1
                    }
                    // Only after a failed search is the bottom set to where the search began, so
                    // later closers with the same marker and class do not rescan those entries.
                    if (lastCandidate != -1) {
                        openersBottom[marker]!![lengthMod + if (closer.canOpen) 3 else 0] = lastCandidate
                    }
                    currentIndex = nextIndex
                }

                // Two nested matching pairs next to each other form one strong node
                var skipNext = false
                // For **a**, entries 1 and 2 pair inside entries 0 and 3; since the outer markers
                // sit directly around the inner ones, one STRONG node spans all four markers and
                // entry 0 is skipped.
                for (index in delimiters.size - 1 downTo 0) {
                    if (skipNext) {
                        skipNext = false
                        continue
                    }
                    val opener = delimiters[index]
                    if (opener.tokenType == emph && opener.closerIndex != -1) {
                        val closer = delimiters[opener.closerIndex]
                        skipNext = index > 0 &&
                            delimiters[index - 1].closerIndex == opener.closerIndex + 1 &&
                            delimiters[index - 1].marker == opener.marker &&
                            delimiters[index - 1].position == opener.position - 1 &&
                            delimiters[opener.closerIndex + 1].position == closer.position + 1
                        val node = if (skipNext) {
                            SpanNode((opener.position - 1)..(closer.position + 2), ElementTypes.STRONG)
                        } else {
                            SpanNode(opener.position..(closer.position + 1), ElementTypes.EMPH)
                        }
                        (result.nodes as ArrayList<SpanNode>).add(node)
                    }
                }
                return result
            }
        }
    }
}
