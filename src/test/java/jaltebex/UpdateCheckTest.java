/*
 * Tests UpdateCheck through window.checkUpdate against a local TestServer. In the first test the
 * served jar differs in length from the local one, so the jar and the themes folder must be
 * replaced and the downloaded themes.zip removed. In the second test the local jar has the served
 * jar's byte length, so nothing may change. Each run uses a new game folder named with
 * System.nanoTime.
 */
package jaltebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class UpdateCheckTest {
    private static final byte[] NEW_JAR = "new launcher".getBytes(StandardCharsets.UTF_8);

    /** The launcher folder of a game folder in the home that the tests point at, with an old theme file. */
    private static File launcherWithOldTheme(String game, byte[] jar) throws Exception {
        // The dot prefix matches the one UpdateCheck adds on Windows and Linux, so these files sit
        // where it looks on those systems.
        File launcher = new File(AppDataFolder.PATH + "." + game, "launcher");
        new File(launcher, "themes").mkdirs();
        Files.write(new File(launcher, "themes/old.properties").toPath(), "old".getBytes(StandardCharsets.UTF_8));
        // The length of this file against the served one decides whether UpdateCheck updates.
        Files.write(new File(launcher, "launcher.jar").toPath(), jar);
        return launcher;
    }

    private static byte[] themesZip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Each entry holds its own name as content. Only the names are checked later.
            for (String name : new String[] {"light.properties", "dark.properties"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void replacesTheLauncherAndItsThemesWhenTheServerHasAnother() throws Exception {
        try (TestServer server = new TestServer()) {
            server.files.put("/launcher/launcher.jar", NEW_JAR);
            server.files.put("/launcher/themes.zip", themesZip());
            String game = "game-" + System.nanoTime();
            // "old" is 3 bytes against 12 for "new launcher", so jar.length() != length and the
            // update path runs.
            File launcher = launcherWithOldTheme(game, "old".getBytes(StandardCharsets.UTF_8));
            BootstrapWindow window = server.window(game);
            window.checkUpdate();
            TestServer.flushSwing();

            assertArrayEquals(NEW_JAR, Files.readAllBytes(new File(launcher, "launcher.jar").toPath()));
            assertTrue(new File(launcher, "themes/light.properties").isFile());
            assertTrue(new File(launcher, "themes/dark.properties").isFile());
            // Its absence shows the folder was deleted before unpacking, not merely unpacked over.
            assertFalse(new File(launcher, "themes/old.properties").exists());
            assertFalse(new File(launcher, "themes.zip").exists());
            // ThemesDownloaded queues this text last, and flushSwing has run it.
            assertEquals("Téléchargement terminé", BootstrapWindow.getLabel(window).getText());
        }
    }

    @Test
    public void touchesNothingWhenTheLauncherHasTheServersSize() throws Exception {
        try (TestServer server = new TestServer()) {
            // Only the jar is served, since matching sizes must stop the check before any theme
            // download.
            server.files.put("/launcher/launcher.jar", NEW_JAR);
            String game = "game-" + System.nanoTime();
            // "old launcher" and "new launcher" are both 12 bytes. The bytes differ but the sizes
            // match, and the check compares only sizes.
            byte[] sameSize = "old launcher".getBytes(StandardCharsets.UTF_8);
            File launcher = launcherWithOldTheme(game, sameSize);
            BootstrapWindow window = server.window(game);
            window.checkUpdate();
            TestServer.flushSwing();

            assertArrayEquals(sameSize, Files.readAllBytes(new File(launcher, "launcher.jar").toPath()));
            assertTrue(new File(launcher, "themes/old.properties").exists());
            // Démarrage is still shown, so UpdateNotice and the download texts were never queued.
            assertEquals("Démarrage", BootstrapWindow.getLabel(window).getText());
        }
    }
}
