/*
 * Tests the window's Java install against a local TestServer in three cases. A missing runtime is
 * downloaded as a tar.gz, unpacked and the archive removed. A leftover archive beside the runtime
 * folder still leads to a fresh download. A runtime folder with no archive leads to no download.
 * Each test names its game folder with System.nanoTime, so runs and tests share no files under the
 * app data folder.
 */
package jaltebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.rauschig.jarchivelib.ArchiverFactory;

public class JavaInstallerTest {
    private static final byte[] RUNTIME = "runtime".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    /** The java folder of a new game folder in the home that the tests point at. */
    private static File javaFolder(String game) {
        // The dot before the game name is the prefix UpdateCheck adds on Windows and Linux.
        return new File(AppDataFolder.PATH + "." + game + File.separator + "launcher" + File.separator + "java");
    }

    /** Serves a tar.gz whose top folder jre-linux holds bin/java. */
    private void serveRuntime(TestServer server) throws Exception {
        File source = new File(temporary.newFolder(), "jre-linux");
        new File(source, "bin").mkdirs();
        Files.write(new File(source, "bin/java").toPath(), RUNTIME);
        // The parent of source is packed, not source, so paths in the archive begin with the
        // jre-linux folder.
        File archive = ArchiverFactory.createArchiver("tar", "gz").create("jre-linux", temporary.newFolder(), source.getParentFile());
        // Stored under the request path the installer is expected to ask this server for.
        server.files.put("/java/jre-linux.tar.gz", Files.readAllBytes(archive.toPath()));
    }

    @Test
    public void downloadsAndUnpacksTheMissingRuntime() throws Exception {
        try (TestServer server = new TestServer()) {
            serveRuntime(server);
            String game = "game-" + System.nanoTime();
            BootstrapWindow window = server.window(game);
            window.installJava();
            // Waits for the label tasks queued on the Swing thread so far, so the text read below
            // is the last one set.
            TestServer.flushSwing();

            File java = javaFolder(game);
            assertArrayEquals(RUNTIME, Files.readAllBytes(new File(java, "jre-linux/bin/java").toPath()));
            assertFalse(new File(java, "jre-linux.tar.gz").exists());
            // UnpackSuccess sets this text, so it shows the unpack step ran to its end.
            assertEquals("Archive Java décompressée", BootstrapWindow.getLabel(window).getText());
            assertEquals(100, BootstrapWindow.getProgressBar(window).getValue());
        }
    }

    @Test
    public void downloadsAgainWhenAnArchiveIsLeftOver() throws Exception {
        try (TestServer server = new TestServer()) {
            serveRuntime(server);
            String game = "game-" + System.nanoTime();
            File java = javaFolder(game);
            // Unlike the skip test, a three-byte leftover archive sits beside the runtime folder.
            // The asserts expect the real runtime to be written over it and the archive to be
            // gone.
            new File(java, "jre-linux").mkdirs();
            Files.write(new File(java, "jre-linux.tar.gz").toPath(), new byte[] {1, 2, 3});
            // No flush here, since only files are checked.
            server.window(game).installJava();

            assertArrayEquals(RUNTIME, Files.readAllBytes(new File(java, "jre-linux/bin/java").toPath()));
            assertFalse(new File(java, "jre-linux.tar.gz").exists());
        }
    }

    @Test
    public void skipsTheDownloadWhenTheRuntimeIsThere() throws Exception {
        try (TestServer server = new TestServer()) {
            String game = "game-" + System.nanoTime();
            File runtime = new File(javaFolder(game), "jre-linux");
            runtime.mkdirs();
            BootstrapWindow window = server.window(game);
            window.installJava();
            TestServer.flushSwing();

            assertTrue(runtime.isDirectory());
            // One entry shows that nothing, not even an archive, was added next to the existing
            // runtime.
            assertEquals(1, javaFolder(game).list().length);
            // The label still reads Démarrage, the text UpdateCheckTest also expects when nothing
            // is fetched, so no install notice replaced it.
            assertEquals("Démarrage", BootstrapWindow.getLabel(window).getText());
        }
    }
}
