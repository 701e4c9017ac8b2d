/*
 * Empty ArgumentsBase subtype, given as the argument class of the platform scroll-to-position
 * action.
 */
package app.accessibility.compat;

import base.ArgumentsBase;

public abstract class ScrollToPositionAction extends ArgumentsBase {}
