package app.core

/** Made by the graph with no arguments; its holders only hand it on. */
class Analytics2
