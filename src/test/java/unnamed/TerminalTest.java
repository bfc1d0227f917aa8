/*
 * Drives TerminalViewModel against an Elm327Simulator reached over WiFi on the loopback address.
 * setUp connects the UsbConnectionManager singleton, creates the view model and waits until the
 * terminal loop holds the link, which every test needs before it sends anything. The tests send
 * text and switch the terminal through ActionDispatcher as its screen does. They then read the
 * console lines, the link's active flag and the saved document.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainLooper.await;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import elmsim.Elm327Simulator;

@RunWith(RobolectricTestRunner.class)
public class TerminalTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final Elm327Simulator sim = new Elm327Simulator("2.1");
    private UsbConnectionManager manager;
    private TerminalViewModel terminal;

    @Before
    public void setUp() throws Exception {
        FileHelper.contextComponent = null;
        manager = UsbConnectionManager.getInstance(app);
        manager.connect(new DeviceEntry(TransportType.WIFI, "127.0.0.1;" + sim.listen(0)));
        // Created after connect is called but possibly before the link is up; the await below
        // covers both the connection and the loop's claim.
        terminal = new TerminalViewModel(app);
        // The terminal is on from the start: once connected, its loop claims the link.
        await(() -> manager.activeFlowState.getValue() == Boolean.TRUE);
    }

    @After
    public void tearDown() throws Exception {
        manager.disconnect();
        sim.close();
    }

    // The Terminal's send (case 14) and on/off switch (case 15), as its screen makes them
    private ActionDispatcher action(int variant) {
        return new ActionDispatcher(1, terminal, TerminalViewModel.class, "", "", 0, (byte) variant);
    }

    @Test
    public void twoLinesSentAtOnceAppearWithTheirRepliesAndABlankLineIsNotSent() {
        // Three lines go in: the blank middle one is skipped and the leading space of the third is
        // dropped. The two commands give four console lines, each sent line followed by its
        // received reply, which begins with the echoed command.
        action(14).invoke("ATI\n   \n ATRV");
        await(() -> terminal.getConsole().getLines().getValue().size() == 4);
        List<ConsoleLine> lines = terminal.getConsole().getLines().getValue();
        assertEquals("ATI", lines.get(0).getText());
        assertEquals(Direction.SENT, lines.get(0).getDirection());
        assertEquals("ATI\nELM327 v2.1", lines.get(1).getText());
        assertEquals(Direction.RECEIVED, lines.get(1).getDirection());
        assertEquals("ATRV", lines.get(2).getText());
        assertEquals("ATRV\n12.6V", lines.get(3).getText());
        // Once the last reply is in, the console no longer waits for one.
        assertEquals(Boolean.FALSE, terminal.getConsole().getAwaitingResponse().getValue());
        // Several commands leave the last single command as it was.
        assertEquals("", terminal.lastCommand);
    }

    @Test
    public void turningTheTerminalOffStopsTheRunningJob() {
        action(15).invoke(false);
        // The loop ended: it gave its claim on the link back, and nothing takes commands.
        await(() -> manager.activeFlowState.getValue() == Boolean.FALSE);
        action(14).invoke("ATI");
        // A full second of looper time gives any reply room to arrive, so an empty console shows
        // the command was not taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(terminal.getConsole().getLines().getValue().isEmpty());
        // On again, the session runs again.
        action(15).invoke(true);
        await(() -> manager.activeFlowState.getValue() == Boolean.TRUE);
    }

    @Test
    public void saveWritesTheConsoleText() throws Exception {
        action(14).invoke("  ATI  ");
        // Padding is trimmed before the command is kept, and lastCommand is set at once, before
        // any reply.
        assertEquals("ATI", terminal.lastCommand);
        await(() -> terminal.getConsole().getLines().getValue().size() == 2);
        terminal.save();
        String message = terminal.getSaveMessage().getValue();
        // The save message ends with the saved path, so its last segment is the document's display
        // name.
        String name = message.substring(message.lastIndexOf('/') + 1);
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = app.getContentResolver().query(files, new String[]{"_id"}, "_display_name=?", new String[]{name}, null)) {
            assertTrue(cursor.moveToFirst());
            try (InputStream in = app.getContentResolver().openInputStream(Uri.withAppendedPath(files, cursor.getString(0)))) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertEquals(terminal.getConsole().text(), text);
                // Each saved line starts with a token without spaces, then > for sent or < for
                // received. The reply's second line is indented by two spaces and followed by a
                // millisecond count in brackets.
                assertTrue(text, text.matches("(?s)\\S+ > ATI\n\\S+ < ATI\n  ELM327 v2\\.1 \\(\\d+ ms\\)\n"));
            }
        }
    }
}
