package app.core

class MessagingSettings(val provider: MessagingConfig)
