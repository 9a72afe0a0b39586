/*
 * Holds the request code shared by the location permission request and its handler.
 */
package com.tormeria.wearfit2.ui.activity.daka

const val LOCATION_PERMISSION = 1001
