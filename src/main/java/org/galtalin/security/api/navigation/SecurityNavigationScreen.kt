package org.galtalin.security.api.navigation

import android.os.Parcelable

/**
 * A security screen that can itself be stored and handed on (the phone and SMS screens are
 * `@Parcelize`d as one); written from the screens that implement it, no file holds it.
 */
interface SecurityNavigationScreen : Parcelable
