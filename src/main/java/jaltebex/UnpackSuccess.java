package jaltebex;

/**
 * Runnable that tells in the window's label that the Java archive has been unpacked.
 */
class UnpackSuccess implements Runnable {
    final JavaInstaller owner;

    UnpackSuccess(JavaInstaller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BootstrapWindow.getLabel(JavaInstaller.getWindow(this.owner)).setText("Archive Java décompressée");
    }
}
