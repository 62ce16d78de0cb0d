package app.core

import android.content.Context
import android.content.SharedPreferences

/** The secure preferences [name]: the app's private preferences file of that name. */
fun Context.securePreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)
