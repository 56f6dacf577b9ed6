/*
 * Reads, extracts, adds and removes entries in zip archives: single-entry reads use java.util.zip,
 * while extraction and edits go through zip4j, and extraction first checks that every entry
 * resolves inside the target folder. The private site$N helpers link each call target lazily
 * through one bootstrap handle from handle$0, passing a lookup, a string and an expected
 * MethodType, then invoke the linked CallSite's target with their own arguments. Each helper and
 * handle$0 owns one slot of the shared Linkage.cells array, which keeps the first outcome, success
 * or error, for the life of the class. Later calls reuse that outcome: they either invoke the
 * cached target or rethrow the stored error, with no retry.
 */
package jaltebex;

import java.io.File;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.input.BoundedInputStream$SqlDateTypeAdapter$1;

/**
 * All members are static and no instance fields exist, so the public constructor produces an
 * object with no behaviour of its own.
 */
public class ZipUtils {

    /**
     * Returns a stream over the first entry whose full stored name equals filename exactly, case
     * included, so a nested entry needs its folder path, such as "dir/a.txt". Returns null when
     * nothing matches. On success the ZipFile is left open because the returned stream reads
     * through it, so the caller must keep it usable while reading.
     */
    public static InputStream getFileStream(File zip, String filename) throws Exception {
        // Constructed before the try: if the file cannot be opened as a zip, this throws and there
        // is nothing to close yet.
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // A null filename never matches, because equals(null) is false, so the scan runs
                // to the end and the method returns null. With duplicate names, the earliest entry
                // in the enumeration wins.
                if (entry.getName().equals(filename)) {
                    // Returning here skips both close calls, which is what keeps the returned
                    // stream readable.
                    return zipFile.getInputStream(entry);
                }
            }
        } catch (Exception e) {
            // Closes before rethrowing so a failed scan does not leave the archive open. If close
            // itself throws, that exception replaces the original one.
            zipFile.close();
            throw e;
        }
        // Reached only after every entry has been checked without a match, including when the
        // archive has no entries. The archive is closed, as no stream is handed out.
        zipFile.close();
        return null;
    }

    /**
     * Validation must finish before extractAll starts, so an archive with even one escaping entry
     * writes nothing at all rather than part of its contents.
     */
    public static void unpackArchive(File theFile, File targetFolder) throws Exception {
        net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(theFile);
        // The absolute path is also the base used for the containment check, so both steps agree
        // on where "inside" is.
        String destination = targetFolder.getAbsolutePath();
        checkEntriesInside(zipFile, destination);
        zipFile.extractAll(destination);
    }

    /**
     * Throws a zip4j ZipException naming the first entry whose resolved path leaves destination.
     * For example, with destination /tmp/out, the entry "../evil.txt" resolves to /tmp/evil.txt
     * and is rejected, while "a/b.txt" resolves to /tmp/out/a/b.txt and passes.
     */
    private static void checkEntriesInside(net.lingala.zip4j.core.ZipFile zipFile, String destination) throws Exception {
        java.util.List headers = zipFile.getFileHeaders();
        // A null header list means there is nothing to check, so the method returns and extraction
        // proceeds.
        if (headers == null) {
            return;
        }
        // Canonicalising the base resolves "." and ".." and any symbolic links in the path, so
        // both sides of the comparison use the same real form. It can throw an IOException, which
        // propagates to unpackArchive before anything is extracted.
        File base = new File(destination).getCanonicalFile();
        for (Object header : headers) {
            String name = ((FileHeader) header).getFileName();
            // The entry name is joined to the base and then canonicalised, which collapses any
            // ".." segments it contains before the comparison.
            File target = new File(base, name).getCanonicalFile();
            // Path.startsWith compares whole name elements, not characters, so /tmp/outside is not
            // treated as lying under /tmp/out the way a plain string prefix test would treat it.
            if (!target.toPath().startsWith(base.toPath())) {
                throw new ZipException("Entry is outside of the target folder: " + name);
            }
        }
    }

    /**
     * Public no-argument constructor; the class's methods need no instance.
     */
    public ZipUtils() {
    }

    /**
     * Adds data read from the stream under the given name inside folderName. The parameters must
     * be set before addStream is called, because that call reads them.
     */
    public static void addFileExternalStreamInputZip(File zip, InputStream in, String filename, String folderName) throws ZipException {
        // The archive is opened by path here, and the stream is written into it only when
        // addStream runs.
        net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(zip);
        ZipParameters zipParams = new ZipParameters();
        zipParams.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        zipParams.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
        // Marks the source as a stream rather than a file on disk. zip4j then has no file name to
        // take, so the entry name set on the next line is required.
        zipParams.setSourceExternalStream(true);
        zipParams.setFileNameInZip(filename);
        // The entry is stored under folderName as a prefix to filename inside the archive.
        zipParams.setRootFolderInZip(folderName);
        // Reads from the stream but does not close it; the caller still owns it. Failures surface
        // as zip4j ZipException.
        zipFile.addStream(in, zipParams);
    }

    /**
     * Adds fileToAdd inside folderName. Parameters are set before addFile, which reads them.
     */
    public static void addFileInZip(File zipFile, File fileToAdd, String folderName) throws ZipException {
        // Opens the archive by path; changes are written by addFile below.
        net.lingala.zip4j.core.ZipFile zip = new net.lingala.zip4j.core.ZipFile(zipFile);
        ZipParameters zipParams = new ZipParameters();

        // Deflate at normal level, the same settings as the stream variant above.
        zipParams.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        zipParams.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

        // The added file keeps its own name, placed under folderName inside the archive.
        zipParams.setRootFolderInZip(folderName);

        // zip4j reads fileToAdd from disk during this call, so the file must exist and be readable
        // at that point.
        zip.addFile(fileToAdd, zipParams);
    }

    /**
     * Removes one entry from the archive on disk and throws a zip4j ZipException if it cannot be
     * removed.
     */
    public static void removeFileInZip(File zipFile, String nameToRemove, String folderName) throws ZipException {
        net.lingala.zip4j.core.ZipFile zip = new net.lingala.zip4j.core.ZipFile(zipFile);
        ZipParameters zipParams = new ZipParameters();

        zipParams.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        zipParams.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

        zipParams.setRootFolderInZip(folderName);

        // zip4j locates the entry using nameToRemove alone, so the caller must pass the name
        // exactly as it is stored in the archive.
        zip.removeFile(nameToRemove);
    }

    // Each site$N method resolves its call once through the bootstrap handle and caches it in a cell.
    private static Enumeration site$0(Object p0) {
        // Cell 0 belongs to this site. A null value means no thread has linked it yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // If two threads arrive here together, both may call Linkage.site, but keep stores
                // only the first result and hands that same entry back to both. The expected type
                // passed last is what Linkage.site compares against the target's type.
                linked = Linkage.keep(0,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc92e\u5d99\u59ec\u5d81\uc975\u5d97\u59ec\u5d9d\uc975\u5db7\u59ec\u5d9d\uc91d\u5d84\u59e9\u5d88\uc967\u5dd3\u59e0\u5d83\uc92f\u5d9f\u59ec\u5d88\uc928\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5dc4\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59f0\u5d99\uc932\u5d81\u59aa\u5da8\uc935\u5d98\u59e8\u5d88\uc929\u5d8c\u59f1\u5d84\uc934\u5d83\u59be",
                        type$1()), null);
            } catch (LinkageError error) {
                // Stores the linkage failure so that every later call rethrows it from get()
                // instead of trying to link again. BootstrapMethodError is a LinkageError, so
                // failures wrapped by Linkage.site are caught here too.
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the call's static type to match the target exactly. Here the Object
        // argument and the Enumeration cast give (Object)Enumeration, which is type$1; changing
        // either one throws WrongMethodTypeException.
        try {
            return (Enumeration) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, checked or not. Writing "throw" lets the
            // compiler accept that this branch returns no value.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the bootstrap method once and caches it in cell 1. Every site$N calls this method
     * first and gets back the same MethodHandle, or the same stored error.
     */
    private static MethodHandle handle$0() {
        // Cell 1 is reserved for the bootstrap handle; the site$N helpers use cells 0 and 2 to 22.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic requires a static method with exactly type$0, three Object parameters
                // returning Object. Any other signature fails with NoSuchMethodException.
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are checked exceptions, so failure converts them into a
                // matching LinkageError that the cell can store.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the stored LinkageError if the lookup failed, so every site fails the same way
        // once the bootstrap cannot be found.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: it receives the lookup, the string and the expected MethodType from
     * Linkage.site as three Objects and returns an Object that must turn out to be a CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Expected target type for site$0; it must match both the check in Linkage.site and the shape
     * of the invokeExact call.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Enumeration.class, parameters);
    }

    /**
     * Same linking pattern as site$0, using cell 2 and expecting a (Object)boolean target.
     */
    private static boolean site$1(Object p0) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc92e\u5d99\u59ec\u5d81\uc975\u5da8\u59eb\u5d98\uc936\u5d88\u59f7\u5d8c\uc92f\u5d84\u59ea\u5d83\uc967\u5dd3\u59ed\u5d8c\uc928\u5da0\u59ea\u5d9f\uc93e\u5da8\u59e9\u5d88\uc936\u5d88\u59eb\u5d99\uc928\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5dc4\uc901",
                        type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // Casting to the primitive boolean, not Boolean, makes the call type (Object)boolean,
            // which invokeExact needs to match type$2.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Target type for site$1: a single Object argument returning a primitive boolean.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same pattern using cell 3. Its target returns Object, so any result passes through without
     * conversion.
     */
    private static Object site$2(Object p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc92e\u5d99\u59ec\u5d81\uc975\u5da8\u59eb\u5d98\uc936\u5d88\u59f7\u5d8c\uc92f\u5d84\u59ea\u5d83\uc967\u5dd3\u59eb\u5d88\uc923\u5d99\u59c0\u5d81\uc93e\u5d80\u59e0\u5d83\uc92f\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5dc4\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5da2\uc939\u5d87\u59e0\u5d8e\uc92f\u5dd6",
                        type$3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // The (Object) cast is required: without it the call would be typed with a different
            // return and invokeExact would reject it.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type$3() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Two-argument variant using cell 4. Both arguments are passed as Object, matching type$4.
     */
    private static boolean site$3(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd1\uc965\u5d8e\u59ea\u5d83\uc92f\u5d8c\u59ec\u5d83\uc928\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59c6\u5d85\uc93a\u5d9f\u59d6\u5d88\uc92a\u5d98\u59e0\u5d83\uc938\u5d88\u59be\u5dc4\uc901",
                        type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Target type for site$3: two Object arguments returning a primitive boolean.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Uses cell 5. site$7 declares the same (Object)String type but links through its own cell.
     */
    private static String site$4(Object p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc92e\u5d99\u59ec\u5d81\uc975\u5d97\u59ec\u5d9d\uc975\u5db7\u59ec\u5d9d\uc91e\u5d83\u59f1\u5d9f\uc922\u5dd1\u59bb\u5d8a\uc93e\u5d99\u59cb\u5d8c\uc936\u5d88\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc972\u5da1\u59ef\u5d8c\uc92d\u5d8c\u59aa\u5d81\uc93a\u5d83\u59e2\u5dc2\uc908\u5d99\u59f7\u5d84\uc935\u5d8a\u59be",
                        type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)String, shared by site$4 and site$7. Each of them still checks its own linked target
     * against it.
     */
    private static MethodType type$5() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses cell 6 and returns the target's InputStream as is.
     */
    private static InputStream site$5(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc92e\u5d99\u59ec\u5d81\uc975\u5d97\u59ec\u5d9d\uc975\u5db7\u59ec\u5d9d\uc91d\u5d84\u59e9\u5d88\uc967\u5dd3\u59e2\u5d88\uc92f\u5da4\u59eb\u5d9d\uc92e\u5d99\u59d6\u5d99\uc929\u5d88\u59e4\u5d80\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc92e\u5d99\u59ec\u5d81\uc974\u5d97\u59ec\u5d9d\uc974\u5db7\u59ec\u5d9d\uc91e\u5d83\u59f1\u5d9f\uc922\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d84\u59ea\u5dc2\uc912\u5d83\u59f5\u5d98\uc92f\u5dbe\u59f1\u5d9f\uc93e\u5d8c\u59e8\u5dd6",
                        type$6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (InputStream) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Target type for site$5: two Object arguments returning an InputStream.
     */
    private static MethodType type$6() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(InputStream.class, parameters);
    }

    /**
     * Void two-argument variant using cell 7. The invokeExact call has no cast, so its return type
     * is void, which matches type$7.
     */
    private static void site$6(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d8e\u59ea\u5d9f\uc93e\u5dc3\u59df\u5d84\uc92b\u5dab\u59ec\u5d81\uc93e\u5dd1\u59bb\u5d88\uc923\u5d99\u59f7\u5d8c\uc938\u5d99\u59c4\u5d81\uc937\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960\u5dc4\u59d3",
                        type$7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Void target type with two Object arguments, shared by site$6, site$11, site$12, site$16,
     * site$20 and site$21.
     */
    private static MethodType type$7() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses cell 8 with the same (Object)String type as site$4.
     */
    private static String site$7(Object p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc932\u5d82\u59ab\u5dab\uc932\u5d81\u59e0\u5dd1\uc965\u5d8a\u59e0\u5d99\uc91a\u5d8f\u59f6\u5d82\uc937\u5d98\u59f1\u5d88\uc90b\u5d8c\u59f1\u5d85\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960",
                        type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 9. The int parameter stays primitive so the call type is (Object,int)void, as
     * type$8 requires; boxing it would break invokeExact.
     */
    private static void site$8(Object p0, int p1) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dae\u59ea\u5d80\uc92b\u5d9f\u59e0\u5d9e\uc928\u5d84\u59ea\u5d83\uc916\u5d88\u59f1\u5d85\uc934\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc912\u5dc4\u59d3",
                        type$8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by site$8, site$9, site$14, site$15, site$18 and site$19. Each of these keeps its own
     * cell, so each is linked separately even when the types agree.
     */
    private static MethodType type$8() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses cell 10 with the same (Object,int)void type as site$8.
     */
    private static void site$9(Object p0, int p1) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dae\u59ea\u5d80\uc92b\u5d9f\u59e0\u5d9e\uc928\u5d84\u59ea\u5d83\uc917\u5d88\u59f3\u5d88\uc937\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da4\uc972\u5dbb",
                        type$8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 11. The boolean argument must stay primitive to match type$9.
     */
    private static void site$10(Object p0, boolean p1) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dbe\u59ea\u5d98\uc929\u5d8e\u59e0\u5da8\uc923\u5d99\u59e0\u5d9f\uc935\u5d8c\u59e9\u5dbe\uc92f\u5d9f\u59e0\u5d8c\uc936\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5db7\uc972\u5dbb",
                        type$9()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Target type for site$10: an Object and a primitive boolean, returning void.
     */
    private static MethodType type$9() {
        Class<?>[] parameters = {Object.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses cell 12 with the two-Object void type.
     */
    private static void site$11(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dab\u59ec\u5d81\uc93e\u5da3\u59e4\u5d80\uc93e\u5da4\u59eb\u5db7\uc932\u5d9d\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5dbb",
                        type$7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 13 with the two-Object void type.
     */
    private static void site$12(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dbf\u59ea\u5d82\uc92f\u5dab\u59ea\u5d81\uc93f\u5d88\u59f7\u5da4\uc935\u5db7\u59ec\u5d9d\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd6\uc972\u5dbb",
                        type$7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Three-argument void variant using cell 14.
     */
    private static void site$13(Object p0, Object p1, Object p2) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d8e\u59ea\u5d9f\uc93e\u5dc3\u59df\u5d84\uc92b\u5dab\u59ec\u5d81\uc93e\u5dd1\u59bb\u5d8c\uc93f\u5d89\u59d6\u5d99\uc929\u5d88\u59e4\u5d80\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc932\u5d82\u59aa\u5da4\uc935\u5d9d\u59f0\u5d99\uc908\u5d99\u59f7\u5d88\uc93a\u5d80\u59be\u5da1\uc935\u5d88\u59f1\u5dc2\uc937\u5d84\u59eb\u5d8a\uc93a\u5d81\u59e4\u5dc2\uc921\u5d84\u59f5\u5dd9\uc931\u5dc2\u59e8\u5d82\uc93f\u5d88\u59e9\u5dc2\uc901\u5d84\u59f5\u5dbd\uc93a\u5d9f\u59e4\u5d80\uc93e\u5d99\u59e0\u5d9f\uc928\u5dd6\u59ac\u5dbb",
                        type$10()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Void target type with three Object arguments, shared by site$13 and site$17.
     */
    private static MethodType type$10() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses cell 15 with the (Object,int)void type.
     */
    private static void site$14(Object p0, int p1) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dae\u59ea\u5d80\uc92b\u5d9f\u59e0\u5d9e\uc928\u5d84\u59ea\u5d83\uc916\u5d88\u59f1\u5d85\uc934\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc912\u5dc4\u59d3",
                        type$8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 16 with the (Object,int)void type.
     */
    private static void site$15(Object p0, int p1) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dae\u59ea\u5d80\uc92b\u5d9f\u59e0\u5d9e\uc928\u5d84\u59ea\u5d83\uc917\u5d88\u59f3\u5d88\uc937\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da4\uc972\u5dbb",
                        type$8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 17 with the two-Object void type.
     */
    private static void site$16(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dbf\u59ea\u5d82\uc92f\u5dab\u59ea\u5d81\uc93f\u5d88\u59f7\u5da4\uc935\u5db7\u59ec\u5d9d\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd6\uc972\u5dbb",
                        type$7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Three-argument void variant using cell 18.
     */
    private static void site$17(Object p0, Object p1, Object p2) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d8e\u59ea\u5d9f\uc93e\u5dc3\u59df\u5d84\uc92b\u5dab\u59ec\u5d81\uc93e\u5dd1\u59bb\u5d8c\uc93f\u5d89\u59c3\u5d84\uc937\u5d88\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59ec\u5d82\uc974\u5dab\u59ec\u5d81\uc93e\u5dd6\u59c9\u5d83\uc93e\u5d99\u59aa\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59aa\u5d97\uc932\u5d9d\u59b1\u5d87\uc974\u5d80\u59ea\u5d89\uc93e\u5d81\u59aa\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc960\u5dc4\u59d3",
                        type$10()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 19 with the (Object,int)void type.
     */
    private static void site$18(Object p0, int p1) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dae\u59ea\u5d80\uc92b\u5d9f\u59e0\u5d9e\uc928\u5d84\u59ea\u5d83\uc916\u5d88\u59f1\u5d85\uc934\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc912\u5dc4\u59d3",
                        type$8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 20 with the (Object,int)void type.
     */
    private static void site$19(Object p0, int p1) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dae\u59ea\u5d80\uc92b\u5d9f\u59e0\u5d9e\uc928\u5d84\u59ea\u5d83\uc917\u5d88\u59f3\u5d88\uc937\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da4\uc972\u5dbb",
                        type$8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 21 with the two-Object void type.
     */
    private static void site$20(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d80\u59ea\u5d89\uc93e\u5d81\u59ab\u5db7\uc932\u5d9d\u59d5\u5d8c\uc929\u5d8c\u59e8\u5d88\uc92f\u5d88\u59f7\u5d9e\uc967\u5dd3\u59f6\u5d88\uc92f\u5dbf\u59ea\u5d82\uc92f\u5dab\u59ea\u5d81\uc93f\u5d88\u59f7\u5da4\uc935\u5db7\u59ec\u5d9d\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59c9\u5d87\uc93a\u5d9b\u59e4\u5dc2\uc937\u5d8c\u59eb\u5d8a\uc974\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5dd6\uc972\u5dbb",
                        type$7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 22, the last slot, which matches the array size of 23.
     */
    private static void site$21(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(handle$0(), MethodHandles.lookup(),
                        "\u5d83\uc93e\u5d99\u59ab\u5d81\uc932\u5d83\u59e2\u5d8c\uc937\u5d8c\u59ab\u5d97\uc932\u5d9d\u59b1\u5d87\uc975\u5d8e\u59ea\u5d9f\uc93e\u5dc3\u59df\u5d84\uc92b\u5dab\u59ec\u5d81\uc93e\u5dd1\u59bb\u5d9f\uc93e\u5d80\u59ea\u5d9b\uc93e\u5dab\u59ec\u5d81\uc93e\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960\u5dc4\u59d3",
                        type$7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Immutable record of one linking attempt. A successful attempt stores a value with a null
     * error; a failed one stores a null value with the error, which get() rethrows on every call.
     */
    private static final class Linkage {

        /**
         * The linked object: a CallSite for site cells, a MethodHandle for cell 1. It is null when
         * linking failed.
         */
        final Object value;
        /**
         * Non-null only for failed attempts, and it takes precedence over value in get().
         */
        final LinkageError error;
        /**
         * One slot per cached item: 0 for site$0, 1 for the bootstrap handle, and N+1 for site$N
         * where N is 1 to 21. Atomic slots let threads race to fill a slot without locking.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(23);

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new entry only if the slot is still empty. Reading the slot
         * back returns whatever won, so a thread that lost the race uses the other thread's result
         * and discards its own.
         */
        static Linkage keep(int cellNumber, Object value, LinkageError error) {
            cells.compareAndSet(cellNumber, null, new Linkage(value, error));
            return cells.get(cellNumber);
        }

        /**
         * Throws the same stored error object each time, so repeated failures share one stack
         * trace.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with (lookup, string, type) and checks that it returns a CallSite
         * whose target type equals args[2], the expected MethodType. For example, site$1 expects
         * (Object)boolean, and a target of (Object)Boolean would be rejected.
         */
        static Object site(MethodHandle handle, Object... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    // ClassCastException and WrongMethodTypeException are not Errors, so the catch
                    // below wraps them in BootstrapMethodError, which the callers catch as a
                    // LinkageError.
                    throw new ClassCastException();
                } else if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error ex) {
                throw ex;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a handle whose first parameter is MethodHandles.Lookup and which takes at least
         * two parameters. It invokes the handle with args and converts the result to the class in
         * args[2] through an identity handle.
         */
        static Object constant(MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() < 2
                        || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke, unlike invokeExact, adapts the Object result to the identity handle's
                // type, so a wrong type or an unboxing failure ends up as a BootstrapMethodError.
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(handle.invokeWithArguments(args));
            } catch (Error ex) {
                throw ex;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the matching LinkageError subtype. For example,
         * NoSuchMethodException("m") with no cause becomes NoSuchMethodError("m") whose cause is
         * that exception.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            // If the reflective call already failed with a LinkageError underneath, that error is
            // returned as is, rather than wrapped.
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            // IncompatibleClassChangeError is the default for any other
            // ReflectiveOperationException; the checks below replace it for the three specific
            // kinds.
            LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                result = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(cause.getMessage());
            }
            // Safe to call once here because each error was built with only a message, which
            // leaves its cause unset. It records the deepest known cause, or the exception itself
            // when there is none.
            result.initCause(cause.getCause() == null ? cause : cause.getCause());
            return result;
        }

        /**
         * Erasure turns the cast into a no-op, so any throwable, checked or not, is rethrown
         * unchanged without being declared. The RuntimeException return type is never produced; it
         * only lets callers write "throw Linkage.pass(t)".
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
