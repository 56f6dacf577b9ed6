package jaltebex;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import com.google.gson.Gson;

import fr.atonha.model.APIModel;

/**
 * The bootstrap's window: a status label and a progress bar. It holds the launcher API's model and
 * starts the steps.
 */
public class BootstrapWindow extends JFrame {
    private final String server;
    private final APIModel apiModel;
    private final JLabel label = new JLabel("Démarrage");
    private final JProgressBar progressBar = new JProgressBar();

    /**
     * Loads the API model from the server whose base URL (ending with a slash) is given.
     */
    BootstrapWindow(String server) throws IOException {
        super("Bootstrap");
        this.server = server;
        try (Reader reader = new InputStreamReader(new URL(server + "api.json").openStream(), StandardCharsets.UTF_8)) {
            this.apiModel = new Gson().fromJson(reader, APIModel.class);
        }
        label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(label, BorderLayout.CENTER);
        add(progressBar, BorderLayout.SOUTH);
        setSize(360, 110);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    static JLabel getLabel(BootstrapWindow window) {
        return window.label;
    }

    static JProgressBar getProgressBar(BootstrapWindow window) {
        return window.progressBar;
    }

    static APIModel getApiModel(BootstrapWindow window) {
        return window.apiModel;
    }

    /**
     * Replaces the launcher and its theme files when the server has another launcher.
     */
    void checkUpdate() throws Exception {
        new UpdateCheck(this, server).call();
    }

    /**
     * Installs the Java runtime for this OS when it is missing.
     */
    void installJava() throws Exception {
        String runtime = "jre-" + OsKind.current().name().toLowerCase(Locale.ROOT);
        new JavaInstaller(this, server + "java/" + runtime + ".tar.gz", runtime, System.getProperty("os.name")).call();
    }

    public static void main(String[] args) throws Exception {
        BootstrapWindow window = new BootstrapWindow(System.getProperty("bootstrap.server", "http://localhost:8000/"));
        SwingUtilities.invokeAndWait(() -> window.setVisible(true));
        SwingUtilities.invokeLater(new InitialProgress(window));
        window.checkUpdate();
        window.installJava();
        SwingUtilities.invokeAndWait(new FrameVisibility(window));
        System.exit(0);
    }
}
