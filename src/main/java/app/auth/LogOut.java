/*
 * A field-less marker type. Any two instances are equal and hash to 1, so instances can be
 * compared or deduplicated freely.
 */
package app.auth;

public final class LogOut extends g6.a_2 {

    // Stateless: every instance is equal to every other.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogOut)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "LogOut(logout=true)";
    }
}
