package values

object UnitValue {
    @JvmField val INSTANCE = Unit
}
