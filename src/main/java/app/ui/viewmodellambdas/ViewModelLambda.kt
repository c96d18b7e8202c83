// Maps app.ui.viewmodellambdas.ViewModelLambda, the one-argument lambdas RegisterHelpLambda builds (tag 12 the Wi-Fi
// password, tag 13 the registration step's dispose effect), to the merged wa.x_2 that holds them.
package app.ui.viewmodellambdas

typealias ViewModelLambda = wa.x_2
