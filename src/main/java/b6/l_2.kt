// The merged holder b6.l_2 of the shrunk build; its members stand in small files beside it (l_2_*.kt), one area each.
package b6

object l_2
