/*
 * Empty ArgumentsBase subtype, given as the argument class of the platform move-window action.
 */
package app.accessibility.compat;

import base.ArgumentsBase;

public abstract class MoveWindowAction extends ArgumentsBase {}
