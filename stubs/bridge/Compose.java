// Plumbing: calls into compiled composables whose JVM names are mangled, by name.
package bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Compose {
    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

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


}
