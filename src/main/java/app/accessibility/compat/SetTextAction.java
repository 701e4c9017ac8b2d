/*
 * Empty ArgumentsBase subtype, given as the argument class of action 2097152.
 */
package app.accessibility.compat;

import base.ArgumentsBase;

public abstract class SetTextAction extends ArgumentsBase {}
