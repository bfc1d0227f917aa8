package unnamed;

/** Stands for okio's zip end-of-central-directory record (package-private in okio). */
public final class EocdRecord {
    public final int commentLength;
    public final long entryCount;
    public final long centralDirectoryOffset;

    public EocdRecord(int commentLength, long entryCount, long centralDirectoryOffset) {
        this.commentLength = commentLength;
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
