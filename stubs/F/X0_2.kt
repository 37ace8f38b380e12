// R8 name of androidx.compose.runtime.State (Compose runtime).
package F

interface X0_2<T> : androidx.compose.runtime.State<T>
