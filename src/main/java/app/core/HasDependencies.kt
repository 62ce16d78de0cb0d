package app.core

interface HasDependencies : HasComponentDependencies
