// Stands for androidx.datastore.core.Data (internal there): read data with its hash code and version.
package unnamed

class Snapshot(val hashCode: Int, val version: Int, val value: Any?)
