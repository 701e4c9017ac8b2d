/*
 * Empty ArgumentsBase subtype, given as the argument class of actions 256 and 512.
 */
package app.accessibility.compat;

import base.ArgumentsBase;

public abstract class MoveAtGranularityAction extends ArgumentsBase {}
