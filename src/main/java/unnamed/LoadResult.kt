// Stands for androidx.datastore.core.State (internal there): a read's result.
package unnamed

abstract class LoadResult
