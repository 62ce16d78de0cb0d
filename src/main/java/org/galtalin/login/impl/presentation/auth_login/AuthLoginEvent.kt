package org.galtalin.login.impl.presentation.auth_login

/** Navigation the login screen's view model asks its fragment to run. */
interface AuthLoginEvent
