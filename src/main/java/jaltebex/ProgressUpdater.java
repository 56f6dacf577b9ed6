/*
 * Updates a download's progress bar to the percentage of bytes read. It also holds private static
 * helpers that reach methods through lazily linked call sites. run reads the byte count and the
 * total from the owning FileDownload and writes the rounded-down percentage into its JProgressBar.
 * Each helper looks in its own slot of Linkage.cells and, if the slot is empty, links by calling
 * the bootstrap handle with a lookup, an encoded string and the helper's MethodType, then calls
 * the target with invokeExact. The bootstrap handle sits in slot 1, so any helper whose slot is
 * empty goes through bootstrapHandle first.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JProgressBar;

import org.apache.commons.io.input.BoundedInputStream$SqlDateTypeAdapter$1;

class ProgressUpdater implements Runnable {
   /**
    * Download whose progress is read on each run; set once by the constructor.
    */
   final FileDownload owner;

   ProgressUpdater(FileDownload owner) {
      this.owner = owner;
   }

   public void run() {
      // Multiplying by 1.0D first makes the division floating point. So 512 of 2048 bytes gives
      // 0.25 * 100 = 25.0, then 25 after the int cast, where integer division would give 0. The
      // cast truncates, so 2047 of 2048 gives 99.95 and shows 99. A zero total gives NaN when no
      // bytes were read, which casts to 0, or Infinity otherwise, which casts to
      // Integer.MAX_VALUE.
      this.owner.getProgressBar().setValue((int)(this.owner.getBytesRead() * 1.0D / this.owner.getTotal() * 100.0D));
   }

   private static void setProgress(Object target, int value) {
      // Slot 0 holds this helper's call site, or the error from linking it; a null slot means no
      // thread has stored an entry yet.
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            // The three bootstrap arguments are the lookup, the encoded string and
            // setProgressType, in that order; Linkage.site rejects a call site whose target type
            // differs from that MethodType.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc90b\u5d9f\u59ea\u5d8a\uc929\u5d88\u59f6\u5d9e\uc919\u5d8c\u59f7\u5dd1\uc965\u5d9e\u59e0\u5d99\uc90d\u5d8c\u59e9\u5d98\uc93e\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da4\uc972\u5dbb", setProgressType()), null);
         } catch (LinkageError error) {
            // Storing the error makes every later call rethrow it from get instead of trying to
            // link again.
            linked = Linkage.keep(0, null, error);
         }
      }

      // invokeExact needs the call to match setProgressType exactly, an Object and an int in and
      // no result, which the int parameter and the bare statement provide.
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         // pass rethrows the target's own exception unchanged, checked or not; the throw keyword
         // is there only for the compiler, since pass never returns.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      // Slot 1 caches the bootstrap handle shared by every call-site helper in this class.
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            // findStatic needs a static _4LFI on BoundedInputStream$SqlDateTypeAdapter$1 whose
            // type is exactly lookupType, three Objects in and an Object out, matching the three
            // arguments each helper passes.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", lookupType()), null);
         } catch (ReflectiveOperationException error) {
            // A reflective exception is turned into the matching LinkageError so that get can
            // rethrow it later.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      // Throws the stored error, if any, on every call.
      return (MethodHandle)linked.get();
   }

   private static MethodType lookupType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType setProgressType() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static JProgressBar progressBar(Object target) {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            // Slot 2, linked against progressBarType with the same link-once rules as setProgress.
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d9f\uc93c\u5da3\u59d6\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96b\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc929\u5d8a\u59cb\u5dbe\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc90b\u5d9f\u59ea\u5d8a\uc929\u5d88\u59f6\u5d9e\uc919\u5d8c\u59f7\u5dd6", progressBarType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         // The JProgressBar cast must repeat progressBarType's return type, or invokeExact throws
         // WrongMethodTypeException.
         return (JProgressBar)((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType progressBarType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(JProgressBar.class, parameters);
   }

   private static long currentValue(Object target) {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            // Slots 3 and 4 both use longGetterType but pass different encoded strings, so each
            // keeps its own call site.
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d9f\uc93c\u5da3\u59d6\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96a\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc929\u5d8a\u59cb\u5dbe\uc960\u5dc4\u59cf", longGetterType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         // The (long) cast gives the exact primitive return invokeExact requires; casting to Long
         // or int would not match.
         return (long)((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType longGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(long.class, parameters);
   }

   private static long maximumValue(Object target) {
      Linkage linked = Linkage.cells.get(4);
      if(linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d9f\uc93c\u5da3\u59d6\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc969\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc929\u5d8a\u59cb\u5dbe\uc960\u5dc4\u59cf", longGetterType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         return (long)((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily linked call sites and handles, one slot each; a failed link keeps its error.
   private static final class Linkage {
      /**
       * Linked result, a CallSite or a MethodHandle; it is null whenever error is set.
       */
      final Object value;
      final LinkageError error;
      /**
       * Five slots: 0 setProgress, 1 the bootstrap handle, 2 progressBar, 3 currentValue, 4
       * maximumValue.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // Only the first store into an empty slot wins. A thread that loses the race drops its
         // own result and returns the winner's, which may be an error even when its own link
         // worked.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * arguments must be the lookup, the string and the expected MethodType, in that order,
       * because index 2 is compared with the target's type.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Unlike site, this first checks the bootstrap's own type: at least two parameters
            // with a Lookup first, or BootstrapMethodError.
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               // The identity handle for the class in arguments[2] converts the bootstrap result
               // to that type, unboxing for a primitive. A mismatch fails with ClassCastException,
               // which is wrapped below.
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      // Maps a reflective failure to the matching linkage error.
      static LinkageError failure(ReflectiveOperationException thrown) {
         // A cause that is already a LinkageError is returned as is.
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            // IncompatibleClassChangeError is the fallback; at most one of the checks below
            // replaces it, because the three exception types are unrelated.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }
            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }
            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The cause is the exception's own cause, or the reflective exception itself when it
            // has none.
            error.initCause(thrown.getCause() == null?thrown:thrown.getCause());
            return error;
         }
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // T is inferred as RuntimeException at each caller, so a checked throwable escapes
         // undeclared; the cast is unchecked, so the original object is what gets thrown.
         throw (T)thrown;
      }
   }
}
