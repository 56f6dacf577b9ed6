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
 * Runnable that puts a download message ending in the OS name into the label reached through the
 * owner's BootstrapWindow. It changes a Swing component, so it belongs on the event dispatch
 * thread.
 */
class DownloadNotice implements Runnable {
	
	private final String osName;
	final JavaInstaller owner;
	
	DownloadNotice(final JavaInstaller owner, final String osName) {
		this.owner = owner;
		this.osName = osName;
	}

	@Override
	public void run() {
		BootstrapWindow.getLabel(JavaInstaller.getWindow(this.owner)).setText(
				"T\u00e9l\u00e9chargement de l'archive Java pour " + this.osName);
	}

	/**
	 * Links once on first use through cell 0, then reuses the call site. The static types here
	 * (Object, Object, void) must match setTextType exactly, because invokeExact throws
	 * WrongMethodTypeException on any difference.
	 */
	private static void setText(Object target, Object text) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5d95\uc975\u5d9e\u59f2\u5d84\uc935\u5d8a\u59ab\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd1\u59bb\u5d9e\uc93e\u5d99\u59d1\u5d88\uc923\u5d99\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5dbb", setTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			((CallSite)linked.get()).getTarget().invokeExact(target, text);
		} catch (Throwable thrown) {
			// pass rethrows whatever the target threw, checked or not, without wrapping it.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The bootstrap handle sits in cell 1 and is shared by all five call sites. A lookup failure
	 * here is kept, so every site then fails.
	 */
	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(BoundedInputStream$SqlDateTypeAdapter$1.class, "_4LFI", bootstrapType()), null);
			} catch (ReflectiveOperationException exception) {
				// failure turns the reflective exception into the matching LinkageError.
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

	private static MethodType setTextType() {
		Class[] parameters = new Class[2];
		parameters[0] = Object.class;
		parameters[1] = Object.class;
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static JLabel getLabel(Object vm) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daf\uc915\u5dbb\u59e8\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96b\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc919\u5da3\u59d3\u5d80\uc960\u5dc4\u59c9\u5d87\uc93a\u5d9b\u59e4\u5d95\uc974\u5d9e\u59f2\u5d84\uc935\u5d8a\u59aa\u5da7\uc917\u5d8c\u59e7\u5d88\uc937\u5dd6", labelType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		try {
			// The JLabel cast is part of the invokeExact signature and must match the return type
			// in labelType.
			final JLabel label = (JLabel)((CallSite)linked.get()).getTarget().invokeExact(vm);
			return label;
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType labelType() {
		Class[] parameters = new Class[1];
		parameters[0] = Object.class;
		return MethodType.methodType(JLabel.class, parameters);
	}

	private static BootstrapWindow getVm(Object owner) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59ab\u5daa\uc96a\u5d82\u59e4\u5dd1\uc965\u5d8c\u59e6\u5d8e\uc93e\u5d9e\u59f6\u5dc9\uc96a\u5dd1\u59bb\u5ddd\uc967\u5dd3\u59ad\u5da1\uc93f\u5d82\u59eb\u5dca\uc92f\u5dcd\u59f1\u5d9f\uc922\u5dcd\u59e4\u5d8a\uc93a\u5d84\u59eb\u5dcd\uc937\u5d82\u59ea\u5d9e\uc93e\u5d9f\u59a4\u5dc2\uc91c\u5ddc\u59ea\u5d8c\uc960\u5dc4\u59c9\u5d89\uc934\u5d83\u59a2\u5d99\uc97b\u5d99\u59f7\u5d94\uc97b\u5d8c\u59e2\u5d8c\uc932\u5d83\u59a5\u5d81\uc934\u5d82\u59f6\u5d88\uc929\u5dcc\u59aa\u5daf\uc915\u5dbb\u59e8\u5dd6", getVmType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}

		try {
			// The BootstrapWindow cast must match the return type in getVmType for invokeExact to accept the
			// call.
			final BootstrapWindow vm = (BootstrapWindow)((CallSite)linked.get()).getTarget().invokeExact(owner);
			return vm;
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getVmType() {
		Class[] parameters = new Class[1];
		parameters[0] = Object.class;
		return MethodType.methodType(BootstrapWindow.class, parameters);
	}

	private static String toStr(Object builder) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc92f\u5d82\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc967\u5dd3\u59b4\u5dd1\uc965\u5dc5\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc960", toStrType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}

		try {
			final String text = (String)((CallSite)linked.get()).getTarget().invokeExact(builder);
			return text;
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType toStrType() {
		Class[] parameters = new Class[1];
		parameters[0] = Object.class;
		return MethodType.methodType(String.class, parameters);
	}

	private static StringBuilder append(Object builder, Object value) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u5d87\uc93a\u5d9b\u59e4\u5dc3\uc937\u5d8c\u59eb\u5d8a\uc975\u5dbe\u59f1\u5d9f\uc932\u5d83\u59e2\u5daf\uc92e\u5d84\u59e9\u5d89\uc93e\u5d9f\u59b9\u5dd3\uc93a\u5d9d\u59f5\u5d88\uc935\u5d89\u59b9\u5dd3\uc96a\u5dd1\u59bb\u5dc5\uc917\u5d87\u59e4\u5d9b\uc93a\u5dc2\u59e9\u5d8c\uc935\u5d8a\u59aa\u5dbe\uc92f\u5d9f\u59ec\u5d83\uc93c\u5dd6\u59ac\u5da1\uc931\u5d8c\u59f3\u5d8c\uc974\u5d81\u59e4\u5d83\uc93c\u5dc2\u59d6\u5d99\uc929\u5d84\u59eb\u5d8a\uc919\u5d98\u59ec\u5d81\uc93f\u5d88\u59f7\u5dd6", appendType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}

		try {
			final StringBuilder result = (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(builder, value);
			return result;
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType appendType() {
		Class[] parameters = new Class[2];
		parameters[0] = Object.class;
		parameters[1] = Object.class;
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	// Caches each lazily linked call site or handle, or the error raised while linking it.
	private static final class Linkage {
		final LinkageError error;
		/**
		 * There is one slot per helper, using indices 0 to 5. A new helper needs its own index and
		 * a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(6);
		final Object value;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet keeps the first entry stored. A thread that loses the race returns the
			// winner's entry, so all callers share one call site or one cached error.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			// A stored error is thrown on every access. value is returned only when linking
			// succeeded.
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				// arguments are lookup, name and type in that order. The result must be a CallSite
				// whose target type equals that requested type.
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
			// A cause that is already a LinkageError is returned as it is.
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
			} else {
				// IncompatibleClassChangeError is the default, and the more specific errors below
				// replace it. The cause is the original cause when there is one, otherwise the
				// exception itself.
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
		 * The unchecked cast lets a checked Throwable leave without being declared. The method
		 * never returns normally, and the RuntimeException return type only lets callers write
		 * throw.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
