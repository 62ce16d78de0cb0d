package app.core

import java.io.IOException

class MissingSafeDomainException(url: String) : IOException("No saved SAFE_DOMAIN for $url")
