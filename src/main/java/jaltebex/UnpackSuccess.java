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
        BootstrapWindow._access$0(JavaInstaller._access$1(this.owner)).setText("Archive Java décompressée");
    }
}
