/*
 * Downloads a gzip-compressed tar of a Java runtime from the server into the game folder under
 * AppDataFolder.PATH, unpacks it beside itself and deletes it, unless the runtime folder is
 * already in place. install does the work on the calling thread, which BootstrapWindow.main
 * reaches after checkUpdate. It queues the status Runnables, and FileDownload queues its progress
 * updates, on the Swing event queue, so the window changes only there. The game folder name comes
 * from the window's APIModel, so the window and its model must be loaded before call runs. The
 * remaining static helpers each link one call site on first use through a shared bootstrap handle,
 * and keep the result, or the error raised while linking, in their own cell of Linkage.cells.
 */
package jaltebex;

import fr.atonha.model.APIModel;
import fr.atonha.model.GameModel;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.apache.commons.io.input.BoundedInputStream$SqlDateTypeAdapter$1;
import org.rauschig.jarchivelib.Archiver;
import org.rauschig.jarchivelib.ArchiverFactory;

/**
 * A raw Callable, so BootstrapWindow.installJava can invoke call and ignore the result. When call
 * returns normally, its result is always null.
 */
class JavaInstaller implements Callable {
    /**
     * Package-visible because DownloadNotice and the other status Runnables reach it through
     * getWindow to find the label and the progress bar.
     */
    final BootstrapWindow window;
    /**
     * The full archive URL, built by BootstrapWindow.installJava as server + "java/" + runtime +
     * ".tar.gz". install takes the local file name from the text after "java/".
     */
    private final String url;
    /**
     * Appears only in messages: the console line and the DownloadNotice label text.
     */
    private final String osName;
    /**
     * Name of the folder the archive is expected to create inside launcher/java, for example
     * jre-linux. When that folder exists, install can skip the download.
     */
    private final String dirname;

    /**
     * The parameters come in the order window, url, dirname, osName, which differs from the field
     * order. BootstrapWindow passes the runtime name third and the os.name property fourth, so
     * swapping them would look for the wrong folder.
     */
    JavaInstaller(BootstrapWindow window, String url, String dirname, String osName) {
        this.window = window;
        this.url = url;
        this.dirname = dirname;
        this.osName = osName;
    }

    /**
     * The Callable entry point. It hands back install's Void as a plain Object.
     */
    @Override
    public Object call() throws Exception {
        return install();
    }

    /**
     * Runs on the thread that calls it and blocks until the archive is downloaded and unpacked. An
     * exception from FileDownload or from the archiver propagates before archive.delete. Any file
     * already written therefore stays on disk, and the archive.exists() test makes the next run
     * start over.
     */
    public Void install() throws Exception {
        // The URL is parsed before any folder is touched. The next statement keeps the text after
        // the first "java/": the two constants differ only in their low bits, and their XOR is 5,
        // the length of "java/". For .../java/jre-linux.tar.gz this gives jre-linux.tar.gz. If
        // "java/" were absent, indexOf would return -1 and the substring would start at index 4.
        URL downloadUrl = new URL(url);
        // archive name follows the "java/" segment of the url
        String archiveName = url.substring(url.indexOf("java/") + (int) ((long) 1725806063 ^ 1725806058));
        String prefix;
        // Windows and Linux put a dot before the game directory name, making it a hidden-style
        // .name under APPDATA or the home folder. Every other OsKind gets the bare name, which
        // AppDataFolder places under Library/Application Support.
        if (OsKind.current() != OsKind.WINDOWS && OsKind.current() != OsKind.LINUX) {
            prefix = "";
        } else {
            prefix = ".";
        }
        // Example on Linux with home /home/u and a game directory named g:
        // /home/u/.g/launcher/java/jre-linux.tar.gz. This path must equal javaDir plus the archive
        // name, because extraction writes into the archive's parent folder.
        File archive = new File(AppDataFolder.PATH + prefix + BootstrapWindow.getApiModel(window).getGame().getDirectory()
                + File.separator + "launcher" + File.separator + "java" + File.separator + archiveName);
        // Computed with the same rule as prefix, so the archive and javaDir share one base folder.
        // Changing one rule without the other would put the archive outside javaDir and unpack it
        // elsewhere.
        String javaPrefix;
        if (OsKind.current() != OsKind.WINDOWS && OsKind.current() != OsKind.LINUX) {
            javaPrefix = "";
        } else {
            javaPrefix = ".";
        }
        // The launcher/java folder, which holds both the downloaded archive and the unpacked
        // runtime.
        File javaDir = new File(AppDataFolder.PATH + javaPrefix + BootstrapWindow.getApiModel(window).getGame().getDirectory()
                + File.separator + "launcher" + File.separator + "java");
        // The unpacked runtime folder, for example .../launcher/java/jre-linux. It exists only if
        // an earlier extraction produced a folder with exactly the name passed as dirname.
        File targetDir = new File(javaDir.getAbsolutePath() + File.separator + dirname);
        // download when the java folders are missing or an old archive is still lying around
        if (!javaDir.exists() || !targetDir.exists() || archive.exists()) {
            // The console line is printed at once on this thread, while the matching label change
            // waits its turn on the event queue.
            System.out.println("[MineLaunched Boostrap] Downloading java for " + osName + "...");
            // Queued rather than run here because this thread is not the event dispatch thread.
            // Passing this lets DownloadNotice reach the window through getWindow.
            SwingUtilities.invokeLater(new DownloadNotice(this, osName));
            // Blocks until the whole body is written. FileDownload creates the parent folders
            // first and queues one ProgressUpdater per chunk read, drawing on the window's
            // progress bar.
            new FileDownload(downloadUrl, archive, BootstrapWindow.getProgressBar(window)).download();
            // Queued only after download has returned, so on the event queue it comes after every
            // progress update that download posted.
            SwingUtilities.invokeLater(new DownloadSuccess(this));
            System.out.println("[MineLaunched Boostrap] Java archive has downloaded successfully");
            System.out.println("[MineLaunched Boostrap] Unpacking java archive...");
            // Posted before extraction starts, so the label can change while this thread is still
            // unpacking.
            SwingUtilities.invokeLater(new UnpackNotice(this));
            // The jarchivelib archiver for tar plus gz unpacks into the archive's own folder,
            // javaDir. The entries inside the archive decide whether targetDir appears, and so
            // whether the next run skips this block.
            ArchiverFactory.createArchiver("tar", "gz").extract(archive, archive.getParentFile());
            System.out.println("[MineLaunched Boostrap] archive has unpacked successfully");
            // Posted only after extract has returned, so it never shows before unpacking is done.
            SwingUtilities.invokeLater(new UnpackSuccess(this));
            // The archive is deleted last, and this is what marks a finished install. While the
            // file remains, the check above downloads again even when both folders exist. The
            // boolean result of delete is not read.
            archive.delete();
        }
        // A Void method still needs a return statement, and null is its only value.
        return null;
    }

    /**
     * Static accessor for the package-private window field, used by the status Runnables such as
     * DownloadNotice.
     */
    static BootstrapWindow getWindow(JavaInstaller task) {
        return task.window;
    }

    // One lazily linked call site per cell.
    private static final class Linkage {
        /**
         * One slot for each helper below, indices 0 to 56. Cell 1 holds the bootstrap handle, and
         * every other cell holds a call site. A new helper needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(57);
        /**
         * The linked CallSite or MethodHandle. It is null when linking failed.
         */
        final Object value;
        /**
         * Non-null when linking failed, in which case get throws it instead of returning value.
         */
        final LinkageError error;

        /**
         * At every call in this class exactly one argument is non-null. site never returns null,
         * and the error paths always pass a caught or converted error.
         */
        Linkage(Object obj, LinkageError linkageError) {
            this.value = obj;
            this.error = linkageError;
        }

        /**
         * Stores a new entry only while the cell is still empty, then reads the cell again. Two
         * threads linking the same cell at once thus both use the entry that was stored first, and
         * the loser's call site or error is dropped.
         */
        static Linkage keep(int i, Object obj, LinkageError linkageError) {
            cells.compareAndSet(i, null, new Linkage(obj, linkageError));
            return (Linkage) cells.get(i);
        }

        /**
         * Runs on every use, so a stored error is thrown again each time and that cell is never
         * linked again.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs the bootstrap with the lookup, the name string and the expected MethodType, then
         * checks the result. The ClassCastException and WrongMethodTypeException thrown below are
         * not Errors, so the Throwable handler wraps them in BootstrapMethodError. That is a
         * LinkageError, which every helper catches and caches.
         */
        static Object site(MethodHandle methodHandle, Object... objArr) {
            try {
                // invokeWithArguments spreads the array over the handle's (Object, Object, Object)
                // type, so the array must hold exactly three elements.
                Object invokeWithArguments = methodHandle.invokeWithArguments(objArr);
                if (invokeWithArguments instanceof CallSite) {
                    // MethodType equality compares the return type and every parameter type
                    // exactly. A target of (Object)String does not match a request for
                    // (Object)Object.
                    if (!((CallSite) invokeWithArguments).getTarget().type().equals(objArr[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return invokeWithArguments;
                }
                // Also reached when the bootstrap returns null, because instanceof is false for
                // null.
                throw new ClassCastException();
            } catch (Error e) {
                // Errors, including any LinkageError raised by the bootstrap itself, pass through
                // unchanged.
                throw e;
            } catch (Throwable thrown) {
                // Any other exception from the bootstrap, checked or unchecked, becomes the cause
                // of a new BootstrapMethodError.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Links a constant value instead of a call site. It requires a bootstrap whose declared
         * type takes at least two parameters, the first being MethodHandles.Lookup, and converts
         * the result to the class given in arguments[2].
         */
        static Object constant(MethodHandle methodHandle, Object... objArr) {
            try {
                // Both checks read only the handle's declared type, before it is invoked. The
                // BootstrapMethodError thrown here is an Error, so the handler below rethrows it
                // as it is.
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Calling identity for the requested class through invoke casts the result to that
                // class, or unboxes it for a primitive class. A mismatch raises
                // ClassCastException, which the handler below wraps in BootstrapMethodError.
                return MethodHandles.identity((Class) objArr[2]).invoke(methodHandle.invokeWithArguments(objArr));
            } catch (Error e) {
                throw e;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a failed reflective lookup into a LinkageError, so the single catch of
         * LinkageError around each helper also covers lookup failures.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            // A LinkageError already carried as the cause is returned unchanged rather than
            // wrapped a second time.
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            // The default for any ReflectiveOperationException not matched below, such as
            // ClassNotFoundException. The three exception types tested next are unrelated classes,
            // so at most one of the checks replaces this default.
            IncompatibleClassChangeError incompatibleClassChangeError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            // For example, an IllegalAccessException from findStatic becomes an IllegalAccessError
            // that carries the same message.
            if (reflectiveOperationException instanceof IllegalAccessException) {
                incompatibleClassChangeError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                incompatibleClassChangeError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                incompatibleClassChangeError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The new error has no cause yet, so initCause succeeds. A NoSuchMethodException
            // without a cause becomes a NoSuchMethodError whose cause is that exception.
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        /**
         * T is left unbound by the callers, so Java infers it as RuntimeException. Because the
         * cast is unchecked and erased, a checked exception from a call target leaves the helper
         * unwrapped and undeclared. Callers write throw pass(...) only to satisfy the compiler,
         * since the method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable th) throws T {
            // At run time this throws the exact object it was given, with its original stack
            // trace.
            throw (T) th;
        }
    }

    /**
     * Cell 0. Each helper below follows the same steps: read its own cell; if the cell is empty,
     * link through site and store the call site, or store the LinkageError; then call the current
     * target with invokeExact. This one's type is (Object)Void, with the Void wrapper class as the
     * return type rather than void.
     */
    private static Void invokeCall(Object obj) {
        // The read is not synchronized. Two threads may both see null and both link, and keep then
        // decides which entry survives.
        Linkage linkage = (Linkage) Linkage.cells.get(0);
        // Once the cell is filled, this block is skipped, and all later calls go straight to the
        // stored call site.
        if (linkage == null) {
            try {
                // bootstrapHandle is called inside this try, so a failure cached in cell 1 is also
                // caught here and copied into cell 0.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daa\uc96a\u5d82\u59e4\u5dd1\uc965\u5d8e\u59e4\u5d81\uc937\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5dc4\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbb\uc934\u5d84\u59e1\u5dd6", objectToVoidWrapperType()), null);
            } catch (LinkageError e) {
                // Caching the error means later calls rethrow it from get without trying to link
                // again.
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call's static types to equal the target type exactly: one
            // Object argument and a Void result, which the cast supplies.
            return (Void) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            // Any Throwable from get or from the target, checked or not, is rethrown unchanged
            // through pass.
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 1. On first use it finds the static method _4LFI on
     * BoundedInputStream$SqlDateTypeAdapter$1, with type (Object, Object, Object)Object. site then
     * calls that method as the bootstrap for every other cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = (Linkage) Linkage.cells.get(1);
        if (linkage == null) {
            try {
                // findStatic reports a missing method or denied access as
                // ReflectiveOperationExceptions, which the next handler converts.
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", objectsToObjectType()), null);
            } catch (ReflectiveOperationException e) {
                // Converted through failure, so this cell, like every other cell, caches only a
                // LinkageError.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                // Errors raised while loading or initializing the named class arrive here as
                // LinkageErrors and are cached the same way.
                linkage = Linkage.keep(1, null, e);
            }
        }
        // After a failure this throws the cached error on every call. The cast holds because cell
        // 1 stores only what findStatic returned.
        return (MethodHandle) linkage.get();
    }

    /**
     * Matches the three values site passes, namely the lookup, the name string and the requested
     * type, all seen as Object. The Object result is then tested by site to be a CallSite.
     */
    private static MethodType objectsToObjectType() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class);
    }

    /**
     * Uses the class Void, not the primitive void of objectToVoidType. The two give different
     * MethodTypes, which never match each other.
     */
    private static MethodType objectToVoidWrapperType() {
        return MethodType.methodType(Void.class, Object.class);
    }

    /**
     * Cell 2. A call site of type (Object, int)String. The primitive int parameter is part of the
     * exact signature, so the target must also take int, not Integer or long.
     */
    private static String formatString(Object obj, int i) {
        Linkage linkage = (Linkage) Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd1\uc965\u5d9e\u59f0\u5d8f\uc928\u5d99\u59f7\u5d84\uc935\u5d8a\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc912\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd6", objectIntToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            // The String cast fixes the return type that invokeExact checks against
            // objectIntToStringType.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj, i);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Integer.TYPE is the class of primitive int, matching formatString's second parameter.
     */
    private static MethodType objectIntToStringType() {
        return MethodType.methodType(String.class, Object.class, Integer.TYPE);
    }

    /**
     * Cell 3. A call site of type (Object, Object)int. The (int) cast in the invokeExact call
     * makes the expected return type primitive int; a cast to Integer would not match.
     */
    private static int lengthOf(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd1\uc965\u5d81\u59e4\u5d9e\uc92f\u5da4\u59eb\u5d89\uc93e\u5d95\u59ca\u5d8b\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd6\uc972\u5da4", objectsToIntType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            // If the target's type drifted from objectsToIntType, site would already have refused
            // it while linking, so a type mismatch surfaces as a cached BootstrapMethodError.
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Integer.TYPE as the return type matches the primitive cast used by lengthOf.
     */
    private static MethodType objectsToIntType() {
        return MethodType.methodType(Integer.TYPE, Object.class, Object.class);
    }

    /**
     * Cell 4. A call site of type (Object)String. Other cells of the same type still link and
     * cache on their own.
     */
    private static String toStringValue(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd1\uc965\u5d9b\u59e4\u5d81\uc92e\u5d88\u59ca\u5d8b\uc967\u5dd3\u59b5\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5da2\u59e7\u5d87\uc93e\u5d8e\u59f1\u5dd6\uc972\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Shared by every one-argument helper that returns String: cells 4, 7, 16, 19, 22, 29, 32, 35,
     * 36 and 41.
     */
    private static MethodType objectToStringType() {
        return MethodType.methodType(String.class, Object.class);
    }

    /**
     * Cell 5. A call site with no arguments that returns OsKind. invokeExact is called with an
     * empty argument list, so the target type must be exactly ()OsKind.
     */
    private static OsKind osKind() {
        Linkage linkage = (Linkage) Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d86\uc901\u5da7\u59c9\u5dd1\uc965\u5d8a\u59e0\u5d99\uc914\u5dbe\u59d1\u5d94\uc92b\u5d88\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc972\u5da1\u59e1\u5d82\uc935\u5dca\u59f1\u5dcd\uc92f\u5d9f\u59fc\u5dcd\uc93a\u5d8a\u59e4\u5d84\uc935\u5dcd\u59e9\u5d82\uc934\u5d9e\u59e0\u5d9f\uc97a\u5dc2\u59b6\u5d97\uc91d\u5d84\u59be", noArgsToOsType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (OsKind) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * An empty Class array gives the empty parameter list. This type is shared by cells 5, 6, 20
     * and 21.
     */
    private static MethodType noArgsToOsType() {
        return MethodType.methodType(OsKind.class, new Class[0]);
    }

    /**
     * Cell 6. The same ()OsKind type as osKind, but a separate cell. Linking one of them leaves
     * the other unlinked, and an error cached in one does not reach the other.
     */
    private static OsKind osKindCheck() {
        Linkage linkage = (Linkage) Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d86\uc901\u5da7\u59c9\u5dd1\uc965\u5d8a\u59e0\u5d99\uc914\u5dbe\u59d1\u5d94\uc92b\u5d88\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc972\u5da1\u59e1\u5d82\uc935\u5dca\u59f1\u5dcd\uc92f\u5d9f\u59fc\u5dcd\uc93a\u5d8a\u59e4\u5d84\uc935\u5dcd\u59e9\u5d82\uc934\u5d9e\u59e0\u5d9f\uc97a\u5dc2\u59b6\u5d97\uc91d\u5d84\u59be", noArgsToOsType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (OsKind) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 7. Another (Object)String site. Its cell is filled only on the first call of this
     * particular helper.
     */
    private static String toPathString(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc92f\u5d82\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 8. A call site of type (Object, Object)StringBuilder. The result is cast to
     * StringBuilder, which fixes the exact return type.
     */
    private static StringBuilder appendFirst(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Shared by the two-argument StringBuilder helpers: cells 8 to 15, 23 to 28, 33, 34, 42 and
     * 43.
     */
    private static MethodType objectsToBuilderType() {
        return MethodType.methodType(StringBuilder.class, Object.class, Object.class);
    }

    /**
     * Cell 9. The same signature as appendFirst, in its own cell. A helper must never reuse
     * another's index, because keep would then return the other helper's call site, possibly with
     * a different name.
     */
    private static StringBuilder appendSecond(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 10. Both parameters are Object in the exact signature, so callers pass any reference
     * without casting, and only the return is cast.
     */
    private static StringBuilder appendThird(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(10, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 11. A lookup failure in cell 1 shows up here as the same cached LinkageError, copied
     * into this cell on the first call.
     */
    private static StringBuilder appendFourth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(11, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 12. A (Object, Object)StringBuilder site. The pass handler lets an exception from the
     * target reach the caller unchanged.
     */
    private static StringBuilder appendFifth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(12, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 13. Linking happens at most once per stored entry. Even when racing threads each run
     * site, keep stores only one result.
     */
    private static StringBuilder appendSixth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(13, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 14. A (Object, Object)StringBuilder site whose target is fixed after linking, because
     * this class never changes a CallSite's target.
     */
    private static StringBuilder appendSeventh(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(14, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 15. The last of the first run of StringBuilder cells. The run continues at cell 23.
     */
    private static StringBuilder appendEighth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(15, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 16. A call site of type (Object)String, sharing objectToStringType.
     */
    private static String gameDirectory(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d8b\uc929\u5dc3\u59e4\u5d99\uc934\u5d83\u59ed\u5d8c\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5daa\uc93a\u5d80\u59e0\u5da0\uc934\u5d89\u59e0\u5d81\uc967\u5dd3\u59e2\u5d88\uc92f\u5da9\u59ec\u5d9f\uc93e\u5d8e\u59f1\u5d82\uc929\u5d94\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc972\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(16, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 17. A call site of type (Object)GameModel. The GameModel cast belongs to the exact
     * signature and must agree with objectToGameModelType.
     */
    private static GameModel gameModel(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d8b\uc929\u5dc3\u59e4\u5d99\uc934\u5d83\u59ed\u5d8c\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5dac\uc90b\u5da4\u59c8\u5d82\uc93f\u5d88\u59e9\u5dd1\uc965\u5d8a\u59e0\u5d99\uc91c\u5d8c\u59e8\u5d88\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc93d\u5d9f\u59aa\u5d8c\uc92f\u5d82\u59eb\u5d85\uc93a\u5dc2\u59e8\u5d82\uc93f\u5d88\u59e9\u5dc2\uc91c\u5d8c\u59e8\u5d88\uc916\u5d82\u59e1\u5d88\uc937\u5dd6", objectToGameModelType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(17, null, e);
            }
        }
        try {
            return (GameModel) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Used by cells 17 and 30.
     */
    private static MethodType objectToGameModelType() {
        return MethodType.methodType(GameModel.class, Object.class);
    }

    /**
     * Cell 18. A call site of type (Object)APIModel. The APIModel cast in the call must agree with
     * objectToApiModelType.
     */
    private static APIModel apiModel(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc969\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d8b\uc929\u5dc2\u59e4\u5d99\uc934\u5d83\u59ed\u5d8c\uc974\u5d80\u59ea\u5d89\uc93e\u5d81\u59aa\u5dac\uc90b\u5da4\u59c8\u5d82\uc93f\u5d88\u59e9\u5dd6", objectToApiModelType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(18, null, e);
            }
        }
        try {
            return (APIModel) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Used by cells 18 and 31.
     */
    private static MethodType objectToApiModelType() {
        return MethodType.methodType(APIModel.class, Object.class);
    }

    /**
     * Cell 19. An (Object)String site, linked independently of the other String cells.
     */
    private static String pathString(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd1\uc965\u5d9b\u59e4\u5d81\uc92e\u5d88\u59ca\u5d8b\uc967\u5dd3\u59b5\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5da2\u59e7\u5d87\uc93e\u5d8e\u59f1\u5dd6\uc972\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(19, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 20. A ()OsKind site, the third of the four cells with this type.
     */
    private static OsKind osKind2() {
        Linkage linkage = (Linkage) Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d86\uc901\u5da7\u59c9\u5dd1\uc965\u5d8a\u59e0\u5d99\uc914\u5dbe\u59d1\u5d94\uc92b\u5d88\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc972\u5da1\u59e1\u5d82\uc935\u5dca\u59f1\u5dcd\uc92f\u5d9f\u59fc\u5dcd\uc93a\u5d8a\u59e4\u5d84\uc935\u5dcd\u59e9\u5d82\uc934\u5d9e\u59e0\u5d9f\uc97a\u5dc2\u59b6\u5d97\uc91d\u5d84\u59be", noArgsToOsType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(20, null, e);
            }
        }
        try {
            return (OsKind) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 21. A ()OsKind site. Like the others, it caches its own linking error rather than
     * sharing one.
     */
    private static OsKind osKind3() {
        Linkage linkage = (Linkage) Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d86\uc901\u5da7\u59c9\u5dd1\uc965\u5d8a\u59e0\u5d99\uc914\u5dbe\u59d1\u5d94\uc92b\u5d88\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc972\u5da1\u59e1\u5d82\uc935\u5dca\u59f1\u5dcd\uc92f\u5d9f\u59fc\u5dcd\uc93a\u5d8a\u59e4\u5d84\uc935\u5dcd\u59e9\u5d82\uc934\u5d9e\u59e0\u5d9f\uc97a\u5dc2\u59b6\u5d97\uc91d\u5d84\u59be", noArgsToOsType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(21, null, e);
            }
        }
        try {
            return (OsKind) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 22. An (Object)String site.
     */
    private static String toPathString2(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc92f\u5d82\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(22, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 23. Resumes the StringBuilder run, which goes up to cell 28.
     */
    private static StringBuilder appendNinth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(23, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 24. A (Object, Object)StringBuilder site.
     */
    private static StringBuilder appendTenth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(24, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 25. A (Object, Object)StringBuilder site whose cached error, if any, is rethrown on
     * every call.
     */
    private static StringBuilder appendEleventh(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(25, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 26. A (Object, Object)StringBuilder site.
     */
    private static StringBuilder appendTwelfth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(26, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 27. A (Object, Object)StringBuilder site.
     */
    private static StringBuilder appendThirteenth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(27, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 28. Ends the second StringBuilder run.
     */
    private static StringBuilder appendFourteenth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(28, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 29. An (Object)String site with the same type as gameDirectory but its own cell.
     */
    private static String gameDirectory2(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d8b\uc929\u5dc3\u59e4\u5d99\uc934\u5d83\u59ed\u5d8c\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5daa\uc93a\u5d80\u59e0\u5da0\uc934\u5d89\u59e0\u5d81\uc967\u5dd3\u59e2\u5d88\uc92f\u5da9\u59ec\u5d9f\uc93e\u5d8e\u59f1\u5d82\uc929\u5d94\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc972\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(29, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 30. An (Object)GameModel site, separate from cell 17.
     */
    private static GameModel gameModel2(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d8b\uc929\u5dc3\u59e4\u5d99\uc934\u5d83\u59ed\u5d8c\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5dac\uc90b\u5da4\u59c8\u5d82\uc93f\u5d88\u59e9\u5dd1\uc965\u5d8a\u59e0\u5d99\uc91c\u5d8c\u59e8\u5d88\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc93d\u5d9f\u59aa\u5d8c\uc92f\u5d82\u59eb\u5d85\uc93a\u5dc2\u59e8\u5d82\uc93f\u5d88\u59e9\u5dc2\uc91c\u5d8c\u59e8\u5d88\uc916\u5d82\u59e1\u5d88\uc937\u5dd6", objectToGameModelType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(30, null, e);
            }
        }
        try {
            return (GameModel) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 31. An (Object)APIModel site, separate from cell 18.
     */
    private static APIModel apiModel2(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc969\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d8b\uc929\u5dc2\u59e4\u5d99\uc934\u5d83\u59ed\u5d8c\uc974\u5d80\u59ea\u5d89\uc93e\u5d81\u59aa\u5dac\uc90b\u5da4\u59c8\u5d82\uc93f\u5d88\u59e9\u5dd6", objectToApiModelType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(31, null, e);
            }
        }
        try {
            return (APIModel) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 32. An (Object)String site.
     */
    private static String joinedName(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc92f\u5d82\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(32, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 33. A (Object, Object)StringBuilder site.
     */
    private static StringBuilder appendFifteenth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(33, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 34. A (Object, Object)StringBuilder site.
     */
    private static StringBuilder appendSixteenth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(34, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 35. An (Object)String site.
     */
    private static String filePath(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd1\uc965\u5d9b\u59e4\u5d81\uc92e\u5d88\u59ca\u5d8b\uc967\u5dd3\u59b5\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5da2\u59e7\u5d87\uc93e\u5d8e\u59f1\u5dd6\uc972\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(35, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 36. An (Object)String site, the last String cell before 41.
     */
    private static String absolutePath(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dab\uc932\u5d81\u59e0\u5dd1\uc965\u5d8a\u59e0\u5d99\uc91a\u5d8f\u59f6\u5d82\uc937\u5d98\u59f1\u5d88\uc90b\u5d8c\u59f1\u5d85\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(36, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 37. A call site of type (Object)boolean. The (boolean) cast makes the expected return
     * type primitive; a Boolean cast would not match.
     */
    private static boolean exists(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dab\uc932\u5d81\u59e0\u5dd1\uc965\u5d88\u59fd\u5d84\uc928\u5d99\u59f6\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5dc4\u59df", objectToBooleanType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(37, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Boolean.TYPE is primitive boolean. This type is shared by cells 37, 38, 39 and 56.
     */
    private static MethodType objectToBooleanType() {
        return MethodType.methodType(Boolean.TYPE, Object.class);
    }

    /**
     * Cell 38. The same (Object)boolean type as exists, in a separate cell.
     */
    private static boolean exists2(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dab\uc932\u5d81\u59e0\u5dd1\uc965\u5d88\u59fd\u5d84\uc928\u5d99\u59f6\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5dc4\u59df", objectToBooleanType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(38, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 39. An (Object)boolean site.
     */
    private static boolean exists3(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dab\uc932\u5d81\u59e0\u5dd1\uc965\u5d88\u59fd\u5d84\uc928\u5d99\u59f6\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5dc4\u59df", objectToBooleanType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(39, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 40. A call site of type (Object, Object)void.
     */
    private static void printLine(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dbd\uc929\u5d84\u59eb\u5d99\uc908\u5d99\u59f7\u5d88\uc93a\u5d80\u59b9\u5dd3\uc92b\u5d9f\u59ec\u5d83\uc92f\u5d81\u59eb\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be\u5dc4\uc90d", objectsToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(40, null, e);
            }
        }
        // invokeExact is used as a statement, so the call's static return type is void. It matches
        // only because objectsToVoidType returns void.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Used by cells 40, 48, 49 and 54.
     */
    private static MethodType objectsToVoidType() {
        return MethodType.methodType(Void.TYPE, Object.class, Object.class);
    }

    /**
     * Cell 41. An (Object)String site.
     */
    private static String builderToString(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc92f\u5d82\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960", objectToStringType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(41, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 42. A (Object, Object)StringBuilder site.
     */
    private static StringBuilder appendSeventeenth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(42, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 43. The last StringBuilder cell.
     */
    private static StringBuilder appendEighteenth(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(43);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", objectsToBuilderType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(43, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 44. A call site of type (Object)void, called as a statement so that its void return
     * matches.
     */
    private static void runTask(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(44);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5dbe\uc92c\u5d84\u59eb\u5d8a\uc90e\u5d99\u59ec\u5d81\uc932\u5d99\u59ec\u5d88\uc928\u5dd1\u59bb\u5d84\uc935\u5d9b\u59ea\u5d86\uc93e\u5da1\u59e4\u5d99\uc93e\u5d9f\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbf\uc92e\u5d83\u59eb\u5d8c\uc939\u5d81\u59e0\u5dd6\uc972\u5dbb", objectToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(44, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Primitive void return with one Object parameter, shared by cells 44, 45, 47, 50 and 55.
     */
    private static MethodType objectToVoidType() {
        return MethodType.methodType(Void.TYPE, Object.class);
    }

    /**
     * Cell 45. An (Object)void site.
     */
    private static void startDownload(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(45);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d9f\uc93c\u5da3\u59d6\u5dd1\uc965\u5d9e\u59f1\u5d8c\uc929\u5d99\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc972\u5dbb", objectToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(45, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 46. A call site of type (Object)JProgressBar. The cast must agree with
     * objectToProgressBarType.
     */
    private static JProgressBar progressBar(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(46);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96c\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc90b\u5d9f\u59ea\u5d8a\uc929\u5d88\u59f6\u5d9e\uc919\u5d8c\u59f7\u5dd6", objectToProgressBarType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(46, null, e);
            }
        }
        try {
            return (JProgressBar) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Used only by cell 46.
     */
    private static MethodType objectToProgressBarType() {
        return MethodType.methodType(JProgressBar.class, Object.class);
    }

    /**
     * Cell 47. An (Object)void site, separate from cell 44 despite the same type.
     */
    private static void runTask2(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(47);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5dbe\uc92c\u5d84\u59eb\u5d8a\uc90e\u5d99\u59ec\u5d81\uc932\u5d99\u59ec\u5d88\uc928\u5dd1\u59bb\u5d84\uc935\u5d9b\u59ea\u5d86\uc93e\u5da1\u59e4\u5d99\uc93e\u5d9f\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbf\uc92e\u5d83\u59eb\u5d8c\uc939\u5d81\u59e0\u5dd6\uc972\u5dbb", objectToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(47, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 48. An (Object, Object)void site.
     */
    private static void printLine2(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(48);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dbd\uc929\u5d84\u59eb\u5d99\uc908\u5d99\u59f7\u5d88\uc93a\u5d80\u59b9\u5dd3\uc92b\u5d9f\u59ec\u5d83\uc92f\u5d81\u59eb\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be\u5dc4\uc90d", objectsToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(48, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 49. An (Object, Object)void site.
     */
    private static void printLine3(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(49);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dbd\uc929\u5d84\u59eb\u5d99\uc908\u5d99\u59f7\u5d88\uc93a\u5d80\u59b9\u5dd3\uc92b\u5d9f\u59ec\u5d83\uc92f\u5d81\u59eb\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be\u5dc4\uc90d", objectsToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(49, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 50. An (Object)void site.
     */
    private static void runTask3(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(50);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5dbe\uc92c\u5d84\u59eb\u5d8a\uc90e\u5d99\u59ec\u5d81\uc932\u5d99\u59ec\u5d88\uc928\u5dd1\u59bb\u5d84\uc935\u5d9b\u59ea\u5d86\uc93e\u5da1\u59e4\u5d99\uc93e\u5d9f\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbf\uc92e\u5d83\u59eb\u5d8c\uc939\u5d81\u59e0\u5dd6\uc972\u5dbb", objectToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(50, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 51. A call site of type (Object, Object, Object)void, the only three-argument helper.
     */
    private static void unpackArchive(Object obj, Object obj2, Object obj3) {
        Linkage linkage = (Linkage) Linkage.cells.get(51);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d82\uc929\u5d8a\u59ab\u5d9f\uc93a\u5d98\u59f6\u5d8e\uc933\u5d84\u59e2\u5dc3\uc931\u5d8c\u59f7\u5d8e\uc933\u5d84\u59f3\u5d88\uc937\u5d84\u59e7\u5dc3\uc91a\u5d9f\u59e6\u5d85\uc932\u5d9b\u59e0\u5d9f\uc967\u5dd3\u59e0\u5d95\uc92f\u5d9f\u59e4\u5d8e\uc92f\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d84\u59ea\u5dc2\uc91d\u5d84\u59e9\u5d88\uc960\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d84\uc934\u5dc2\u59c3\u5d84\uc937\u5d88\u59be\u5dc4\uc90d", objectsToObjectVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(51, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2, obj3);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Three Object parameters and a void return, used only by cell 51.
     */
    private static MethodType objectsToObjectVoidType() {
        return MethodType.methodType(Void.TYPE, Object.class, Object.class, Object.class);
    }

    /**
     * Cell 52. A call site of type (Object, Object)Archiver. The Archiver cast must agree with
     * objectsToArchiverType.
     */
    private static Archiver createArchiver(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(52);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d82\uc929\u5d8a\u59ab\u5d9f\uc93a\u5d98\u59f6\u5d8e\uc933\u5d84\u59e2\u5dc3\uc931\u5d8c\u59f7\u5d8e\uc933\u5d84\u59f3\u5d88\uc937\u5d84\u59e7\u5dc3\uc91a\u5d9f\u59e6\u5d85\uc932\u5d9b\u59e0\u5d9f\uc91d\u5d8c\u59e6\u5d99\uc934\u5d9f\u59fc\u5dd1\uc965\u5d8e\u59f7\u5d88\uc93a\u5d99\u59e0\u5dac\uc929\u5d8e\u59ed\u5d84\uc92d\u5d88\u59f7\u5dd1\uc965\u5ddd\u59b9\u5dd3\uc973\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960\u5dc4\u59c9\u5d82\uc929\u5d8a\u59aa\u5d9f\uc93a\u5d98\u59f6\u5d8e\uc933\u5d84\u59e2\u5dc2\uc931\u5d8c\u59f7\u5d8e\uc933\u5d84\u59f3\u5d88\uc937\u5d84\u59e7\u5dc2\uc91a\u5d9f\u59e6\u5d85\uc932\u5d9b\u59e0\u5d9f\uc960", objectsToArchiverType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(52, null, e);
            }
        }
        try {
            return (Archiver) ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Used only by cell 52.
     */
    private static MethodType objectsToArchiverType() {
        return MethodType.methodType(Archiver.class, Object.class, Object.class);
    }

    /**
     * Cell 53. A call site of type (Object)File.
     */
    private static File parentFile(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(53);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dab\uc932\u5d81\u59e0\u5dd1\uc965\u5d8a\u59e0\u5d99\uc90b\u5d8c\u59f7\u5d88\uc935\u5d99\u59c3\u5d84\uc937\u5d88\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc972\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d84\uc934\u5dc2\u59c3\u5d84\uc937\u5d88\u59be", objectToFileType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(53, null, e);
            }
        }
        try {
            return (File) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Used only by cell 53.
     */
    private static MethodType objectToFileType() {
        return MethodType.methodType(File.class, Object.class);
    }

    /**
     * Cell 54. An (Object, Object)void site.
     */
    private static void printLine4(Object obj, Object obj2) {
        Linkage linkage = (Linkage) Linkage.cells.get(54);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dbd\uc929\u5d84\u59eb\u5d99\uc908\u5d99\u59f7\u5d88\uc93a\u5d80\u59b9\u5dd3\uc92b\u5d9f\u59ec\u5d83\uc92f\u5d81\u59eb\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be\u5dc4\uc90d", objectsToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(54, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 55. An (Object)void site.
     */
    private static void runTask4(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(55);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5dbe\uc92c\u5d84\u59eb\u5d8a\uc90e\u5d99\u59ec\u5d81\uc932\u5d99\u59ec\u5d88\uc928\u5dd1\u59bb\u5d84\uc935\u5d9b\u59ea\u5d86\uc93e\u5da1\u59e4\u5d99\uc93e\u5d9f\u59b9\u5dd3\uc96b\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbf\uc92e\u5d83\u59eb\u5d8c\uc939\u5d81\u59e0\u5dd6\uc972\u5dbb", objectToVoidType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(55, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 56. An (Object)boolean site. Index 56 is the last one the 57-cell array allows.
     */
    private static boolean deleteFile(Object obj) {
        Linkage linkage = (Linkage) Linkage.cells.get(56);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dab\uc932\u5d81\u59e0\u5dd1\uc965\u5d89\u59e0\u5d81\uc93e\u5d99\u59e0\u5dd1\uc965\u5ddc\u59b9\u5dd3\uc973\u5dc4\u59df", objectToBooleanType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(56, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }
}
