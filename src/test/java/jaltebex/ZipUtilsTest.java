/*
 * Tests ZipUtils against small archives built on the fly in a temporary folder. Each entry's
 * content is its own name, so bytes read back can be matched to the entry they came from. The
 * helpers zip, read and names build an archive, drain a stream and list entry names, and each test
 * checks the results of ZipUtils calls with them.
 */
package jaltebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import net.lingala.zip4j.exception.ZipException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    /** Makes a zip whose entries hold their own names. */
    private File zip(String... names) throws Exception {
        // newFile gives a fresh empty file on each call, so tests never share an archive, and the
        // rule deletes it after each test.
        File file = temporary.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /**
     * Reads the stream to its end and closes it, including the stream returned by
     * ZipUtils.getFileStream.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        }
    }

    private static List<String> names(File file) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                names.add(entry.getName());
            }
        }
        return names;
    }

    @Test
    public void getFileStreamGivesTheMatchingEntryOrNull() throws Exception {
        File zip = zip("a.txt", "dir/b.txt");
        // Only an exact full path matches: "b.txt" does not find "dir/b.txt", and a missing entry
        // gives null rather than an exception.
        assertArrayEquals("dir/b.txt".getBytes(StandardCharsets.UTF_8), read(ZipUtils.getFileStream(zip, "dir/b.txt")));
        assertNull(ZipUtils.getFileStream(zip, "b.txt"));
    }

    @Test
    public void getFileStreamClosesTheArchiveWhenNothingMatches() throws Exception {
        File zip = zip("a.txt");
        // Counts the process's open file descriptors through /proc/self/fd, which exists only on
        // Linux; an equal count afterwards shows that the archive opened by the lookup was closed.
        int open = new File("/proc/self/fd").list().length;
        assertNull(ZipUtils.getFileStream(zip, "b.txt"));
        assertEquals(open, new File("/proc/self/fd").list().length);
    }

    @Test
    public void unpackArchiveWritesEveryEntryUnderTheTarget() throws Exception {
        File target = temporary.newFolder();
        ZipUtils.unpackArchive(zip("a.txt", "dir/b.txt"), target);
        assertArrayEquals("a.txt".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(target, "a.txt").toPath()));
        assertArrayEquals("dir/b.txt".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(target, "dir/b.txt").toPath()));
    }

    @Test
    public void unpackArchiveRefusesAnEntryOutsideTheTargetAndWritesNothing() throws Exception {
        File parent = temporary.newFolder();
        File target = new File(parent, "out");
        target.mkdir();
        try {
            // "a.txt" comes before "../x", so an empty target afterwards shows that every entry is
            // checked before any is written.
            ZipUtils.unpackArchive(zip("a.txt", "../x"), target);
            fail("an entry outside the target was accepted");
        } catch (ZipException expected) {
            assertEquals(0, target.list().length);
            assertFalse(new File(parent, "x").exists());
        }
    }

    @Test
    public void addedEntriesAreFoundAndRemovedEntriesAreGone() throws Exception {
        File zip = zip("a.txt");
        byte[] streamed = "streamed".getBytes(StandardCharsets.UTF_8);
        // An empty folder argument puts the entry at the archive root, giving "s.txt".
        ZipUtils.addFileExternalStreamInputZip(zip, new ByteArrayInputStream(streamed), "s.txt", "");
        assertArrayEquals(streamed, read(ZipUtils.getFileStream(zip, "s.txt")));

        File file = temporary.newFile("f.txt");
        Files.write(file.toPath(), "file".getBytes(StandardCharsets.UTF_8));
        // The folder prefix is joined to the file's own name, so f.txt lands at "folder/f.txt".
        ZipUtils.addFileInZip(zip, file, "folder/");
        assertArrayEquals("file".getBytes(StandardCharsets.UTF_8), read(ZipUtils.getFileStream(zip, "folder/f.txt")));

        ZipUtils.removeFileInZip(zip, "a.txt", "");
        // The expected order also checks that added entries follow the existing ones and that
        // removing "a.txt" keeps the rest in place.
        assertEquals(Arrays.asList("s.txt", "folder/f.txt"), names(zip));
    }
}
