/*
 * Producer whose invoke runs one of many unrelated actions chosen by kind, casting target to the
 * type that branch needs. Side-effect branches return UnitValue.INSTANCE, while others return a
 * computed value such as a Boolean check, a new object, a filtered list or a list of resource
 * roots. The largest branch collects class path resource roots, parsing each jar's zip end records
 * and central directory to build an entry index. Any throwable, including checked IOException and
 * URISyntaxException from that scan, is caught and rethrown unchanged through sneakyThrow, so
 * invoke declares no checked exceptions.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

public final class BackgroundTask extends LambdaBase implements Producer {
    /**
     * Chosen at construction; values without a case, negatives included, run the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch; branches that use it cast it, so a kind paired with the
     * wrong type ends in a ClassCastException thrown out of invoke.
     */
    public final Object target;

    public BackgroundTask(Object o, byte b) {
        super(0);
        kind = b;
        target = o;
    }

    @Override
    public final Object invoke() {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.target;
            switch (kind) {
                case 0:
                    CommonUtils.cancel(((ScopedHolder) target).scope, null);
                    return unit;
                case 1:
                    // Kind 1 does nothing and just returns unit.
                    return unit;
                case 2:
                    {
                        TransitionHolder holder = (TransitionHolder) target;
                        Object current = holder.transitionState.currentState();
                        EnterExitPhase postExit = EnterExitPhase.PostExit;
                        // True only when the current state and the target state's value are both
                        // PostExit, compared by reference; any other pair gives false.
                        return current == postExit && holder.targetState.getValue() == postExit;
                    }
                case 3:
                    {
                        ((RefreshTarget) target).refresh();
                        return unit;
                    }
                case 4:
                    {
                        // The service is looked up by the input method service name; a null result
                        // is returned as null.
                        Object systemService = ((View) ((ViewRef) target).view).getContext().getSystemService("input_method");
                        return (InputMethodManager) systemService;
                    }
                case 5:
                    {
                        LayoutDelegateState delegate = ((LayoutTreeNode) target).layoutDelegate;
                        // Marks the measure pass invalidated and, when a lookahead pass exists,
                        // that one too; a null lookahead pass is skipped.
                        delegate.measurePass.invalidated = true;
                        LookaheadPass lookahead = delegate.lookaheadPass;
                        if (lookahead != null) {
                            lookahead.invalidated = true;
                        }
                        return unit;
                    }
                case 6:
                    {
                        SlotNode slot = (SlotNode) target;
                        // Deactivates the composition only while the slot is inactive; an active
                        // slot or a null composition leaves everything unchanged.
                        if (!(Boolean) slot.active.getValue()) {
                            CompositionRef composition = slot.composition;
                            if (composition != null) {
                                composition.deactivate();
                            }
                        }
                        return unit;
                    }
                case 7:
                    {
                        ManagedValuesStore store = (ManagedValuesStore) ((ValuesStoreHolder) target).entry.store;
                        // A closed store is never installed; installed is set only after install
                        // returns, so if install throws the flag stays false.
                        if (!store.closed) {
                            if (store.installed) {
                                // Called when the store was installed before; install then runs
                                // again only if this call returns.
                                Errors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                            }
                            store.install();
                            store.installed = true;
                        }
                        return unit;
                    }
                // Kinds 8 and 9 build a fresh object on each call; nothing is cached between
                // calls.
                case 8:
                    return new DefaultState();
                case 9:
                    {
                        String value = (String) target;
                        return new NamedValue(value);
                    }
                case 10:
                    {
                        Iterable entries = (List) ((ObservableState) target).getValue();
                        ArrayList list = new ArrayList<>();
                        for (Object entry : entries) {
                            // Keeps entries whose destination navigator name equals composable, in
                            // list order; a new list is built on each call and is empty when none
                            // match.
                            if (((NavEntry) entry).destination.navigatorName.equals("composable")) {
                                list.add(entry);
                            }
                        }
                        return list;
                    }
                case 11:
                    return (CoroutineScopeHandle) ((ScopeHolder) target).scope;
                case 12:
                    return ((NodeSource) target).produce();
                case 13:
                    {
                        PopupLayout popup = (PopupLayout) target;
                        LayoutCoords coords = PopupLayout.parentCoordinates(popup);
                        // True only when parent coordinates exist, are attached, and the popup's
                        // content size is known; the checks short-circuit in that order.
                        return coords != null && coords.isAttached() && popup.getPopupContentSize_bOM6tXw() != null;
                    }
                case 14:
                    {
                        File file = (File) ((FileProducer) target).produceFile();
                        String name = file.getName();
                        String extension = "";
                        // Takes the text after the last dot: for settings.preferences_pb the dot
                        // is at index 8 and the extension is preferences_pb; a name without a dot,
                        // or ending in one, yields an empty extension.
                        int lastIndexOf = name.lastIndexOf('.', name.length() - 1);
                        if (lastIndexOf != -1) {
                            lastIndexOf++;
                            extension = name.substring(lastIndexOf, name.length());
                        }
                        FilePath path;
                        // Only this exact extension is accepted; any other goes to
                        // Failures.fileError with the file and message parts, and the path in that
                        // branch is null.
                        if (extension.equals("preferences_pb")) {
                            path = PathFactory.fromFile(file.getAbsoluteFile());
                        } else {
                            Failures.fileError(file, " does not match required extension for Preferences file: preferences_pb",
                                    "File extension for file: ");
                            path = null;
                        }
                        return path;
                    }
                case 15:
                    {
                        PositionDispatcher dispatcher = (PositionDispatcher) target;
                        // Cleared before dispatch, so anything dispatch itself sets in pending
                        // survives this call.
                        dispatcher.pending = null;
                        Trace.beginSection("OnPositionedDispatch");
                        try {
                            dispatcher.dispatch();
                        } finally {
                            Trace.endSection();
                        }
                        return unit;
                    }
                case 16:
                    {
                        // Resource roots: plain class path directories plus every jar that carries a manifest.
                        ClassLoader loader = (ClassLoader) target;
                        // Empty-name resources give the class path roots; only file URLs become
                        // directory roots and other protocols are dropped.
                        Enumeration<URL> resources = loader.getResources("");
                        ArrayList<URL> urls = Collections.list(resources);
                        ArrayList directoryRoots = new ArrayList<>();
                        int urlCount = urls.size();
                        for (int urlIndex = 0; urlIndex < urlCount; urlIndex++) {
                            URL url = urls.get(urlIndex);
                            FileSystemRoot root;
                            if (!ObjectChecks.areEqual(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                FileSystemBase system = LocalFileSystem.SYSTEM;
                                // toURI can throw URISyntaxException, which the outer catch
                                // rethrows unchanged.
                                FilePath path = PathFactory.fromFile(new File(url.toURI()));
                                root = new FileSystemRoot(system, path);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        // Each jar holding a manifest is reached through its manifest URL, which
                        // names the jar before the exclamation mark.
                        Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                        ArrayList<URL> manifestUrls = Collections.list(manifests);
                        ArrayList jarRoots = new ArrayList<>();
                        int manifestCount = manifestUrls.size();
                        for (int manifestIndex = 0; manifestIndex < manifestCount; manifestIndex++) {
                            URL url = manifestUrls.get(manifestIndex);
                            String spec = url.toString();
                            FileSystemRoot root = null;
                            if (spec.startsWith("jar:file:")) {
                                int bangIndex = StringSearch.lastIndexOf(6, spec, "!");
                                if (bangIndex != -1) {
                                    // Drops the jar: prefix and everything from the exclamation
                                    // mark on, so jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives
                                    // file:/a/b.jar; when the search returns -1 the URL gets no
                                    // root.
                                    URI uri = URI.create(spec.substring(4, bangIndex));
                                    FilePath zipPath = PathFactory.fromFile(new File(uri));
                                    LocalFileSystem system = LocalFileSystem.SYSTEM;
                                    // The handle is closed after the zip view is built, or through
                                    // closeFinally if any step fails.
                                    ReadHandle handle = system.openReadOnly(zipPath);
                                    ZipFileSystemView zipView;
                                    try {
                                        long fileSize = handle.size();
                                        // The fixed end record read below is 22 bytes (4 + 2 + 2 +
                                        // 2 + 2 + 4 + 4 + 2), so the scan starts where a record
                                        // with no comment would begin, and a file shorter than
                                        // that is rejected.
                                        long scanOffset = fileSize - 22L;
                                        if (scanOffset < 0L) {
                                            throw new IOException("not a zip: size=" + handle.size());
                                        }
                                        // 65558 is 22 plus 65535, the largest comment length a
                                        // 16-bit field allows, so the scan never looks further
                                        // back than that; for a 100-byte file it runs from offset
                                        // 78 down to 0.
                                        long stopOffset = Math.max(fileSize - 65558L, 0L);
                                        LittleEndianSource eocdSource;
                                        int diskNumber;
                                        int centralDirectoryDisk;
                                        long diskEntryCount;
                                        long totalEntryCount;
                                        // Scan backwards for the end of central directory signature.
                                        while (true) {
                                            // A new source is opened at each candidate offset; on
                                            // a match it is left open so the fields after the
                                            // signature can be read.
                                            eocdSource = new LittleEndianSource(handle.source(scanOffset));
                                            try {
                                                if (eocdSource.readIntLe() == 101010256) {
                                                    diskNumber = eocdSource.readShortLe() & 0xffff;
                                                    centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                                                    diskEntryCount = eocdSource.readShortLe() & 0xffff;
                                                    totalEntryCount = eocdSource.readShortLe() & 0xffff;
                                                    break;
                                                }
                                            } catch (Throwable failure) {
                                                eocdSource.close();
                                                throw failure;
                                            }
                                            eocdSource.close();
                                            // Steps back one byte; the offset equal to stopOffset
                                            // is still tested before the loop gives up.
                                            scanOffset += -1L;
                                            if (scanOffset < stopOffset) {
                                                throw new IOException("not a zip: end of central directory signature not found");
                                            }
                                        }
                                        EocdRecord record;
                                        int commentLength;
                                        try {
                                            // Spanned archives are refused: the two entry counts
                                            // must agree and both disk numbers must be zero.
                                            if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                throw new IOException("unsupported zip: spanned");
                                            }
                                            // Skips 4 bytes this code does not use, then reads the
                                            // central directory offset as unsigned, so an int of
                                            // -1 becomes 4294967295.
                                            eocdSource.skip(4L);
                                            long centralOffset = eocdSource.readIntLe() & 0xffffffffL;
                                            commentLength = eocdSource.readShortLe() & 0xffff;
                                            record = new EocdRecord(commentLength, diskEntryCount, centralOffset);
                                            // The comment is read and dropped to consume the rest
                                            // of the record before closing.
                                            eocdSource.readString(commentLength);
                                        } catch (Throwable failure) {
                                            eocdSource.close();
                                            throw failure;
                                        }
                                        eocdSource.close();
                                        // A zip64 locator, if present, sits right before the end record.
                                        long locatorOffset = scanOffset - 20L;
                                        if (locatorOffset > 0L) {
                                            LittleEndianSource locatorSource = new LittleEndianSource(handle.source(locatorOffset));
                                            try {
                                                if (locatorSource.readIntLe() == 117853008) {
                                                    int recordDisk = locatorSource.readIntLe();
                                                    long recordOffset = locatorSource.readLongLe();
                                                    // The total disk count must be 1 and the record must
                                                    // sit on disk 0.
                                                    if (locatorSource.readIntLe() != 1 || recordDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    LittleEndianSource zip64Source = new LittleEndianSource(handle.source(recordOffset));
                                                    EocdRecord zip64Record;
                                                    try {
                                                        int signature = zip64Source.readIntLe();
                                                        // The locator's offset must point at a record with
                                                        // the expected signature; otherwise both values go
                                                        // into the message in hex.
                                                        if (signature != 101075792) {
                                                            String message = "bad zip: expected " + ZipParsing.toHex(101075792)
                                                                    + " but was " + ZipParsing.toHex(signature);
                                                            throw new IOException(message);
                                                        }
                                                        zip64Source.skip(12L);
                                                        int zip64DiskNumber = zip64Source.readIntLe();
                                                        int zip64DirectoryDisk = zip64Source.readIntLe();
                                                        long zip64DiskEntries = zip64Source.readLongLe();
                                                        // The two 64-bit entry counts must match and both
                                                        // disk numbers must be zero, as in the classic
                                                        // record.
                                                        if (zip64DiskEntries != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        zip64Source.skip(8L);
                                                        long zip64CentralOffset = zip64Source.readLongLe();
                                                        // The 64-bit count and offset replace the classic
                                                        // record's values, while the comment length is
                                                        // carried over.
                                                        zip64Record = new EocdRecord(commentLength, zip64DiskEntries, zip64CentralOffset);
                                                    } catch (Throwable failure) {
                                                        Closeables.closeFinally(zip64Source, failure);
                                                        throw failure;
                                                    }
                                                    zip64Source.close();
                                                    record = zip64Record;
                                                }
                                            } catch (Throwable failure) {
                                                Closeables.closeFinally(locatorSource, failure);
                                                throw failure;
                                            }
                                            locatorSource.close();
                                        }
                                        long directoryOffset = record.centralDirectoryOffset;
                                        ArrayList entries = new ArrayList<>();
                                        LittleEndianSource directorySource = new LittleEndianSource(handle.source(directoryOffset));
                                        try {
                                            long entryCount = record.entryCount;
                                            // Reads exactly entryCount entries one after another
                                            // from the start of the central directory.
                                            for (long entryIndex = 0L; entryIndex < entryCount; entryIndex += 1L) {
                                                ZipEntryRecord entry = ZipParsing.readEntry(directorySource);
                                                // Every entry's local header must lie before the
                                                // central directory, or the archive is rejected.
                                                if (entry.offset >= directoryOffset) {
                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                }
                                                // Entries whose canonical path CommonUtils.keepPath
                                                // rejects are left out of the index.
                                                if (CommonUtils.keepPath(entry.canonicalPath)) {
                                                    entries.add(entry);
                                                }
                                            }
                                        } catch (Throwable failure) {
                                            Closeables.closeFinally(directorySource, failure);
                                            throw failure;
                                        }
                                        directorySource.close();
                                        LinkedHashMap entryMap = ZipParsing.buildIndex(entries);
                                        zipView = new ZipFileSystemView(zipPath, system, entryMap);
                                    } catch (Throwable failure) {
                                        Closeables.closeFinally(handle, failure);
                                        throw failure;
                                    }
                                    handle.close();
                                    // The jar root is the zip view at ResourceRoots.ROOT, whereas
                                    // directory roots use the local file system at their own path.
                                    root = new FileSystemRoot(zipView, ResourceRoots.ROOT);
                                }
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        return CollectionOps.plus(directoryRoots, jarRoots);
                    }
                case 17:
                    {
                        SubcomposeState state = ((SubcomposeStateHolder) target).getState();
                        LayoutTreeNode root = state.root;
                        int currentCount = ((NodeVector) ((ChildList) root.getChildren()).vector).size;
                        // Nothing happens when the root's child count still equals the recorded
                        // childCount.
                        if (state.childCount != currentCount) {
                            // Walk the occupied slots of the hash map and flag each node for recomposition.
                            HashSlotMap slotNodes = state.slotNodes;
                            Object[] values = slotNodes.values;
                            long[] metadata = slotNodes.metadata;
                            // The last metadata word is not scanned as a group: with 3 words, only
                            // groups 0 and 1 are checked.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // The negative constant equals the mask 0x8080808080808080, so
                                    // a group is skipped only when every byte has its top bit set
                                    // and its lowest bit clear, meaning no byte can be a full
                                    // slot.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // 8 slots for each group before lastGroup and 7 for
                                        // lastGroup: at group 0 with lastGroup 1, ~(-1) >>> 31 is
                                        // 0, while at group 1, ~0 >>> 31 is 1.
                                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            // A byte below 128 marks a full slot, whose node at
                                            // index group * 8 + slot is flagged.
                                            if ((0xffL & word) < 128L) {
                                                ((SlotNode) values[(group << 3) + slot]).forceRecompose = true;
                                            }
                                            word >>= 8;
                                        }
                                        // A 7-slot group is the last one, so the scan stops there.
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // With a lookahead root only a lookahead remeasure is requested,
                            // otherwise a normal one, and neither is requested again while one is
                            // already pending.
                            if (root.lookaheadRoot != null) {
                                if (!root.layoutDelegate.lookaheadMeasurePending) {
                                    LayoutTreeNode.requestLookaheadRemeasure(root, false, 7);
                                }
                            } else if (!root.isMeasurePending()) {
                                LayoutTreeNode.requestRemeasure(root, false, 7);
                            }
                        }
                        return unit;
                    }
                case 18:
                    {
                        View view = ((InputTarget) target).view;
                        // The second argument is fullEditor, false here; a new connection is built
                        // on each call.
                        return new BaseInputConnection(view, false);
                    }
                default:
                    ((RefreshSignal) target).state.setValue(unit);
                    return unit;
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as the same object, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so nothing is
        // wrapped or checked at run time.
        throw (T) thrown;
    }
}
