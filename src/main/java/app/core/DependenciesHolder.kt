package app.core

interface DependenciesHolder : HasComponentDependencies
