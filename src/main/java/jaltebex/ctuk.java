package jaltebex;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Update check: when the server's launcher jar is not in the launcher folder, or the local one's
 * size differs from the server's length, it tells of the update and has v6wZ and jQXF replace the
 * launcher and its theme files.
 */
class ctuk implements Callable {
    final BNVm this$0;
    private final String server;

    ctuk(BNVm outer, String server) {
        this.this$0 = outer;
        this.server = server;
    }

    @Override
    public Object call() throws Exception {
        _3zFi os = _3zFi.current();
        String prefix = os == _3zFi.WINDOWS || os == _3zFi.LINUX ? "." : "";
        File launcher = new File(zElq.PATH + prefix + BNVm._access$2(this$0).getGame().getDirectory(), "launcher");
        File jar = new File(launcher, "launcher.jar");
        URL jarUrl = new URL(server + "launcher/launcher.jar");
        URLConnection connection = jarUrl.openConnection();
        long length = connection.getContentLengthLong();
        connection.getInputStream().close();
        if (!jar.exists() || jar.length() != length) {
            SwingUtilities.invokeLater(new UpdateNotice(this));
            new v6wZ(this$0, jarUrl, jar).call();
            new jQXF(this$0, new URL(server + "launcher/themes.zip"), new File(launcher, "themes")).call();
        }
        return null;
    }

    static BNVm _access$1(ctuk task) {
        return task.this$0;
    }
}
