package jaltebex;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Replaces the old theme files with the ones in the server's theme archive.
 */
class ThemesUpdate implements Callable {
    final BootstrapWindow this$0;
    private final URL url;
    private final File themes;

    ThemesUpdate(BootstrapWindow outer, URL url, File themes) {
        this.this$0 = outer;
        this.url = url;
        this.themes = themes;
    }

    @Override
    public Object call() throws Exception {
        SwingUtilities.invokeLater(new OldThemesCleanup(this));
        delete(themes);
        File archive = new File(themes.getParentFile(), "themes.zip");
        new FileDownload(url, archive, BootstrapWindow._access$1(this$0)).download();
        ZipUtils.unpackArchive(archive, themes);
        archive.delete();
        SwingUtilities.invokeLater(new ThemesDownloaded(this));
        return null;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static BootstrapWindow _access$1(ThemesUpdate task) {
        return task.this$0;
    }
}
