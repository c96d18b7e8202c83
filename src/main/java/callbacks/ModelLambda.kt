// Maps the name callbacks.ModelLambda to the app's class: app.actions.DispatchLambda (a view model and its tag).
package callbacks

typealias ModelLambda = app.actions.DispatchLambda
