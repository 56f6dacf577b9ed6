/*
 * Shows a launcher-update notice by writing fixed text into a label of the UpdateCheck's window.
 * It also holds private static helpers that reach methods through lazily linked call sites. run
 * gets the window through UpdateCheck.getWindow, takes its label through BootstrapWindow.getLabel
 * and sets the text. The helpers share one bootstrap handle in slot 1 of Linkage.cells and each
 * keep their own call site in another slot. Each call site is linked on first use with a lookup,
 * an encoded string and the helper's MethodType, then called with invokeExact.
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

class UpdateNotice implements Runnable {
   /**
    * UpdateCheck whose window receives the notice; set once by the constructor.
    */
   final UpdateCheck owner;

   UpdateNotice(UpdateCheck owner) {
      this.owner = owner;
   }

   /**
    * The text says that a launcher update is available; it is a constant, so every run sets the
    * same label text.
    */
   public void run() {
      // The order is set by nesting: the window is read from the owner, then the label from
      // that window, then the text is set.
      BootstrapWindow.getLabel(UpdateCheck.getWindow(this.owner)).setText("Une mise à jour du launcher est disponible");
   }

   private static void setText(Object target, Object text) {
      // Slot 0 holds the setText call site or the error from linking it.
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            // Linked against setTextType, two Objects in and no result, so the text is passed as
            // an Object rather than as a String.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd1\u59bb\u5d9e\uc93e\u5d99\u59d1\u5d88\uc923\u5d99\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5dbb", setTextType()), null);
         } catch (LinkageError error) {
            // The stored error is rethrown on every later call, and linking is not tried again.
            linked = Linkage.keep(0, null, error);
         }
      }

      // The call must match setTextType exactly, which the two Object parameters and the bare
      // statement provide.
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, text);
      } catch (Throwable thrown) {
         // pass rethrows the target's exception unchanged.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      // Slot 1 caches the bootstrap handle that all three call-site helpers use.
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            // Requires a static _4LFI on BoundedInputStream$SqlDateTypeAdapter$1 whose type is
            // exactly lookupType; any other signature fails here and is stored as an error.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", lookupType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType lookupType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType setTextType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static JLabel getLabel(Object target) {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            // Slot 2, linked against labelType, which returns JLabel.
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96b\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd6", labelType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         // The JLabel cast is what makes invokeExact match labelType.
         return (JLabel)((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType labelType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(JLabel.class, parameters);
   }

   private static BootstrapWindow getContent(Object target) {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            // Slot 3; each slot is filled on its own, so a link failure here affects only this
            // helper.
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5d8e\uc92f\u5d98\u59ee\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96a\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc938\u5d99\u59f0\u5d86\uc960\u5dc4\u59c9\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59aa\u5daf\uc915\u5dbb\u59e8\u5dd6", contentType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         // The BootstrapWindow cast must match contentType, or invokeExact fails.
         return (BootstrapWindow)((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType contentType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(BootstrapWindow.class, parameters);
   }

   // Lazily linked call sites and handles, one slot each; a failed link keeps its error.
   private static final class Linkage {
      final Object value;
      final LinkageError error;
      /**
       * Four slots: 0 setText, 1 the bootstrap handle, 2 getLabel, 3 getContent; an index of 4 or
       * more throws IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet keeps the first entry stored; a thread that loses the race returns the
         // winner's entry instead of its own.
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
       * The target type is compared with arguments[2], so callers pass the MethodType third, after
       * the lookup and the string.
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
            // The bootstrap must take a Lookup first and have at least two parameters.
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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

      // Maps a reflective failure to the matching linkage error.
      static LinkageError failure(ReflectiveOperationException thrown) {
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            // Falls back to IncompatibleClassChangeError; at most one of the checks below replaces
            // it, because the three exception types are unrelated.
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

            // Uses the exception's own cause when there is one, otherwise the reflective exception
            // itself.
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
