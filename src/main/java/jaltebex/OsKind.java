package jaltebex;

import java.util.Locale;

/**
 * The kinds of OS the bootstrap knows.
 */
enum OsKind {
    WINDOWS, LINUX, MAC;

    /**
     * The kind of the OS the program runs on, read from os.name. Any OS that is neither Windows
     * nor macOS is taken as Linux.
     */
    static OsKind current() {
        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        if (name.contains("win")) {
            return WINDOWS;
        }
        return name.contains("mac") ? MAC : LINUX;
    }
}
