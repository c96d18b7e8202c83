package actions

/** The confirm of the "stop sharing" dialog is animation.CaseAction's case 7 (same arguments). */
typealias ConfirmAction = animation.CaseAction
