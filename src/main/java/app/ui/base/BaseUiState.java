/*
 * Value holder for a screen's loading flag and optional error message, with field-wise equality,
 * hashing and a readable toString.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

public final class 
BaseUiState 
{
    public final boolean isLoading;
    public final String errorMessage;

    public BaseUiState(boolean isLoading, String errorMessage) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) 
    {
        if (this == other) return true;
        if (!(other instanceof BaseUiState)) return false;
        BaseUiState baseUiState = (BaseUiState) other;

        if (this.isLoading != baseUiState.isLoading) return false;
        // areEqual compares null-safely, so two states without a message match when their loading
        // flags do.
        if (!Intrinsics.areEqual(this.errorMessage, baseUiState.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() 
    {
        // Loading counts 1 or 0, times 31, plus the message hash or 0 when null: (true, null)
        // hashes to 31 and (false, null) to 0.
        int loading = this.isLoading ? 1 : 0;
        int result = loading * 31;
        String message = this.errorMessage;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("BaseUiState(isLoading=").append(isLoading).append(", errorMessage=").append(errorMessage).append(')').toString();
    }
}
