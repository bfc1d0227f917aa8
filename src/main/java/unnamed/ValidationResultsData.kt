package unnamed

/** The stored validation results' name for [TestReport]: its serializer as the store's [Serializer]. */
class ValidationResultsData private constructor() {

    companion object {
        fun serializer(): Serializer = SerializerRef(TestReport.serializer())
    }
}
