// Stands for kotlin.jvm.internal.markers.KMappedMarker (a Kotlin read-only collection seen from Java).
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface tz0 extends KMappedMarker {
}
