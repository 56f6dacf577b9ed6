package jaltebex;

import java.util.Locale;

/**
 * The kinds of OS the bootstrap knows.
 */
enum _3zFi {
    WINDOWS, LINUX, MAC;

    /**
     * The kind of the OS the program runs on, read from os.name. Any OS that is neither Windows
     * nor macOS is taken as Linux.
     */
    static _3zFi current() {
        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        if (name.contains("win")) {
            return WINDOWS;
        }
        return name.contains("mac") ? MAC : LINUX;
    }
}
