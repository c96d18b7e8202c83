/*
 * Value holder pairing a banner status flag with a nullable showBanner, compared field by field;
 * the constructor takes showBanner first.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

public final class BannerState
{
    public final boolean bannerStatus;
    public final Boolean showBanner;

    public BannerState(Boolean showBanner, boolean bannerStatus) {
        this.bannerStatus = bannerStatus;
        this.showBanner = showBanner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerState)) return false;
        BannerState bannerState = (BannerState) other;

        if (this.bannerStatus != bannerState.bannerStatus) return false;
        // Intrinsics.areEqual is null-safe, so two null showBanner values are equal.
        if (!Intrinsics.areEqual(this.showBanner, bannerState.showBanner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Status counts 1 or 0, times 31, plus showBanner's hash or 0: (null, true) gives 31 and
        // (TRUE, true) gives 31 + 1231 = 1262.
        int status = this.bannerStatus ? 1 : 0;
        int result = status * 31;
        Boolean showBanner = this.showBanner;
        return result + (showBanner == null ? 0 : showBanner.hashCode());
    }

    @Override
    public final String toString() {
        return "BannerState(bannerStatus=" + bannerStatus + ", showBanner=" + showBanner + ")";
    }
}
