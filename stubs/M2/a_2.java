// R8 name of kotlin.coroutines.intrinsics.CoroutineSingletons (Kotlin standard library).
package M2;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
