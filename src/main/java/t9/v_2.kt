// Maps the name t9.v_2 to the app: kinds 14 and 15 are the name and password steps' Next clicks,
// actions.ActionLambda.
package t9

/**
 * An alias; the kind an ActionLambda is built with picks which step's Next click it runs.
 */
typealias v_2 = actions.ActionLambda
