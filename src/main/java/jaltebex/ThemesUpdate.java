/*
 * Rebuilds the theme folder from a zip on the server, running off the Swing thread and posting
 * label changes to it. call first deletes the whole folder tree, then downloads themes.zip into
 * the folder's parent while the window's progress bar follows the download. It then unpacks the
 * zip into the folder, deletes the zip and queues the completion text.
 */
package jaltebex;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Replaces the old theme files with the ones in the server's theme archive.
 */
class ThemesUpdate implements Callable {
    final BootstrapWindow window;
    private final URL url;
    private final File themes;

    ThemesUpdate(BootstrapWindow window, URL url, File themes) {
        this.window = window;
        this.url = url;
        this.themes = themes;
    }

    @Override
    public Object call() throws Exception {
        SwingUtilities.invokeLater(new OldThemesCleanup(this));
        delete(themes);
        File archive = new File(themes.getParentFile(), "themes.zip");
        new FileDownload(url, archive, BootstrapWindow.getProgressBar(window)).download();
        ZipUtils.unpackArchive(archive, themes);
        archive.delete();
        SwingUtilities.invokeLater(new ThemesDownloaded(this));
        return null;
    }

    /**
     * Depth-first, so a folder's children go before the folder itself, because File.delete does
     * not remove a non-empty directory. For a plain file, listFiles gives null and only the file
     * is deleted.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static BootstrapWindow getWindow(ThemesUpdate task) {
        return task.window;
    }
}
