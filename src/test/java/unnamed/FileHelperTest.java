/*
 * Checks FileHelper.writeTextDocument on both storage paths. On the default SDK the text goes into
 * a MediaStore document in the workbench folder under Documents. With SDK_INT forced to 28 it
 * becomes a plain file under the public Documents directory. A success returns a WriteSuccess
 * holding the relative path or the absolute file path, and a failed stream write returns a
 * WriteFailure with the exception message. readDocument finds a document by folder and name and
 * reads its bytes as UTF-8.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {

    private static final String LOG = "ATZ\nELM327 v1.5\n>";
    /**
     * The MediaStore collection for files on the external volume; a row is opened by appending its
     * _id to this URI.
     */
    private static final Uri FILES = MediaStore.Files.getContentUri("external");

    // Reads back the text of the MediaStore document with this name in the workbench folder.
    private static String readDocument(Application app, String name) throws IOException {
        Cursor cursor = app.getContentResolver().query(FILES, new String[] {"_id"},
                "relative_path=? AND _display_name=?", new String[] {"Documents/ELMScan/Workbench/", name}, null);
        try {
            // Only the first matching row is read, so a second document with the same name would
            // go unnoticed here.
            assertTrue("no document named " + name, cursor.moveToFirst());
            try (InputStream in = app.getContentResolver().openInputStream(Uri.withAppendedPath(FILES, cursor.getString(0)))) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Closes the cursor even when the assertion above fails.
            cursor.close();
        }
    }

    @Test
    public void logSavedThroughMediaStoreReadsBackWithItsTextAndName() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        WriteResult result = FileHelper.writeTextDocument(app, "workbench_1.txt", "old and longer text");
        assertEquals(new WriteSuccess("Documents/ELMScan/Workbench/workbench_1.txt"), result);

        // A second save under the same name replaces the text of the same document.
        FileHelper.writeTextDocument(app, "workbench_1.txt", LOG);
        assertEquals(LOG, readDocument(app, "workbench_1.txt"));
    }

    @Test
    public void failedWriteGivesTheFailureAndRemovesTheNewDocument() {
        Application app = RuntimeEnvironment.getApplication();
        // The first row of the fresh media store is the one the write inserts.
        Uri row = Uri.withAppendedPath(FILES, "1");
        // The shadow content resolver hands this stream to a write opened on that row, so the
        // write fails on its first byte.
        shadowOf(app.getContentResolver()).registerOutputStream(row, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });

        WriteResult result = FileHelper.writeTextDocument(app, "workbench_2.txt", LOG);

        assertEquals(new WriteFailure("No space left on device"), result);
        Cursor cursor = app.getContentResolver().query(FILES, null, "_display_name=?", new String[] {"workbench_2.txt"}, null);
        // No row keeps the name, so the document inserted before the failed write has been
        // removed.
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    @Test
    public void beforeAndroid10TheLogIsAPlainFileInDocuments() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        int sdk = Build.VERSION.SDK_INT;
        // Set by reflection because the field is final; the finally block restores the old value
        // so later tests see the real SDK.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            WriteResult result = FileHelper.writeTextDocument(app, "workbench_3.txt", LOG);

            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    "ELMScan/Workbench/workbench_3.txt");
            // On this path the success holds the absolute file path, not the relative MediaStore
            // path of the first test.
            assertEquals(new WriteSuccess(file.getAbsolutePath()), result);
            assertEquals(LOG, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
