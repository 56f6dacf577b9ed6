/*
 * Shows a status message about removing old theme files when run, getting the label from the
 * window that belongs to a ThemesUpdate owner. Private static helpers link call sites lazily: each
 * reads its slot in the shared Linkage cells array, and only when the slot is empty asks a
 * bootstrap handle for a site, checks the site's type and stores it. The bootstrap handle is
 * itself cached in a slot, and any failure is stored like a result, so later calls rethrow it
 * instead of linking again.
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

class OldThemesCleanup implements Runnable {
   /**
    * Update object whose window supplies the label; assigned once in the constructor.
    */
   final ThemesUpdate owner;

   public void run() {
      // The window comes from owner first, then its label, then the text is set.
      BootstrapWindow.getLabel(ThemesUpdate.getWindow(this.owner)).setText("Suppression des vieux fichiers thèmes");
   }

   OldThemesCleanup(ThemesUpdate owner) {
      this.owner = owner;
   }

   /**
    * Fills slot 0 with a site typed (Object, Object)void on first use, then calls its target with
    * label and text.
    */
   private static void show(Object label, Object text) {
      OldThemesCleanup.Linkage linked = OldThemesCleanup.Linkage.cells.get(0);
      if (linked == null) {
         try {
            // The bootstrap gets this class's lookup, the string constant and showType, and site
            // refuses a result whose target differs from showType.
            linked = OldThemesCleanup.Linkage.keep(0, OldThemesCleanup.Linkage.site(findHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd1\u59bb\u5d9e\uc93e\u5d99\u59d1\u5d88\uc923\u5d99\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5dbb", showType()), null);
         } catch (LinkageError error) {
            // A stored failure is final: every later call to show throws this same error from get.
            linked = OldThemesCleanup.Linkage.keep(0, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(label, text);
      } catch (Throwable thrown) {
         // pass throws the caught throwable unchanged, so callers see the target's own exception.
         throw OldThemesCleanup.Linkage.pass(thrown);
      }
   }

   // Bootstrap handle that resolves the encoded call sites of this class.
   private static MethodHandle findHandle() {
      // Slot 1 shares one lookup of the static _4LFI across all site helpers of this class.
      OldThemesCleanup.Linkage linked = OldThemesCleanup.Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = OldThemesCleanup.Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", handleType()), null);
         } catch (ReflectiveOperationException error) {
            // failure converts the reflective exception into the LinkageError that the entry
            // stores.
            linked = OldThemesCleanup.Linkage.keep(1, null, OldThemesCleanup.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = OldThemesCleanup.Linkage.keep(1, null, error);
         }
      }

      // A stored lookup failure is thrown here, and the calling site helper stores it in its own
      // slot through its LinkageError catch.
      return (MethodHandle)linked.get();
   }

   private static MethodType handleType() {
      // One Object parameter for each of the lookup, name and MethodType that site passes.
      return MethodType.methodType(Object.class, Object.class, Object.class, Object.class);
   }

   private static MethodType showType() {
      return MethodType.methodType(Void.TYPE, Object.class, Object.class);
   }

   /**
    * Slot 2 holds a site typed (Object)JLabel; the JLabel cast on the result is part of the
    * signature invokeExact compares.
    */
   private static JLabel getLabel(Object panel) {
      OldThemesCleanup.Linkage linked = OldThemesCleanup.Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = OldThemesCleanup.Linkage.keep(2, OldThemesCleanup.Linkage.site(findHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96b\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd6", labelType()), null);
         } catch (LinkageError error) {
            linked = OldThemesCleanup.Linkage.keep(2, null, error);
         }
      }

      try {
         return (JLabel)((CallSite)linked.get()).getTarget().invokeExact(panel);
      } catch (Throwable thrown) {
         throw OldThemesCleanup.Linkage.pass(thrown);
      }
   }

   private static MethodType labelType() {
      return MethodType.methodType(JLabel.class, Object.class);
   }

   /**
    * Slot 3 holds a site typed (Object)BootstrapWindow, resolved the same way as getLabel.
    */
   private static BootstrapWindow getPanel(Object owner) {
      OldThemesCleanup.Linkage linked = OldThemesCleanup.Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = OldThemesCleanup.Linkage.keep(3, OldThemesCleanup.Linkage.site(findHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d87\uc90a\u5db5\u59c3\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96a\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc931\u5dbc\u59dd\u5dab\uc960\u5dc4\u59c9\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59aa\u5daf\uc915\u5dbb\u59e8\u5dd6", panelType()), null);
         } catch (LinkageError error) {
            // The failure is stored, so later getPanel calls rethrow it without linking again.
            linked = OldThemesCleanup.Linkage.keep(3, null, error);
         }
      }

      try {
         // The BootstrapWindow cast matches panelType, which invokeExact requires.
         return (BootstrapWindow)((CallSite)linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable thrown) {
         throw OldThemesCleanup.Linkage.pass(thrown);
      }
   }

   private static MethodType panelType() {
      return MethodType.methodType(BootstrapWindow.class, Object.class);
   }

   /**
    * One slot entry holds either a linked value or the error that stopped linking; entries never
    * change once stored.
    */
   private static final class Linkage {
      /**
       * Four slots: 0 show, 1 bootstrap handle, 2 getLabel, 3 getPanel.
       */
      static final AtomicReferenceArray<OldThemesCleanup.Linkage> cells = new AtomicReferenceArray<>(4);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static OldThemesCleanup.Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet from null lets only the first entry land, and the read-back gives every
         // racing caller that entry.
         cells.compareAndSet(cell, null, new OldThemesCleanup.Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Throwing the stored error here is what makes a failed link fail again on each call.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * With arguments[2] as (Object)JLabel, a site whose target returns Object fails the equals
       * check. The resulting WrongMethodTypeException, like any other non-Error, is wrapped in a
       * BootstrapMethodError.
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
       * Runs a bootstrap that takes a Lookup first and at least two parameters, then converts its
       * result to the class in arguments[2]; a failed conversion ends as BootstrapMethodError.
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
       * Returns a LinkageError cause directly; otherwise IllegalAccessException,
       * NoSuchMethodException and NoSuchFieldException map to their matching errors, and anything
       * else becomes IncompatibleClassChangeError.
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

            // The cause is the original's own cause when present, else the exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * T is inferred as RuntimeException at the call, so a checked throwable leaves undeclared;
       * the cast is erased at run time.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
