/*
 * Carries one BrightnessController in a final field set at construction.
 */
package app.receiver;

import app.base.BrightnessController;

public final class ComponentHolder {
    public final BrightnessController component;

    public ComponentHolder(BrightnessController component) {
        this.component = component;
    }
}
