package jaltebex;

/**
 * Runnable that tells in the window's label that the Java archive is being unpacked.
 */
class UnpackNotice implements Runnable {
    final JavaInstaller owner;

    UnpackNotice(JavaInstaller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BootstrapWindow.getLabel(JavaInstaller.getWindow(this.owner)).setText("Décompression de l'archive Java");
    }
}
