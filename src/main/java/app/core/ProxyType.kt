package app.core

enum class ProxyType { HTTP, SOCKS }
