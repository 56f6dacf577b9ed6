package jaltebex;

/**
 * Runnable that tells in the window's label that the Java archive is being unpacked.
 */
class M5tj implements Runnable {
    final G1oa owner;

    M5tj(G1oa owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BNVm._access$0(G1oa._access$1(this.owner)).setText("Décompression de l'archive Java");
    }
}
