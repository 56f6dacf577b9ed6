/*
 * Puts a download-success message into a status label when run, reaching the label through the
 * owner's window. Next to run are private static helpers. Each resolves a call site on first use
 * through a bootstrap handle looked up on another class, stores the outcome in its own slot of the
 * shared Linkage cells array, then invokes the site's target. A slot, once filled, is never
 * replaced, so a link failure is stored and rethrown on every later call rather than retried.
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

class DownloadSuccess implements Runnable {
   /**
    * Installer whose window holds the label; set once by the constructor and read on each run.
    */
   final JavaInstaller owner;

   /**
    * The calls run inside out: the window is fetched from owner, then its label, and then the text
    * is set.
    */
   public void run() {
      BootstrapWindow.getLabel(JavaInstaller.getWindow(this.owner)).setText("Téléchargement réussi");
   }

   DownloadSuccess(JavaInstaller owner) {
      this.owner = owner;
   }

   /**
    * Resolves slot 0 into a call site typed (Object, Object)void, then calls its target with label
    * and text. Two threads racing on first use may each build a site, but keep hands both the one
    * stored first.
    */
   private static void show(Object label, Object text) {
      DownloadSuccess.Linkage linked = DownloadSuccess.Linkage.cells.get(0);
      if (linked == null) {
         try {
            // site runs the bootstrap with this class's lookup, the string constant and showType.
            // It rejects any site whose target type differs from showType, because invokeExact
            // below needs that exact type.
            linked = DownloadSuccess.Linkage.keep(0, DownloadSuccess.Linkage.site(findHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd1\u59bb\u5d9e\uc93e\u5d99\u59d1\u5d88\uc923\u5d99\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5dbb", showType()), null);
         } catch (LinkageError error) {
            // The error is stored like a value, so each later call rethrows it from get instead of
            // running the bootstrap again.
            linked = DownloadSuccess.Linkage.keep(0, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(label, text);
      } catch (Throwable thrown) {
         // pass rethrows any throwable unchanged, checked ones included; the throw keyword only
         // satisfies the compiler, since pass never returns.
         throw DownloadSuccess.Linkage.pass(thrown);
      }
   }

   // Bootstrap handle that resolves the encoded call sites of this class.
   private static MethodHandle findHandle() {
      // Slot 1 holds the bootstrap handle, so all three site helpers share one lookup of the
      // static _4LFI that takes three Objects and returns Object.
      DownloadSuccess.Linkage linked = DownloadSuccess.Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = DownloadSuccess.Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", handleType()), null);
         } catch (ReflectiveOperationException error) {
            // failure maps the reflective exception to a LinkageError so it fits the entry's error
            // field.
            linked = DownloadSuccess.Linkage.keep(1, null, DownloadSuccess.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = DownloadSuccess.Linkage.keep(1, null, error);
         }
      }

      // If the lookup failed, get throws the stored LinkageError; a caller inside a site helper
      // catches it and stores it in its own slot as well.
      return (MethodHandle)linked.get();
   }

   private static MethodType handleType() {
      // The three Object parameters match the three arguments site passes: a lookup, a name string
      // and a MethodType.
      return MethodType.methodType(Object.class, Object.class, Object.class, Object.class);
   }

   private static MethodType showType() {
      return MethodType.methodType(Void.TYPE, Object.class, Object.class);
   }

   /**
    * Same scheme as show on slot 2, with a target typed (Object)JLabel; the cast on the result is
    * part of the signature invokeExact checks.
    */
   private static JLabel getLabel(Object panel) {
      DownloadSuccess.Linkage linked = DownloadSuccess.Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = DownloadSuccess.Linkage.keep(2, DownloadSuccess.Linkage.site(findHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96b\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd6", labelType()), null);
         } catch (LinkageError error) {
            linked = DownloadSuccess.Linkage.keep(2, null, error);
         }
      }

      try {
         return (JLabel)((CallSite)linked.get()).getTarget().invokeExact(panel);
      } catch (Throwable thrown) {
         throw DownloadSuccess.Linkage.pass(thrown);
      }
   }

   private static MethodType labelType() {
      return MethodType.methodType(JLabel.class, Object.class);
   }

   /**
    * Slot 3, target typed (Object)BootstrapWindow; the result cast must stay BootstrapWindow or
    * invokeExact throws WrongMethodTypeException.
    */
   private static BootstrapWindow getPanel(Object owner) {
      DownloadSuccess.Linkage linked = DownloadSuccess.Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = DownloadSuccess.Linkage.keep(3, DownloadSuccess.Linkage.site(findHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daa\uc96a\u5d82\u59e4\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96a\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc91c\u5ddc\u59ea\u5d8c\uc960\u5dc4\u59c9\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59aa\u5daf\uc915\u5dbb\u59e8\u5dd6", panelType()), null);
         } catch (LinkageError error) {
            linked = DownloadSuccess.Linkage.keep(3, null, error);
         }
      }

      try {
         return (BootstrapWindow)((CallSite)linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable thrown) {
         throw DownloadSuccess.Linkage.pass(thrown);
      }
   }

   private static MethodType panelType() {
      return MethodType.methodType(BootstrapWindow.class, Object.class);
   }

   /**
    * One stored outcome per slot: either a value with a null error, or a null value with the error
    * that stopped linking.
    */
   private static final class Linkage {
      /**
       * Four slots: 0 show, 1 bootstrap handle, 2 getLabel, 3 getPanel; a helper given a new index
       * needs a larger array.
       */
      static final AtomicReferenceArray<DownloadSuccess.Linkage> cells = new AtomicReferenceArray<>(4);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static DownloadSuccess.Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet from null keeps the first entry when threads race, and reading the slot
         // back makes every caller use that same entry.
         cells.compareAndSet(cell, null, new DownloadSuccess.Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * arguments[2] is the expected MethodType. For show it is (Object,Object)void, so a site
       * whose target is (Object)void fails the check here. Errors pass through as they are; any
       * other throwable, including the two exceptions thrown here, becomes a BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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

      /**
       * Needs a bootstrap with at least two parameters and a Lookup first, runs it, and converts
       * the result to the class in arguments[2] through identity; a mismatch ends as
       * BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as is. Otherwise the exception type picks
       * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
       * IncompatibleClassChangeError as the default, keeping the message.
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

            // The new error's cause is the original's cause when there is one, else the exception
            // itself, so the chain back to the lookup stays visible.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * T is inferred as RuntimeException at each call, so the compiler accepts throwing a checked
       * Throwable without declaring it; the cast is erased and the original object is thrown.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
