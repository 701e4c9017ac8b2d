/*
 * Value object holding a rotary scroll's vertical and horizontal pixel amounts and its uptime in
 * milliseconds, with equality, hashing and a string form over all three fields.
 */
package input.gesture;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another RotaryScrollEvent can be equal; null fails the instanceof test and returns
        // false.
        if (!(other instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) other;
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis;
    }

    @Override
    public final int hashCode() {
        float f = this.verticalScrollPixels;
        // The hash is (hash(v)*31 + hash(h))*31 + hash(uptime); if all three hashes were 1, that
        // gives (31+1)*31+1 = 993.
        int hashCode = Float.hashCode(f) * 31;
        float f2 = this.horizontalScrollPixels;
        return Long.hashCode(this.uptimeMillis) + (Float.hashCode(f2) + hashCode) * 31;
    }

    @Override
    public final String toString() {
        float f = this.verticalScrollPixels;
        float f2 = this.horizontalScrollPixels;
        long j = this.uptimeMillis;
        StringBuilder sb = new StringBuilder();
        // The output looks like
        // RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=42),
        // with no space after the commas.
        sb.append("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(f);
        sb.append(",horizontalScrollPixels=");
        sb.append(f2);
        sb.append(",uptimeMillis=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
