// R8 name of the concrete snapshot state class (Compose runtime), read as a State.
package F

interface k0_2<T> : androidx.compose.runtime.State<T>
