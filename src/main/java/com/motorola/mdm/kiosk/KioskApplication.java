/*
 * Application entry class; all of its behaviour comes from KioskApplicationBase.
 */
package com.motorola.mdm.kiosk;

import app.di.KioskApplicationBase;

public final class KioskApplication extends KioskApplicationBase {
}
