package jaltebex;

import java.io.File;

/**
 * Where the game folder lives.
 */
class AppDataFolder {
    /**
     * The folder that holds the game folder, ending with a separator: the user's home on Linux,
     * APPDATA on Windows, and the application support folder on macOS.
     */
    static final String PATH = path(OsKind.current());

    private static String path(OsKind os) {
        String home = System.getProperty("user.home");
        switch (os) {
            case WINDOWS:
                return System.getenv("APPDATA") + File.separator;
            case LINUX:
                return home + File.separator;
            default:
                return home + File.separator + "Library" + File.separator + "Application Support" + File.separator;
        }
    }
}
