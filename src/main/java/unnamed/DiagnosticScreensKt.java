/*
 * Draws the screens of an adapter diagnostic run with Jetpack Compose: a connection status bar, a
 * device-selection hint, a scrolling scan panel around a scaffold, a results table of labelled
 * progress bars, and a toggle button that can show an error state. Every composable follows the
 * same pattern. It opens a restart group and builds a $dirty mask from per-argument change bits.
 * It skips its body when every slot reads unchanged, and on exit stores a lambda in the restart
 * scope that re-runs it with the same arguments. Each layout node is emitted by creating or
 * reusing a node, then setting measure policy, composition locals, key hash and modifier.
 * ScanResults passes session data through describeProtocol and compatibilityLabelRes into
 * ResultEntry and LabeledResultRow.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.valroza.adapterworkbench.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and helpers, with no instance state. The only shared values are
 * the two colour constants below, which several of the composables read.
 */
public abstract class DiagnosticScreensKt {
    public static final int $stable = 0;

    /**
     * Used for three things: the connected status text, the filled part of every LabeledResultRow
     * bar, and the CollapsibleSection button while it shows no error. Changing it recolours all
     * three together.
     */
    public static final long CONNECTED_COLOR = ColorUtils.fromArgb(4281236786L);

    /**
     * Background of the unfilled track behind each LabeledResultRow bar. The CONNECTED_COLOR fill
     * is drawn on top of it.
     */
    public static final long HINT_COLOR = ColorUtils.fromArgb(4291176488L);

    /**
     * Running test phases outrank connection state. MEASURING_PING, SENDING_STANDARD_COMMANDS,
     * SENDING_PROTOCOL_COMMANDS or RUNNING_STRESS_TEST win even when Bluetooth is off. After them
     * come bluetoothDisabled, then failed, then linkState. The chosen text takes the row's spare
     * width. A select button follows only when phase is IDLE and Bluetooth is disabled, the
     * connection failed or the link is DISCONNECTED.
     */
    public static final void ConnectionStatusBar(ConnectionState connection, UiState session, Function0 onSelectDevice, Composer $composer, int $changed) {
        $composer.startRestartGroup(-14399228);
        // Each argument owns a three-bit slot in $dirty: connection uses bits 1-3, session bits
        // 4-6 and onSelectDevice bits 7-9. A slot gets 4 when its argument changed since the last
        // composition and 2 when it did not. session and the callback are compared by instance,
        // connection through changed.
        int $dirty = $changed | ($composer.changed(connection) ? 4 : 2) | ($composer.changedInstance(session) ? 32 : 16)
                | ($composer.changedInstance(onSelectDevice) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. 146 is 2+16+128, the value when all three
        // slots hold 2. Example: a new session object gives 2|32|128 = 162, masked to 130, which
        // differs from 146, so the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ProtocolState phase = session.getProtocolState();
            Pair status;
            // Each status case opens a replace group with its own key. When the status moves from
            // one case to another, the composer replaces the old case's slots instead of matching
            // them against the new case.
            if (phase == ProtocolState.MEASURING_PING) {
                $composer.startReplaceGroup(-952745641);
                String text = UiHelpers.stringResource(R.string.status_measuring_ping, $composer);
                long primary = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).primary;
                ColorHolder color = new ColorHolder(primary);
                status = new Pair(text, color);
                $composer.end(false);
            } else if (phase == ProtocolState.SENDING_STANDARD_COMMANDS) {
                $composer.startReplaceGroup(-952740574);
                String text = UiHelpers.stringResource(R.string.status_sending_standard_commands, $composer);
                long primary = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).primary;
                ColorHolder color = new ColorHolder(primary);
                status = new Pair(text, color);
                $composer.end(false);
            } else if (phase == ProtocolState.SENDING_PROTOCOL_COMMANDS) {
                $composer.startReplaceGroup(-952735166);
                String text = UiHelpers.stringResource(R.string.status_sending_protocol_commands, $composer);
                long primary = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).primary;
                ColorHolder color = new ColorHolder(primary);
                status = new Pair(text, color);
                $composer.end(false);
            } else if (phase == ProtocolState.RUNNING_STRESS_TEST) {
                $composer.startReplaceGroup(-952729836);
                // Formats two arguments: session.getStressIteration() and the current number of
                // entries in stressTestLog. Both are read on each run of this body.
                String text = UiHelpers.formattedStringResource(R.string.status_stress_test,
                        new Object[]{session.getStressIteration(), session.getStressErrors().size()}, $composer);
                long primary = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).primary;
                ColorHolder color = new ColorHolder(primary);
                status = new Pair(text, color);
                $composer.end(false);
            } else if (connection.bluetoothDisabled) {
                $composer.startReplaceGroup(-952722114);
                String text = UiHelpers.stringResource(R.string.home_status_bluetooth_disabled, $composer);
                long error = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).error;
                ColorHolder color = new ColorHolder(error);
                status = new Pair(text, color);
                $composer.end(false);
            } else if (connection.failed) {
                $composer.startReplaceGroup(-952718414);
                String text = UiHelpers.stringResource(R.string.home_status_failed, $composer);
                long error = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).error;
                ColorHolder color = new ColorHolder(error);
                status = new Pair(text, color);
                $composer.end(false);
            } else {
                LinkState linkState = connection.linkState;
                if (linkState == LinkState.CONNECTED) {
                    $composer.startReplaceGroup(-952713824);
                    String text = UiHelpers.stringResource(R.string.home_status_connected, $composer);
                    // The connected status is the only one drawn with the fixed CONNECTED_COLOR
                    // rather than a colour read from the theme local.
                    ColorHolder color = new ColorHolder(CONNECTED_COLOR);
                    status = new Pair(text, color);
                    $composer.end(false);
                } else if (linkState == LinkState.CONNECTING) {
                    $composer.startReplaceGroup(-952709595);
                    int attempt = connection.attempt;
                    // Attempt and maximum are each raised to at least 1 before formatting. Attempt
                    // 0 of maxAttempts 0 shows as 1 of 1, while attempt 2 of 5 passes through
                    // unchanged.
                    Integer shownAttempt = attempt < 1 ? 1 : attempt;
                    int maxAttempts = connection.maxAttempts;
                    String text = UiHelpers.formattedStringResource(R.string.home_status_connecting,
                            new Object[]{shownAttempt, maxAttempts < 1 ? 1 : maxAttempts}, $composer);
                    long onSurfaceVariant = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).onSurfaceVariant;
                    ColorHolder color = new ColorHolder(onSurfaceVariant);
                    status = new Pair(text, color);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-952701981);
                    String text = UiHelpers.stringResource(R.string.home_status_disconnected, $composer);
                    long onSurfaceVariant = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).onSurfaceVariant;
                    ColorHolder color = new ColorHolder(onSurfaceVariant);
                    status = new Pair(text, color);
                    $composer.end(false);
                }
            }
            String statusText = (String) status.first;
            long statusColor = ((ColorHolder) status.second).value;
            // Any test phase other than IDLE hides the button even when the link is down, so no
            // device can be picked while a test runs.
            boolean showButton = phase == ProtocolState.IDLE
                    && (connection.bluetoothDisabled || connection.failed || connection.linkState == LinkState.DISCONNECTED);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Start arrangement with vertical centring, and the status text carries weight 1. The
            // text therefore absorbs all width the button does not use, which puts the button at
            // the row's end.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize($composer, ModifierRoot.INSTANCE);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            // Node sequence: enter a reusable node, create it on first insertion or reuse the
            // existing one, then apply the setters. The setters must come after the create/use
            // call because they act on the node just entered. The node is closed by the end(true)
            // after its children.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set($composer, UiNodeOps.SET_COMPOSITION_LOCALS, localMap);
            NodeUpdater.setKeyHash($composer, keyHash, UiNodeOps.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.runCallback($composer, UiNodeOps.NODE_CALLBACK);
            NodeUpdater.set($composer, UiNodeOps.SET_MODIFIER, materialized);
            TextStyle bodyMedium = ((TypeScale) $composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).bodyMedium;
            TextComposables.text(statusText, new WeightModifier(1.0F, true), statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyMedium, $composer, 0, 0, 131064);
            if (showButton) {
                $composer.startReplaceGroup(-2040306305);
                // $dirty >> 6 & 0xe moves onSelectDevice's slot (bits 7-9) into slot 0, so the
                // button learns whether its onClick changed. For example, 256 >> 6 is 4 (changed)
                // and 128 >> 6 is 2 (unchanged).
                MaterialComponents.buttonWithContent(onSelectDevice, null, false, null, null, null, UiExtensions.SELECT_BUTTON_CONTENT, $composer,
                        $dirty >> 6 & 0xe | 0x30000000, 510);
            } else {
                // The empty group keeps exactly one replace group at this position whether or not
                // the button shows. Its different key drops the button's slots when the button
                // goes away.
                $composer.startReplaceGroup(-2063692798);
            }
            // Closes the button's replace group first and then the row node opened above. Swapping
            // these two calls would unbalance the groups.
            $composer.end(false);
            $composer.end(true);
        } else {
            // When skipped, the row and its children from the last run stay as they are.
            $composer.skipToGroupEnd();
        }
        // When a restart scope is returned, the lambda stored in it re-invokes this composable
        // with the same three arguments and the caller's original $changed bits.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleArgLambda(connection, session, onSelectDevice, $changed, (byte) 11);
        }
    }

    /**
     * A top-aligned column: the hint text in bodyLarge, a 16-unit spacer, then a full-width button
     * that calls onSelectDevice. Only the callback is tracked, so the panel skips whenever the
     * same instance is passed again.
     */
    public static final void SelectHintPanel(Function0 onSelectDevice, Composer $composer, int $changed) {
        $composer.startRestartGroup(1269074445);
        int $dirty = $changed | ($composer.changedInstance(onSelectDevice) ? 4 : 2);
        // With a single slot, mask 3 keeps bit 0 and the slot's low bit. A result of 2 means the
        // callback is unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = ComposeSupport.materialize($composer, modifierRoot);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set($composer, UiNodeOps.SET_COMPOSITION_LOCALS, localMap);
            NodeUpdater.setKeyHash($composer, keyHash, UiNodeOps.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.runCallback($composer, UiNodeOps.NODE_CALLBACK);
            NodeUpdater.set($composer, UiNodeOps.SET_MODIFIER, materialized);
            TextComposables.text(UiHelpers.stringResource(R.string.home_select_hint, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) $composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).bodyLarge, $composer, 0, 0, 131070);
            UiHelpers.spacer($composer, SizeModifiers.height(modifierRoot, 16.0F));
            // The callback already sits in slot 0, so & 0xe passes its change bits to the button
            // without shifting.
            MaterialComponents.fullWidthButton(onSelectDevice, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), false, null, null, null, null, $composer,
                    $dirty & 0xe | 0x30000030);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectHintRestart(onSelectDevice, $changed);
        }
    }

    /**
     * Wraps ScanScaffold in a column that fills the screen, scrolls vertically with a remembered
     * scroll state, and has 16 units of padding and 12 units between children. All eleven data and
     * callback arguments are forwarded unchanged.
     */
    public static final void ScanPanel(ScanActions actions, ConnectionState connection, UiState session, boolean inProgress, Function0 onStartScan,
            Function0 onStopScan, Function0 onSaveReport, Function0 onShareReport, Function0 onClearReport, Function0 onSelectOptions,
            Function0 onSelectDevice, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1181696238);
        // Ten arguments fill slots 0-9 of $dirty (bits 1-30), from actions at 4/2 up to
        // onSelectOptions at 536870912/268435456. onSelectDevice does not fit and goes into slot 0
        // of $dirty1.
        int $dirty = $changed | ($composer.changed(actions) ? 4 : 2) | ($composer.changed(connection) ? 32 : 16)
                | ($composer.changedInstance(session) ? 256 : 128) | ($composer.changed(inProgress) ? 2048 : 1024)
                | ($composer.changedInstance(onStartScan) ? 16384 : 8192) | ($composer.changedInstance(onStopScan) ? 131072 : 65536)
                | ($composer.changedInstance(onSaveReport) ? 1048576 : 524288) | ($composer.changedInstance(onShareReport) ? 8388608 : 4194304)
                | ($composer.changedInstance(onClearReport) ? 67108864 : 33554432)
                | ($composer.changedInstance(onSelectOptions) ? 536870912 : 268435456);
        // | 0x30 presets slot 1 of $dirty1 to a fixed value. Its bit 4 always matches the
        // unchanged pattern in the 0x13 test below, so only onSelectDevice decides there.
        int $dirty1 = ($composer.changedInstance(onSelectDevice) ? 4 : 2) | 0x30;
        Modifier restartModifier;
        // 306783378 is 0x12492492, the value when all ten slots hold 2 (2, 16, 128 … 268435456);
        // 0x12492493 adds bit 0. The second argument is true when bit 0 is set or any slot of
        // either mask reports a change.
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x13) != 18)) {
            // The modifiers chain as fill max size, then vertical scroll, then 16 units of
            // padding. The padding is therefore applied inside the scrolling content.
            Modifier panelModifier = LayoutExtras.padding(
                    UiExtensions.verticalScroll(SizeModifiers.FILL_MAX_SIZE, UiExtensions.rememberScrollState($composer), true), 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, new ArrangementLambda((byte) 1)),
                    Alignments.START, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize($composer, panelModifier);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set($composer, UiNodeOps.SET_COMPOSITION_LOCALS, localMap);
            NodeUpdater.setKeyHash($composer, keyHash, UiNodeOps.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.runCallback($composer, UiNodeOps.NODE_CALLBACK);
            NodeUpdater.set($composer, UiNodeOps.SET_MODIFIER, materialized);
            // $dirty & 0x7ffffffe clears bit 0 before forwarding, so the child's own skip test is
            // not forced by it. $dirty1 & 0xe passes just onSelectDevice's slot. It always holds 2
            // or 4, so ScanScaffold takes it as given.
            ScanScaffold(actions, connection, session, inProgress, onStartScan, onStopScan, onSaveReport, onShareReport, onClearReport,
                    onSelectOptions, onSelectDevice, $composer, $dirty & 0x7ffffffe, $dirty1 & 0xe);
            $composer.end(true);
            restartModifier = ModifierRoot.INSTANCE;
        } else {
            $composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScanPanelRestart(actions, connection, session, inProgress, onStartScan, onStopScan, onSaveReport,
                    onShareReport, onClearReport, onSelectOptions, onSelectDevice, restartModifier, $changed);
        }
    }

    /**
     * A row, spaced 8 apart, with a 72-wide medium-weight label, a weighted 18-high track and an
     * optional unit caption. value sets the fill fraction after clamping: 0.35 fills 35% of the
     * track width, 1.4 fills all of it and -0.2 leaves it empty. An empty unit string draws no
     * caption.
     */
    public static final void LabeledResultRow(String label, float value, String unit, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1233526210);
        // Slot 3 (modifier, bits 10-12) is compared only when the caller left it at 0. ScanResults
        // passes 3072 (0xc00) for the total row, so that call's modifier counts as settled and is
        // never compared.
        int $dirty = ($composer.changed(label) ? 4 : 2) | $changed | ($composer.changed(value) ? 32 : 16) | ($composer.changed(unit) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is 0x492, which is 2+16+128+1024: all four slots unchanged with bit 0 clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementLambda((byte) 1)),
                    centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize($composer, modifier);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocals = UiNodeOps.SET_COMPOSITION_LOCALS;
            NodeUpdater.set($composer, setCompositionLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setKeyHash($composer, boxedKeyHash, setKeyHash);
            NodeCallback nodeCallback = UiNodeOps.NODE_CALLBACK;
            NodeUpdater.runCallback($composer, nodeCallback);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set($composer, setModifier, materialized);
            CompositionLocal typeScaleLocal = TypeScaleLocals.LOCAL_TYPE_SCALE;
            TextStyle labelMedium = ((TypeScale) $composer.consume(typeScaleLocal)).labelMedium;
            TextWeight medium = TextWeight.MEDIUM;
            TextComposables.text(label, SizeModifiers.width(ModifierRoot.INSTANCE, 72.0F), 0L, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0,
                    labelMedium, $composer, $dirty & 0xe | 0x180030, 24960, 110524);
            // The corner radius of 9 is half the height of 18, so both ends of the track are fully
            // rounded. The clip sits on the track box, so the rectangular fill drawn inside it is
            // trimmed to the same shape.
            Modifier clipped = ComposeFunctions.clip(SizeModifiers.height(new WeightModifier(1.0F, true), 18.0F), CornerShapes.rounded(9.0F));
            Shape rectangle = LayoutExtras.RECTANGLE_SHAPE;
            Modifier track = UiExtensions.background(clipped, HINT_COLOR, rectangle);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.DEFAULT_BOX_ALIGNMENT, false);
            int trackKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap trackLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = ComposeSupport.materialize($composer, track);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set($composer, setCompositionLocals, trackLocalMap);
            GroupHelpers.setKeyHashAndRunCallback(trackKeyHash, $composer, setKeyHash, $composer, nodeCallback);
            NodeUpdater.set($composer, setModifier, trackMaterialized);
            // Filled part of the bar, its width being the value clamped to 0..1
            Boxes.box(BoxModifiers.align(UiExtensions.background(
                    SizeModifiers.fillMaxWidth(SizeModifiers.FILL_MAX_HEIGHT, ComposeSupport.coerceIn(value, 0.0F, 1.0F)), CONNECTED_COLOR, rectangle),
                    Alignments.FILL_BAR_ALIGNMENT), $composer, 0);
            // The caption is emitted inside the track box after the fill, so it draws over the bar
            // in CONTENT_ON_ACCENT at the box's default alignment. $dirty >> 6 & 0xe hands it
            // unit's slot (bits 7-9).
            if (unit.length() > 0) {
                $composer.startReplaceGroup(1908830900);
                TextStyle labelSmall = ((TypeScale) $composer.consume(typeScaleLocal)).labelSmall;
                TextComposables.text(unit, null, ColorHolder.CONTENT_ON_ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, $composer,
                        $dirty >> 6 & 0xe | 0x180, 0, 131066);
            } else {
                // The empty group keeps the group structure the same whether unit is empty or not.
                // The distinct key drops the caption's slots when unit becomes empty.
                $composer.startReplaceGroup(1890611642);
            }
            // Three closings in order: the unit replace group, the track box node, then the row
            // node.
            $composer.end(false);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledResultRowRestart(label, value, unit, modifier, $changed);
        }
    }

    /**
     * A bold bodyMedium text in onSurfaceVariant. Its remaining text arguments match ResultEntry's
     * label, so the placeholder labels shown before results look the same as the labels shown once
     * results exist.
     */
    public static final void ResultText(String text, Composer $composer, int $changed) {
        $composer.startRestartGroup(-823864544);
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            TextStyle bodyMedium = ((TypeScale) $composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).bodyMedium;
            TextWeight bold = TextWeight.BOLD;
            TextComposables.text(text, null, ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).onSurfaceVariant, 0L, bold, null,
                    0L, null, 0L, 2, false, 1, 0, bodyMedium, $composer, $dirty & 0xe | 0x180000, 24960, 110522);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringArgLambda(text, $changed, (byte) 10);
        }
    }

    /**
     * A top-aligned row. The label is fixed at 130 units wide and the value takes the rest through
     * weight 1, so values in successive entries all start at the same horizontal position.
     */
    public static final void ResultEntry(String label, String value, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1442272893);
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(value) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            VerticalAlignment top = Alignments.TOP;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, top, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = ComposeSupport.materialize($composer, modifierRoot);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set($composer, UiNodeOps.SET_COMPOSITION_LOCALS, localMap);
            NodeUpdater.setKeyHash($composer, keyHash, UiNodeOps.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.runCallback($composer, UiNodeOps.NODE_CALLBACK);
            NodeUpdater.set($composer, UiNodeOps.SET_MODIFIER, materialized);
            CompositionLocal typeScaleLocal = TypeScaleLocals.LOCAL_TYPE_SCALE;
            TextStyle labelStyle = ((TypeScale) $composer.consume(typeScaleLocal)).bodyMedium;
            TextWeight bold = TextWeight.BOLD;
            CompositionLocal colorsLocal = ThemeColorLocals.LOCAL_THEME_COLORS;
            long labelColor = ((ThemeColors) $composer.consume(colorsLocal)).onSurfaceVariant;
            TextComposables.text(label, SizeModifiers.width(modifierRoot, 130.0F), labelColor, 0L, bold, null, 0L, null, 0L, 2, false, 1, 0,
                    labelStyle, $composer, $dirty & 0xe | 0x180030, 24960, 110520);
            TextStyle valueStyle = ((TypeScale) $composer.consume(typeScaleLocal)).bodyMedium;
            long valueColor = ((ThemeColors) $composer.consume(colorsLocal)).onSurface;
            // $dirty >> 3 & 0xe moves value's slot (bits 4-6) down to slot 0 for the text call.
            // For example, 32 >> 3 is 4, meaning changed.
            TextComposables.text(value, new WeightModifier(1.0F, true), valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                    $composer, $dirty >> 3 & 0xe, 0, 131064);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TwoStringArgLambda(label, value, $changed, (byte) 1);
        }
    }

    /**
     * Emits a full-width scaffold whose content is one composable lambda capturing all eleven
     * arguments. Each time the body runs it builds a fresh ScanScaffoldContent from the current
     * arguments.
     */
    public static final void ScanScaffold(ScanActions actions, ConnectionState connection, UiState session, boolean inProgress,
            Function0 onStartScan, Function0 onStopScan, Function0 onSaveReport, Function0 onShareReport, Function0 onClearReport,
            Function0 onSelectOptions, Function0 onSelectDevice, Composer $composer, int $changed, int $changed1) {
        $composer.startRestartGroup(-1385556754);
        int $dirty = $changed | ($composer.changed(actions) ? 4 : 2) | ($composer.changed(connection) ? 32 : 16)
                | ($composer.changedInstance(session) ? 256 : 128) | ($composer.changed(inProgress) ? 2048 : 1024)
                | ($composer.changedInstance(onStartScan) ? 16384 : 8192) | ($composer.changedInstance(onStopScan) ? 131072 : 65536)
                | ($composer.changedInstance(onSaveReport) ? 1048576 : 524288) | ($composer.changedInstance(onShareReport) ? 8388608 : 4194304)
                | ($composer.changedInstance(onClearReport) ? 67108864 : 33554432)
                | ($composer.changedInstance(onSelectOptions) ? 536870912 : 268435456);
        // The caller's bits for onSelectDevice are trusted when bit 1 or 2 is set. Only when both
        // are clear does this function compare the argument itself.
        int $dirty1 = ($changed1 & 6) == 0 ? $changed1 | (!$composer.changedInstance(onSelectDevice) ? 2 : 4) : $changed1;
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 3) != 2)) {
            Scaffolds.scaffold(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), null, null, null,
                    ComposeFunctions.composableLambda(1731605472, new ScanScaffoldContent(actions, onStartScan, connection, session, onSelectDevice,
                            inProgress, onClearReport, onSelectOptions, onStopScan, onSaveReport, onShareReport), $composer),
                    $composer, 196614);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScanScaffoldRestart(actions, connection, session, inProgress, onStartScan, onStopScan, onSaveReport,
                    onShareReport, onClearReport, onSelectOptions, onSelectDevice, $changed, $changed1);
        }
    }

    /**
     * A 56-unit icon button rotated through a remembered animatable. Its container takes the theme
     * error colour while its own errorState is true and CONNECTED_COLOR otherwise. Clicking runs a
     * remembered lambda capturing content, onToggle and errorState. enabled is passed straight to
     * the button.
     */
    public static final void CollapsibleSection(boolean hasError, boolean enabled, Function0 onToggle, Function0 content, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(1720095500);
        int $dirty = $changed | ($composer.changed(hasError) ? 4 : 2) | ($composer.changed(enabled) ? 32 : 16)
                | ($composer.changedInstance(onToggle) ? 256 : 128) | ($composer.changedInstance(content) ? 2048 : 1024);
        // Always 1. It is the value ORed into clickChanged when onToggle's slot reads changed.
        int toggleChangedFlag = 1;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // Each rememberedValue/updateRememberedValue pair reads the next slot. If the slot
            // holds the EMPTY sentinel, as on first composition, a new value is stored and every
            // later run gets the same object back. Slots are matched by position, so the order of
            // these reads must not change.
            Object rememberedRotation = $composer.rememberedValue();
            EmptyMarker empty = RememberSentinels.EMPTY;
            if (rememberedRotation == empty) {
                // The rotation animatable starts at 0 and is created once. It is handed to
                // SectionStateEffect and to the graphics-layer lambda.
                rememberedRotation = MaterialComponents.animatable(0.0F);
                $composer.updateRememberedValue(rememberedRotation);
            }
            FloatAnimatable rotation = (FloatAnimatable) rememberedRotation;
            Object rememberedState = $composer.rememberedValue();
            if (rememberedState == empty) {
                // errorState is seeded from hasError on first composition only. A later hasError
                // value does not reset it here; the state is passed to the effect and the click
                // lambda, which can change it.
                rememberedState = SnapshotStates.mutableStateOf(hasError);
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState errorState = (MutableState) rememberedState;
            Boolean effectKey = hasError;
            // ($dirty & 0xe) == 4 means hasError changed. The effect lambda is rebuilt then, or
            // when the rotation instance differs. launchedEffect gets the boxed hasError as its
            // key.
            boolean effectChanged = ($dirty & 0xe) == 4 | $composer.changedInstance(rotation);
            Object rememberedEffect = $composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                SectionStateEffect effect = new SectionStateEffect(hasError, rotation, errorState, null, (byte) 0);
                $composer.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            MaterialComponents.launchedEffect($composer, (Function2) rememberedEffect, effectKey);
            long containerColor;
            // Reading errorState here ties this scope to the state, so changing the state
            // recomposes the button with the matching container colour.
            if ((Boolean) errorState.getValue()) {
                $composer.startReplaceGroup(-550605423);
                containerColor = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).error;
                $composer.end(false);
            } else {
                // The non-error branch opens and at once closes its group, so both branches leave
                // a single group at this position.
                $composer.startReplaceGroup(-550605066);
                $composer.end(false);
                containerColor = CONNECTED_COLOR;
            }
            long contentColor = ColorHolder.CONTENT_ON_ACCENT;
            long disabledColor = ColorHolder.DISABLED_ACCENT;
            ThemeColors colors = (ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS);
            // Default button colours are built once per ThemeColors object from four tokens, with
            // the two disabled colours faded by their alpha constants. They are cached in
            // cachedButtonColors, so later compositions skip the token lookups.
            ButtonColorSet defaultColors = colors.cachedButtonColors;
            if (defaultColors == null) {
                long container = ThemeColorLocals.fromToken(colors, ButtonStyling.CONTAINER_TOKEN);
                long label = ThemeColorLocals.fromToken(colors, ButtonStyling.LABEL_TOKEN);
                long disabledContainer = ThemeColorLocals.fromToken(colors, ButtonStyling.DISABLED_CONTAINER_TOKEN);
                long fadedDisabledContainer = ColorHolder.withAlpha(ButtonStyling.DISABLED_CONTAINER_ALPHA, disabledContainer);
                long disabledLabel = ThemeColorLocals.fromToken(colors, ButtonStyling.DISABLED_LABEL_TOKEN);
                long fadedDisabledLabel = ColorHolder.withAlpha(ButtonStyling.DISABLED_LABEL_ALPHA, disabledLabel);
                defaultColors = new ButtonColorSet(container, label, fadedDisabledContainer, fadedDisabledLabel);
                colors.cachedButtonColors = defaultColors;
            }
            // copy replaces the defaults with the chosen container colour, CONTENT_ON_ACCENT for
            // content, and DISABLED_ACCENT for both the disabled container and the disabled
            // content.
            ButtonColorSet buttonColors = defaultColors.copy(containerColor, contentColor, disabledColor, disabledColor);
            Modifier sized = SizeModifiers.size(ModifierRoot.INSTANCE, 56.0F);
            // The graphics-layer lambda captures the rotation animatable. It is rebuilt only when
            // that instance changes; otherwise the remembered one is reused.
            boolean rotationChanged = $composer.changedInstance(rotation);
            Object rememberedLayer = $composer.rememberedValue();
            if (rotationChanged || rememberedLayer == empty) {
                rememberedLayer = new SingleCaptureLambda(rotation, (byte) 14);
                $composer.updateRememberedValue(rememberedLayer);
            }
            Modifier rotated = ButtonStyling.graphicsLayer(sized, (Function1) rememberedLayer);
            // clickChanged is 1 when content's slot (mask 0x1c00, bits 10-12) equals 2048 or
            // onToggle's slot (mask 0x380, bits 7-9) equals 256, meaning either callback changed.
            // errorState comes from remember and stays the same object, so it is not checked.
            int clickChanged = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0x380) != 256 ? 0 : toggleChangedFlag);
            Object rememberedClick = $composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new TripleCaptureLambda(content, onToggle, errorState, (byte) 10);
                $composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            // $dirty << 3 & 0x380 lifts enabled's slot (bits 4-6) to bits 7-9 for iconButton; for
            // example, 32 << 3 is 256. The icon content lambda also captures errorState.
            LayoutExtras.iconButton($dirty << 3 & 0x380 | 0x180000,
                    ComposeFunctions.composableLambda(665244204, new StateCaptureLambda(errorState, (byte) 11), $composer), $composer, onClick,
                    buttonColors, rotated, null, enabled);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CollapsibleSectionRestart(hasError, enabled, onToggle, content, $changed);
        }
    }

    /**
     * Lays out a column, spaced 6, of a summary block, an 8-unit spacer, a grid of per-kind result
     * bars and a full-width total bar. Before results exist, the summary shows the four labels
     * next to a not-started message. Afterwards each label is paired with its value through
     * ResultEntry.
     */
    public static final void ScanResults(UiState session, Composer $composer, int $changed) {
        VerticalAlignment top = Alignments.TOP;
        $composer.startRestartGroup(-1910842044);
        int $dirty = $changed | ($composer.changedInstance(session) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            boolean hasResults = session.getTestStarted();
            Compatibility compat = session.getCompatibility();
            SpacedArrangement columnSpacing = new SpacedArrangement(6.0F, new ArrangementLambda((byte) 1));
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnSpacing, start, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = ComposeSupport.materialize($composer, modifierRoot);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocals = UiNodeOps.SET_COMPOSITION_LOCALS;
            NodeUpdater.set($composer, setCompositionLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setKeyHash($composer, boxedKeyHash, setKeyHash);
            NodeCallback nodeCallback = UiNodeOps.NODE_CALLBACK;
            NodeUpdater.runCallback($composer, nodeCallback);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set($composer, setModifier, materialized);
            // The placeholder and the filled summary use distinct replace-group keys. When
            // hasResults flips, the placeholder's nodes are dropped rather than reused for the
            // entries.
            if (!hasResults) {
                $composer.startReplaceGroup(1296650951);
                Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, top, $composer, 0);
                int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposeSupport.materialize($composer, fullWidth);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
                NodeUpdater.set($composer, setCompositionLocals, rowLocalMap);
                GroupHelpers.setKeyHashAndRunCallback(rowKeyHash, $composer, setKeyHash, $composer, nodeCallback);
                NodeUpdater.set($composer, setModifier, rowMaterialized);
                // The placeholder label column is 130 wide, the same as ResultEntry's label width,
                // so the labels sit in the same place in both states.
                Modifier labelWidth = SizeModifiers.width(modifierRoot, 130.0F);
                ColumnMeasurePolicy labelPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(6.0F, new ArrangementLambda((byte) 1)),
                        start, $composer, 6);
                int labelKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap labelLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposeSupport.materialize($composer, labelWidth);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setMeasurePolicy, labelPolicy);
                NodeUpdater.set($composer, setCompositionLocals, labelLocalMap);
                GroupHelpers.setKeyHashAndRunCallback(labelKeyHash, $composer, setKeyHash, $composer, nodeCallback);
                NodeUpdater.set($composer, setModifier, labelMaterialized);
                ResultText(UiHelpers.stringResource(R.string.result_info, $composer), $composer, 0);
                ResultText(UiHelpers.stringResource(R.string.result_ping, $composer), $composer, 0);
                ResultText(UiHelpers.stringResource(R.string.result_identified_as, $composer), $composer, 0);
                ResultText(UiHelpers.stringResource(R.string.result_compatibility, $composer), $composer, 0);
                $composer.end(true);
                // The message box takes all width to the right of the label column, with a fixed
                // height of 108.
                Modifier placeholderArea = SizeModifiers.height(new WeightModifier(1.0F, true), 108.0F);
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.DEFAULT_BOX_ALIGNMENT, false);
                int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposeSupport.materialize($composer, placeholderArea);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set($composer, setCompositionLocals, boxLocalMap);
                GroupHelpers.setKeyHashAndRunCallback(boxKeyHash, $composer, setKeyHash, $composer, nodeCallback);
                NodeUpdater.set($composer, setModifier, boxMaterialized);
                String notStarted = UiHelpers.stringResource(R.string.result_not_started, $composer);
                TextStyle bodyLarge = ((TypeScale) $composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).bodyLarge;
                TextComposables.text(notStarted, null, ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).onSurfaceVariant, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, $composer, 0, 0, 131066);
                // Closes, in order, the message box node, the summary row node and the placeholder
                // replace group.
                $composer.end(true);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1297868507);
                ResultEntry(UiHelpers.stringResource(R.string.result_info, $composer), session.getAdapterInfo(), $composer, 0);
                String pingLabel = UiHelpers.stringResource(R.string.result_ping, $composer);
                // With no ping, pingText stays null and the entry shows an empty string. Otherwise
                // it is formatted from ping.intValue(), which truncates a fractional value (42.7
                // gives 42).
                Number ping = session.getPingTime();
                String pingText;
                if (ping == null) {
                    $composer.startReplaceGroup(1298052708);
                    $composer.end(false);
                    pingText = null;
                } else {
                    $composer.startReplaceGroup(1298052709);
                    pingText = UiHelpers.formattedStringResource(R.string.result_ping_value, new Object[]{ping.intValue()}, $composer);
                    Number quality = session.getPingDiscrimination();
                    String qualityText;
                    if (quality == null) {
                        $composer.startReplaceGroup(-683041979);
                        $composer.end(false);
                        qualityText = null;
                    } else {
                        $composer.startReplaceGroup(-683041978);
                        int qualityLevel = quality.intValue();
                        // Quality codes map 0 to excellent, 1 to good, 2 to satisfactory and 3 to
                        // bad. Any other value, negative ones included, gives very bad; for
                        // example, 5 gives very bad.
                        qualityText = UiHelpers.stringResource(qualityLevel != 0
                                ? qualityLevel != 1
                                ? qualityLevel != 2 ? qualityLevel != 3 ? R.string.ping_very_bad : R.string.ping_bad
                                : R.string.ping_satisfactory : R.string.ping_good : R.string.ping_excellent, $composer);
                        $composer.end(false);
                    }
                    if (qualityText != null) {
                        // With a quality, the text becomes the ping text, a space and the quality
                        // word in parentheses. Without one, the ping text stands alone.
                        pingText = pingText + " (" + qualityText + ")";
                    }
                    $composer.end(false);
                }
                // compatText starts empty, so UNKNOWN leaves the compatibility value blank without
                // calling compatibilityLabelRes.
                String compatText = "";
                ResultEntry(pingLabel, pingText == null ? "" : pingText, $composer, 0);
                // The identified version code goes through describeProtocol to become readable
                // text.
                ResultEntry(UiHelpers.stringResource(R.string.result_identified_as, $composer), describeProtocol(session.getAdapterName(), $composer),
                        $composer, 0);
                String compatLabel = UiHelpers.stringResource(R.string.result_compatibility, $composer);
                if (compat == Compatibility.UNKNOWN) {
                    $composer.startReplaceGroup(1298654698);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1298703833);
                    compatText = UiHelpers.stringResource(compatibilityLabelRes(compat), $composer);
                    $composer.end(false);
                }
                ResultEntry(compatLabel, compatText, $composer, 0);
                $composer.end(false);
            }
            UiHelpers.spacer($composer, SizeModifiers.height(modifierRoot, 8.0F));
            int columns;
            // Configuration.orientation 2 is ORIENTATION_LANDSCAPE. Landscape gets two grid
            // columns; any other orientation gets one.
            if (((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2) {
                columns = 2;
            } else {
                columns = 1;
            }
            String otherLabel = UiHelpers.stringResource(R.string.result_other, $composer);
            String totalLabel = UiHelpers.stringResource(R.string.result_total, $composer);
            List kinds = Arrays.asList(ValueCase.values());
            // Builds one label/result pair per ResultKind entry, in entry order.
            // collectionSizeOrDefault supplies the list's initial capacity.
            ArrayList results = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(kinds, 10));
            EntryIterator iterator = new EntryIterator(kinds, (byte) 0);
            while (iterator.hasNext()) {
                ValueCase kind = (ValueCase) iterator.next();
                String kindLabel = kind.label;
                Ratio result = (Ratio) session.getProtocolRatios().get(kind);
                // A kind missing from kindResults gets a fresh Ratio, so every kind always
                // has a row even before any data arrives.
                if (result == null) {
                    result = new Ratio();
                }
                results.add(new Pair(kindLabel, result));
            }
            Ratio other = session.getUnknownRatio();
            ArrayList items = ListUtils.plus(results, new Pair(otherLabel, other));
            // Ceiling division: 7 items in 2 columns give (7+1)/2 = 4 rows, and in 1 column 7
            // rows.
            int rows = (items.size() + columns - 1) / columns;
            // Items fill the grid column by column
            $composer.startReplaceGroup(1150303335);
            // Example with 7 items in 2 columns (4 rows): row 0 shows items 0 and 4, and row 3
            // shows item 3 plus a spacer, because index 1*4+3 = 7 is past the end.
            for (int row = 0; row < rows; row++) {
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, new ArrangementLambda((byte) 1)), top,
                        $composer, 6);
                int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposeSupport.materialize($composer, modifierRoot);
                NodeFactory rowFactory = UiNodeOps.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set($composer, UiNodeOps.SET_COMPOSITION_LOCALS, rowLocalMap);
                NodeUpdater.setKeyHash($composer, rowKeyHash, UiNodeOps.SET_COMPOSITE_KEY_HASH);
                NodeUpdater.runCallback($composer, UiNodeOps.NODE_CALLBACK);
                NodeUpdater.set($composer, UiNodeOps.SET_MODIFIER, rowMaterialized);
                // The cells of each row sit in one replace group, so a change of column count only
                // alters this group's contents.
                $composer.startReplaceGroup(-1256511887);
                for (int column = 0; column < columns; column++) {
                    int index = column * rows + row;
                    if (index < items.size()) {
                        $composer.startReplaceGroup(-297029810);
                        Pair item = (Pair) items.get(index);
                        String itemLabel = (String) item.first;
                        Ratio itemResult = (Ratio) item.second;
                        // Every cell and spacer carries weight 1, so cells share a row's width
                        // equally. A lone last cell keeps half the width instead of stretching
                        // across the row.
                        LabeledResultRow(itemLabel, itemResult.getFraction(), itemResult.getText(), new WeightModifier(1.0F, true), $composer, 0);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-296669435);
                        UiHelpers.spacer($composer, new WeightModifier(1.0F, true));
                        $composer.end(false);
                    }
                }
                $composer.end(false);
                $composer.end(true);
            }
            // Closes the group that wraps the whole loop. Its child count varies with the number
            // of rows, but it stays a single group in the parent.
            $composer.end(false);
            Ratio total = session.getSentRatio();
            // Passing 3072 marks the modifier slot as settled, so LabeledResultRow does not
            // compare the fresh fill-max-width modifier on each run.
            LabeledResultRow(totalLabel, total.getFraction(), total.getText(), SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), $composer, 3072);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgLambda(session, $changed, (byte) 1);
        }
    }

    /**
     * Maps a protocol code from the session to display text. It must run inside composition
     * because it reads string resources and opens a replace group that every return path closes.
     * Empty input returns "" at once. A known version code becomes its resource text. An unknown
     * code is returned as it is, prefixed with the incomplete text and a space when the code was
     * marked incomplete.
     */
    public static final String describeProtocol(String raw, Composer $composer) {
        $composer.startReplaceGroup(2138714068);
        if (raw.length() == 0) {
            $composer.end(false);
            return "";
        }
        // A leading "-" marks the identification as incomplete. The flag is kept, and the code is
        // then passed through stripMarker before matching.
        boolean incomplete = StringChecks.startsWith(raw, "-", false);
        if (incomplete) {
            raw = StringTransforms.stripMarker(raw);
        }
        switch (raw) {
            // Clone14 is the only named case whose text depends on the incomplete flag. Fake1 and
            // Fake2 return the same text either way and skip the incomplete prefix.
            case "Clone14": {
                $composer.startReplaceGroup(-1408683187);
                String text = UiHelpers.stringResource(incomplete ? R.string.incomplete_elm327_v1_4_clone : R.string.elm327_1_4_clone, $composer);
                $composer.end(false);
                // Two closings: the case's own group, then the group opened at entry.
                $composer.end(false);
                return text;
            }
            case "Fake1": {
                String text = GroupHelpers.groupedStringResource($composer, -1408805885, R.string.simple_fake, $composer, false);
                $composer.end(false);
                return text;
            }
            case "Fake2": {
                String text = GroupHelpers.groupedStringResource($composer, -1408743606, R.string.fake, $composer, false);
                $composer.end(false);
                return text;
            }
            default:
                break;
        }
        // Paths that reach the version lookup open and close this empty group, so the group count
        // on this path stays fixed.
        $composer.startReplaceGroup(-1428418066);
        $composer.end(false);
        String variant = null;
        Number variantRes;
        // Only exact codes match: "13A" and "14B" are separate entries, and a code such as "15"
        // falls to default, leaving variantRes null.
        switch (raw) {
            case "10":
                variantRes = R.string.elm327v10;
                break;
            case "11":
                variantRes = R.string.elm327v11;
                break;
            case "12":
                variantRes = R.string.elm327v12;
                break;
            case "13":
                variantRes = R.string.elm327v13;
                break;
            case "14":
                variantRes = R.string.elm327v14;
                break;
            case "20":
                variantRes = R.string.elm327v20;
                break;
            case "21":
                variantRes = R.string.elm327v21;
                break;
            case "22":
                variantRes = R.string.elm327v22;
                break;
            case "23":
                variantRes = R.string.elm327v23;
                break;
            case "13A":
                variantRes = R.string.elm327v13a;
                break;
            case "14B":
                variantRes = R.string.elm327v14b;
                break;
            default:
                variantRes = null;
                break;
        }
        // Both outcomes open a group with neighbouring keys. Only a matched code reads its
        // resource inside that group.
        if (variantRes == null) {
            $composer.startReplaceGroup(-1408074317);
        } else {
            $composer.startReplaceGroup(-1408074316);
            variant = UiHelpers.stringResource(variantRes.intValue(), $composer);
        }
        $composer.end(false);
        // When no version matched, the code itself stays as the display text.
        if (variant != null) {
            raw = variant;
        }
        // The incomplete text and a space are prepended both to a known version's label and to an
        // unrecognised code.
        if (incomplete) {
            $composer.startReplaceGroup(-1985082396);
            raw = UiHelpers.stringResource(R.string.incomplete, $composer) + " " + raw;
        } else {
            $composer.startReplaceGroup(-1985080710);
        }
        $composer.end(false);
        $composer.end(false);
        return raw;
    }

    /**
     * Chooses the label by ordinal, so reordering Compatibility constants changes which label each
     * gets. Ordinals 0 to 5 map in order to unknown, unidentified, fake, satisfactory, good and
     * excellent.
     */
    public static final int compatibilityLabelRes(Compatibility compatLevel) {
        int ordinal = compatLevel.ordinal();
        if (ordinal == 0) {
            return R.string.compat_unknown;
        }
        if (ordinal == 1) {
            return R.string.compat_unidentified;
        }
        if (ordinal == 2) {
            return R.string.compat_fake;
        }
        if (ordinal == 3) {
            return R.string.compat_satisfactory;
        }
        if (ordinal == 4) {
            return R.string.compat_good;
        }
        if (ordinal == 5) {
            return R.string.compat_excellent;
        }
        // Any ordinal beyond 5 reaches Errors.noWhenBranchMatched before the final return of 0.
        Errors.noWhenBranchMatched();
        return 0;
    }
}
