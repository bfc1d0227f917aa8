/*
 * Routes one-argument callbacks to a handler chosen by the variant byte fixed at construction,
 * acting on the receiver bound through BoundFunctionReference. Most variants update a
 * ConnectionViewModel, either by setting a copy of the current ConnectionUiState with one new
 * value or by saving a connection and closing the model. Others edit
 * ConnectionTestViewModel.messageState through compare-and-set loops, send terminal commands,
 * toggle terminal activity, launch press or context-menu coroutines on a node, or turn a key event
 * into text-field edits. Every branch returns Unit except the key-event branch, which returns
 * whether the event was handled.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.text.StringsKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ConnectionViewModel.ConnectionUiState;

/**
 * Each instance pairs one receiver with one variant, so the receiver given to the constructor must
 * be of the type that the chosen variant casts to.
 */
public final class ActionDispatcher extends BoundFunctionReference implements Function1 {
    /**
     * Read by invoke as the switch key; any value outside 0 to 18 falls to the key-event branch.
     */
    public final byte variant;

    /**
     * The first six arguments go to BoundFunctionReference unchanged; only variant is kept here.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * The argument type depends on the variant: Boolean, DeviceInfo, Number, String, Function1,
     * Throwable, PackedOffset or ComposeKeyEvent. A mismatched argument or receiver fails with
     * ClassCastException at its cast, before any state changes.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.variant;
        // Only case 11 reads this, as the fallback when the entered rate is blank after trim.
        String baudRate = "115200";
        Object receiver = this.e;
        switch (kind) {
            case 0: {
                boolean enabled = ((Boolean) argument).booleanValue();
                AbstractClickableNode node = (AbstractClickableNode) receiver;
                LongObjectMap pending = node.F;
                // When enabled, only node.Q0() runs, and pending and node.H are left as they are.
                if (enabled) {
                    node.Q0();
                } else {
                    // The launches below need a non-null node.t, but the clearing of pending and
                    // node.H after this block runs either way.
                    if (node.t != null) {
                        // Walks the set's control bytes and launches a job for every occupied slot
                        Object[] elements = pending.c;
                        long[] metadata = pending.a_2;
                        // lastGroup is the last word the scan visits, so the final word of
                        // metadata is never read. An array of fewer than two words skips the scan
                        // entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word that fails this mask test is skipped whole; otherwise
                                // each of its bytes is checked in turn.
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group before the last has 8 slots. On the last group,
                                    // group - lastGroup is 0, ~0 is -1, and -1 >>> 31 is 1, so
                                    // count is 7.
                                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // Only the low byte is tested; the shift at the end of
                                        // each pass moves the next slot's byte into place.
                                        if ((255 & word) < 128) {
                                            // The slot index is the group times 8 plus the slot,
                                            // so group 2, slot 5 reads elements[21].
                                            PressEvent interaction = (PressEvent) elements[(group << 3) + slot];
                                            // Nothing waits for these launches, and each job gets
                                            // its interaction through its constructor before
                                            // pending is cleared below.
                                            BuildersKt.launch(node.w0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PressInteractionEmit(node, interaction, null, (byte) 0));
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group yields a count other than 8, so a short
                                    // group ends the scan.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The current press, if any, gets its own launch, with variant byte 1,
                        // after the pending ones.
                        PressEvent current = node.H;
                        if (current != null) {
                            BuildersKt.launch(node.w0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PressInteractionEmit(node, current, null, (byte) 1));
                        }
                    }
                    // This runs only after every launch has been created, so the scan above has
                    // already read all elements.
                    pending.a();
                    node.H = null;
                }
                return unit;
            }
            case 1: {
                boolean enabled = ((Boolean) argument).booleanValue();
                MutableStateFlow state = ((ConnectionViewModel) receiver).uiState;
                // The flag goes in the third position of copy; case 5 puts its flag in the fourth.
                state.setValue(ConnectionUiState.copy((ConnectionUiState) state.getValue(), null, null, enabled, false, null, null, null, null, null, null, 1019));
                return unit;
            }
            case 2: {
                DeviceInfo device = (DeviceInfo) argument;
                // getClass() on the argument and on the view model only forces a
                // NullPointerException for null, and the later cases use it the same way.
                device.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                // A device of type 2 is saved at once as BLE with its bare address. Any other type
                // opens BluetoothConnectionMode and passes the device into the copied state; case
                // 3 later reads pendingDevice to finish the save.
                if (device.type == 2) {
                    viewModel.saveConnection(ConnectionViewModel.displayName(device), InterfaceType.BLE, device.address);
                    viewModel.close();
                } else {
                    MutableStateFlow state = viewModel.uiState;
                    state.setValue(ConnectionUiState.copy((ConnectionUiState) state.getValue(), ConnectionDialog.BluetoothConnectionMode, null, false, false, device, null, null, null, null, null, 998));
                }
                return unit;
            }
            case 3: {
                int channel = ((Number) argument).intValue();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                // With no pending device the channel is ignored, and nothing is saved or closed.
                DeviceInfo device = ((ConnectionUiState) viewModel.uiState.getValue()).pendingDevice;
                if (device != null) {
                    // Address and channel are joined with a semicolon, so channel 3 appends ";3"
                    // to the address.
                    viewModel.saveConnection(ConnectionViewModel.displayName(device), InterfaceType.BLUETOOTH, device.address + ";" + channel);
                    viewModel.close();
                }
                return unit;
            }
            case 4: {
                DeviceInfo device = (DeviceInfo) argument;
                device.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.uiState;
                Iterable<DeviceInfo> devices = ((ConnectionUiState) state.getValue()).devices;
                ArrayList others = new ArrayList();
                // Entries with the same address are filtered out before plus combines the rest
                // with device, so no older entry with that address survives.
                for (DeviceInfo other : devices) {
                    if (!other.address.equals(device.address)) {
                        others.add(other);
                    }
                }
                // plus puts device after the kept entries, so the new device always ends up last:
                // with A at address 1 and B at address 2, adding C at address 1 gives B, then C.
                state.setValue(ConnectionUiState.copy((ConnectionUiState) state.getValue(), null, CollectionsKt.plus(others, device), false, false, null, null, null, null, null, null, 1021));
                return unit;
            }
            case 5: {
                boolean enabled = ((Boolean) argument).booleanValue();
                MutableStateFlow state = ((ConnectionViewModel) receiver).uiState;
                state.setValue(ConnectionUiState.copy((ConnectionUiState) state.getValue(), null, null, false, enabled, null, null, null, null, null, null, 1015));
                return unit;
            }
            case 6: {
                String text = (String) argument;
                text.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.uiState;
                // The text is stored as given, with no trimming or filtering.
                state.setValue(ConnectionUiState.copy((ConnectionUiState) state.getValue(), null, null, false, false, null, text, null, null, null, null, 991));
                return unit;
            }
            case 7: {
                String text = (String) argument;
                text.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.uiState;
                ConnectionUiState current = (ConnectionUiState) state.getValue();
                // Only characters that Character.isDigit accepts are kept, so "12a3" becomes "123"
                // and an all-letter input becomes an empty string. isDigit also accepts digits
                // from other scripts.
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                    index++;
                }
                state.setValue(ConnectionUiState.copy(current, null, null, false, false, null, null, digits.toString(), null, null, null, 959));
                return unit;
            }
            case 8: {
                String text = (String) argument;
                text.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.uiState;
                // Stored unfiltered, unlike the digit-only values built in cases 7 and 9.
                state.setValue(ConnectionUiState.copy((ConnectionUiState) state.getValue(), null, null, false, false, null, null, null, text, null, null, 895));
                return unit;
            }
            case 9: {
                String text = (String) argument;
                text.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.uiState;
                ConnectionUiState current = (ConnectionUiState) state.getValue();
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                    index++;
                }
                // Cases 9 and 10 pass their string in the same last position with the same final
                // int; this case stores only the digits, while case 10 stores the raw text.
                state.setValue(ConnectionUiState.copy(current, null, null, false, false, null, null, null, null, null, digits.toString(), 511));
                return unit;
            }
            case 10: {
                String text = (String) argument;
                text.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.uiState;
                state.setValue(ConnectionUiState.copy((ConnectionUiState) state.getValue(), null, null, false, false, null, null, null, null, null, text, 511));
                return unit;
            }
            case 11: {
                DeviceInfo device = (DeviceInfo) argument;
                device.getClass();
                ConnectionViewModel viewModel = (ConnectionViewModel) receiver;
                viewModel.getClass();
                // The stored rate passes through trim, and an empty result falls back to 115200.
                String entered = StringsKt.trim(((ConnectionUiState) viewModel.uiState.getValue()).baudRate).toString();
                if (entered.length() != 0) {
                    baudRate = entered;
                }
                // The USB string joins id, type and rate with semicolons. For example, id 5, type
                // 1 and an entered rate of " 9600 " give "5;1;9600", and a blank rate gives
                // "5;1;115200".
                viewModel.saveConnection(ConnectionViewModel.displayName(device), InterfaceType.USB, device.id + ";" + device.type + ";" + baudRate);
                // In each saving branch, close runs only after saveConnection has returned.
                viewModel.close();
                return unit;
            }
            case 12: {
                String text = (String) argument;
                text.getClass();
                ConnectionTestViewModel testViewModel = (ConnectionTestViewModel) receiver;
                testViewModel.getClass();
                MutableStateFlow messageState = testViewModel.messageState;
                Object value;
                Object updated;
                // Retries until the compare-and-set succeeds
                do {
                    // Each retry reads the value again, so a change made by another writer between
                    // the read and the set is never overwritten.
                    value = messageState.getValue();
                    MessageUpdate update = (MessageUpdate) value;
                    // A null messageState value stays null, so the text is dropped when there is
                    // no update to edit.
                    if (update != null) {
                        // Only edited is rebuilt with the new text; original and pending are
                        // carried over unchanged.
                        updated = new MessageUpdate(Message.copy(update.edited, text, null, 5), update.original, update.pending);
                    } else {
                        updated = null;
                    }
                } while (!messageState.compareAndSet(value, updated));
                return unit;
            }
            case 13: {
                Function1 transform = (Function1) argument;
                transform.getClass();
                ConnectionTestViewModel testViewModel = (ConnectionTestViewModel) receiver;
                testViewModel.getClass();
                MutableStateFlow messageState = testViewModel.messageState;
                Object value;
                Object updated;
                // Retries until the compare-and-set succeeds
                do {
                    value = messageState.getValue();
                    MessageUpdate update = (MessageUpdate) value;
                    if (update != null) {
                        Message message = update.edited;
                        // transform runs inside the loop, so it may run more than once when the
                        // compare-and-set fails and must give the same result on each run.
                        updated = new MessageUpdate(Message.copy(message, null, (HostSettings) transform.invoke(message.settings), 3), update.original, update.pending);
                    } else {
                        updated = null;
                    }
                } while (!messageState.compareAndSet(value, updated));
                return unit;
            }
            case 14: {
                String input = (String) argument;
                input.getClass();
                TerminalViewModel terminal = (TerminalViewModel) receiver;
                terminal.getClass();
                // The input is split into lines, each line passes through trim, and empty
                // results are dropped. Input whose lines all come out empty sends nothing.
                Iterable lines = StringsKt.lines(input);
                // collectionSizeOrDefault only presizes the list: it uses the size when lines is a
                // collection and 10 otherwise.
                ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
                Iterator lineIterator = lines.iterator();
                while (lineIterator.hasNext()) {
                    trimmed.add(StringsKt.trim((String) lineIterator.next()).toString());
                }
                ArrayList commands = new ArrayList();
                Iterator trimmedIterator = trimmed.iterator();
                while (trimmedIterator.hasNext()) {
                    Object line = trimmedIterator.next();
                    if (((String) line).length() > 0) {
                        commands.add(line);
                    }
                }
                if (!commands.isEmpty()) {
                    // A single command is recorded in lastCommand before send, while several
                    // commands go to sendAll and leave lastCommand unchanged. For " ls \n\n pwd"
                    // the list holds ls and pwd, so sendAll receives both.
                    if (commands.size() == 1) {
                        terminal.lastCommand = (String) commands.get(0);
                        terminal.send((String) commands.get(0));
                    } else {
                        terminal.sendAll(commands);
                    }
                }
                return unit;
            }
            case 15: {
                boolean enabled = ((Boolean) argument).booleanValue();
                TerminalViewModel terminal = (TerminalViewModel) receiver;
                MutableStateFlow activeState = terminal.activeState;
                activeState.getClass();
                // The flag is set before any cancel, so observers of activeState see false even
                // while the job is still being cancelled.
                activeState.setValue(Boolean.valueOf(enabled));
                // Turning off also cancels the current job, if any. Turning on starts
                // nothing here.
                if (!enabled) {
                    Job job = terminal.job;
                    if (job != null) {
                        // A null cause makes the job fail with the default CancellationException.
                        job.cancel(null);
                    }
                }
                return unit;
            }
            case 16:
                ((ey0) receiver).n((Throwable) argument);
                return unit;
            case 17: {
                // The offset arrives packed in a long and is passed on unchanged.
                long offset = ((PackedOffset) argument).a;
                ContextMenuGestureNode node = (ContextMenuGestureNode) receiver;
                node.getClass();
                TextContextMenuProvider handler = (TextContextMenuProvider) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, TextContextMenuLocal.a);
                // Nothing is launched when currentValueOf finds no TextContextMenuProvider for this node.
                if (handler != null) {
                    TouchContextMenuDataProvider callback = new TouchContextMenuDataProvider(node, offset);
                    // The callback and the launched coroutine both receive the same node and
                    // offset.
                    BuildersKt.launch(node.w0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextMenuLaunch(node, offset, handler, callback, null));
                }
                return unit;
            }
            case 18: {
                Function1 listener = (Function1) argument;
                ((TextContextMenuBuilderScope) receiver).b.a(listener);
                return unit;
            }
            default: {
                // Returns true only when a typed character is committed to an editable field, or
                // when a mapped key command runs and leaves consumed true.
                KeyEvent event = ((ComposeKeyEvent) argument).a;
                TextFieldKeyInput input = (TextFieldKeyInput) receiver;
                TextPreparedSelectionState pendingState = input.f;
                boolean editable = input.d;
                boolean handled = false;
                CommitTextCommand command = null;
                // Typed characters are committed directly; a dead key is combined with the following key
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner deadKeys = input.i;
                    deadKeys.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // getUnicodeChar marks a dead key with the COMBINING_ACCENT high bit; the
                    // accent is stored without that bit, and nothing is committed for this key.
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        deadKeys.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeys.a;
                        if (deadKey != null) {
                            deadKeys.a = null;
                            // getDeadChar returns 0 when the pair has no combined form. A dead
                            // acute followed by e commits é, while a pair that does not combine
                            // commits only the second key and drops the accent.
                            Integer combined = Integer.valueOf(KeyCharacterMap.getDeadChar(deadKey.intValue(), unicodeChar));
                            if (combined.intValue() == 0) {
                                combined = null;
                            }
                            if (combined != null) {
                                codePoint = Integer.valueOf(combined.intValue());
                            } else {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint lets a supplementary code point become a two-char
                        // string.
                        command = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                if (command != null) {
                    // On a read-only field a typed character is neither committed nor handled.
                    // Because command is non-null, the key-command path is skipped as well.
                    if (editable) {
                        input.a(CollectionsKt.listOf(command));
                        pendingState.a = null;
                        handled = true;
                    }
                } else if (KeyEventType.A(event) == 2) {
                    KeyCommand keyCommand = KeyMapping.A.k(event);
                    // Commands with d set run only when the field is editable; the rest run either
                    // way.
                    if (keyCommand != null && (!keyCommand.d || editable)) {
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        // consumed starts as true and becomes the return value, so the action can
                        // report the key as unhandled by clearing it.
                        consumed.element = true;
                        KeyCommandAction action = new KeyCommandAction(keyCommand, input, consumed, (byte) 19);
                        TextFieldValue current = input.c;
                        // The action edits a prepared selection built from the current value, and
                        // input sees the result only afterwards.
                        TextFieldPreparedSelection selection = new TextFieldPreparedSelection(current, input.g, input.a.d(), pendingState);
                        action.invoke(selection);
                        boolean sameSelection = PackedTextRange.b(selection.f, current.b);
                        AnnotatedString text = selection.g;
                        // input.j is called only when the selection or the text changed, so a
                        // command with no effect emits no new value.
                        if (!sameSelection || !Intrinsics.areEqual(text, current.a)) {
                            input.j.invoke(TextFieldValue.a(current, text, selection.f, 4));
                        }
                        // This is set after every command that runs, even one that changed
                        // nothing.
                        input.h.e = true;
                        handled = consumed.element;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
