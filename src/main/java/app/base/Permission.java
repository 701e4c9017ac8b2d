/*
 * Value pairing a description text with a Function0 callback that asks for the permission.
 * Equality compares both fields through Preconditions.areEqual.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import runtime.support.Preconditions;

public final class Permission {
    public final String description;
    public final Function0 askPermission;

    public Permission(String description, Function0 askPermission) {
        this.description = description;
        this.askPermission = askPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permission)) {
            return false;
        }
        Permission other = (Permission) obj;
        if (!Preconditions.areEqual(description, other.description)) {
            return false;
        }
        if (!Preconditions.areEqual(askPermission, other.askPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashCode throws NullPointerException if description or
        // askPermission is null. The hash is description's hash times 31 plus the callback's hash.
        int result = description.hashCode();
        result *= 31;
        return result + askPermission.hashCode();
    }

    @Override
    public final String toString() {
        return "Permission(description=" + description + ", askPermission=" + askPermission + ")";
    }
}
