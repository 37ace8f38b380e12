// R8 name of androidx.compose.material3.ExposedDropdownMenuBoxScope (material3): the real scope,
// which the files' menu content receives under this name.
package material

class ExposedDropdownMenuBoxScope(@JvmField val real: androidx.compose.material3.ExposedDropdownMenuBoxScope)
