// Stands for kotlin.Pair: a read's result and whether it was made under the lock.
package unnamed

typealias Outcome = Pair<LoadResult, Boolean>
