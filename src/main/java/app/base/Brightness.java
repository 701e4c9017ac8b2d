/*
 * Immutable value holding a brightness level and two flags, with value equality over all three
 * fields. The one-argument constructor fills in adaptive false and userPreference true.
 */
package app.base;

public final class Brightness {
    public final int level;
    public final boolean adaptive;
    public final boolean userPreference;

    public Brightness(int level) {
        this(level, false, true);
    }

    public Brightness(int level, boolean adaptive, boolean userPreference) {
        this.level = level;
        this.adaptive = adaptive;
        this.userPreference = userPreference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brightness)) {
            return false;
        }
        Brightness other = (Brightness) obj;
        if (level != other.level) {
            return false;
        }
        if (adaptive != other.adaptive) {
            return false;
        }
        if (userPreference != other.userPreference) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (level * 31 + adaptive) * 31 + userPreference, counting each flag
        // as 1 or 0. For level 5, adaptive true and userPreference false this gives (155 + 1) * 31
        // = 4836.
        int result = Integer.hashCode(level);
        result *= 31;
        boolean tmp = adaptive;
        if (tmp) {
            tmp = true;
        }
        result += tmp ? 1 : 0;
        result *= 31;
        tmp = userPreference;
        if (tmp) {
            tmp = true;
        }
        return result + (tmp ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Brightness(level=" + level + ", adaptive=" + adaptive + ", userPreference=" + userPreference + ")";
    }
}
