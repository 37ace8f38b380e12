/*
 * Splits request.input into the ranges that lie between successive matches from request.nextMatch,
 * starting at the clamped startIndex and producing each range lazily. hasNext and next run
 * computeNext only while state is -1, and next resets it after handing out the range, so repeated
 * hasNext calls never skip a piece.
 */
package textsearch

internal class MatchIterator(private val request: SearchInput): Iterator<IntRange> {

    private var position = request.startIndex.coerceIn(0..request.input.length)
    private var nextSearchIndex = position
    private var matchCount = 0
    /**
     * -1 means not yet computed, 1 means range holds a piece, and 0 means exhausted.
     */
    private var state = -1
    private var range: IntRange? = null

    private fun computeNext() {
        if (nextSearchIndex < 0) {
            state = 0
            range = null
        } else {
            // With limit 2, the second call reaches matchCount 2 and yields the whole remainder,
            // so at most limit ranges appear.
            if (request.limit > 0 && ++matchCount >= request.limit || nextSearchIndex > request.input.length) {
                range = position..request.input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = request.nextMatch(request.input, nextSearchIndex)
                if (match == null) {
                    range = position..request.input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    range = position until index
                    position = index + length

                    //増分を取るのは次のインデックスを求めるためではなく、
                    // 同じ地点のゼロ幅一致を止めるためです。
                    nextSearchIndex = position + (if (length == 0) 1 else 0)
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        }

        val result = range!!
        range = null
        state = -1
        return result
    }
}
