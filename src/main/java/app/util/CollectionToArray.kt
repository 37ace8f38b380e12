/*
 * Copies a collection into an array by walking its iterator rather than trusting size, so an
 * iterator that yields fewer elements gives a trimmed result and one that yields more makes the
 * array grow. Both functions use the same growth and overflow steps.
 */
package app.util

val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.collectionToArray(): Array<out Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val it = this.iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            // Grows by about half: i = 10 gives 31 ushr 1 = 15. Once 3i+1 goes past the unsigned
            // 32-bit range, the result drops to i or below, so the size is clamped to
            // Int.MAX_VALUE - 2, or an error is thrown when i is already there.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            if (!it.hasNext()) {
                return result.copyOf(i)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.collectionToTypedArray(array: Array<T?>): Array<T?> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val it = this.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var result = if (size <= array.size) {
        array
    } else {
        // Built by reflection with the given array's component type, and only when that array is
        // too small.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
            as Array<T?>
    }
    var i = 0
    while (true) {
        result[i++] = it.next() as T?
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            if (!it.hasNext()) {
                // Filling the caller's array with room to spare puts a null right after the last
                // element. An exact fit returns earlier with no null marker.
                if (result === array) {
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
}
