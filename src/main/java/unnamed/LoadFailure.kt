// Stands for androidx.datastore.core.ReadException (internal there): a failed read and its version.
package unnamed

class LoadFailure(val readException: Throwable, val version: Int) : LoadResult()
