package unnamed

/**
 * Wraps the result of a fetch into a LoadResult, turning any failure into a LoadFailure.
 */
internal suspend fun DataRepository.produceResult(guard: Boolean, revision: Int): Outcome {
    val result: LoadResult = try {
        fetch(guard)
    } catch (e: Throwable) {
        // Failures carry the latest revision when guard is set, otherwise the caller's.
        LoadFailure(e, if (guard) revisions().latest() else revision)
    }
    return Outcome(result, guard)
}

/**
 * Queries the api and pairs the returned data with its hash code and revision.
 */
internal suspend fun DataRepository.produceValue(guard: Boolean, revision: Int): Snapshot {
    val data = api.query(Request(3, null))
    val current = if (guard) revisions().latest() else revision
    // Null data gets hash 0.
    return Snapshot(data?.hashCode() ?: 0, current, data)
}
