/*
 * Hides a Swing frame when run. A private show helper links a call site of type (Object,
 * boolean)void once through a bootstrap handle looked up on another class, then invokes it. Slot 0
 * of the Linkage cells array holds that site and slot 1 the bootstrap handle, and a failure stored
 * in either is rethrown on every later use.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JFrame;

import org.apache.commons.io.input.BoundedInputStream$SqlDateTypeAdapter$1;

class FrameVisibility implements Runnable {
   /**
    * Frame given to the constructor and fixed for the object's life; run acts on it directly.
    */
   private final JFrame frame;

   public void run() {
      // The expression is always false.
      this.frame.setVisible(((long)131335285 ^ 131335285L) != 0L);
   }

   FrameVisibility(JFrame frame) {
      this.frame = frame;
   }

   /**
    * Looks up slot 0 and builds it only when empty. The boolean parameter keeps flag unboxed so
    * the call matches showType exactly.
    */
   private static void show(Object frame, boolean flag) {
      FrameVisibility.Linkage linked = FrameVisibility.Linkage.cells.get(0);
      if (linked == null) {
         try {
            // site runs the bootstrap with this class's lookup, the string constant and showType,
            // and accepts only a site whose target has exactly that type.
            linked = FrameVisibility.Linkage.keep(0, FrameVisibility.Linkage.site(findHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc91d\u5d9f\u59e4\u5d80\uc93e\u5dd1\u59bb\u5d9e\uc93e\u5d99\u59d3\u5d84\uc928\u5d84\u59e7\u5d81\uc93e\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5db7\uc972\u5dbb", showType()), null);
         } catch (LinkageError error) {
            // Storing the error means later calls fail the same way without running the bootstrap
            // again.
            linked = FrameVisibility.Linkage.keep(0, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(frame, flag);
      } catch (Throwable thrown) {
         // pass rethrows the throwable as it is, checked or not; the throw keyword is there only
         // for the compiler.
         throw FrameVisibility.Linkage.pass(thrown);
      }
   }

   // Bootstrap handle that resolves the encoded call sites of this class.
   private static MethodHandle findHandle() {
      // Bootstrap handle cached in slot 1 after the first lookup of the static _4LFI with three
      // Object parameters.
      FrameVisibility.Linkage linked = FrameVisibility.Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = FrameVisibility.Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", handleType()), null);
         } catch (ReflectiveOperationException error) {
            // failure turns the reflective exception into the matching LinkageError so the entry
            // can hold it.
            linked = FrameVisibility.Linkage.keep(1, null, FrameVisibility.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = FrameVisibility.Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType handleType() {
      return MethodType.methodType(Object.class, Object.class, Object.class, Object.class);
   }

   private static MethodType showType() {
      // Void.TYPE and Boolean.TYPE are the primitive void and boolean classes, so the target takes
      // an unboxed boolean.
      return MethodType.methodType(Void.TYPE, Object.class, Boolean.TYPE);
   }

   private static final class Linkage {
      /**
       * Two slots: 0 for show's call site and 1 for the bootstrap handle.
       */
      static final AtomicReferenceArray<FrameVisibility.Linkage> cells = new AtomicReferenceArray<>(2);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static FrameVisibility.Linkage keep(int cell, Object value, LinkageError error) {
         // Only the first entry stored into an empty slot survives; a racing caller reads back and
         // uses the winner.
         cells.compareAndSet(cell, null, new FrameVisibility.Linkage(value, error));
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
       * The type check compares the site's target with arguments[2]; for show, a target of
       * (Object,Object)void would fail because the second parameter must be boolean.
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
       * Checks for a Lookup first parameter and at least two parameters, runs the bootstrap, and
       * converts its result to the class in arguments[2].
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
       * Keeps a LinkageError cause as is; otherwise the exception type picks the matching error,
       * defaulting to IncompatibleClassChangeError.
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

            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * The erased cast lets a checked throwable leave without a throws clause naming it.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
