// Maps the name va.t_2 to the library API: kotlin-reflect's StorageManager.
package va

typealias t_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
