package jaltebex;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Replaces the old launcher jar with the server's one.
 */
class LauncherUpdate implements Callable {
    final BootstrapWindow this$0;
    private final URL url;
    private final File jar;

    LauncherUpdate(BootstrapWindow outer, URL url, File jar) {
        this.this$0 = outer;
        this.url = url;
        this.jar = jar;
    }

    @Override
    public Object call() throws Exception {
        SwingUtilities.invokeLater(new OldLauncherCleanup(this));
        jar.delete();
        new FileDownload(url, jar, BootstrapWindow._access$1(this$0)).download();
        return null;
    }

    static BootstrapWindow _access$1(LauncherUpdate task) {
        return task.this$0;
    }
}
