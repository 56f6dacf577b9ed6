package jaltebex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Download of a URL into a file, shown in a progress bar: a ProgressUpdater goes on the Swing
 * thread each time bytes arrive.
 */
class FileDownload {
    private final URL url;
    private final File file;
    private final JProgressBar progressBar;
    private volatile long bytesRead;
    private volatile long total;

    FileDownload(URL url, File file, JProgressBar progressBar) {
        this.url = url;
        this.file = file;
        this.progressBar = progressBar;
    }

    /**
     * Downloads the whole URL into the file, making its folders; returns when it is written.
     */
    void download() throws IOException {
        file.getParentFile().mkdirs();
        URLConnection connection = url.openConnection();
        total = connection.getContentLengthLong();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                bytesRead += count;
                SwingUtilities.invokeLater(new ProgressUpdater(this));
            }
        }
    }

    JProgressBar getProgressBar() {
        return progressBar;
    }

    long getBytesRead() {
        return bytesRead;
    }

    long getTotal() {
        return total;
    }
}
