// Stands for androidx.datastore.core.InterProcessCoordinator.getVersion, under the name latest.
package unnamed

import androidx.datastore.core.InterProcessCoordinator

/** The data's latest version, as the coordinator keeps it. */
suspend fun InterProcessCoordinator.latest(): Int = getVersion()
