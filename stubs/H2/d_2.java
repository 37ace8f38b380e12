// R8 name of kotlin.NoWhenBranchMatchedException (Kotlin standard library).
package H2;

public final class d_2 extends kotlin.NoWhenBranchMatchedException {
}
