// R8 name of androidx.compose.material3.IconKt (material3): Icon(ImageVector …), handed on with the
// compiled arguments. Its JVM name is mangled and shared by the ImageBitmap and Painter overloads,
// so it is looked up by its exact parameter types.
package C;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class u0_2 {
    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class, Composer.class,
                    int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private u0_2() {
    }

    public static void b(e0.e_2 imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageVector vector = imageVector.real;
        Composer realComposer = composer;
        try {
            ICON.invokeExact(vector, contentDescription, modifier, tint, realComposer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
