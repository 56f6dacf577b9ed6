/*
 * Replaces the launcher jar as a Callable task that queues a status-label update on the Swing
 * event thread, deletes the jar, then downloads the URL into the same file with the window's
 * progress bar.
 */
package jaltebex;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Replaces the old launcher jar with the server's one.
 */
class LauncherUpdate implements Callable {
    final BootstrapWindow window;
    private final URL url;
    private final File jar;

    LauncherUpdate(BootstrapWindow window, URL url, File jar) {
        this.window = window;
        this.url = url;
        this.jar = jar;
    }

    @Override
    public Object call() throws Exception {
        // The label update is only queued here, so it can run after the delete or while the
        // download is in progress.
        SwingUtilities.invokeLater(new OldLauncherCleanup(this));
        jar.delete();
        new FileDownload(url, jar, BootstrapWindow.getProgressBar(window)).download();
        return null;
    }

    static BootstrapWindow getWindow(LauncherUpdate task) {
        return task.window;
    }
}
