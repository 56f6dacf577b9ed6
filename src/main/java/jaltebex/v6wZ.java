package jaltebex;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Replaces the old launcher jar with the server's one.
 */
class v6wZ implements Callable {
    final BNVm this$0;
    private final URL url;
    private final File jar;

    v6wZ(BNVm outer, URL url, File jar) {
        this.this$0 = outer;
        this.url = url;
        this.jar = jar;
    }

    @Override
    public Object call() throws Exception {
        SwingUtilities.invokeLater(new T3yO(this));
        jar.delete();
        new rgNS(url, jar, BNVm._access$1(this$0)).download();
        return null;
    }

    static BNVm _access$1(v6wZ task) {
        return task.this$0;
    }
}
