package app.compare

import app.model.Element

/** Reports every pair of elements as different. */
val NeverEqualComparator: (Element, Element) -> Boolean = { _, _ -> false }
