package jaltebex;

/**
 * Runnable that tells in the window's label that the Java archive has been unpacked.
 */
class KytV implements Runnable {
    final G1oa owner;

    KytV(G1oa owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BNVm._access$0(G1oa._access$1(this.owner)).setText("Archive Java décompressée");
    }
}
