/*
 * Empty ArgumentsBase subtype, given as the argument class of the platform set-progress action.
 */
package app.accessibility.compat;

import base.ArgumentsBase;

public abstract class SetProgressAction extends ArgumentsBase {}
