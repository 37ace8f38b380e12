// Plumbing between the R8 names of the Compose library (F.*, N.*, runtime.*, lambda.* …) and the
// real Compose API: calls into compiled composables by name, and adapts the files' lambdas, which
// cast their composer and scope arguments to the R8 names, to the real lambda shapes.
package bridge;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Compose {
    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Boolean> REAL_DIALECT = new ConcurrentHashMap<>();

    private Compose() {
    }

    /**
     * Calls the public static method of owner with this name and argument count. Compiled
     * composables take value classes unboxed and carry mangled names (Text--4IGK_g), which only
     * reflection reaches from Java; the files pass exactly their compiled arguments.
     */
    public static Object call(Class<?> owner, String name, Object... args) {
        String key = owner.getName() + '#' + name + '/' + args.length;
        Method method = METHODS.computeIfAbsent(key, k -> {
            for (Method m : owner.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length
                        && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                    return m;
                }
            }
            throw new IllegalArgumentException("No method " + key);
        });
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when the lambda's class casts its composer to the real androidx ComposerImpl (the
     * files written against the real API), false when it casts to an R8 name (F.p_2,
     * runtime.ComposerHandle …) and takes scopes under R8 names too.
     */
    public static boolean expectsRealComposer(Object block) {
        return REAL_DIALECT.computeIfAbsent(block.getClass(), type -> {
            String resource = type.getName().replace('.', '/') + ".class";
            ClassLoader loader = type.getClassLoader() != null ? type.getClassLoader() : ClassLoader.getSystemClassLoader();
            try (InputStream in = loader.getResourceAsStream(resource)) {
                if (in == null) return false;
                String constants = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                return constants.contains("androidx/compose/runtime/ComposerImpl");
            } catch (IOException e) {
                return false;
            }
        });
    }

    /** The composer a lambda of the files expects. */
    public static Object composerFor(Object block, androidx.compose.runtime.Composer composer) {
        return expectsRealComposer(block) ? composer : F.p_2.of(composer);
    }

    /** A scope or padding argument under the R8 name the lambda expects. */
    public static Object scopeFor(Object block, Object scope) {
        return expectsRealComposer(block) ? scope : Scopes.wrap(scope);
    }

    /** The real composer behind any of the files' composer names. */
    public static androidx.compose.runtime.Composer real(Object composer) {
        if (composer instanceof runtime.ComposerHandle) return ((runtime.ComposerHandle) composer).c;
        return (androidx.compose.runtime.Composer) composer;
    }
}
