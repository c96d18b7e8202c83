/*
 * A marker type with no fields. Equality reduces to a type check, and all instances share hash 1,
 * which keeps equals and hashCode consistent.
 */
package app.auth;

public final class FinishRegisterDeviceProcess extends g6.a_2 {

    // Stateless: every instance is equal to every other.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishRegisterDeviceProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "FinishRegisterDeviceProcess(finish=true)";
    }
}
