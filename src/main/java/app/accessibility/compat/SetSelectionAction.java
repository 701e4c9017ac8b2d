/*
 * Empty ArgumentsBase subtype, given as the argument class of action 131072.
 */
package app.accessibility.compat;

import base.ArgumentsBase;

public abstract class SetSelectionAction extends ArgumentsBase {}
