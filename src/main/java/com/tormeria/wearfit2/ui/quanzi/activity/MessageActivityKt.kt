/*
 * Request code that MessageActivity uses for its location permission request.
 */
package com.tormeria.wearfit2.ui.quanzi.activity

const val LOCATION_PERMISSION = 1001
