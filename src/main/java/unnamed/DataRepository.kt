// Stands for androidx.datastore.core.DataStoreImpl: its read, its coordinator and its storage connection.
package unnamed

import androidx.datastore.core.InterProcessCoordinator

interface DataRepository {

    /** Stands for the store's storage connection: query runs one read. */
    interface Api {
        suspend fun query(request: Request): Any?
    }

    val api: Api

    /** Reads the data, or the failure to read it, holding the file lock when guard is set. */
    suspend fun fetch(guard: Boolean): LoadResult

    /** The coordinator that keeps the data's version across processes. */
    fun revisions(): InterProcessCoordinator
}
