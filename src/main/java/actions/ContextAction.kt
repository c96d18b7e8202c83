// actions.ContextAction is the merged app.navigation.ContextActionLambda (id 2: the add-device step 7's Wi-Fi settings).
package actions

typealias ContextAction = app.navigation.ContextActionLambda
