package jaltebex;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Update check: when the server's launcher jar is not in the launcher folder, or the local one's
 * size differs from the server's length, it tells of the update and has LauncherUpdate and
 * ThemesUpdate replace the launcher and its theme files.
 */
class UpdateCheck implements Callable {
    final BootstrapWindow window;
    private final String server;

    UpdateCheck(BootstrapWindow window, String server) {
        this.window = window;
        this.server = server;
    }

    @Override
    public Object call() throws Exception {
        OsKind os = OsKind.current();
        String prefix = os == OsKind.WINDOWS || os == OsKind.LINUX ? "." : "";
        File launcher = new File(AppDataFolder.PATH + prefix + BootstrapWindow.getApiModel(window).getGame().getDirectory(), "launcher");
        File jar = new File(launcher, "launcher.jar");
        URL jarUrl = new URL(server + "launcher/launcher.jar");
        URLConnection connection = jarUrl.openConnection();
        long length = connection.getContentLengthLong();
        connection.getInputStream().close();
        if (!jar.exists() || jar.length() != length) {
            SwingUtilities.invokeLater(new UpdateNotice(this));
            new LauncherUpdate(window, jarUrl, jar).call();
            new ThemesUpdate(window, new URL(server + "launcher/themes.zip"), new File(launcher, "themes")).call();
        }
        return null;
    }

    static BootstrapWindow getWindow(UpdateCheck task) {
        return task.window;
    }
}
