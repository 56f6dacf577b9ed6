package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JProgressBar;

import org.apache.commons.io.input.BoundedInputStream$SqlDateTypeAdapter$1;

/**
 * Runnable that sets the progress bar reached through the window to a fixed value. It changes a
 * Swing component, so it belongs on the event dispatch thread.
 */
class InitialProgress implements Runnable {
	
	final BootstrapWindow window;
	
	InitialProgress(final BootstrapWindow window) {
		this.window = window;
	}

	@Override
	public void run() {
		// The two constants differ only in their two low bits, so -77834667 ^ -77834666 is 3.
		BootstrapWindow.getProgressBar(this.window).setValue((int)((long)-77834667 ^ -77834666));
	}

	/**
	 * The static types (Object, int, void) must match setValueType exactly. Passing an Integer or
	 * a long would make invokeExact throw WrongMethodTypeException.
	 */
	private static void setValue(Object bar, int value) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(
						0, Linkage.site(
								bootstrap(),
								MethodHandles.lookup(),
								"\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc90b\u5d9f\u59ea\u5d8a\uc929\u5d88\u59f6\u5d9e\uc919\u5d8c\u59f7\u5dd1\uc965\u5d9e\u59e0\u5d99\uc90d\u5d8c\u59e9\u5d98\uc93e\u5dd1\u59bb\u5ddc\uc967\u5dd3\u59ad\u5da4\uc972\u5dbb",
								setValueType()),
						null);
			} catch (LinkageError error) {
				// A link failure is cached, so later calls rethrow it and never retry.
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			((CallSite)linked.get()).getTarget().invokeExact(bar, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 1 holds the bootstrap handle that both call sites share. A lookup failure is kept and
	 * makes both fail.
	 */
	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", bootstrapType()), null);
			} catch (ReflectiveOperationException exception) {
				linked = Linkage.keep(1, null, Linkage.failure(exception));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}

		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		Class[] parameters = new Class[]{null, null, null};
		parameters[0] = Object.class;
		parameters[1] = Object.class;
		parameters[2] = Object.class;
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType setValueType() {
		Class[] parameters = new Class[2];
		parameters[0] = Object.class;
		parameters[1] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static JProgressBar getProgressBar(Object vm) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(
						2,
						Linkage.site(
								bootstrap(),
								MethodHandles.lookup(),
								"\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96c\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc90b\u5d9f\u59ea\u5d8a\uc929\u5d88\u59f6\u5d9e\uc919\u5d8c\u59f7\u5dd6",
								getProgressBarType()),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		try {
			// The JProgressBar cast must match the return type in getProgressBarType for
			// invokeExact.
			final JProgressBar bar = (JProgressBar)((CallSite)linked.get()).getTarget().invokeExact(vm);

			return bar;
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getProgressBarType() {
		Class[] parameters = new Class[1];
		parameters[0] = Object.class;
		return MethodType.methodType(JProgressBar.class, parameters);
	}

	// Caches each lazily linked call site or handle, or the error raised while linking it.
	private static final class Linkage {
		final LinkageError error;
		/**
		 * There are three slots, indices 0 to 2. Each helper owns one.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(3);
		final Object value;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// The first entry stored wins. Racing threads all return that same entry.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				// The call site must exist and its target type must equal the requested type,
				// arguments[2].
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

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2) {
					throw new BootstrapMethodError();
				} else if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				} else {
					MethodHandle identity = MethodHandles.identity((Class)arguments[2]);
					Object made = bootstrap.invokeWithArguments(arguments);
					return identity.invoke(made);
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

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
		 * Rethrows any Throwable unchecked and never returns. The return type only lets callers
		 * write throw.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
