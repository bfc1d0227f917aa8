// Stands for kotlinx.coroutines' internal UNINITIALIZED marker of combined flows.
package unnamed

/**
 * A value no flow emits: a slot holding it (compared by identity) has had no value yet.
 */
internal val UNINITIALIZED: Any = Any()
