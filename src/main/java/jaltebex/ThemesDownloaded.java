/*
 * Writes a fixed completion message into a label when run, fetching the owner's window with
 * ThemesUpdate.getWindow and its label with BootstrapWindow.getLabel. Beside run, the private
 * static helpers emit, findLabel and findModel link call sites lazily through one bootstrap handle
 * and call their targets with invokeExact. Linkage.cells holds those three sites plus the
 * bootstrap handle in four slots. The first entry stored in a slot, success or error, is the one
 * every later call and thread uses.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JLabel;

import org.apache.commons.io.input.BoundedInputStream$SqlDateTypeAdapter$1;

/**
 * Runnable that writes a fixed completion text into a label reached from the owner.
 */
class ThemesDownloaded implements Runnable {
    /**
     * Read on every run, so running the same instance twice looks up the window and label afresh
     * each time.
     */
    final ThemesUpdate owner;

    ThemesDownloaded(ThemesUpdate owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Overwrites the label's current text; the window and label are fetched again on each call
        // rather than kept.
        BootstrapWindow.getLabel(ThemesUpdate.getWindow(this.owner)).setText("Téléchargement terminé");
    }

    /**
     * Slot 0 holds this call site; the target must have type (Object, Object) void, since site
     * compares it with emitType and rejects a mismatch.
     */
    private static void emit(Object receiver, Object argument) {
        // Non-null means linking already happened, whether it succeeded or failed, and that entry
        // is used as it is.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd1\u59bb\u5d9e\uc93e\u5d99\u59d1\u5d88\uc923\u5d99\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5dbb", emitType());
                // If another thread stored slot 0 first, keep returns that thread's entry, so both
                // threads end up with the same call site.
                linked = Linkage.keep(0, site, null);
            } catch (LinkageError error) {
                // Once stored, this error is rethrown by get on every later call, so linking is
                // never retried.
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            CallSite callSite = (CallSite)linked.get();
            MethodHandle handle = callSite.getTarget();
            // The statement form gives the exact call type (Object, Object) void; a target of any
            // other type would throw WrongMethodTypeException.
            handle.invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged; pass only exists so the compiler
            // accepts rethrowing a checked Throwable here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches the handle to the static _4LFI on BoundedInputStream$SqlDateTypeAdapter$1,
     * shared by emit, findLabel and findModel.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The lookup succeeds only if the method has exactly the type (Object, Object,
                // Object) Object from bootstrapType.
                MethodHandle handle = MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", bootstrapType());
                linked = Linkage.keep(1, handle, null);
            } catch (ReflectiveOperationException error) {
                // failure maps the checked reflective exception to a LinkageError so it fits the
                // error field and can be rethrown unchecked.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        Class[] parameters = new Class[]{Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType emitType() {
        Class[] parameters = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static JLabel findLabel(Object receiver) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Linking passes the lookup, the string constant and labelType to the bootstrap;
                // labelType is then the type site requires of the target.
                Object site = Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96b\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd6", labelType());
                linked = Linkage.keep(2, site, null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            CallSite callSite = (CallSite)linked.get();
            MethodHandle handle = callSite.getTarget();
            // Casting to JLabel makes the exact call's return type JLabel, so it matches the
            // target type (Object) JLabel.
            return (JLabel)handle.invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType labelType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(JLabel.class, parameters);
    }

    /**
     * Mirrors findLabel with slot 3 and modelType, so the target must take one Object and return
     * BootstrapWindow.
     */
    private static BootstrapWindow findModel(Object receiver) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                Object site = Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d87\uc90a\u5db5\u59c3\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96a\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc931\u5dbc\u59dd\u5dab\uc960\u5dc4\u59c9\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59aa\u5daf\uc915\u5dbb\u59e8\u5dd6", modelType());
                linked = Linkage.keep(3, site, null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            CallSite callSite = (CallSite)linked.get();
            MethodHandle handle = callSite.getTarget();
            // The BootstrapWindow cast fixes the exact call type required by modelType.
            return (BootstrapWindow)handle.invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType modelType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(BootstrapWindow.class, parameters);
    }

    // Lazily linked call sites and handles, kept once per slot.
    private static final class Linkage {
        /**
         * Indices 0, 2 and 3 hold call sites for emit, findLabel and findModel, index 1 the
         * bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only a null slot is replaced, so the first stored Linkage wins and later ones are
            // dropped; reading the slot back returns the winner.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is thrown again on each call, so a failed slot never yields a value.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * arguments[2] is the expected MethodType; the bootstrap's result must be a CallSite whose
         * target type equals it.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (made instanceof CallSite) {
                    if (((CallSite)made).getTarget().type().equals(arguments[2])) {
                        return made;
                    } else {
                        throw new WrongMethodTypeException();
                    }
                } else {
                    throw new ClassCastException();
                }
            } catch (Error error) {
                // LinkageError and other errors propagate unchanged; the two runtime exceptions
                // thrown above go to the next clause and become BootstrapMethodError.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters and MethodHandles.Lookup first; its
         * result passes through an identity handle of the class in arguments[2], so a value of the
         * wrong type fails and is wrapped.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Object made = bootstrap.invokeWithArguments(arguments);
                    return MethodHandles.identity((Class)arguments[2]).invoke(made);
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Prefers a LinkageError already set as the cause; otherwise the exception's kind picks
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, falling back to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                // The new error's cause is the original cause if one exists, else the exception
                // itself; an IllegalAccessException with no cause becomes an IllegalAccessError
                // caused by it.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * Callers use throw pass(...), with T inferred as RuntimeException, so any throwable
         * leaves undeclared and unwrapped; no value is ever returned.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
