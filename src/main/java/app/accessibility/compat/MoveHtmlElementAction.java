/*
 * Empty ArgumentsBase subtype, given as the argument class of actions 1024 and 2048.
 */
package app.accessibility.compat;

import base.ArgumentsBase;

public abstract class MoveHtmlElementAction extends ArgumentsBase {}
