package app.functions

/** The kind of target that filter.TypeFilter accepts. */
interface ActionTarget
