package comparators;

import java.util.Comparator;

import ro.cytavik.hma.data.model.ScheduleInterval;

/**
 * The app's comparators, chosen by kind; kind 11 orders schedule intervals by their slot.
 */
public final class IntervalComparator implements Comparator {
    public final int kind;

    public IntervalComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 11:
                // Integer.compare cannot overflow the way a subtraction of MIN_VALUE and 1 would.
                return Integer.compare(((ScheduleInterval) a).getIndex(), ((ScheduleInterval) b).getIndex());
            default:
                // Any other kind throws an AssertionError that holds the kind.
                throw new AssertionError(kind);
        }
    }
}
