// R8 name of kotlin.enums.EnumEntries: an enum's constants as a list.
package enums

interface EnumEntries<E> : List<E>
