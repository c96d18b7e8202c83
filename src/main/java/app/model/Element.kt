package app.model

/** An element that app.compare.NeverEqualComparator compares (no member of it is read). */
interface Element
